// Stand-in: stat64 and lstat64 are not implemented on this host yet.
package at.released.weh.emcripten.runtime.function

public class SyscallStatLstat64FunctionHandle
