package ru.caldezo.chat.internal;

/**
 * kotlinx.coroutines' FlowCollector under the name the renamed collectors implement; a flow's
 * collect drives them through emit.
 */
public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
