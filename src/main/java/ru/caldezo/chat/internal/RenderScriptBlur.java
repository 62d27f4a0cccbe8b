/*
 * Sets up the RenderScript objects for blurring images of one fixed size taken from the packed
 * dimensions: an input allocation with a BufferAvailableListener bound to this object, an
 * ARGB_8888 output bitmap with an allocation created from it, and a ScriptIntrinsicBlur whose
 * input is the input allocation. All of these are created once in the constructor and kept in
 * final fields.
 */
package ru.caldezo.chat.internal;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.Type;

public final class RenderScriptBlur {
    public final FrameQueue frameChannel;
    public boolean frameAvailable;
    public final RenderScript renderScript;
    public final long dimensionsKey;
    public final ScriptIntrinsicBlur blurScript;
    public final Allocation inputAllocation;
    public final Allocation outputAllocation;
    public final Bitmap outputBitmap;

    public RenderScriptBlur(RenderScript renderScript, long dimensions) {
        this.renderScript = renderScript;
        this.dimensionsKey = dimensions;
        this.frameChannel = PermissionUtils.createChannel(-1, 6, null);
        // Width is packed into the high 32 bits, height into the low 32 bits
        int width = (int) (dimensions >> 32);
        // Each side is enlarged by its own remainder modulo 4, so width 1082 becomes 1084 and a
        // multiple of 4 stays unchanged.
        int alignedWidth = (width % 4) + width;
        int height = (int) (dimensions & 0xFFFFFFFFL);
        int alignedHeight = (height % 4) + height;
        Allocation createTyped = Allocation.createTyped(renderScript,
                new Type.Builder(renderScript, Element.U8_4(renderScript))
                        .setX(alignedWidth)
                        .setY(alignedHeight)
                        .create(), 33);
        this.inputAllocation = createTyped;
        createTyped.setOnBufferAvailableListener(new BufferAvailableListener(this));
        // The bitmap and both allocations use the enlarged width and height, not the packed ones.
        Bitmap createBitmap = Bitmap.createBitmap(alignedWidth, alignedHeight, Bitmap.Config.ARGB_8888);
        this.outputBitmap = createBitmap;
        Allocation createFromBitmap = Allocation.createFromBitmap(renderScript, createBitmap);
        this.outputAllocation = createFromBitmap;
        ScriptIntrinsicBlur create = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        this.blurScript = create;
        create.setInput(this.inputAllocation);
    }
}
