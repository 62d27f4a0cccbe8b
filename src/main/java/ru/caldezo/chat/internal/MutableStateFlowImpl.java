package ru.caldezo.chat.internal;

/** A kotlinx MutableStateFlow under the name MutableStateFlowImpl; {@link MutableStateFlow} does the work. */
public class MutableStateFlowImpl extends MutableStateFlow {
    public MutableStateFlowImpl(Object initialValue) {
        super(initialValue);
    }
}
