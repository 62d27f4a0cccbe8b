/*
 * For kind 1 only, composes one assist chip per dish mark in the fixed order spicy, halal,
 * vegetarian, pairing MARKS with LABELS by index. Each chip's colour and its optional leading tick
 * follow whether the form has that mark, and a tap passes onFormChange the form with that mark
 * flipped.
 */
package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function3;
import ru.caldezo.clinic.R;

/**
 * Lambda group of the product editor's flow-row contents. Kind 1 (ChatUtils2.ProductEditor, food
 * section): a chip per dish mark (spicy, halal, vegetarian); a set mark shows a tick and is
 * tinted, and a tap hands onFormChange a copy of the form with that mark flipped.
 */
public final class AvailabilityBody implements Function3<Object, Object, Object, Object> {
    /**
     * MARKS and LABELS are parallel arrays that must keep the same length and order, because index
     * i picks the label for mark i.
     */
    private static final int[] MARKS = {ProductForm.SPICY, ProductForm.HALAL, ProductForm.VEGETARIAN};
    private static final int[] LABELS = {R.string.menu_edit_spicy, R.string.menu_edit_halal, R.string.menu_edit_vegetarian};

    private final ProductForm form;
    private final StringResolver strings;
    private final Callback1 onFormChange;
    private final int kind;

    public AvailabilityBody(ProductForm form, StringResolver strings, Callback1 onFormChange, int kind) {
        this.form = form;
        this.strings = strings;
        this.onFormChange = onFormChange;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // Any other kind throws, so this group must be built only with kind 1.
        if (kind != 1) {
            throw new IllegalStateException("AvailabilityBody kind " + kind);
        }
        Composer c = (Composer) composer;
        AppColors colors = (AppColors) c.consume(ColorLocals.LOCAL_COLORS);
        for (int i = 0; i < MARKS.length; i++) {
            int mark = MARKS[i];
            boolean set = form.mark(mark);
            String label = strings.getString(LABELS[i]);
            long color = set ? colors.primary : colors.onSurfaceVariant;
            // Each chip gets a replace group keyed by its index, so its composition state stays
            // tied to its position; for example, halal at index 1 uses key 0x4d61726b + 1.
            c.startReplaceGroup(0x4d61726b + i);
            Callback0 onClick = ignored -> {
                // The lambda captures set as read in this composition; a later composition with
                // the new form builds fresh lambdas with the updated value.
                onFormChange.invoke(form.withMark(mark, !set));
                return kotlin.Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function2<Object, Object, Object> text = (cc, ch) -> {
                Texts.Text(label, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, (Composer) cc,
                        0, 0, 122878);
                return kotlin.Unit.INSTANCE;
            };
            // An unset mark gets no leading icon, so only set marks show the tick, drawn in the
            // same primary colour as their label.
            kotlin.jvm.functions.Function2<Object, Object, Object> tick = !set ? null : (cc, ch) -> {
                IconKt.Icon(AttachmentIcons.icon("Check"), null,
                        androidx.compose.foundation.layout.b.o(EmptyModifier.INSTANCE, 16.0F), color, (Composer) cc, 0, 0);
                return kotlin.Unit.INSTANCE;
            };
            ChipsKt.AssistChip(onClick, text, null, true, tick, null, null, null, null, c, 0, 0);
            c.endReplaceGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
