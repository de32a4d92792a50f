package at.released.weh.bindings.graalvm241.host.module.emscripten

import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary
import com.oracle.truffle.api.frame.VirtualFrame
import org.graalvm.wasm.*
import org.graalvm.wasm.memory.WasmMemory
import org.graalvm.wasm.predefined.WasmBuiltinRootNode

/** A function of the env module; [handle] does its work. */
public abstract class BaseEmscriptenWasmNode<H>(
    language: WasmLanguage,
    module: WasmModule,
    protected val handle: H,
) : WasmBuiltinRootNode(language, module) {
    override fun executeWithContext(frame: VirtualFrame, context: WasmContext, instance: WasmInstance): Any =
        invoke(memory(frame), WasmArguments.getArguments(frame.arguments).map { it as Int })

    @TruffleBoundary
    private fun invoke(memory: WasmMemory, args: List<Int>): Any = call(memory, args).takeIf { it != Unit } ?: WasmConstant.VOID

    /** Its result for the i32 [args], or Unit for none. */
    protected abstract fun call(memory: WasmMemory, args: List<Int>): Any

    override fun builtinNodeName(): String = javaClass.simpleName
}
