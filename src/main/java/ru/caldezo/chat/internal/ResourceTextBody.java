package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;
import ru.caldezo.clinic.R;

/**
 * Lambda group of contents made from a string resource. Kind 6: the close icon of a generated
 * image's remove button ("Удалить" for accessibility). Kind 15: the label of the voice note's
 * transcribe pill, padded 12 by 6 dp.
 */
public final class ResourceTextBody implements Function2<Object, Object, Object> {
    private final StringResolver strings;
    private final int kind;

    public ResourceTextBody(StringResolver strings, int kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        AppColors colors = (AppColors) c.consume(ColorLocals.LOCAL_COLORS);
        switch (kind) {
            case 6:
                IconKt.Icon(AttachmentIcons.icon("Close"), strings.getString(R.string.menu_generated_remove),
                        androidx.compose.foundation.layout.b.o(EmptyModifier.INSTANCE, 16.0F), colors.onSurface, c, 0, 0);
                break;
            case 15:
                TextStyleSpec style = ((TypeScale) c.consume(TypeLocals.LOCAL_TYPE_SCALE)).labelMedium;
                Texts.Text(strings.getString(R.string.chat_audio_transcribe),
                        Paddings.paddingSymmetric(EmptyModifier.INSTANCE, 12.0F, 6.0F), colors.onSurfaceVariant, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 1, 0, style, c, 0, 0, 114686);
                break;
            default:
                throw new IllegalStateException("ResourceTextBody kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
