package at.released.weh.bindings.graalvm241.host.module.emscripten

import at.released.weh.bindings.graalvm241.host.module.emscripten.function.EmscriptenAsmConstInt
import at.released.weh.host.EmbedderHost
import org.graalvm.wasm.WasmLanguage
import org.graalvm.wasm.WasmModule

// @formatter:off
internal val emscriptenAsmConstIntNodeFactory: (WasmLanguage, WasmModule, EmbedderHost) -> EmscriptenAsmConstInt =
    { wasmLanguage, wasmModule, embedderHost ->
    EmscriptenAsmConstInt(wasmLanguage, wasmModule, embedderHost)
    }
// @formatter:on
