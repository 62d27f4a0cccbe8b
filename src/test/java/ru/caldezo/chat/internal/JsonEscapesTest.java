package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JsonEscapesTest {
    @Test
    public void quotesAndEscapesControlCharactersOnly() {
        StringBuilder sb = new StringBuilder();
        JsonEscapes.appendEscaped(sb, "a\"b\\c\n\t\u0001é}");
        assertEquals("\"a\\\"b\\\\c\\n\\t\\u0001é}\"", sb.toString());
    }

    @Test
    public void plainStringIsQuotedWhole() {
        StringBuilder sb = new StringBuilder("x=");
        JsonEscapes.appendEscaped(sb, "Привет");
        assertEquals("x=\"Привет\"", sb.toString());
    }
}
