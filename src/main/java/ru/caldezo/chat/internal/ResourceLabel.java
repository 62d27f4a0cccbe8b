package ru.caldezo.chat.internal;

/**
 * A one-line label whose text is a string resource: the content of a button (called with its row
 * scope) or of a text field's label (called with the composer only).
 */
public final class ResourceLabel implements kotlin.jvm.functions.Function2<Object, Object, Object>,
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final int resId;

    public ResourceLabel(int resId) {
        this.resId = resId;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Texts.Text(ComposeResources.stringResource(resId, c), null, 0L, 0L, null, null, 0L, null, null, 0L, 2, true, 1, 1,
                    null, c, 0, 0, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
