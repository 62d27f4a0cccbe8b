package ru.caldezo.chat.internal;

/**
 * Animation specs as the splash and the voice button build them: tween (duration, delay, easing)
 * and infiniteRepeatable, which repeats a tween for as long as its transition runs; and the clip
 * and clickable modifiers.
 */
public final class ComposeKt {
    private ComposeKt() {
    }

    /**
     * A tween of durationMillis; mask bit 2 leaves the delay at 0 and bit 4 the easing at fast out
     * slow in.
     */
    public static Tween tween(int durationMillis, int mask, CubicBezierEasing easing) {
        return new Tween(durationMillis, 0, (mask & 4) != 0 || easing == null ? Easings.FAST_OUT_SLOW_IN : easing);
    }

    /**
     * Repeats animation forever. Mask bit 2 marks the repeat mode as left at its default
     * (restart); a call without that bit named the other mode, so every other run plays in
     * reverse.
     */
    public static Repeatable infiniteRepeatable(Tween animation, int mask) {
        return new Repeatable(animation, (mask & 2) == 0);
    }

    /** clip(shape): what the node draws is clipped to shape. */
    public static NavigationCallbacks clip(Modifier modifier, CornerShape shape) {
        return modifier.then(new ClipShapeElement(shape));
    }

    /**
     * clickable: a tap inside the node runs onClick. Mask bit 1 leaves enabled at its default
     * (true), bit 2 the click label (none).
     */
    public static NavigationCallbacks clickable(Modifier modifier, boolean enabled, String onClickLabel, Callback0 onClick, int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        String label = (mask & 2) != 0 ? null : onClickLabel;
        return modifier.then(new ClickableElement(on, label, (kotlin.jvm.functions.Function0<Object>) onClick::invoke));
    }

    /** A tween: after delayMillis, the fraction runs from 0 to 1 over durationMillis, eased. */
    public static final class Tween {
        public final int durationMillis;
        public final int delayMillis;
        public final CubicBezierEasing easing;

        public Tween(int durationMillis, int delayMillis, CubicBezierEasing easing) {
            this.durationMillis = durationMillis;
            this.delayMillis = delayMillis;
            this.easing = easing;
        }
    }

    /** A tween repeated forever; with reverse, every other iteration runs back from 1 to 0. */
    public static final class Repeatable {
        public final Tween animation;
        public final boolean reverse;

        public Repeatable(Tween animation, boolean reverse) {
            this.animation = animation;
            this.reverse = reverse;
        }

        /** The eased fraction at playTimeMillis since the start. */
        public float fractionAt(long playTimeMillis) {
            long cycle = (long) this.animation.delayMillis + this.animation.durationMillis;
            if (cycle <= 0L) {
                return 1.0F;
            }
            long iteration = playTimeMillis / cycle;
            long inCycle = playTimeMillis % cycle - this.animation.delayMillis;
            float fraction = inCycle <= 0L ? 0.0F
                    : this.animation.durationMillis == 0 ? 1.0F : Math.min(1.0F, inCycle / (float) this.animation.durationMillis);
            if (this.reverse && iteration % 2L == 1L) {
                fraction = 1.0F - fraction;
            }
            return this.animation.easing.transform(fraction);
        }
    }
}
