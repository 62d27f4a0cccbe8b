package ru.caldezo.chat.internal;

/**
 * The colours an appointment (or a schedule palette key) sets for itself, each null to keep the
 * status style's: accent colour, background, text colour, a label, and the emphasized and
 * outlined flags.
 */
public final class StyleOverride {
    public final String color;
    public final String background;
    public final String text;
    public final String label;
    public final boolean emphasized;
    public final boolean outlined;
    /** The palette key the style comes from (null when the colours are the appointment's own). */
    public final String key;

    public StyleOverride(String color, String background, String text, String label, boolean emphasized, boolean outlined) {
        this.color = color;
        this.background = background;
        this.text = text;
        this.label = label;
        this.emphasized = emphasized;
        this.outlined = outlined;
        this.key = null;
    }

    public StyleOverride(String color, String background, String text, String label, boolean emphasized, boolean outlined, String key) {
        this.color = color;
        this.background = background;
        this.text = text;
        this.label = label;
        this.emphasized = emphasized;
        this.outlined = outlined;
        this.key = key;
    }
}
