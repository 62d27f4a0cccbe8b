/*
 * An edit command whose a calls e on the buffer with 0, an empty string and the s() value of the
 * buffer's o field. All instances are equal and share one class-based hash.
 */
package ru.caldezo.chat.internal;

public final class DeleteAllCommand implements e72 {
    @Override
    public final void a(x00 buffer) {
        buffer.e(0, "", ((w00) buffer.o).s());
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return rf5.a(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
