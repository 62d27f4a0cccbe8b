package ru.caldezo.chat.internal;

/** The UI node type's companion under another name; see {@link UiNodeFactory}. */
public final class UiNodeInfo extends UiNodeFactory {
    private UiNodeInfo() {
    }
}
