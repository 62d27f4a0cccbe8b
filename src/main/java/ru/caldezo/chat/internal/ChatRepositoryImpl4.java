package ru.caldezo.chat.internal;

/** A step of the catalog item creation flow (MenuUiState.createStep); the ChatSettings constants are the steps. */
public interface ChatRepositoryImpl4 {
}
