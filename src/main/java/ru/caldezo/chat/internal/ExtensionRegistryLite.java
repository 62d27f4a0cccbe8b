package ru.caldezo.chat.internal;

/**
 * The protobuf extensions known while parsing (protobuf-lite's ExtensionRegistryLite), handed to
 * MessageSchema.mergeFrom. The app's messages declare no extensions.
 */
public final class ExtensionRegistryLite {
}
