/*
 * Holds a list row's main text, sub text and icon views, each looked up by id once in the
 * constructor. Row clicks go through a ViewClickListener built with code 2 and this holder.
 */
package ru.caldezo.chat.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.caldezo.clinic.R;

public final class TrackViewHolder extends BaseViewHolder {
    public final ListOwner owner;
    public final TextView mainText;
    public final TextView subText;
    public final ImageView icon;

    public TrackViewHolder(ListOwner owner, View itemView) {
        super(itemView);
        this.owner = owner;
        this.mainText = itemView.findViewById(R.id.exo_main_text);
        this.subText = itemView.findViewById(R.id.exo_sub_text);
        this.icon = itemView.findViewById(R.id.exo_icon);
        itemView.setOnClickListener(new ViewClickListener(2, this));
    }
}
