package ru.caldezo.chat.internal;

/** The checkout action that just succeeded, shown once as feedback on the orders screen. */
public enum FeedbackState {
    OrderCreated,
    ItemAdded,
    ItemRemoved,
    NotesSaved,
    CustomerAssigned,
    PaymentMethodUpdated,
    ServiceTypeUpdated,
    TableAssigned,
    TableReleased,
    OrderCheckedOut
}
