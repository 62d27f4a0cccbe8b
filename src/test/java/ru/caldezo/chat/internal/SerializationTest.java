/*
 * Decodes and encodes several DTOs with the app's shared JSON object. Absent optional fields get
 * defaults and are left out when written, and explicit nulls are dropped on write. Unknown keys,
 * even nested objects, are skipped. A missing required field throws with its name, and a generated
 * serializer works inside a list serializer.
 */
package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.List;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import org.junit.Test;

/** The generated serializers of the first commit, run by the app's JSON object (JsonHolder.json). */
public class SerializationTest {
    /**
     * Uses the app's shared instance, so its settings decide these outcomes.
     */
    private final JsonCodec json = JsonHolder.json;

    @Test
    public void absentOptionalFieldsGetDefaultsAndStayOutOnWrite() {
        // Only status is present: name decodes to "" and the others to null, and writing back
        // gives just the status again.
        ChatUser user = json.decodeFromString(ChatUserSerializer.INSTANCE, "{\"status\":\"online\"}");
        assertEquals("", user.name);
        assertNull(user.emailMasked);
        assertEquals("online", user.status);
        assertNull(user.joinedAt);
        assertEquals("{\"status\":\"online\"}", json.encodeToString(ChatUserSerializer.INSTANCE, user));
    }

    @Test
    public void nullFieldIsLeftOutAndRoundTrips() {
        // The explicit null name is dropped on write, and decoding that output restores null.
        CategoryDto dto = json.decodeFromString(CategorySerializer.INSTANCE,
                "{\"id\":7,\"name\":null,\"short_name\":\"Еда\"}");
        String text = json.encodeToString(CategorySerializer.INSTANCE, dto);
        assertEquals("{\"id\":7,\"short_name\":\"Еда\"}", text);
        CategoryDto back = json.decodeFromString(CategorySerializer.INSTANCE, text);
        assertEquals(Long.valueOf(7), back.id);
        assertNull(back.name);
        assertEquals("Еда", back.shortName);
    }

    @Test
    public void unknownKeysAreSkipped() {
        // The unknown "color" key holds a nested object, and it is skipped whole.
        CategoryDto dto = json.decodeFromString(CategorySerializer.INSTANCE,
                "{\"id\":1,\"color\":{\"r\":255},\"name\":\"Напитки\"}");
        assertEquals(Long.valueOf(1), dto.id);
        assertEquals("Напитки", dto.name);
    }

    @Test
    public void missingRequiredFieldFails() {
        // Only label is given, so decoding fails and the exception lists "code" as missing.
        MissingFieldException e = assertThrows(MissingFieldException.class,
                () -> json.decodeFromString(CodeLabelSerializer.INSTANCE, "{\"label\":\"Основной\"}"));
        assertEquals(List.of("code"), e.getMissingFields());
    }

    @Test
    public void listSerializerOfGeneratedSerializerDecodesList() {
        // The second element has no id, so that field decodes to null.
        List<CategoryDto> list = json.decodeFromString(BuiltinSerializersKt.ListSerializer(CategorySerializer.INSTANCE),
                "[{\"id\":1,\"name\":\"A\"},{\"short_name\":\"B\"}]");
        assertEquals(2, list.size());
        assertEquals("A", list.get(0).name);
        assertNull(list.get(1).id);
        assertEquals("B", list.get(1).shortName);
    }
}
