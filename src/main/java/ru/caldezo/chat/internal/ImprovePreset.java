/*
 * Value object for an image improvement preset. Equality and hashing use the id, the prompt and
 * the aspect ratio together, and null fields are allowed. So two presets that match on all three
 * are interchangeable in sets and as map keys, and toString shows all three fields.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** A catalog image improvement preset: its id, the prompt it fills in and the aspect ratio it sets. */
public final class ImprovePreset {
    public final String id;
    public final String prompt;
    public final String aspectRatio;

    public ImprovePreset(String id, String prompt, String aspectRatio) {
        this.id = id;
        this.prompt = prompt;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ImprovePreset)) {
            return false;
        }
        ImprovePreset that = (ImprovePreset) other;
        return Objects.equals(id, that.id) && Objects.equals(prompt, that.prompt)
                && Objects.equals(aspectRatio, that.aspectRatio);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, prompt, aspectRatio);
    }

    @Override
    public String toString() {
        return "ImprovePreset(id=" + id + ", prompt=" + prompt + ", aspectRatio=" + aspectRatio + ")";
    }
}
