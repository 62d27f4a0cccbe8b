/*
 * Implements the platform InputConnection over a private copy of one field value. The constructor
 * unpacks the selection and composing ranges from longs (start in the high 32 bits, end in the
 * low), the editing calls change that copy, and value() packs it again. Each edit goes through
 * edit(), which wraps it in a batch, so the callback gets onValueChanged once, when the outermost
 * batch closes. After closeConnection, edits, batches, editor actions and key events are refused.
 */
package ru.caldezo.chat.internal;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

/**
 * The connection an IME edits a text field through (Compose's RecordingInputConnection). It edits
 * its own copy of the field's value (text, selection, composing region) and reports every new value
 * to its callback, once per batch edit; editor actions, key events and closing go to the callback
 * as well.
 */
public final class ImeInputConnection implements InputConnection {
    public final CommitCallback callback;
    public final boolean autoCorrect;
    public final ImeSession session;
    public final Pipeline layout;
    public final SelectionState selectionState;
    private String text;
    /**
     * The selection may be reversed (start after end); min() and max() give its ordered bounds.
     */
    private int selectionStart;
    private int selectionEnd;
    /**
     * A value of -1 in both composition fields means there is no composing region.
     */
    private int compositionStart = -1;
    private int compositionEnd = -1;
    /**
     * batchDepth counts nested beginBatchEdit calls; changed marks an edit that has not yet been
     * reported.
     */
    private int batchDepth;
    private boolean changed;
    private boolean active = true;

    public ImeInputConnection(EditingValue value, CommitCallback callback, boolean autoCorrect, ImeSession session,
            Pipeline layout, SelectionState selectionState) {
        this.callback = callback;
        this.autoCorrect = autoCorrect;
        this.session = session;
        this.layout = layout;
        this.selectionState = selectionState;
        this.text = value.annotatedText.text;
        // Example: a selection from 2 to 5 arrives as (2L << 32) | 5, so the shift gives 2 and the
        // mask gives 5.
        this.selectionStart = (int) (value.selection >> 32);
        this.selectionEnd = (int) (value.selection & 0xffffffffL);
        if (value.composition != null) {
            compositionStart = (int) (value.composition >> 32);
            compositionEnd = (int) (value.composition & 0xffffffffL);
        }
    }

    /** The value as edited so far. */
    public EditingValue value() {
        // A null composition tells the field that there is no composing region.
        Long composition = compositionStart < 0 ? null : TextRangeUtils.range(compositionStart, compositionEnd);
        return new EditingValue(new AnnotatedText(text), TextRangeUtils.range(selectionStart, selectionEnd), composition);
    }

    /**
     * If the IME already has a batch open, the report waits for that batch's own endBatchEdit. Any
     * edit counts as a change, even one that leaves the value the same. Once the connection is
     * closed, nothing runs and false is returned.
     */
    private boolean edit(Runnable change) {
        if (!active) {
            return false;
        }
        beginBatchEdit();
        change.run();
        changed = true;
        endBatchEdit();
        return true;
    }

    private int min() {
        return Math.min(selectionStart, selectionEnd);
    }

    private int max() {
        return Math.max(selectionStart, selectionEnd);
    }

    private static int clamp(int index, int length) {
        return Math.max(0, Math.min(index, length));
    }

    /** Replaces the composing region (or the selection) with newText; the cursor goes where newCursor says. */
    private void replace(CharSequence newText, int newCursor, boolean compose) {
        int start;
        int end;
        // The composing region is replaced if there is one; otherwise the selection is, so
        // committing over a selection overwrites it.
        if (compositionStart >= 0) {
            start = Math.min(compositionStart, compositionEnd);
            end = Math.max(compositionStart, compositionEnd);
        } else {
            start = min();
            end = max();
        }
        String inserted = newText.toString();
        text = text.substring(0, start) + inserted + text.substring(end);
        // Composing empty text leaves no composing region.
        if (compose && !inserted.isEmpty()) {
            compositionStart = start;
            compositionEnd = start + inserted.length();
        } else {
            compositionStart = -1;
            compositionEnd = -1;
        }
        // A positive newCursor counts from after the inserted text; zero or a negative value
        // counts from its start. Example: "abc" with the cursor at 1, inserting "XY", gives
        // "aXYbc"; newCursor 1 puts the cursor at 1+2+1-1 = 3, 0 puts it at 1 and -1 at 0. The
        // clamp keeps the cursor inside the new text.
        int cursor = newCursor > 0 ? start + inserted.length() + newCursor - 1 : start + newCursor;
        cursor = clamp(cursor, text.length());
        selectionStart = cursor;
        selectionEnd = cursor;
    }

    @Override
    public boolean commitText(CharSequence newText, int newCursorPosition) {
        return edit(() -> replace(newText, newCursorPosition, false));
    }

    @Override
    public boolean setComposingText(CharSequence newText, int newCursorPosition) {
        return edit(() -> replace(newText, newCursorPosition, true));
    }

