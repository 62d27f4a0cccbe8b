/*
 * Holds a GestureDetector whose listener receives this handler, together with the owner and a
 * state counter that starts at 0.
 */
package ru.caldezo.chat.internal;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureHandler {
    public boolean active;
    public int state;
    public final GestureOwner owner;
    public final GestureDetector detector;

    public GestureHandler(Context context, GestureOwner owner) {
        this.owner = owner;
        this.state = 0;
        this.detector = new GestureDetector(context, new GestureListener(this));
    }
}
