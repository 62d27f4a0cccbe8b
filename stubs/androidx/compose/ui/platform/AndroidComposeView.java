package androidx.compose.ui.platform;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import ru.caldezo.chat.internal.ComposeOwner;

/**
 * Stands in for Compose's AndroidComposeView: the Android view group that owns a tree of layout
 * nodes. It keeps Android views embedded in the tree in a child container
 * ({@link #getAndroidViewsHandler$ui}); the host view subclass does the rest.
 */
public abstract class AndroidComposeView extends ViewGroup implements ComposeOwner {
    private FrameLayout androidViewsHandler;

    protected AndroidComposeView(Context context) {
        super(context);
    }

    /** The container of embedded Android views, made on first use. */
    public ViewGroup getAndroidViewsHandler$ui() {
        if (androidViewsHandler == null) {
            androidViewsHandler = new FrameLayout(getContext());
            addViewInLayout(androidViewsHandler, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return androidViewsHandler;
    }
}
