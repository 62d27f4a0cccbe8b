/*
 * Drives InputConnectionBridge the way a keyboard would. It seeds the field value, opens an
 * InputConnection, sends an insert and then a delete, and checks that each edit is reported
 * through commitCallback and is also kept as the bridge's current textFieldValue.
 */
package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextInputTest {

    @Test
    public void typedTextReachesTheFieldCallback() {
        View view = new View(RuntimeEnvironment.getApplication());
        InputConnectionBridge bridge = new InputConnectionBridge(view, new ViewContext(view), new ImeManager(view));
        List<EditingValue> reported = new ArrayList<>();
        bridge.commitCallback = value -> {
            reported.add((EditingValue) value);
            return Unit.INSTANCE;
        };
        // "Привет" has six characters, so the range 6..6 is a bare cursor at the end, and
        // createInputConnection copies that end into initialSelEnd.
        bridge.textFieldValue = new EditingValue("Привет", TextRangeUtils.range(6, 6), 4);
        EditorInfo info = new EditorInfo();
        InputConnection connection = bridge.createInputConnection(info);
        assertEquals(6, info.initialSelEnd);

        connection.commitText(", мир!", 1);
        // Trace: the commit gives "Привет, мир!" (12 chars) with the cursor at 12. Deleting one
        // char before the cursor drops the "!" and leaves the cursor at 11, which the asserts
        // check.
        connection.deleteSurroundingText(1, 0);

        assertEquals(2, reported.size());
        assertEquals("Привет, мир", reported.get(1).annotatedText.text);
        assertEquals(TextRangeUtils.range(11, 11), reported.get(1).selection);
        assertEquals(reported.get(1), bridge.textFieldValue);
    }
}
