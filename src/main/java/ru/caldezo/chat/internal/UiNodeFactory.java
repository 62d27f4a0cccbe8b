package ru.caldezo.chat.internal;

/**
 * The UI node type's companion (Compose's ComposeUiNode.Companion) as composables touch it before
 * they emit a layout node; the node constructor and setters it stands for are in {@link NodeSetters}.
 */
public class UiNodeFactory {
    public static final UiNodeFactory companion = new UiNodeFactory();

    UiNodeFactory() {
    }
}
