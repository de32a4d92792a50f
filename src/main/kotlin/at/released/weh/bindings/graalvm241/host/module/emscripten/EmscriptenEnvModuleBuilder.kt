/*
 * Builds the env module that Emscripten-built Wasm code imports, with one GraalVM node per
 * function and every node sharing one EmbedderHost. setupModule enters the polyglot context and
 * asks BuiltinModule for an instance, which calls createModule, then registers that instance.
 * createModule imports memory from "main" and defines each function from its signature string and
 * factory. Because every function works on that imported memory, "main" must be evaluated after
 * setupModule has run.
 */
package at.released.weh.bindings.graalvm241.host.module.emscripten

import at.released.weh.host.EmbedderHost
import org.graalvm.polyglot.Context
import org.graalvm.wasm.*
import org.graalvm.wasm.predefined.BuiltinModule

/** Builds the env module of a program built by Emscripten on [host]. */
public class EmscriptenEnvModuleBuilder(private val host: EmbedderHost) : BuiltinModule() {
    /** Registers it in [graalContext]; a module evaluated afterwards as "main" links to it. */
    public fun setupModule(graalContext: Context, moduleName: String = "env") {
        // Starts the wasm language so that a WasmContext exists before it is read below.
        graalContext.initialize("wasm")
        // WasmContext.get reads the context of the current thread, so the context has to be
        // entered first; the finally block leaves it even if registration throws.
        graalContext.enter()
        try {
            val context = WasmContext.get(null)
            context.register(createInstance(context.language(), context, moduleName))
        } finally {
            graalContext.leave()
        }
    }

    override fun createModule(language: WasmLanguage, context: WasmContext, name: String): WasmModule {
        val module = WasmModule.createBuiltin(name)
        // The module imports "memory" from the module named "main", allowing between 0 and 65536
        // pages.
        importMemory(context, module, "main", "memory", 0, 65536, false, false)
        // name(parameters)result: i for i32, d for f64
        fun types(letters: String) = ByteArray(letters.length) { if (letters[it] == 'i') WasmType.I32_TYPE else WasmType.F64_TYPE }
        for ((signature, factory) in listOf(
            "emscripten_asm_const_int(iii)i" to emscriptenAsmConstIntNodeFactory,
            "emscripten_asm_const_async_on_main_thread(iii)" to emscriptenAsmConstAsyncOnMainThreadNodeFactory,
            "emscripten_date_now()d" to emscriptenDateNowNodeFactory,
            "emscripten_console_error(i)" to emscriptenConsoleErrorNodeFactory,
            "emscripten_get_now()d" to emscriptenGetNowNodeFactory,
            "__syscall_openat(iiii)i" to syscallOpenatNodeFactory,
            "__syscall_readlinkat(iiii)i" to syscallReadlinkatNodeFactory,
            "__syscall_rmdir(i)i" to syscallRmdirNodeFactory,
            "__syscall_stat64(ii)i" to syscallStat64NodeFactory,
            "__syscall_lstat64(ii)i" to syscallLstat64NodeFactory,
            "__syscall_unlinkat(iii)i" to syscallUnlinkatNodeFactory,
            "__syscall_utimensat(iiii)i" to syscallUtimensatNodeFactory,
            "_tzset_js(iiii)" to tzsetJsNodeFactory,
        )) {
            // For example, "emscripten_date_now()d" splits into "emscripten_date_now", "" and "d".
            // "emscripten_console_error(i)" splits into a name, "i" and "", so it has no result. A
            // signature that lacks either parenthesis yields fewer than three parts, and the
            // destructuring then throws.
            val (function, params, result) = signature.split('(', ')')
            // Each factory runs once per module build and binds its node to this module and host.
            defineFunction(context, module, function, types(params), types(result), factory(language, module, host))
        }
        return module
    }
}
