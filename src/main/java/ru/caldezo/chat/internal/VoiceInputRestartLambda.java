/*
 * Holds VoiceInputButton's arguments so the composer can run it again on its own; invoke passes
 * the same values with the composer it is given.
 */
package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/** The restart lambda of VoiceInputButton: calls it again with its arguments and changed bits. */
public final class VoiceInputRestartLambda implements Function2<Object, Object, Object> {
    private final String messageId;
    private final String text;
    private final String voiceName;
    private final long tint;
    private final NavigationCallbacks modifier;
    private final int changed;

    public VoiceInputRestartLambda(String messageId, String text, String voiceName, long tint, NavigationCallbacks modifier, int changed) {
        this.messageId = messageId;
        this.text = text;
        this.voiceName = voiceName;
        this.tint = tint;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit of changed is set on every rerun, whatever it held when this lambda was
        // made: 4 becomes 5.
        ComposeHelpersKt.VoiceInputButton(messageId, text, voiceName, tint, modifier, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
