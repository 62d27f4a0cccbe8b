/*
 * A speed and pitch pair, checked on construction; PlayerImpl keeps it in its state and hands both
 * values to MediaPlayer, with DEFAULT as normal playback.
 */
package ru.caldezo.chat.internal;

/** The speed and pitch playback runs at (1.0 each is normal). */
public final class PlaybackParams {
    public static final PlaybackParams DEFAULT = new PlaybackParams(1.0f, 1.0f);

    public final float speed;
    public final float pitch;

    public PlaybackParams(float speed, float pitch) {
        if (speed <= 0.0f || pitch <= 0.0f) {
            throw new IllegalArgumentException("speed and pitch must be positive");
        }
        this.speed = speed;
        this.pitch = pitch;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlaybackParams && ((PlaybackParams) other).speed == this.speed && ((PlaybackParams) other).pitch == this.pitch;
    }

    @Override
    public int hashCode() {
        // Both values are positive, so zeros of either sign never occur and equal pairs always
        // share bit patterns and hash alike; the multiply may overflow, which just wraps.
        return Float.floatToIntBits(this.speed) * 31 + Float.floatToIntBits(this.pitch);
    }
}
