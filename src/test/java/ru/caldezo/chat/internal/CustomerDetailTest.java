package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** Customer detail (job 21): a customer record with its medical data, read through the first commit's CustomerSerializer. */
public class CustomerDetailTest {
    private final JsonCodec json = JsonHolder.json;

    @Test
    public void customerMedicalDataIsReadAndWrittenBack() {
        zq5 customer = json.decodeFromString(CustomerSerializer.INSTANCE,
                "{\"id\":\"c1\",\"name\":\"Анна\",\"medical\":{\"age\":34,\"allergies\":[\"пенициллин\"],"
                        + "\"blood_group\":\"A+\",\"emergency_contact\":{\"name\":\"Иван\",\"phone\":\"+79990001122\",\"relation\":\"муж\"}}}");
        CustomerDetailMedical medical = customer.medical;
        assertEquals(Integer.valueOf(34), medical.age);
        assertEquals(List.of("пенициллин"), medical.allergies);
        // An absent list is empty, not null: the detail screen tests isEmpty() on it.
        assertTrue(medical.chronicConditions.isEmpty());
        assertEquals("A+", medical.bloodGroup.value);
        assertEquals("+79990001122", medical.emergencyContact.phone);

        String text = json.encodeToString(CustomerSerializer.INSTANCE, customer);
        zq5 back = json.decodeFromString(CustomerSerializer.INSTANCE, text);
        assertEquals(medical, back.medical);

        zq5 noMedical = json.decodeFromString(CustomerSerializer.INSTANCE, "{\"id\":\"c2\"}");
        assertNull(noMedical.medical);
    }
}
