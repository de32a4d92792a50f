package at.released.weh.bindings.graalvm241.host.module.emscripten

import at.released.weh.bindings.graalvm241.host.module.emscripten.function.SyscallUtimensat
import at.released.weh.host.EmbedderHost
import org.graalvm.wasm.WasmLanguage
import org.graalvm.wasm.WasmModule

// @formatter:off
internal val syscallUtimensatNodeFactory: (WasmLanguage, WasmModule, EmbedderHost) -> SyscallUtimensat =
    { wasmLanguage, wasmModule, embedderHost ->
    SyscallUtimensat(wasmLanguage, wasmModule, embedderHost)
    }
// @formatter:on
