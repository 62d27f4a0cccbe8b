package androidx.compose.foundation.layout;

import ru.caldezo.chat.internal.Modifier;
import ru.caldezo.chat.internal.NavigationCallbacks;
import ru.caldezo.chat.internal.SizeElement;

/**
 * Stands in for Compose's obfuscated size modifiers holder (SizeKt): fill, width, height, size,
 * size ranges and default minimum size. Sizes are in dp; NaN leaves a bound unset.
 */
public final class b {
    /** fillMaxSize(). */
    public static final FillElement c = new FillElement(2, 1.0F);

    private b() {
    }

    /** fillMaxWidth(fraction). */
    public static NavigationCallbacks e(Modifier modifier, float fraction) {
        return modifier.then(new FillElement(1, fraction));
    }

    /** fillMaxHeight(fraction). */
    public static NavigationCallbacks c(Modifier modifier, float fraction) {
        return modifier.then(new FillElement(0, fraction));
    }

    /** fillMaxWidth(). */
    public static NavigationCallbacks f(Modifier modifier) {
        return modifier.then(new FillElement(1, 1.0F));
    }

    /** size(dp). */
    public static NavigationCallbacks o(Modifier modifier, float size) {
        return modifier.then(new SizeElement(size, size, size, size, true));
    }

    /** size(width, height). */
    public static NavigationCallbacks p(Modifier modifier, float width, float height) {
        return modifier.then(new SizeElement(width, height, width, height, true));
    }

    /** requiredSize(width, height). */
    public static NavigationCallbacks l(Modifier modifier, float width, float height) {
        return modifier.then(new SizeElement(width, height, width, height, false));
    }

    /** height(dp). */
    public static NavigationCallbacks g(Modifier modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height, Float.NaN, height, true));
    }

    /** width(dp). */
    public static NavigationCallbacks s(Modifier modifier, float width) {
        return modifier.then(new SizeElement(width, Float.NaN, width, Float.NaN, true));
    }

    /** heightIn(min, max). */
    public static NavigationCallbacks h(Modifier modifier, float min, float max) {
        return modifier.then(new SizeElement(Float.NaN, min, Float.NaN, max, true));
    }

    /** heightIn(min, max) with defaults: bit 0 leaves min unset, bit 1 max. */
    public static NavigationCallbacks i(Modifier modifier, float min, float max, int defaults) {
        return h(modifier, (defaults & 1) != 0 ? Float.NaN : min, (defaults & 2) != 0 ? Float.NaN : max);
    }

    /** widthIn(min, max). */
    public static NavigationCallbacks t(Modifier modifier, float min, float max) {
        return modifier.then(new SizeElement(min, Float.NaN, max, Float.NaN, true));
    }

    /** defaultMinSize(minWidth, minHeight): applies where the incoming minimum is 0. */
    public static NavigationCallbacks a(Modifier modifier, float minWidth, float minHeight) {
        return modifier.then(new SizeElement(minWidth, minHeight, Float.NaN, Float.NaN, false, true));
    }
}
