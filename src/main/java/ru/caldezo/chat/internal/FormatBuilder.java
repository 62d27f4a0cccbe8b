package ru.caldezo.chat.internal;

import java.util.List;

/** The mutable fields a Format is built from (new Format(builder)); unset values are -1 / null. */
public final class FormatBuilder {
    public String id;
    public String containerMimeType;
    public String sampleMimeType;
    public String codecs;
    public int width = -1;
    public int height = -1;
    public int decodedWidth = -1;
    public int decodedHeight = -1;
    public ColorInfo colorInfo;
    public float pixelRatio = 1.0f;
    public int reorderCount = -1;
    public int subLayers = -1;
    public List<byte[]> initData;
    public long subsampleOffsetUs = Long.MAX_VALUE;
}
