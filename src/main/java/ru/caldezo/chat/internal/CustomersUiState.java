package ru.caldezo.chat.internal;

/**
 * The customers screen's state under the name the screen casts it to; {@link ClientFormState}
 * is it (the state of {@link CustomerViewModel}).
 */
public abstract class CustomersUiState {
    protected CustomersUiState() {
    }
}
