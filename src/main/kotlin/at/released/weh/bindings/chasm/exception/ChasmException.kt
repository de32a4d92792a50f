package at.released.weh.bindings.chasm.exception

/**
 * The open base exception of these bindings.
 */
public open class ChasmException : RuntimeException()
