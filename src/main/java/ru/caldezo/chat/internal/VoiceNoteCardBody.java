/*
 * Builds the voice note card's content as a composable lambda. invoke either skips the whole
 * group, when the composer reports nothing to redo, or derives the duration, a clamped play
 * position and a progress fraction and emits the layout from them. startNode and endNode bracket
 * each layout node: startNode opens a replace group and creates or reuses the node, setting its
 * measure policy, locals, key hash and modifier, and endNode closes both. Each startNode must
 * therefore be matched by one endNode in nesting order: the column opened first is closed last.
 */
package ru.caldezo.chat.internal;

import android.content.Context;
import kotlin.jvm.functions.Function2;

/**
 * The content of ChatUtils2.VoiceNoteCard's surface: a row with the play/pause button, the
 * waveform (played part by position over the note's duration; a tap seeks through onSeek) and
 * the time, then the summary line when there is one, then the transcription block (transcript, or
 * the transcribe pill that asks callbacks for one). The context the card is given is not needed
 * by its content.
 */
public final class VoiceNoteCardBody implements Function2<Object, Object, Object> {
    private static final int ROW_KEY = 0x566e5277;
    private static final int COLUMN_KEY = 0x566e436c;

    private final String summary;
    private final VoiceMessage message;
    private final StringResolver strings;
    private final PlaybackCallbacks callbacks;
    private final PlayerRef player;
    private final Long position;
    private final Callback1 onSeek;
    private final boolean playing;

    public VoiceNoteCardBody(String summary, VoiceMessage message, StringResolver strings, PlaybackCallbacks callbacks,
            Context context, PlayerRef player, Long position, Callback1 onSeek, boolean playing) {
        this.summary = summary;
        this.message = message;
        this.strings = strings;
        this.callbacks = callbacks;
        this.player = player;
        this.position = position;
        this.onSeek = onSeek;
        this.playing = playing;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // A non-Integer changed value is read as 0. With the low two bits equal to 2, the second
        // argument to shouldExecute is false, so the composer may skip this body.
        int flags = changed instanceof Integer ? (Integer) changed : 0;
        if (!c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            c.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        long textColor = ChatUtils2.textColor((UiComposer) c);
        long duration = VoiceMessages.durationMillis(message);
        // The position is clamped into 0..duration, and a null position counts as 0. For example,
        // position 95000 with duration 90000 gives played 90000 and progress 1.0. A zero duration
        // gives progress 0 rather than a division by zero.
        long played = position != null ? Math.max(0L, Math.min(position.longValue(), duration)) : 0L;
        float progress = duration > 0L ? (float) played / duration : 0.0F;

        // This column node is closed by the endNode at the end of invoke.
        startNode(c, COLUMN_KEY, Columns.columnPolicy(UiDefaults.spacedBy(6.0F), Alignments.START, c, 0),
                Paddings.paddingAll(EmptyModifier.INSTANCE, 12.0F));
        // This row is closed right after the time text, so the summary and transcription fall in
        // the column below it.
        startNode(c, ROW_KEY, Rows.rowPolicy(UiDefaults.spacedBy(8.0F), Alignments.centerVertically, c, 0),
                EmptyModifier.INSTANCE);
        // The toggle always passes this card's player and message. The icon lambda shows Pause
        // while playing is true and Play otherwise.
        Callback0 toggle = ignored -> {
            callbacks.togglePlayback(player, message);
            return kotlin.Unit.INSTANCE;
        };
        Function2<Object, Object, Object> icon = (cc, ch) -> {
            IconKt.Icon(AttachmentIcons.icon(playing ? "Pause" : "Play"), null, EmptyModifier.INSTANCE, textColor,
                    (Composer) cc, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        IconButtonKt.IconButton(toggle, null, true, null, null, icon, c, 0, 0);
        // Weight 1 makes the waveform take the row width left over by the button and the time
        // text.
        ChatUtils2.Waveform(VoiceMessages.bars(message), progress, onSeek,
                (UiModifier) androidx.compose.foundation.layout.b.g(RowWeights.weight(null, EmptyModifier.INSTANCE, 1.0F),
                        36.0F), (UiComposer) c, 0);
        // An unknown duration shows no time. Once played is above 0, the text is
        // formatDuration(played) + " / " + formatDuration(duration); for played 5000 and duration
        // 65000 that is the two formatted values joined by " / ". With nothing played, only the
        // total is shown.
        String time = duration <= 0L ? "" : played > 0L
                ? ChatUtils2.formatDuration(played) + " / " + ChatUtils2.formatDuration(duration)
                : ChatUtils2.formatDuration(duration);
        Texts.Text(time, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, c, 0, 0, 122878);
        endNode(c);
        // Each branch opens a replace group with its own key, so the composer tells the
        // summary-present layout from the empty one.
        if (!summary.isEmpty()) {
            c.startReplaceGroup(0x566e5375);
            Texts.Text(summary, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0,
                    131066);
            c.endReplaceGroup();
        } else {
            c.startReplaceGroup(0x566e4e6f);
            c.endReplaceGroup();
        }
        Transcription transcription = message.attachment.transcription;
        String transcript = transcription != null ? transcription.transcript : null;
        // A transcription the server has not finished is pending; a note without a transcript can ask for one.
        String status = transcription != null && Boolean.FALSE.equals(transcription.isFinal) ? "pending" : null;
        // Only a null or blank transcript offers the transcribe pill. Status is "pending" only
        // when isFinal is explicitly false; a null isFinal gives no status.
        boolean canTranscribe = transcript == null || transcript.trim().isEmpty();
        Callback0 transcribe = ignored -> {
            callbacks.transcribe(message);
            return kotlin.Unit.INSTANCE;
        };
        ChatUtils2.AudioTranscription(transcript, status, canTranscribe, false, transcribe, (UiComposer) c, 0);
        endNode(c);
        return kotlin.Unit.INSTANCE;
    }

    private static void startNode(Composer c, int key, MeasurePolicy policy, Modifier modifier) {
        c.startReplaceGroup(key);
        // The composer's long compound key hash is folded into an int, the value stored on the
        // node.
        int keyHash = Long.hashCode(c.compoundKeyHash);
        PersistentHashMap locals = c.currentCompositionLocalMap();
        NavigationCallbacks materialized = BaseValueWriter.applyModifier(c, modifier);
        c.startReusableNode();
        // While inserting, a fresh node is created. Otherwise the node already at this slot is
        // reused, and the setters below update it.
        if (c.inserting) {
            c.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            c.useNode();
        }
        WorkerUtils.setValue(policy, c, NodeSetters.SET_MEASURE_POLICY);
        WorkerUtils.setValue(locals, c, NodeSetters.SET_LOCALS);
        WorkerUtils.setValue(keyHash, c, NodeSetters.SET_KEY_HASH);
        WorkerUtils.applyNode(c, NodeSetters.SYNC_KEY_HASH);
        WorkerUtils.setValue(materialized, c, NodeSetters.SET_MODIFIER);
    }

    /**
     * Closes the node and then the replace group that startNode opened, the reverse of their
     * opening order.
     */
    private static void endNode(Composer c) {
        c.end(true);
        c.endReplaceGroup();
    }
}
