package ru.caldezo.chat.internal;

/** A {@link CornerShape} with the same corner size (dp) on all four corners: Compose's RoundedCornerShape. */
public class RoundedShape extends CornerShape {
    public RoundedShape(float dp) {
        super(dp);
    }
}
