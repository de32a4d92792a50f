package at.released.weh.bindings.graalvm241.host.module.emscripten

import at.released.weh.bindings.graalvm241.host.module.emscripten.function.TzsetJs
import at.released.weh.host.EmbedderHost
import org.graalvm.wasm.WasmLanguage
import org.graalvm.wasm.WasmModule

// @formatter:off
internal val tzsetJsNodeFactory: (WasmLanguage, WasmModule, EmbedderHost) -> TzsetJs =
    { wasmLanguage, wasmModule, embedderHost ->
    TzsetJs(wasmLanguage, wasmModule, embedderHost)
    }
// @formatter:on
