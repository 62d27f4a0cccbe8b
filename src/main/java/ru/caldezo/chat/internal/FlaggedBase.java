/*
 * Concrete subclass of BaseFlagged that adds StateProvider2 and passes both constructor arguments
 * up.
 */
package ru.caldezo.chat.internal;

public class FlaggedBase extends BaseFlagged implements StateProvider2 {
    public FlaggedBase(ConfigBase configBase, boolean flag) {
        super(configBase, flag);
    }
}
