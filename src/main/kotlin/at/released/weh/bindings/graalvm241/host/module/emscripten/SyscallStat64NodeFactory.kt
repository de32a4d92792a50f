package at.released.weh.bindings.graalvm241.host.module.emscripten

import at.released.weh.bindings.graalvm241.host.module.emscripten.function.syscallStat64
import at.released.weh.emcripten.runtime.function.SyscallStatLstat64FunctionHandle
import at.released.weh.host.EmbedderHost
import org.graalvm.wasm.WasmLanguage
import org.graalvm.wasm.WasmModule

// @formatter:off
internal val syscallStat64NodeFactory:
    (WasmLanguage, WasmModule, EmbedderHost) -> BaseEmscriptenWasmNode<SyscallStatLstat64FunctionHandle> =
    { wasmLanguage, wasmModule, embedderHost ->
    syscallStat64(wasmLanguage, wasmModule, embedderHost)
    }
// @formatter:on
