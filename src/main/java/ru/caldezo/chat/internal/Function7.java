package ru.caldezo.chat.internal;

/** A function of seven arguments (Kotlin's Function7), as the customer form's create action is held. */
public interface Function7 extends kotlin.jvm.functions.Function7<Object, Object, Object, Object, Object, Object, Object, Object>,
        FunctionBase {
}
