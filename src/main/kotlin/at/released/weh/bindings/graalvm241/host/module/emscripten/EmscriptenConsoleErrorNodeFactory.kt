package at.released.weh.bindings.graalvm241.host.module.emscripten

import at.released.weh.bindings.graalvm241.host.module.emscripten.function.EmscriptenConsoleError
import at.released.weh.host.EmbedderHost
import org.graalvm.wasm.WasmLanguage
import org.graalvm.wasm.WasmModule

// @formatter:off
internal val emscriptenConsoleErrorNodeFactory: (WasmLanguage, WasmModule, EmbedderHost) -> EmscriptenConsoleError =
    { wasmLanguage, wasmModule, embedderHost ->
    EmscriptenConsoleError(wasmLanguage, wasmModule, embedderHost)
    }
// @formatter:on
