/*
 * Keeps the arguments of one ErrorRow call so that row can be composed again; invoke takes only
 * the composer and passes the stored title and message back.
 */
package ru.caldezo.chat.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ChatUtils2.ErrorRow (kind 4): calls it again with the captured arguments. */
public final class ErrorRowRestarter implements Function2<Object, Object, Object> {
    private final int changed;
    private final int kind;
    private final String title;
    private final String message;

    public ErrorRowRestarter(int changed, int kind, String title, String message) {
        this.changed = changed;
        this.kind = kind;
        this.title = title;
        this.message = message;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 0 on the captured flags marks the rerun, so a captured 6 is passed as 7.
        ChatUtils2.ErrorRow(this.title, this.message, (UiComposer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
