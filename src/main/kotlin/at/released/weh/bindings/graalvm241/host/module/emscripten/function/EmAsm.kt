package at.released.weh.bindings.graalvm241.host.module.emscripten.function

import at.released.weh.bindings.graalvm241.host.module.emscripten.BaseEmscriptenWasmNode
import at.released.weh.host.EmbedderHost
import java.util.WeakHashMap
import org.graalvm.polyglot.Context
import org.graalvm.wasm.WasmLanguage
import org.graalvm.wasm.WasmModule
import org.graalvm.wasm.memory.WasmMemory

// the JavaScript context of each env module, shared by its EM_ASM blocks
private val scripts = WeakHashMap<WasmModule, Context>()

/** Runs the JavaScript of an EM_ASM block at code on the arguments in argbuf as sig lays them out. */
public open class EmscriptenAsmConstInt(language: WasmLanguage, module: WasmModule, host: EmbedderHost) :
    BaseEmscriptenWasmNode<EmbedderHost>(language, module, host) {
    override fun call(memory: WasmMemory, args: List<Int>): Any {
        val signature = memory.readString(args[1], null)
        var at = args[2].toLong()
        val values = signature.map {
            if (it in "jd" && at % 8 != 0L) at += 4
            when (it) {
                'j' -> memory.load_i64(this, at).also { at += 8 }
                'd' -> memory.load_f64(this, at).also { at += 8 }
                else -> memory.load_i32(this, at).also { at += 4 }
            }
        }
        val js = synchronized(scripts) { scripts.getOrPut(module) { Context.create("js") } }
        val params = signature.indices.joinToString(",") { "$$it" }
        val result = js.eval("js", "(function($params) {${memory.readString(args[0], null)}})").execute(*values.toTypedArray())
        return if (result.isNumber) result.asDouble().toLong().toInt() else 0
    }
}

/** The same with no result; this host has one thread, so it runs at once. */
public class EmscriptenAsmConstAsyncOnMainThread(language: WasmLanguage, module: WasmModule, host: EmbedderHost) :
    EmscriptenAsmConstInt(language, module, host) {
    override fun call(memory: WasmMemory, args: List<Int>): Any = super.call(memory, args).let { }
}
