/*
 * Lays out a picker sheet's body inside one replace group. It opens a full-width column padded 16
 * dp with 12 dp spacing. The column's first child is a row holding the bold title, which is
 * weighted to take the spare width, and a close button that calls onDismiss.
 */
package ru.caldezo.chat.internal;

import ru.caldezo.clinic.R;

/** The body of a picker sheet: a title row with a close button (onDismiss), then the sheet's content. */
public final class SheetContents {
    private SheetContents() {
    }

    public static void content(PickerSheetState state, ComposeFunction2 content, kotlin.jvm.functions.Function0<?> onDismiss,
            Composer composer, int changed) {
        composer.startReplaceGroup(0x53484354);
        ComposeBody.column(Padding.paddingAll(androidx.compose.foundation.layout.b.e(ModifierCompanion.INSTANCE, 1.0F), 16.0F),
                12.0F, composer);
        ComposeBody.row(androidx.compose.foundation.layout.b.e(ModifierCompanion.INSTANCE, 1.0F), 8.0F, composer);
        ComposeBody.text(state.title, ComposeBody.typography(composer).titleMedium, 0L, FontWeights.BOLD,
                new WeightModifier(1.0F, true), composer);
        ComposeBody.textButton(onDismiss, true, R.string.customers5_close, composer);
        // Ends the title row before the content, so the content is drawn below it in the column
        // and not beside the button.
        composer.end(true);
        content.invoke(composer, 0);
        composer.end(true);
        composer.endReplaceGroup();
    }
}
