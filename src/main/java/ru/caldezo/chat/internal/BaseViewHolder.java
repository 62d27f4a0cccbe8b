package ru.caldezo.chat.internal;

import android.view.View;

/** A list row's view holder: the row's view and its position in the list (-1 until bound). */
public abstract class BaseViewHolder {
    public final View itemView;
    public int position = -1;

    public BaseViewHolder(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }
}