    @Override
    public boolean setComposingRegion(int start, int end) {
        return edit(() -> {
            // Both bounds are ordered and clamped to the text; an empty range clears the composing
            // region rather than making an empty one.
            int from = clamp(Math.min(start, end), text.length());
            int to = clamp(Math.max(start, end), text.length());
            compositionStart = from == to ? -1 : from;
            compositionEnd = from == to ? -1 : to;
        });
    }

    @Override
    public boolean finishComposingText() {
        return edit(() -> {
            compositionStart = -1;
            compositionEnd = -1;
        });
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        return edit(() -> {
            int start = min();
            int end = max();
            // Deletes around the selection but keeps the selected text itself. Negative lengths
            // count as zero, and both ends stop at the text bounds. Example: "hello world" with
            // the cursor at 5, before 2 and after 1, leaves "hel" + "world" = "helworld" with the
            // cursor at 3.
            int after = Math.min(end + Math.max(0, afterLength), text.length());
            int before = Math.max(start - Math.max(0, beforeLength), 0);
            text = text.substring(0, before) + text.substring(start, end) + text.substring(after);
            selectionStart = before + (selectionStart - start);
            selectionEnd = before + (selectionEnd - start);
            compositionStart = -1;
            compositionEnd = -1;
        });
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        // Turns code point counts into char counts by stepping back from the selection start and
        // forward from its end, so a surrogate pair counts as one; the steps stop at the text
        // ends, and the delegate does the active check.
        int start = min();
        int end = max();
        int before = 0;
        for (int i = 0, index = start; i < beforeLength && index > 0; i++) {
            int next = text.offsetByCodePoints(index, -1);
            before += index - next;
            index = next;
        }
        int after = 0;
        for (int i = 0, index = end; i < afterLength && index < text.length(); i++) {
            int next = text.offsetByCodePoints(index, 1);
            after += next - index;
            index = next;
        }
        return deleteSurroundingText(before, after);
    }

    @Override
    public boolean setSelection(int start, int end) {
        return edit(() -> {
            // Each end is clamped on its own, so a reversed selection stays reversed; the
            // composing region is left as it is.
            selectionStart = clamp(start, text.length());
            selectionEnd = clamp(end, text.length());
        });
    }

    @Override
    public CharSequence getTextBeforeCursor(int n, int flags) {
        // Reads start from the ordered selection bounds and ignore the flags.
        int start = min();
        return text.substring(Math.max(0, start - n), start);
    }

    @Override
    public CharSequence getTextAfterCursor(int n, int flags) {
        int end = max();
        return text.substring(end, Math.min(text.length(), end + n));
    }

    @Override
    public CharSequence getSelectedText(int flags) {
        return min() == max() ? null : text.substring(min(), max());
    }

    @Override
    public int getCursorCapsMode(int reqModes) {
        return TextUtils.getCapsMode(text, min(), reqModes);
    }

    @Override
    public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
        // The whole text is always sent from offset 0, whatever the request asks; partial offsets
        // of -1 give no partial range.
        ExtractedText extracted = new ExtractedText();
        extracted.text = text;
        extracted.startOffset = 0;
        extracted.partialStartOffset = -1;
        extracted.partialEndOffset = -1;
        extracted.selectionStart = selectionStart;
        extracted.selectionEnd = selectionEnd;
        return extracted;
    }

    @Override
    public boolean commitCompletion(CompletionInfo completion) {
        return false;
    }

    @Override
    public boolean commitCorrection(CorrectionInfo correction) {
        // The text is not changed; the answer only says whether corrections are accepted.
        return active && autoCorrect;
    }

    @Override
    public boolean performEditorAction(int editorAction) {
        if (!active) {
            return false;
        }
        callback.onImeAction(editorAction);
        return true;
    }

    @Override
    public boolean performContextMenuAction(int id) {
        return false;
    }

    @Override
    public boolean beginBatchEdit() {
        if (!active) {
            return false;
        }
        batchDepth++;
        return true;
    }

    @Override
    public boolean endBatchEdit() {
        // An unmatched end returns false and reports nothing.
        if (batchDepth == 0) {
            return false;
        }
        batchDepth--;
        // Only the outermost end reports, and only if something changed. The result is true while
        // a batch is still open.
        if (batchDepth == 0 && changed) {
            changed = false;
            callback.onValueChanged(value());
        }
        return batchDepth > 0;
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        // The callback decides whether the key was handled.
        return active && callback.onKeyEvent(event);
    }

    @Override
    public boolean clearMetaKeyStates(int states) {
        return false;
    }

    @Override
    public boolean reportFullscreenMode(boolean enabled) {
        return false;
    }

    @Override
    public boolean performPrivateCommand(String action, Bundle data) {
        return false;
    }

    @Override
    public boolean requestCursorUpdates(int cursorUpdateMode) {
        return false;
    }

    @Override
    public Handler getHandler() {
        return null;
    }

    @Override
    public void closeConnection() {
        // A second close does nothing, and any change not yet reported is discarded.
        if (active) {
            active = false;
            batchDepth = 0;
            changed = false;
            callback.onConnectionClosed(this);
        }
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        return false;
    }
}
