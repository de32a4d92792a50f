/*
 * Defines a ChasmException subtype that carries an integer exit code.
 */
package at.released.weh.bindings.chasm.exception

/**
 * The exit code is stored as given, with no range check.
 */
public class ProcExitException(public val exitCode: Int) : ChasmException()
