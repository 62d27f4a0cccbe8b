package ru.caldezo.chat.internal;

import android.view.View;

/** A click listener picked by kind. Kind 2: a TrackViewHolder's row tells its owner the row's position. */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        TrackViewHolder holder = (TrackViewHolder) this.target;
        holder.owner.onItemClicked(holder.position);
    }
}
