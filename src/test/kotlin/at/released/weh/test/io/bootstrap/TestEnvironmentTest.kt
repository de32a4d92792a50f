/*
 * Checks that TestEnvironment.use returns its block's value and propagates an exception thrown
 * inside the block.
 */
package at.released.weh.test.io.bootstrap

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class TestEnvironmentTest {
    @Test
    fun useHandsBackTheValueAndPassesOnTheFailure() {
        assertEquals(42, TestEnvironment.use { 42 })
        // error() throws IllegalStateException.
        assertThrows<IllegalStateException> { TestEnvironment.use { error("fails") } }
    }
}
