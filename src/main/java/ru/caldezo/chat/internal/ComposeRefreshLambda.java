/*
 * Captures every argument of one ChatComposeHost.show call so the call can be repeated later as a
 * two-argument function of a Composer and an int. Each invoke calls show again with the same
 * captured values and the given composer. It adds the low bit to the captured changed flags and
 * passes both flag words through BitUtils.normalize.
 */
package ru.caldezo.chat.internal;

import java.util.Locale;

public final class ComposeRefreshLambda implements Function2 {
    public final NavigationCallbacks navigationCallbacks;
    public final Long selection;
    public final Callback0 callback;
    public final DatePickerLocale datePickerLocale;
    public final Scope scope;
    public final Scope secondScope;
    public final Shapes shapes;
    public final MotionSpec motionSpec;
    public final Locale locale;
    public final DatePickerTheme datePickerTheme;
    public final Modifier modifier;
    /**
     * changed and defaults are the raw flag words; they are normalised on every invoke rather than
     * at construction.
     */
    public final int changed;
    public final int defaults;

    public ComposeRefreshLambda(NavigationCallbacks navigationCallbacks, Long l, Callback0 callback0, DatePickerLocale datePickerLocale, Scope scope, Scope scope2, Shapes shapes, MotionSpec motionSpec, Locale locale, DatePickerTheme datePickerTheme, Modifier modifier, int i, int i2) {
        this.navigationCallbacks = navigationCallbacks;
        this.selection = l;
        this.callback = callback0;
        this.datePickerLocale = datePickerLocale;
        this.scope = scope;
        this.secondScope = scope2;
        this.shapes = shapes;
        this.motionSpec = motionSpec;
        this.locale = locale;
        this.datePickerTheme = datePickerTheme;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed but ignored; only the captured flags reach show.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        NavigationCallbacks navigationCallbacks = this.navigationCallbacks;
        Long l = this.selection;
        Callback0 callback0 = this.callback;
        DatePickerLocale datePickerLocale = this.datePickerLocale;
        Scope scope = this.scope;
        Scope scope2 = this.secondScope;
        Shapes shapes = this.shapes;
        MotionSpec motionSpec = this.motionSpec;
        Locale locale = this.locale;
        DatePickerTheme datePickerTheme = this.datePickerTheme;
        Modifier modifier = this.modifier;
        // changed | 1 sets the low bit before normalising, so 4 becomes 5 and 5 stays 5; defaults
        // is normalised unchanged.
        ChatComposeHost.show(navigationCallbacks, l, callback0, datePickerLocale, scope, scope2, shapes, motionSpec, locale, datePickerTheme, modifier, composer, BitUtils.normalize(this.changed | 1), BitUtils.normalize(this.defaults));
        return Unit.INSTANCE;
    }
}
