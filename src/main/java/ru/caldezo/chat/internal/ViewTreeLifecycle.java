package ru.caldezo.chat.internal;

import android.view.View;
import android.view.ViewParent;

import ru.caldezo.clinic.R;

/** Finds the lifecycle owner set on a view tree (the R.id.view_tree_lifecycle_owner tag). */
public final class ViewTreeLifecycle {
    private ViewTreeLifecycle() {
    }

    /** The owner tagged on {@code view} or the nearest parent view that has one, or null. */
    public static Object find(View view) {
        View current = view;
        while (current != null) {
            Object owner = current.getTag(R.id.view_tree_lifecycle_owner);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
