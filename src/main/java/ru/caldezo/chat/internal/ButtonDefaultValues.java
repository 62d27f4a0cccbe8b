package ru.caldezo.chat.internal;

/** Material's ButtonDefaults: the content padding (24 dp by 8 dp) and the minimum size (58 by 40 dp) of a button. */
public final class ButtonDefaultValues {
    public final Padding contentPadding = new Padding(24.0F, 8.0F, 24.0F, 8.0F);
    public final float minWidth = 58.0F;
    public final float minHeight = 40.0F;

    ButtonDefaultValues() {
    }
}
