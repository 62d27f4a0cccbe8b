/*
 * Gives ClientErrorMapper a ClientFormModel and checks the form state it leaves behind. Built with
 * 0, it starts creation; built with 1, it turns a failure into the form's error text. httpError
 * builds HTTP failures from a status code and a JSON body, and an IOException is used for a failed
 * connection.
 */
package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

/** Create customer (job 20): a failed creation becomes the form's error line through the first commit's ClientErrorMapper. */
public class CreateCustomerErrorTest {

    private static HttpStatusException httpError(int code, String body) {
        // Only the status code and message are set; every other response part is null.
        HttpResponse raw = new HttpResponse(null, null, "error", code, null, null, null, null, null, null, null, 0L, 0L, null, null);
        ErrorBody errorBody = new ErrorBody(new ResponseBody("application/json", body.getBytes(StandardCharsets.UTF_8)));
        return new HttpStatusException(new ApiResponse<>(raw, null, errorBody));
    }

    @Test
    public void creationFailureSetsMessageAndEndsCreating() {
        ClientFormModel model = new ClientFormModel(new ClientFormState("", List.of(), List.of(), false, false, false, null, false,
                "+79990001122", false, false, null, null, "старая ошибка", null, true, false, 1, 0, CustomerSource.Phone));
        // With 0, invoke(true) marks the form as creating and clears the old error, keeping the
        // entered phone.
        new ClientErrorMapper(model, 0).invoke(true);
        ClientFormState creating = (ClientFormState) model.uiState.getValue();
        assertTrue(creating.creating);
        assertNull(creating.error);
        assertEquals("+79990001122", creating.createPhone);

        ClientErrorMapper onError = new ClientErrorMapper(model, 1);
        // A 403 with an empty JSON object yields the permission message and ends creating.
        onError.invoke(httpError(403, "{}"));
        ClientFormState denied = (ClientFormState) model.uiState.getValue();
        assertEquals("У вас нет прав создавать клиентов в этом проекте.", denied.error);
        assertFalse(denied.creating);

        // The body's code counts even when the status alone names no case.
        onError.invoke(httpError(400, "{\"code\":\"validation_error\"}"));
        assertEquals("Проверьте ФИО, телефон и пол клиента.", ((ClientFormState) model.uiState.getValue()).error);

        // A transport failure with no HTTP status gets the connection message.
        onError.invoke(new IOException("connection refused"));
        assertEquals("Нет связи с сервером. Клиент не создан.", ((ClientFormState) model.uiState.getValue()).error);
    }
}
