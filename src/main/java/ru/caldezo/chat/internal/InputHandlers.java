package ru.caldezo.chat.internal;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

/**
 * The emoji support a text field tells the IME about (androidx EmojiCompat's editor-info part):
 * once an instance is configured (nothing in the app configures one yet), every EditorInfo a text field builds carries the emoji metadata
 * version and whether all emoji get replaced. Until then text fields leave EditorInfo as is.
 */
public final class InputHandlers {
    public static final String METAVERSION_KEY = "android.support.text.emoji.emojiCompat_metadataVersion";
    public static final String REPLACE_ALL_KEY = "android.support.text.emoji.emojiCompat_replaceAll";

    private static volatile InputHandlers instance;

    public final int metadataVersion;
    public final boolean replaceAll;

    private InputHandlers(int metadataVersion, boolean replaceAll) {
        this.metadataVersion = metadataVersion;
        this.replaceAll = replaceAll;
    }

    public static boolean isConfigured() {
        return instance != null;
    }

    public static InputHandlers getInstance() {
        InputHandlers current = instance;
        if (current == null) {
            throw new IllegalStateException("InputHandlers is not initialized");
        }
        return current;
    }

    public void configure(EditorInfo editorInfo) {
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        editorInfo.extras.putInt(METAVERSION_KEY, metadataVersion);
        editorInfo.extras.putBoolean(REPLACE_ALL_KEY, replaceAll);
    }
}
