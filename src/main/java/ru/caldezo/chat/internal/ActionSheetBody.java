package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function3;

import ru.caldezo.clinic.R;

/**
 * Lambda group of the photo source sheet's contents. Kind 1: two action cards side by side, each
 * half the width: take a photo (camera icon, secondary tile colours, the first action) and pick
 * photos or videos (photo icon, tertiary tile colours, the second action), padded 16 dp and 24 dp
 * below. Invoked with the sheet's column scope, the composer and changed.
 */
public final class ActionSheetBody implements Function3<Object, Object, Object, Object> {
    private final StringResolver strings;
    private final ChatPalette palette;
    private final Callback0 onFirstAction;
    private final Callback0 onSecondAction;
    private final int kind;

    public ActionSheetBody(StringResolver strings, ChatPalette palette, Callback0 onFirstAction,
            Callback0 onSecondAction, int kind) {
        this.strings = strings;
        this.palette = palette;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind != 1) {
            throw new IllegalStateException("ActionSheetBody kind " + kind);
        }
        Composer c = (Composer) composer;
        Modifier row = Paddings.paddingEdges(androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F), 16.0F,
                0.0F, 16.0F, 24.0F, 0);
        Surfaces.layoutNode(Rows.rowPolicy(UiDefaults.spacedBy(12.0F), Alignments.CENTER_VERTICALLY, c, 0), row, c);
        RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
        ChatUtils2.ActionCard(UiDefaults.cameraIcon(), strings.getString(R.string.chat_capture_photo),
                palette.secondaryTile, palette.onSecondaryTile, onFirstAction,
                RowWeights.weight(rowScope, EmptyModifier.INSTANCE, 1.0F), (UiComposer) c, 0);
        ChatUtils2.ActionCard(MiscUtils.photoIcon(), strings.getString(R.string.chat_attach_photo_video),
                palette.tertiaryTile, palette.onTertiaryTile, onSecondAction,
                RowWeights.weight(rowScope, EmptyModifier.INSTANCE, 1.0F), (UiComposer) c, 0);
        c.end(true);
        return kotlin.Unit.INSTANCE;
    }
}
