/*
 * Runs a tiny "main" module linked to the env module and calls env functions through the polyglot
 * bindings. It checks the clock, stderr, time-zone and EM_ASM results against values the test
 * controls.
 */
package at.released.weh.bindings.graalvm241.host.module.emscripten

import at.released.weh.host.EmbedderHost
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.nio.ByteOrder.LITTLE_ENDIAN
import java.time.*
import org.graalvm.polyglot.*
import org.graalvm.polyglot.io.ByteSequence
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

// main: one page of memory, exported; env's emscripten_date_now imported and exported as "now"
private const val MAIN = "\u0000asm\u0001\u0000\u0000\u0000" +
    "\u0001\u0005\u0001\u0060\u0000\u0001\u007c" +
    "\u0002\u001b\u0001\u0003env\u0013emscripten_date_now\u0000\u0000" +
    "\u0005\u0003\u0001\u0000\u0001" +
    "\u0007\u0010\u0002\u0006memory\u0002\u0000\u0003now\u0000\u0000"

class EnvModuleTest {
    /**
     * Each test gets its own context, which is closed after the test.
     */
    private val context = Context.create("wasm")
    private lateinit var main: Value
    /**
     * This is main's exported memory, which env also imports, so bytes written here are the ones
     * env functions read.
     */
    private val memory get() = main.getMember("memory")

    private fun start(host: EmbedderHost) {
        // The env module must be registered before "main" is evaluated, because main imports from
        // env.
        EmscriptenEnvModuleBuilder(host).setupModule(context)
        main = context.eval(Source.newBuilder("wasm", ByteSequence.create(MAIN.toByteArray()), "main").build())
    }

    private fun call(name: String, vararg args: Any) = context.getBindings("wasm").getMember("env").getMember(name).execute(*args)

    private fun string(at: Int, text: String) =
        (text + '\u0000').toByteArray().forEachIndexed { i, b -> memory.writeBufferByte(at + i.toLong(), b) }

    /**
     * Reads 64 bytes and cuts at the first NUL, so longer strings come back truncated.
     */
    private fun string(at: Int) = String(ByteArray(64) { memory.readBufferByte(at + it.toLong()) }).substringBefore('\u0000')

    @AfterEach
    fun close() = context.close()

    @Test
    fun clockAndConsoleReachTheHost() {
        val errors = ByteArrayOutputStream()
        // With a fixed clock, "now" must return exactly 1_700_000_000_123.0.
        start(EmbedderHost(Clock.fixed(Instant.ofEpochMilli(1_700_000_000_123), ZoneOffset.UTC), stderr = PrintStream(errors)))
        assertEquals(1_700_000_000_123.0, main.getMember("now").execute().asDouble())
        // The monotonic time must not go backwards between two calls.
        assertTrue(call("emscripten_get_now").asDouble() <= call("emscripten_get_now").asDouble())
        // "héllo" takes six UTF-8 bytes plus the NUL.
        string(100, "héllo")
        call("emscripten_console_error", 100)
        assertEquals("héllo" + System.lineSeparator(), errors.toString(Charsets.UTF_8))
    }

    @Test
    fun tzsetGivesWinterAndSummerOfTheClocksZone() {
        // In 2024 Berlin is at UTC+1 on 1 January and UTC+2 on 1 July.
        start(EmbedderHost(Clock.fixed(Instant.parse("2024-03-01T00:00:00Z"), ZoneId.of("Europe/Berlin"))))
        // The two ints go to 0 and 4, and the standard and daylight names go to 8 and 40.
        call("_tzset_js", 0, 4, 8, 40)
        val ints = listOf(0L, 4L).map { memory.readBufferInt(LITTLE_ENDIAN, it) }
        // -3600 comes from the January offset of -60 minutes west times 60, and the daylight flag
        // is 1.
        assertEquals(listOf(-3600, 1, "UTC+0100", "UTC+0200"), ints + listOf(string(8), string(40)))
    }

    @Test
    fun emAsmBlocksShareOneJavaScriptContext() {
        start(EmbedderHost())
        string(100, "g = $0")
        string(200, "return g + $0 + $1")
        string(300, "id")
        string(400, "i")
        memory.writeBufferInt(LITTLE_ENDIAN, 16, 5)
        // With signature "id", the int 7 sits at 24 and the double is then aligned from 28 up to
        // 32.
        memory.writeBufferInt(LITTLE_ENDIAN, 24, 7)
        memory.writeBufferDouble(LITTLE_ENDIAN, 32, 2.5)
        // Sets g = 5 in the module's shared JavaScript context.
        call("emscripten_asm_const_async_on_main_thread", 100, 400, 16)
        // The result is 5 + 7 + 2.5 = 14.5, which the node truncates to 14.
        assertEquals(14, call("emscripten_asm_const_int", 200, 300, 24).asInt())
    }
}
