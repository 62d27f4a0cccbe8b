package ru.caldezo.chat.internal;

/** Another name of the composer's empty-slot sentinel type; {@link #VALUE} is {@link Base64Codec#EMPTY}. */
public interface EmptySlot extends EmptyMarker {
    /** What {@code rememberedValue()} returns where nothing has been remembered yet. */
    Base64Codec VALUE = Base64Codec.EMPTY;
}
