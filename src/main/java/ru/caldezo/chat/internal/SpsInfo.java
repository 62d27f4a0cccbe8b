package ru.caldezo.chat.internal;

/**
 * What an H.265 sequence parameter set says (Util.parseSps): profile, picture sizes (cropped and
 * decoded), bit depths, colour, pixel aspect ratio, reorder depth and sub-layers. Colour values
 * are -1 when the stream doesn't give them.
 */
public final class SpsInfo {
    public ColorConfig profile;
    public int subLayersMinusOne;
    public int width;
    public int height;
    public int decodedWidth;
    public int decodedHeight;
    public int lumaBitDepthMinus8;
    public int chromaBitDepthMinus8;
    public int colorSpace = -1;
    public int colorRange = -1;
    public int colorTransfer = -1;
    public float pixelRatio = 1.0f;
    public int reorderCount = -1;
}
