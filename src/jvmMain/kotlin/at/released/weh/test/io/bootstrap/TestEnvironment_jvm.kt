package at.released.weh.test.io.bootstrap

/**
 * Does nothing on JVM.
 */
public actual fun setupStdioBuffering(): Unit = Unit


/**
 * Does nothing on JVM.
 */
public actual fun flushStdioBuffers(): Unit = Unit
