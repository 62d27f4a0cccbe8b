/*
 * Holds one Class reference, fixed at construction.
 */
package ru.caldezo.chat.internal;

public final class TypeRef {
    public final Class type;

    public TypeRef(Class type) {
        this.type = type;
    }
}
