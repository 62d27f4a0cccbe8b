package ru.caldezo.chat.internal;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/** The file icon, system bar insets as padding, and okio's range check. */
public final class CommonKit {
    private CommonKit() {
    }

    public static VectorIcon fileIcon() {
        return AttachmentIcons.icon("File");
    }

    /**
     * The system bars' insets (start, top, end, bottom) in dp, read from the window of the
     * composition's view; all 0 while the view is not attached to a window.
     */
    public static float[] systemBarsInsets(Composer composer) {
        Object view = composer.consume(AndroidLocals.localView);
        float[] insets = new float[4];
        if (view instanceof View) {
            WindowInsets windowInsets = ((View) view).getRootWindowInsets();
            if (windowInsets != null) {
                Insets bars = windowInsets.getInsets(WindowInsets.Type.systemBars());
                float density = ((View) view).getResources().getDisplayMetrics().density;
                insets[0] = bars.left / density;
                insets[1] = bars.top / density;
                insets[2] = bars.right / density;
                insets[3] = bars.bottom / density;
            }
        }
        return insets;
    }

    /** Pads the content by the given insets (start, top, end, bottom, in dp). */
    public static NavigationCallbacks windowInsetsPadding(Modifier modifier, float[] insets) {
        return modifier.then(new PaddingElement(insets[0], insets[1], insets[2], insets[3], false));
    }

    /** Throws when offset and byteCount do not lie within size (okio's checkOffsetAndCount). */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
