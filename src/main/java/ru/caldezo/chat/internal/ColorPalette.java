/*
 * Maps numbered color slots to palette token values, each held as a long color. Most slots copy
 * the PaletteTokens entry with the same number. Ten slots instead alias an earlier slot, so
 * changing that slot's token changes every slot that copies it.
 */
package ru.caldezo.chat.internal;

public abstract class ColorPalette {
    public static final long colorSlot01 = PaletteTokens.color01;
    public static final long colorSlot02 = PaletteTokens.color02;
    public static final long colorSlot03 = PaletteTokens.color03;
    public static final long colorSlot04 = PaletteTokens.color04;
    public static final long colorSlot05 = PaletteTokens.color05;
    public static final long colorSlot06 = PaletteTokens.color06;
    public static final long colorSlot07 = PaletteTokens.color07;
    public static final long colorSlot08 = PaletteTokens.color08;
    public static final long colorSlot09 = PaletteTokens.color09;
    public static final long colorSlot10 = PaletteTokens.color10;
    public static final long colorSlot11 = PaletteTokens.color11;
    /**
     * Aliases read a field declared above them. Static fields initialize in textual order, so each
     * source slot must stay above the slots that copy it.
     */
    public static final long colorSlot12 = colorSlot11;
    public static final long colorSlot13 = PaletteTokens.color13;
    public static final long colorSlot14 = PaletteTokens.color14;
    public static final long colorSlot15 = PaletteTokens.color15;
    public static final long colorSlot16 = colorSlot15;
    public static final long colorSlot17 = PaletteTokens.color17;
    /**
     * Slots 18 and 29 copy slots 07 and 05 rather than a neighbouring slot.
     */
    public static final long colorSlot18 = colorSlot07;
    public static final long colorSlot19 = PaletteTokens.color19;
    public static final long colorSlot20 = PaletteTokens.color20;
    public static final long colorSlot21 = PaletteTokens.color21;
    public static final long colorSlot22 = colorSlot21;
    public static final long colorSlot23 = PaletteTokens.color23;
    public static final long colorSlot24 = PaletteTokens.color24;
    public static final long colorSlot25 = PaletteTokens.color25;
    public static final long colorSlot26 = PaletteTokens.color26;
    public static final long colorSlot27 = PaletteTokens.color27;
    public static final long colorSlot28 = colorSlot27;
    public static final long colorSlot29 = colorSlot05;
    public static final long colorSlot30 = PaletteTokens.color30;
    public static final long colorSlot31 = PaletteTokens.color31;
    public static final long colorSlot32 = PaletteTokens.color32;
    public static final long colorSlot33 = colorSlot32;
    public static final long colorSlot34 = PaletteTokens.color34;
    /**
     * Slot 36 copies slot 35, which copies slot 01, so all three share color01.
     */
    public static final long colorSlot35 = colorSlot01;
    public static final long colorSlot36 = colorSlot35;
    public static final long colorSlot37 = PaletteTokens.color37;
    public static final long colorSlot38 = PaletteTokens.color38;
    public static final long colorSlot39 = PaletteTokens.color39;
    public static final long colorSlot40 = PaletteTokens.color40;
    public static final long colorSlot41 = PaletteTokens.color41;
    public static final long colorSlot42 = PaletteTokens.color42;
    public static final long colorSlot43 = PaletteTokens.color43;
    public static final long colorSlot44 = PaletteTokens.color44;
    public static final long colorSlot45 = PaletteTokens.color45;
    public static final long colorSlot46 = colorSlot45;
    public static final long colorSlot47 = PaletteTokens.color47;
}
