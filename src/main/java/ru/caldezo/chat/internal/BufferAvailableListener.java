package ru.caldezo.chat.internal;

import android.renderscript.Allocation;

/**
 * Told by a RenderScriptBlur's input allocation that a new frame buffer is ready: marks the frame
 * available and signals the blur's frame channel.
 */
public final class BufferAvailableListener implements Allocation.OnBufferAvailableListener {
    public final RenderScriptBlur blur;

    public BufferAvailableListener(RenderScriptBlur blur) {
        this.blur = blur;
    }

    @Override
    public void onBufferAvailable(Allocation allocation) {
        this.blur.frameAvailable = true;
        this.blur.frameChannel.trySend(kotlin.Unit.INSTANCE);
    }
}
