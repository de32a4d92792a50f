package at.released.weh.bindings.graalvm241.host.module.emscripten

import at.released.weh.bindings.graalvm241.host.module.emscripten.function.syscallLstat64
import at.released.weh.emcripten.runtime.function.SyscallStatLstat64FunctionHandle
import at.released.weh.host.EmbedderHost
import org.graalvm.wasm.WasmLanguage
import org.graalvm.wasm.WasmModule

// @formatter:off
internal val syscallLstat64NodeFactory:
    (WasmLanguage, WasmModule, EmbedderHost) -> BaseEmscriptenWasmNode<SyscallStatLstat64FunctionHandle> =
    { wasmLanguage, wasmModule, embedderHost ->
    syscallLstat64(wasmLanguage, wasmModule, embedderHost)
    }
// @formatter:on
