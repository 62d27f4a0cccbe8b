/*
 * Holds an immutable description of a track's samples, copied field by field from a FormatBuilder.
 * buildUpon copies the values back into a new builder. A change is made by editing that builder
 * and constructing a new Format from it.
 */
package ru.caldezo.chat.internal;

import java.util.Collections;
import java.util.List;

/**
 * The description of one media track's samples (mime types, codec, video size, colour, reorder
 * depth, subsample offset); immutable, changed through buildUpon.
 */
public final class Format {
    public final String id;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final String codecs;
    public final int width;
    public final int height;
    public final int decodedWidth;
    public final int decodedHeight;
    public final ColorInfo colorInfo;
    public final float pixelRatio;
    public final int reorderCount;
    public final int subLayers;
    public final List<byte[]> initData;
    /** Long.MAX_VALUE when the samples carry no subsample offset. */
    public final long subsampleOffsetUs;

    public Format(FormatBuilder builder) {
        this.id = builder.id;
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.codecs = builder.codecs;
        this.width = builder.width;
        this.height = builder.height;
        this.decodedWidth = builder.decodedWidth;
        this.decodedHeight = builder.decodedHeight;
        this.colorInfo = builder.colorInfo;
        this.pixelRatio = builder.pixelRatio;
        this.reorderCount = builder.reorderCount;
        this.subLayers = builder.subLayers;
        // A builder that left initData unset gives an empty list, so readers need no null check. A
        // list that was set is kept by reference, not copied.
        this.initData = builder.initData == null ? Collections.emptyList() : builder.initData;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
    }

    /** A builder holding this format's values. */
    public FormatBuilder buildUpon() {
        // The new builder starts at its defaults (-1, null, 1.0f, Long.MAX_VALUE), but every field
        // is then overwritten, so no default survives.
        FormatBuilder builder = new FormatBuilder();
        builder.id = this.id;
        builder.containerMimeType = this.containerMimeType;
        builder.sampleMimeType = this.sampleMimeType;
        builder.codecs = this.codecs;
        builder.width = this.width;
        builder.height = this.height;
        builder.decodedWidth = this.decodedWidth;
        builder.decodedHeight = this.decodedHeight;
        builder.colorInfo = this.colorInfo;
        builder.pixelRatio = this.pixelRatio;
        builder.reorderCount = this.reorderCount;
        builder.subLayers = this.subLayers;
        // Hands the builder the same initData list object rather than a copy, so a Format built
        // from it shares that list.
        builder.initData = this.initData;
        builder.subsampleOffsetUs = this.subsampleOffsetUs;
        return builder;
    }
}
