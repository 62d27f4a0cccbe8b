package ru.caldezo.chat.internal;

/** The list that owns a TrackViewHolder; told when one of its rows is clicked. */
public interface ListOwner {
    void onItemClicked(int position);
}
