package ru.caldezo.chat.internal;

/**
 * A function without arguments under the obfuscated name vl2, whose implementers write a();
 * invoke() and call() reach the same method.
 */
public interface vl2 extends Callback {

    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
