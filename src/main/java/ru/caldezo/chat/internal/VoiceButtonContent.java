/*
 * Draws a voice input button's microphone icon as a composable lambda. invoke picks the color from
 * the recording and busy flags, then scales the icon through a graphics layer. It draws mic(),
 * which builds the vector once and keeps it in the static micIcon for every later call.
 */
package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/**
 * The icon inside a voice input button: a microphone in the tint, scaled by the recording pulse
 * and level; while recording it is red, while transcribing or while another message records it
 * is dimmed.
 */
public final class VoiceButtonContent implements Function2<Object, Object, Object> {
    private static VectorIcon micIcon;

    private final boolean isTranscribing;
    private final long tint;
    private final boolean isRecording;
    private final float scale;
    private final boolean busyElsewhere;

    public VoiceButtonContent(boolean isTranscribing, long tint, boolean isRecording, float scale, boolean busyElsewhere) {
        this.isTranscribing = isTranscribing;
        this.tint = tint;
        this.isRecording = isRecording;
        this.scale = scale;
        this.busyElsewhere = busyElsewhere;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // shouldExecute judges from changed's low bits whether this call must draw. When it says
        // no, skipToGroupEnd keeps what was drawn before.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // Recording wins and gives red. Otherwise, transcribing or another message recording dims
        // tint to 38% alpha; if neither holds, tint is used as is.
        long color = isRecording ? Color2.Red : (isTranscribing || busyElsewhere ? Color2.withAlpha(0.38F, tint) : tint);
        final float s = scale;
        // Both axes get the same factor, so a scale of 1.2 draws the icon 20% larger around its
        // centre without changing its layout size.
        Callback1 layer = properties -> {
            ((LayerProperties) properties).setScaleX(s);
            ((LayerProperties) properties).setScaleY(s);
            return kotlin.Unit.INSTANCE;
        };
        IconKt.Icon(mic(), null, LayerUtils.graphicsLayer(androidx.compose.foundation.layout.b.o(EmptyModifier.INSTANCE, 24.0F), layer),
                color, composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }

    /** A filled microphone on a 24 x 24 viewport, built once. */
    private static VectorIcon mic() {
        // A built icon is reused, so only the first call reaches the builder below.
        VectorIcon icon = micIcon;
        if (icon != null) {
            return icon;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Filled.Mic", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        // The first subpath is the capsule, from x 9 to 15 and y 2 to 14, with round ends. The
        // second, starting at (17, 11), is the cradle arc band under it with a stem 2 wide
        // reaching down to y 21.
        PathBuilder path = PathBuilderFactory.startAt(12.0F, 14.0F);
        path.curveToRelative(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
        path.lineTo(15.0F, 5.0F);
        path.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
        path.curveTo(10.34F, 2.0F, 9.0F, 3.34F, 9.0F, 5.0F);
        path.lineTo(9.0F, 11.0F);
        path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
        path.close();
        path.moveTo(17.0F, 11.0F);
        path.curveToRelative(0.0F, 2.76F, -2.24F, 5.0F, -5.0F, 5.0F);
        path.reflectiveCurveToRelative(-5.0F, -2.24F, -5.0F, -5.0F);
        path.lineTo(5.0F, 11.0F);
        path.curveToRelative(0.0F, 3.53F, 2.61F, 6.43F, 6.0F, 6.92F);
        path.lineTo(11.0F, 21.0F);
        path.lineToRelative(2.0F, 0.0F);
        path.lineToRelative(0.0F, -3.08F);
        path.curveToRelative(3.39F, -0.49F, 6.0F, -3.39F, 6.0F, -6.92F);
        path.lineToRelative(-2.0F, 0.0F);
        path.close();
        VectorIconBuilder.addPath(builder, path.nodes, VectorDefaults.defaultFillType, new SolidBrush(Color2.Black));
        icon = builder.build();
        micIcon = icon;
        return icon;
    }
}
