package ru.caldezo.chat.internal;

/** A vector icon under the name the profile and picker screens hold it by: the same art as the {@link VectorIcon} it copies. */
public class IconVector extends VectorIcon {
    public IconVector(VectorIcon icon) {
        super(icon.name, icon.defaultWidth, icon.defaultHeight, icon.viewportWidth, icon.viewportHeight, icon.tintColor,
                icon.tintBlendMode, icon.autoMirror, icon.paths);
    }
}
