package ru.caldezo.chat.internal;

/**
 * A holder of static values and helpers that the first commit gathered under one misleading name;
 * so far the XYZ of the illuminant colour spaces connect through (D50) and border strokes.
 */
public class ChatScreen {
    /** The CIE D50 illuminant as XYZ (Y = 1). */
    public static final float[] illuminantXyz = WhitePoints.D50;

    protected ChatScreen() {
    }

    /** A border {@code width} dp wide in the solid {@code color}. */
    public static BorderSpec border(float width, long color) {
        return new BorderSpec(width, new SolidBrush(color));
    }

    /** The close (X) icon. */
    public static VectorIcon closeIcon() {
        return AttachmentIcons.icon("Close");
    }

    /** The remove icon. */
    public static VectorIcon removeIcon() {
        return AttachmentIcons.icon("Remove");
    }

    /** Vertical scrolling ({@link VerticalScrollElement}): the content moves with the state, dragged by the finger while enabled. */
    public static NavigationCallbacks verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return VerticalScrollElement.verticalScroll(modifier, state, enabled);
    }

    /** The state of a scrolling container, remembered at this place. */
    public static ScrollState rememberScrollState(Object composer) {
        return VerticalScrollElement.rememberScrollState((Composer) composer);
    }

    /** {@link #verticalScroll} under the name some screens call. */
    public static NavigationCallbacks scroll(Modifier modifier, ScrollState state, boolean enabled) {
        return VerticalScrollElement.verticalScroll(modifier, state, enabled);
    }
}
