/*
 * Updates a client form's UI state flow in response to results, with kind choosing one of four
 * handlers. Kinds 0 and 2 take a Boolean and rebuild the state from it. Kind 1 and every other
 * kind take a Throwable and store a Russian error message, for a failed client creation or a
 * failed phone check respectively. Each update reads the flow's current value, builds a changed
 * copy and repeats compareAndSet until no other writer has replaced the value in between, then
 * returns Unit.INSTANCE.
 */
package ru.caldezo.chat.internal;

import java.io.IOException;

public final class ClientErrorMapper implements ResultCallback {
    /**
     * 0 and 2 expect a Boolean, 1 and any other value expect a Throwable; an argument of the wrong
     * type throws ClassCastException.
     */
    public final int kind;

    public final ClientFormModel owner;

    public ClientErrorMapper(ClientFormModel model, int i) {
        this.kind = i;
        this.owner = model;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                boolean z = (boolean) ((Boolean) obj).booleanValue();
                MutableStateFlow mutableStateFlow = owner.uiState;
                Object value;
                ClientFormState updated;
                // If another writer changes the flow between getValue and compareAndSet, the copy
                // is rebuilt from the newer value, so that writer's change is kept.
                do {
                    value = mutableStateFlow.getValue();
                    ClientFormState state = (ClientFormState) value;
                    // The Boolean only chooses the copy arguments: true passes true as the
                    // eleventh argument after the state, where the false branch passes false in
                    // every boolean slot.
                    updated = z ? ClientFormState.copy(state, null, null, null, false, false, false, null, false, null, false, true, null, null, null, null, false, false, 0, 0, null, 2078719) : ClientFormState.copy(state, null, null, null, false, false, false, null, false, null, false, false, null, null, null, null, false, false, 0, 0, null, 2095103);
                } while (!mutableStateFlow.compareAndSet(value, updated));
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable th = (Throwable) obj;
                // getClass() throws NullPointerException for a null Throwable before the flow is
                // touched.
                th.getClass();
                MutableStateFlow mutableStateFlow2 = owner.uiState;
                Object value2;
                ClientFormState state2;
                String str;
                // The message is computed inside the loop, so parseError runs again on each
                // compareAndSet retry; the chosen text goes into the copied state.
                do {
                    value2 = mutableStateFlow2.getValue();
                    state2 = (ClientFormState) value2;
                    // IOException is tested first, so a network failure never reaches the HTTP
                    // status mapping.
                    if (th instanceof IOException) {
                        str = "Нет связи с сервером. Клиент не создан.";
                    } else {
                        str = "Не удалось создать клиента. Попробуйте еще раз.";
                        // An exception that is neither IOException nor HttpStatusException keeps
                        // this generic try-again text.
                        if (th instanceof HttpStatusException) {
                            HttpStatusException httpError = (HttpStatusException) th;
                            int status = httpError.status;
                            ApiErrorBody errorBody = ClientFormModel.parseError(httpError);
                            // At each step the status is tested before the body code, and the
                            // first match wins: 401 with code validation_error gives the
                            // session-expired text, while 400 with code rate_limited gives the
                            // too-many-requests text. When parseError returns null, only the
                            // status decides.
                            if (status == 401) {
                                str = "Сессия истекла. Войдите снова.";
                            } else if (status == 403 || Intrinsics.areEqual(errorBody != null ? errorBody.code : null, "customer_create_denied")) {
                                str = "У вас нет прав создавать клиентов в этом проекте.";
                            } else if (status == 422 || Intrinsics.areEqual(errorBody != null ? errorBody.code : null, "validation_error")) {
                                str = "Проверьте ФИО, телефон и пол клиента.";
                            } else if (status == 429 || Intrinsics.areEqual(errorBody != null ? errorBody.code : null, "rate_limited")) {
                                str = "Слишком много запросов. Подождите и попробуйте снова.";
                            } else if (500 <= status && status < 600) {
                                str = "Сервер временно недоступен. Попробуйте позже.";
                            }
                        }
                    }
                } while (!mutableStateFlow2.compareAndSet(value2, ClientFormState.copy(state2, null, null, null, false, false, false, null, false, null, false, false, null, null, str, null, false, false, 0, 0, null, 2078719)));
                return Unit.INSTANCE;
            }
            case 2: {
                boolean z2 = (boolean) ((Boolean) obj).booleanValue();
                MutableStateFlow mutableStateFlow3 = owner.uiState;
                Object value3;
                ClientFormState updated3;
                do {
                    value3 = mutableStateFlow3.getValue();
                    ClientFormState state3 = (ClientFormState) value3;
                    // Same pattern as kind 0, but true lands in the tenth argument after the state
                    // instead of the eleventh.
                    updated3 = z2 ? ClientFormState.copy(state3, null, null, null, false, false, false, null, false, null, true, false, null, null, null, null, false, false, 0, 0, null, 2067455) : ClientFormState.copy(state3, null, null, null, false, false, false, null, false, null, false, false, null, null, null, null, false, false, 0, 0, null, 2096127);
                } while (!mutableStateFlow3.compareAndSet(value3, updated3));
                return Unit.INSTANCE;
            }
            // Phone-check counterpart of kind 1: the checks run in the same order with the same
            // 401, 403, 429 and 5xx texts, but the IOException, fallback and 422 texts speak of
            // the phone check, and copy receives a different final argument.
            default: {
                Throwable th2 = (Throwable) obj;
                th2.getClass();
                MutableStateFlow mutableStateFlow4 = owner.uiState;
                Object value4;
                ClientFormState state4;
                String str2;
                do {
                    value4 = mutableStateFlow4.getValue();
                    state4 = (ClientFormState) value4;
                    if (th2 instanceof IOException) {
                        str2 = "Нет связи с сервером. Телефон не проверен.";
                    } else {
                        str2 = "Не удалось проверить телефон. Попробуйте еще раз.";
                        if (th2 instanceof HttpStatusException) {
                            HttpStatusException httpError2 = (HttpStatusException) th2;
                            int status2 = httpError2.status;
                            ApiErrorBody errorBody2 = ClientFormModel.parseError(httpError2);
                            if (status2 == 401) {
                                str2 = "Сессия истекла. Войдите снова.";
                            } else if (status2 == 403 || Intrinsics.areEqual(errorBody2 != null ? errorBody2.code : null, "customer_create_denied")) {
                                str2 = "У вас нет прав создавать клиентов в этом проекте.";
                            } else if (status2 == 422 || Intrinsics.areEqual(errorBody2 != null ? errorBody2.code : null, "validation_error")) {
                                str2 = "Проверьте номер телефона клиента.";
                            } else if (status2 == 429 || Intrinsics.areEqual(errorBody2 != null ? errorBody2.code : null, "rate_limited")) {
                                str2 = "Слишком много запросов. Подождите и попробуйте снова.";
                            } else if (500 <= status2 && status2 < 600) {
                                str2 = "Сервер временно недоступен. Попробуйте позже.";
                            }
                        }
                    }
                } while (!mutableStateFlow4.compareAndSet(value4, ClientFormState.copy(state4, null, null, null, false, false, false, null, false, null, false, false, null, null, str2, null, false, false, 0, 0, null, 2079743)));
                return Unit.INSTANCE;
            }
        }
    }
}
