/*
 * Composes the label of a generated image's apply button. It is a Function3 whose invoke takes the
 * row scope, the composer and the change flags, and draws one text in the theme's labelLarge
 * style.
 */
package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function3;
import ru.caldezo.clinic.R;

/** Lambda group of a generated image's apply button label. Kind 0: "Применено" once applied, else "Применить". */
public final class ApplyButtonBody implements Function3<Object, Object, Object, Object> {
    private final GeneratedImage image;
    private final int kind;

    public ApplyButtonBody(GeneratedImage image, int kind) {
        this.image = image;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // Only kind 0 has a body, so any other kind fails on its first invocation instead of
        // drawing nothing.
        if (kind != 0) {
            throw new IllegalStateException("ApplyButtonBody kind " + kind);
        }
        Composer c = (Composer) composer;
        StringResolver strings = StringResources.rememberResolver(c);
        TextStyleSpec style = ((TypeScale) c.consume(TypeLocals.LOCAL_TYPE_SCALE)).labelLarge;
        // image.applied is read each time the lambda runs, so the label follows the image's state
        // whenever this content recomposes.
        Texts.Text(strings.getString(image.applied ? R.string.menu_generated_applied : R.string.menu_generated_apply),
                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, style, c, 0, 0, 114686);
        return kotlin.Unit.INSTANCE;
    }
}
