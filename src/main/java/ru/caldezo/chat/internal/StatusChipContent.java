package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/**
 * The slots of the connection status chip: kind 6 is the label (the status text in the status
 * colour), kind 7 the leading icon (the status icon tinted with that colour, 18 dp).
 */
public final class StatusChipContent implements Function2<Object, Object, Object> {
    private final Object subject;
    private final long color;
    private final int kind;

    public StatusChipContent(Object subject, long color, int kind) {
        this.subject = subject;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        switch (kind) {
            case 6:
                Texts.Text(((ConnectionStatus) subject).label, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                        null, composer, 0, 0, 0);
                break;
            case 7:
                IconKt.Icon((VectorIcon) subject, null, androidx.compose.foundation.layout.b.o(EmptyModifier.INSTANCE, 18.0F), color,
                        composer, 0, 0);
                break;
            default:
                throw new IllegalStateException("unknown chip slot kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
