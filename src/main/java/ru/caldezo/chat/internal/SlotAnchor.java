package ru.caldezo.chat.internal;

/** A mark on one group of a {@link SlotStore} that stays on the group while groups around it move. */
public final class SlotAnchor {
    final SlotGroup group;

    SlotAnchor(SlotGroup group) {
        this.group = group;
    }
}
