package at.released.weh.bindings.graalvm241.host.module.emscripten

import at.released.weh.bindings.graalvm241.host.module.emscripten.function.EmscriptenGetNow
import at.released.weh.host.EmbedderHost
import org.graalvm.wasm.WasmLanguage
import org.graalvm.wasm.WasmModule

// @formatter:off
internal val emscriptenGetNowNodeFactory: (WasmLanguage, WasmModule, EmbedderHost) -> EmscriptenGetNow =
    { wasmLanguage, wasmModule, embedderHost ->
    EmscriptenGetNow(wasmLanguage, wasmModule, embedderHost)
    }
// @formatter:on
