package at.released.weh.test.io.bootstrap

/**
 * Common test preparation in a platform-agnostic way.
 *
 * The stdio handling is delegated to the platform-specific `setupStdioBuffering` and
 * `flushStdioBuffers` functions.
 */
public object TestEnvironment {

    /**
     * Prepare test execution.
     */
    public fun prepare() {
        setupStdioBuffering()
    }

    /**
     * Take action after the tests have finished.
     * This function is best put into a `finally`-block.
     */
    public fun cleanup() {
        flushStdioBuffers()
    }

    /**
     * Runs [block] between [prepare] and [cleanup]; [cleanup] runs even if [block] throws.
     * @param block the block that will be executed after [prepare]
     */
    public inline fun <R> use(block: () -> R): R {
        // Called outside the try, so if buffering setup throws, cleanup is skipped and the
        // exception propagates.
        prepare()
        return try {
            block()
        } finally {
            // Runs even when block throws, so buffered output is still flushed.
            cleanup()
        }
    }
}
