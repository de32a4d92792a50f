package at.released.weh.bindings.graalvm241.host.module.emscripten

import at.released.weh.bindings.graalvm241.host.module.emscripten.function.SyscallOpenat
import at.released.weh.host.EmbedderHost
import org.graalvm.wasm.WasmLanguage
import org.graalvm.wasm.WasmModule

// @formatter:off
internal val syscallOpenatNodeFactory: (WasmLanguage, WasmModule, EmbedderHost) -> SyscallOpenat =
    { wasmLanguage, wasmModule, embedderHost ->
    SyscallOpenat(wasmLanguage, wasmModule, embedderHost)
    }
// @formatter:on
