package ru.caldezo.chat.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Voice input for the whole app (one per app container): listens through the platform speech
 * recognizer for one key at a time, publishes what it is doing (state, activeState), the input
 * level while listening (0..1) and, per key, the text with the recognized speech appended
 * (transcripts). Call from the main thread.
 */
public final class SpeechController {
    /** The current SpeechState; the same flow as state, writable here. */
    public final MutableStateFlowImpl activeState = new MutableStateFlowImpl(SpeechState.IDLE);
    public final StateFlowAdapter state = new StateFlowAdapter(activeState);
    private final MutableStateFlowImpl levelFlow = new MutableStateFlowImpl(0.0F);
    /** The input level while recording, 0 (silence) to 1 (loud); 0 otherwise. */
    public final StateFlowAdapter level = new StateFlowAdapter(levelFlow);
    private final MutableStateFlowImpl transcriptsFlow = new MutableStateFlowImpl(Collections.emptyMap());
    /** Key to text: the text given to start with the recognized speech appended. */
    public final StateFlowAdapter transcripts = new StateFlowAdapter(transcriptsFlow);
    /** The recognizer's last error code (SpeechRecognizer.ERROR_*), or 0. */
    public int lastError;
    private SpeechRecognizer recognizer;

    /**
     * Starts listening for key in language. text is what the field holds now (the speech is
     * appended to it); prompt, if given, is shown by recognizers that show one. A running session
     * for another key is cancelled first. Without a recognizer on the device, nothing starts and
     * lastError is ERROR_CLIENT.
     */
    public void start(Context context, String key, String text, String prompt, AppLanguage language) {
        cancel();
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (!SpeechRecognizer.isRecognitionAvailable(app)) {
            lastError = SpeechRecognizer.ERROR_CLIENT;
            return;
        }
        lastError = 0;
        SpeechRecognizer created = SpeechRecognizer.createSpeechRecognizer(app);
        recognizer = created;
        created.setRecognitionListener(new Listener(created, key, text));
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language.tag);
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, false);
        if (prompt != null && !prompt.isEmpty()) {
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, prompt);
        }
        activeState.setValue(new RecordingState(key));
        created.startListening(intent);
    }

    /** Stops listening; what was heard so far is still transcribed. */
    public void stop() {
        SpeechRecognizer current = recognizer;
        Object now = activeState.getValue();
        if (current != null && now instanceof RecordingState) {
            activeState.setValue(new TranscribingState(((RecordingState) now).key));
            levelFlow.setValue(0.0F);
            current.stopListening();
        }
    }

    /** Drops the running session, if any, without a result. */
    public void cancel() {
        SpeechRecognizer current = recognizer;
        recognizer = null;
        if (current != null) {
            current.cancel();
            current.destroy();
        }
        levelFlow.setValue(0.0F);
        activeState.setValue(SpeechState.IDLE);
    }

    private void finish(SpeechRecognizer session) {
        if (recognizer == session) {
            recognizer = null;
            session.destroy();
            levelFlow.setValue(0.0F);
            activeState.setValue(SpeechState.IDLE);
        }
    }

    private final class Listener implements RecognitionListener {
        private final SpeechRecognizer session;
        private final String key;
        private final String text;

        Listener(SpeechRecognizer session, String key, String text) {
            this.session = session;
            this.key = key;
            this.text = text;
        }

        @Override
        public void onReadyForSpeech(Bundle params) {
        }

        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onRmsChanged(float rmsdB) {
            if (recognizer == session) {
                // The recognizer reports roughly -2 (silence) to 10 dB.
                levelFlow.setValue(Math.max(0.0F, Math.min(1.0F, (rmsdB + 2.0F) / 12.0F)));
            }
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
            if (recognizer == session) {
                levelFlow.setValue(0.0F);
                activeState.setValue(new TranscribingState(key));
            }
        }

        @Override
        public void onError(int error) {
            if (recognizer == session) {
                lastError = error;
                finish(session);
            }
        }

        @Override
        public void onResults(Bundle results) {
            if (recognizer != session) {
                return;
            }
            ArrayList<String> heard = results != null ? results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) : null;
            if (heard != null && !heard.isEmpty() && heard.get(0) != null && !heard.get(0).trim().isEmpty()) {
                String spoken = heard.get(0).trim();
                String base = text == null ? "" : text.trim();
                Map<String, String> next = new LinkedHashMap<>((Map<String, String>) transcriptsFlow.getValue());
                next.put(key, base.isEmpty() ? spoken : base + " " + spoken);
                transcriptsFlow.setValue(Collections.unmodifiableMap(next));
            }
            finish(session);
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    }
}
