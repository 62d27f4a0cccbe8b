package ru.caldezo.chat.internal;

/** Another name of the composable lambda {@link ComposableContent}. */
public class ComposableBlock extends ComposableContent {
    public ComposableBlock(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
