/*
 * Declares per-platform hooks that set up and flush buffering of the standard streams.
 */
package at.released.weh.test.io.bootstrap

public expect fun setupStdioBuffering()

public expect fun flushStdioBuffers()
