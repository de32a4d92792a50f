/*
 * Checks that a process-exit exception is caught as ChasmException and keeps its exit code.
 */
package at.released.weh.bindings.chasm.exception

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ProcExitExceptionTest {
    @Test
    fun caughtAsChasmExceptionWithItsExitCode() {
        val e = assertThrows<ChasmException> { throw ProcExitException(-3) }
        // A negative code survives unchanged.
        assertEquals(-3, (e as ProcExitException).exitCode)
    }
}
