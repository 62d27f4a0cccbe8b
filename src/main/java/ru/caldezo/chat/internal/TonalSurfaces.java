package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/**
 * The tonal surface: a rounded area without shadow whose colour is the theme's surface tinted
 * with its primary colour, more the higher the elevation (dp), as Material's tonal elevation
 * does; the content is shown in a box.
 */
public final class TonalSurfaces {
    private static final int GROUP_KEY = 0x546f5375;

    private TonalSurfaces() {
    }

    public static void tonalSurface(NavigationCallbacks modifier, float elevation, Scope content, ComposeScope scope, int changed) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(GROUP_KEY);
        AppColors colors = AppColors.of(composer);
        CornerShape shape = RoundedShapes.rounded(ElevatedSurfaces.CORNER_DP);
        Modifier m = (modifier != null ? modifier : EmptyModifier.INSTANCE)
                .then(new ClipShapeElement(shape))
                .then(new BackgroundElement(new Brush2(tonalColor(colors.surface, colors.primary, elevation)), 1.0F));
        ElevatedSurfaces.emit(composer, m, BoxKt.rememberBoxMeasurePolicy(Alignments.TopStart, true), content);
        RecomposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope((Function2<Object, Object, Object>) (c, ignored) -> {
                tonalSurface(modifier, elevation, content, (ComposeScope) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** surface with tint laid over it at alpha (4.5 ln(elevation + 1) + 2) %; surface itself at 0 dp. */
    static long tonalColor(long surface, long tint, float elevation) {
        if (elevation <= 0.0F) {
            return surface;
        }
        float a = (float) ((4.5 * Math.log(elevation + 1.0) + 2.0) / 100.0);
        int r = Math.round((Color2.red(tint) * a + Color2.red(surface) * (1.0F - a)) * 255.0F);
        int g = Math.round((Color2.green(tint) * a + Color2.green(surface) * (1.0F - a)) * 255.0F);
        int b = Math.round((Color2.blue(tint) * a + Color2.blue(surface) * (1.0F - a)) * 255.0F);
        return ColorConstants.argb(0xFF000000L | ((long) r << 16) | ((long) g << 8) | b);
    }
}
