package ru.caldezo.chat.internal;

/**
 * A four-argument function under the obfuscated name nm2 (a lazy list's item content: item scope,
 * index, composer, changed bits); implementers write i(...), which invoke calls: it is a Callback4.
 */
public interface nm2 extends Callback4 {

    Object i(Object first, Object second, Object third, Object fourth);

    /** The same call under the function type's name. */
    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return i(first, second, third, fourth);
    }
}
