package at.released.weh.bindings.graalvm241.host.module.emscripten

import at.released.weh.bindings.graalvm241.host.module.emscripten.function.EmscriptenAsmConstAsyncOnMainThread
import at.released.weh.host.EmbedderHost
import org.graalvm.wasm.WasmLanguage
import org.graalvm.wasm.WasmModule

// @formatter:off
internal val emscriptenAsmConstAsyncOnMainThreadNodeFactory:
    (WasmLanguage, WasmModule, EmbedderHost) -> EmscriptenAsmConstAsyncOnMainThread =
    { wasmLanguage, wasmModule, embedderHost ->
    EmscriptenAsmConstAsyncOnMainThread(wasmLanguage, wasmModule, embedderHost)
    }
// @formatter:on
