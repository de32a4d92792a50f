package at.released.weh.bindings.graalvm241.host.module.emscripten

import at.released.weh.bindings.graalvm241.host.module.emscripten.function.SyscallRmdir
import at.released.weh.host.EmbedderHost
import org.graalvm.wasm.WasmLanguage
import org.graalvm.wasm.WasmModule

// @formatter:off
internal val syscallRmdirNodeFactory: (WasmLanguage, WasmModule, EmbedderHost) -> SyscallRmdir =
    { wasmLanguage, wasmModule, embedderHost ->
    SyscallRmdir(wasmLanguage, wasmModule, embedderHost)
    }
// @formatter:on
