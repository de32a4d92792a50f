package at.released.weh.bindings.graalvm241.host.module.emscripten

import at.released.weh.bindings.graalvm241.host.module.emscripten.function.SyscallReadlinkat
import at.released.weh.host.EmbedderHost
import org.graalvm.wasm.WasmLanguage
import org.graalvm.wasm.WasmModule

// @formatter:off
internal val syscallReadlinkatNodeFactory: (WasmLanguage, WasmModule, EmbedderHost) -> SyscallReadlinkat =
    { wasmLanguage, wasmModule, embedderHost ->
    SyscallReadlinkat(wasmLanguage, wasmModule, embedderHost)
    }
// @formatter:on
