package at.released.weh.bindings.graalvm241.host.module.emscripten

import at.released.weh.bindings.graalvm241.host.module.emscripten.function.EmscriptenDateNow
import at.released.weh.host.EmbedderHost
import org.graalvm.wasm.WasmLanguage
import org.graalvm.wasm.WasmModule

// @formatter:off
internal val emscriptenDateNowNodeFactory: (WasmLanguage, WasmModule, EmbedderHost) -> EmscriptenDateNow =
    { wasmLanguage, wasmModule, embedderHost ->
    EmscriptenDateNow(wasmLanguage, wasmModule, embedderHost)
    }
// @formatter:on
