package ru.caldezo.chat.internal;

/**
 * The renamed name under which ChatEditAction's tasks part handles a JSON tree node: JsonNode
 * implements it, so every node the app's JSON gives is one.
 */
public interface w33 {
}
