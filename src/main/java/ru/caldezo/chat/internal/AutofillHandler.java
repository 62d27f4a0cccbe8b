/*
 * Routes text-field input into a TextFieldController, with the `constructor` tag picking one of
 * four actions. Tag 0 applies an autofill value, tag 1 offers the current suggestion, tag 2
 * replaces the text with an input event's text, and tag 3 inserts event text at the selection. Tag
 * 3 updates the field through the IME session's result callback when one is set; otherwise it
 * edits the stored value itself. All paths read and write the owner's shared `ime` session.
 */
package ru.caldezo.chat.internal;

import android.view.autofill.AutofillValue;

import java.util.List;

public final class AutofillHandler implements Callback0 {
    public final int constructor;
    public final TextFieldController owner;

    public AutofillHandler(TextFieldController owner, int constructor) {
        this.constructor = constructor;
        this.owner = owner;
    }

    /**
     * The marker argument is ignored; this constructor always selects the insert action, tag 3.
     */
    public AutofillHandler(TextFieldController textFieldController, MarkerArg marker) {
        this.constructor = 3;
        this.owner = textFieldController;
    }

    @Override
    public final Object invoke(Object input) {
        CharSequence data = null;
        boolean handled = false;
        TextFieldController owner = this.owner;
        switch (this.constructor) {
            case 0: {
                AutofillEvent event = (AutofillEvent) input;
                // Marks the session as composing and focused before the text is replaced.
                owner.ime.composing.setValue(Boolean.TRUE);
                owner.ime.focused.setValue(Boolean.TRUE);
                ImeSession imeSession = owner.ime;
                AutofillValue autofillValue = event.value;
                if (autofillValue.isText()) {
                    // A non-text autofill value leaves `data` null, and null is passed on as the
                    // new text.
                    data = autofillValue.getTextValue();
                }
                TextFieldController.updateText(imeSession, (String) data, owner.readOnly, owner.enabled);
                return Boolean.TRUE;
            }
            case 1: {
                List list = (List) input;
                // Returns true only when a suggestion existed and its text was appended to the
                // caller's list.
                if (owner.ime.suggestion() != null) {
                    Suggestion suggestion = owner.ime.suggestion();
                    list.add(suggestion.text);
                    handled = true;
                }
                return handled;
            }
            case 2: {
                InputEvent inputEvent = (InputEvent) input;
                TextFieldController.updateText(owner.ime, inputEvent.text, owner.readOnly, owner.enabled);
                return Boolean.TRUE;
            }
            default: {
                InputEvent inputEvent = (InputEvent) input;
                // A read-only or disabled field is left untouched, and false is returned.
                if (!owner.readOnly && owner.enabled) {
                    ResultCallback resultCallback = owner.ime.callback;
                    if (resultCallback != null) {
                        // With a callback, the transforms are applied by the input method manager,
                        // and the result goes both to the callback and to the update channel.
                        List list = ClassArrayUtils.listOf(new Transform[]{new IdentityTransform(), new ChangeTransform(inputEvent, 1)});
                        ImeSession imeSession = owner.ime;
                        InputMethodManager inputMethodManager = imeSession.inputMethodManager;
                        UpdateChannel channel = imeSession.updates;
                        TextFieldValue newValue = inputMethodManager.apply(list);
                        resultCallback.update(null, newValue);
                        channel.send(newValue);
                    } else {
                        TextFieldValue current = owner.value;
                        String text = current.content.text;
                        long selection = current.selection;
                        int initial = TextContextMenuData.initialValue;
                        // Selection is packed as start in the high 32 bits and end in the low 32
                        // bits. For example, text "hello" with selection 1..3 has that range
                        // replaced by the event.
                        String replaced = StringUtils.replaceRange(text, (int) (selection >> 32), (int) (selection & 0xffffffffL), inputEvent).toString();
                        int start = (int) (owner.value.selection >> 32);
                        // The cursor collapses to just after the inserted text: start 1 plus "XY"
                        // gives a cursor at 3.
                        int cursor = inputEvent.text.length() + start;
                        long range = TextRangeUtils.range(cursor, cursor);
                        owner.ime.updates.send(new TextFieldValue(replaced, range, 4));
                    }
                    handled = true;
                }
                return handled;
            }
        }
    }
}
