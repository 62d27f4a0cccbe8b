package ru.caldezo.chat.internal;

/**
 * A kotlinx MutableStateFlow under the name the visit recorder gives its state sources;
 * MutableStateFlow (what ChatUtils2.wrapValue makes) is one.
 */
public interface MutableObservableState extends StateHolder, kotlinx.coroutines.flow.MutableStateFlow {
    @Override
    Object getValue();
}
