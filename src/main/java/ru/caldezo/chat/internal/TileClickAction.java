package ru.caldezo.chat.internal;

import kotlin.Unit;

/** Click actions by kind. Kind 6: runs the attachment option's action, if it has one. */
public final class TileClickAction implements Callback0 {
    private final int kind;
    private final AttachmentOption option;

    public TileClickAction(int kind, AttachmentOption option) {
        this.kind = kind;
        this.option = option;
    }

    @Override
    public Object invoke(Object ignored) {
        switch (kind) {
            case 6:
                if (option.onClick != null) {
                    option.onClick.invoke();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("click action kind " + kind);
        }
    }
}
