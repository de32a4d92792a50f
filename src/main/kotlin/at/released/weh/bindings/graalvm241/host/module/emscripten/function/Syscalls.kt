// Stand-ins: the file system calls are not implemented on this host yet; each returns −ENOSYS.
package at.released.weh.bindings.graalvm241.host.module.emscripten.function

import at.released.weh.bindings.graalvm241.host.module.emscripten.BaseEmscriptenWasmNode
import at.released.weh.emcripten.runtime.function.SyscallStatLstat64FunctionHandle
import at.released.weh.host.EmbedderHost
import org.graalvm.wasm.WasmLanguage
import org.graalvm.wasm.WasmModule
import org.graalvm.wasm.memory.WasmMemory

/**
 * Every function declared with this type returns -52 for any arguments and reads neither memory
 * nor the handle.
 */
public class SyscallNotImplemented<H>(language: WasmLanguage, module: WasmModule, handle: H) :
    BaseEmscriptenWasmNode<H>(language, module, handle) {
    override fun call(memory: WasmMemory, args: List<Int>): Any = -52
}

/**
 * These five aliases name the same class, so the five imports bound to them behave identically.
 */
public typealias SyscallOpenat = SyscallNotImplemented<EmbedderHost>
public typealias SyscallReadlinkat = SyscallNotImplemented<EmbedderHost>
public typealias SyscallRmdir = SyscallNotImplemented<EmbedderHost>
public typealias SyscallUnlinkat = SyscallNotImplemented<EmbedderHost>
public typealias SyscallUtimensat = SyscallNotImplemented<EmbedderHost>

/**
 * Each node gets its own fresh SyscallStatLstat64FunctionHandle.
 */
public fun syscallStat64(language: WasmLanguage, module: WasmModule, host: EmbedderHost) =
    SyscallNotImplemented(language, module, SyscallStatLstat64FunctionHandle())

public fun syscallLstat64(language: WasmLanguage, module: WasmModule, host: EmbedderHost) =
    SyscallNotImplemented(language, module, SyscallStatLstat64FunctionHandle())
