/*
 * Static settings for a semaphore: spin-cycle and segment-size limits read through
 * intSystemProperty, with 100 and 16 passed alongside their property names, plus four separate
 * named marker symbols created once.
 */
package ru.caldezo.chat.internal;

public abstract class SemaphoreConfig
{
    public static final int maxSpinCycles;
    public static final NamedSymbol PERMIT;
    public static final NamedSymbol TAKEN;
    public static final NamedSymbol BROKEN;
    public static final NamedSymbol CANCELLED;
    public static final int segmentSize;
    
    static {
        maxSpinCycles = ResultUtils.intSystemProperty(100, "kotlinx.coroutines.semaphore.maxSpinCycles", 12);
        PERMIT = new NamedSymbol("PERMIT", 16);
        TAKEN = new NamedSymbol("TAKEN", 16);
        BROKEN = new NamedSymbol("BROKEN", 16);
        CANCELLED = new NamedSymbol("CANCELLED", 16);
        segmentSize = ResultUtils.intSystemProperty(16, "kotlinx.coroutines.semaphore.segmentSize", 12);
    }
}
