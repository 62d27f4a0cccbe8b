/*
 * Builds the label of a save button as the body of a composable lambda. It reads the large label
 * style from the composition and shows one of two string resources depending on the saving flag.
 */
package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function3;
import ru.caldezo.clinic.R;

/** Lambda group of the product editor's save button label. Kind 1: "Сохраняем…" while saving, else "Сохранить". */
public final class SaveButtonBody implements Function3<Object, Object, Object, Object> {
    private final boolean saving;
    private final StringResolver strings;
    private final int kind;

    public SaveButtonBody(boolean saving, StringResolver strings, int kind) {
        this.saving = saving;
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // Only kind 1 has a body. A holder built with any other kind still constructs, but fails
        // on its first invoke.
        if (kind != 1) {
            throw new IllegalStateException("SaveButtonBody kind " + kind);
        }
        Composer c = (Composer) composer;
        // The style comes from the type scale provided through the composition local, so the label
        // follows the surrounding theme. rowScope and changed are not read.
        TextStyleSpec style = ((TypeScale) c.consume(TypeLocals.LOCAL_TYPE_SCALE)).labelLarge;
        Texts.Text(strings.getString(saving ? R.string.menu_edit_saving : R.string.menu_edit_save), null, 0L, 0L,
                null, null, 0L, null, null, 0L, 0, false, 1, 0, style, c, 0, 0, 114686);
        return kotlin.Unit.INSTANCE;
    }
}
