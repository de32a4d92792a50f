/*
 * Backs the env functions for wall time, monotonic time, console errors and time-zone setup with
 * the EmbedderHost. Each node's call returns either a value that BaseEmscriptenWasmNode hands back
 * to Wasm or Unit, which becomes a void result.
 */
package at.released.weh.bindings.graalvm241.host.module.emscripten.function

import at.released.weh.bindings.graalvm241.host.module.emscripten.BaseEmscriptenWasmNode
import at.released.weh.host.EmbedderHost
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlin.math.abs
import org.graalvm.wasm.WasmLanguage
import org.graalvm.wasm.WasmModule
import org.graalvm.wasm.memory.WasmMemory

public class EmscriptenDateNow(language: WasmLanguage, module: WasmModule, host: EmbedderHost) :
    BaseEmscriptenWasmNode<EmbedderHost>(language, module, host) {
    /**
     * Returns the host clock's epoch milliseconds as an f64, so a fixed clock always yields the
     * same value.
     */
    override fun call(memory: WasmMemory, args: List<Int>): Any = handle.clock.millis().toDouble()
}

public class EmscriptenGetNow(language: WasmLanguage, module: WasmModule, host: EmbedderHost) :
    BaseEmscriptenWasmNode<EmbedderHost>(language, module, host) {
    /**
     * Converts nanoseconds to fractional milliseconds; for example, 1_500_000 ns becomes 1.5.
     */
    override fun call(memory: WasmMemory, args: List<Int>): Any = handle.monotonicNanos() / 1e6
}

public class EmscriptenConsoleError(language: WasmLanguage, module: WasmModule, host: EmbedderHost) :
    BaseEmscriptenWasmNode<EmbedderHost>(language, module, host) {
    /**
     * println returns Unit, so the function has no result, and the line separator is appended to
     * the message.
     */
    override fun call(memory: WasmMemory, args: List<Int>): Any = handle.stderr.println(memory.readString(args[0], null))
}

public class TzsetJs(language: WasmLanguage, module: WasmModule, host: EmbedderHost) :
    BaseEmscriptenWasmNode<EmbedderHost>(language, module, host) {
    override fun call(memory: WasmMemory, args: List<Int>): Any {
        // Both offsets are taken in the clock's current year, so they follow that year's zone
        // rules.
        val year = LocalDate.now(handle.clock).year
        // minutes west of UTC on 1 January and 1 July
        val (winter, summer) = listOf(1, 7).map {
            -ZonedDateTime.of(year, it, 1, 0, 0, 0, 0, handle.clock.zone).offset.totalSeconds / 60
        }
        // Stores the larger of the two minutes-west values as seconds; for Berlin that is max(-60,
        // -120) * 60 = -3600.
        memory.store_i32(this, args[0].toLong(), maxOf(winter, summer) * 60)
        // The flag is 1 only when the January and July offsets differ.
        memory.store_i32(this, args[1].toLong(), if (winter != summer) 1 else 0)
        // Positive minutes-west means the zone is behind UTC, so -60 formats as "UTC+0100"; the
        // trailing NUL terminates the string in Wasm memory.
        val names = listOf(winter, summer).map {
            "UTC%s%02d%02d\u0000".format(if (it > 0) '-' else '+', abs(it) / 60, abs(it) % 60)
        }
        // In a northern zone, July is further east (for example -120 < -60), so January gives the
        // standard name; in a southern zone the list is reversed so that July becomes standard.
        val (std, dst) = if (summer < winter) names else names.reversed()
        memory.writeString(this, std, args[2], 17)
        memory.writeString(this, dst, args[3], 17)
        // Unit makes the base node return a void result.
        return Unit
    }
}
