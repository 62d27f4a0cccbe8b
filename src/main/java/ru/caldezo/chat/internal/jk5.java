package ru.caldezo.chat.internal;

/**
 * The MPEG audio frame header tables (ISO/IEC 11172-3 and 13818-3) that MpegHeader reads, under
 * the obfuscated name its callers use.
 */
public final class jk5 {
    private jk5() {
    }

    /** The sample MIME type by layer: I, II, III. */
    public static final String[] y = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};

    /** The MPEG-1 sample rates by sample-rate index. */
    public static final int[] z = {44100, 48000, 32000};

    /** MPEG-1 layer I bitrates by bitrate index - 1. */
    public static final int[] A = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};

    /** MPEG-2/2.5 layer I bitrates. */
    public static final int[] B = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};

    /** MPEG-1 layer II bitrates. */
    public static final int[] C = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};

    /** MPEG-1 layer III bitrates. */
    public static final int[] D = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};

    /** MPEG-2/2.5 layer II and III bitrates. */
    public static final int[] E = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};
}
