package at.released.weh.bindings.graalvm241.host.module.emscripten

import at.released.weh.bindings.graalvm241.host.module.emscripten.function.SyscallUnlinkat
import at.released.weh.host.EmbedderHost
import org.graalvm.wasm.WasmLanguage
import org.graalvm.wasm.WasmModule

// @formatter:off
internal val syscallUnlinkatNodeFactory: (WasmLanguage, WasmModule, EmbedderHost) -> SyscallUnlinkat =
    { wasmLanguage, wasmModule, embedderHost ->
    SyscallUnlinkat(wasmLanguage, wasmModule, embedderHost)
    }
// @formatter:on
