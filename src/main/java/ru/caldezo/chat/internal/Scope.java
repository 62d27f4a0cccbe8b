package ru.caldezo.chat.internal;

/** The composable lambda {@link ComposableContent} under the name most callers use; made by {@link ComposableLambdas}. */
public class Scope extends ComposableBlock {
    public Scope(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
