package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * The colours of an appointment on the schedule, as #AARRGGBB strings: accent, background and
 * text; emphasized and outlined change how it is drawn, and solid means the background is the
 * accent itself (white text on the status colour).
 */
public final class ColorStyle {
    public final String accent;
    public final String background;
    public final String text;
    public final boolean emphasized;
    public final boolean outlined;
    public final boolean solid;

    public ColorStyle(String accent, String background, String text, boolean emphasized, boolean outlined, boolean solid) {
        this.accent = accent;
        this.background = background;
        this.text = text;
        this.emphasized = emphasized;
        this.outlined = outlined;
        this.solid = solid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorStyle)) {
            return false;
        }
        ColorStyle style = (ColorStyle) other;
        return Objects.equals(accent, style.accent) && Objects.equals(background, style.background) && Objects.equals(text, style.text)
                && emphasized == style.emphasized && outlined == style.outlined && solid == style.solid;
    }

    @Override
    public int hashCode() {
        return Objects.hash(accent, background, text, emphasized, outlined, solid);
    }

    @Override
    public String toString() {
        return "ColorStyle(accent=" + accent + ", background=" + background + ", text=" + text + ", emphasized=" + emphasized
                + ", outlined=" + outlined + ", solid=" + solid + ")";
    }
}
