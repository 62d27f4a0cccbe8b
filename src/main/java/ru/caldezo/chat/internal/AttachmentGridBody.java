package ru.caldezo.chat.internal;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * Lambda group of the attachment sheet's contents. Kind 0: the options as a grid of attachment
 * tiles, three to a row (ChatUtils2 pads the list to whole rows), spaced 12 dp, padded 16 dp at
 * the sides and 24 dp below. Invoked with the sheet's column scope, the composer and changed.
 */
public final class AttachmentGridBody implements Function3<Object, Object, Object, Object> {
    private static final int COLUMNS = 3;
    private final int kind;
    private final List options;

    public AttachmentGridBody(int kind, List options) {
        this.kind = kind;
        this.options = options;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind != 0) {
            throw new IllegalStateException("AttachmentGridBody kind " + kind);
        }
        Composer c = (Composer) composer;
        Modifier grid = Paddings.paddingEdges(androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F), 16.0F,
                0.0F, 16.0F, 24.0F, 0);
        Surfaces.layoutNode(Columns.columnPolicy(UiDefaults.spacedBy(12.0F), Alignments.CENTER_HORIZONTALLY, c, 0), grid,
                c);
        for (int start = 0; start < options.size(); start += COLUMNS) {
            c.startReplaceGroup(start);
            Surfaces.layoutNode(Rows.rowPolicy(UiDefaults.spacedBy(12.0F), Alignments.CENTER_VERTICALLY, c, 0),
                    EmptyModifier.INSTANCE, c);
            for (int i = start; i < Math.min(start + COLUMNS, options.size()); i++) {
                ChatUtils2.AttachmentTile((AttachmentOption) options.get(i), (UiComposer) c, 0);
            }
            c.end(true);
            c.endReplaceGroup();
        }
        c.end(true);
        return kotlin.Unit.INSTANCE;
    }
}
