/*
 * Checks that TextDecorationSpan sets a TextPaint's underline and strike-through flags from its
 * two constructor arguments, turning on the one asked for and turning off the other.
 */
package ru.caldezo.chat.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.TextPaint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// A span needs no app: the plain Application keeps this test apart from MonkeyChatApplication.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextDecorationSpanTest {
    @Test
    public void spanSetsAndClearsBothDecorations() {
        TextPaint paint = new TextPaint();
        new TextDecorationSpan(true, false).updateDrawState(paint);
        assertTrue(paint.isUnderlineText());
        assertFalse(paint.isStrikeThruText());

        // The same paint is reused on purpose. It still has underline on from the first span, so
        // this step proves the span also clears a flag, not only sets it.
        new TextDecorationSpan(false, true).updateDrawState(paint);
        assertFalse(paint.isUnderlineText());
        assertTrue(paint.isStrikeThruText());
    }
}
