package at.released.weh.host

import java.io.PrintStream
import java.time.Clock

/** What the env module takes from the embedding program; the defaults are the JVM's own. */
public class EmbedderHost(
    public val clock: Clock = Clock.systemDefaultZone(),
    public val monotonicNanos: () -> Long = System::nanoTime,
    public val stderr: PrintStream = System.err,
)
