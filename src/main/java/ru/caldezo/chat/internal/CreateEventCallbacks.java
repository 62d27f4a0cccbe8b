/*
 * Holds, as final fields, the handlers the create-visit form calls; it does no work itself, and
 * each handler is stored exactly as passed to the constructor. Callback0 fields take no argument
 * and Callback1 fields take one value.
 */
package ru.caldezo.chat.internal;

/**
 * The callbacks of the create-visit form of the schedule screen: cancel and submit, time, date,
 * visit reason, duration and profile, the customer and service pickers, and the new-patient form.
 */
public final class CreateEventCallbacks {
    /**
     * Form-level actions come first; the time, date, visit reason, duration and profile handlers
     * that follow each take one argument.
     */
    public final Callback0 onCancel;
    public final Callback0 onSubmit;
    public final Callback1 onTimeChange;
    public final Callback1 onDateChange;
    public final Callback1 onVisitReasonChange;
    public final Callback1 onDurationChange;
    public final Callback1 onProfileSelect;
    /**
     * Customer picker group: open and close take nothing, while query change and pick take one
     * argument.
     */
    public final Callback0 onOpenCustomerPicker;
    public final Callback0 onCloseCustomerPicker;
    public final Callback1 onCustomerQueryChange;
    public final Callback1 onPickCustomer;
    /**
     * Service picker group; unlike the customer picker, it can also remove one service
     * (onRemoveService) or clear them all (onClearServices).
     */
    public final Callback0 onOpenServicePicker;
    public final Callback0 onCloseServicePicker;
    public final Callback1 onServiceQueryChange;
    public final Callback1 onPickService;
    public final Callback1 onRemoveService;
    public final Callback0 onClearServices;
    /**
     * New-patient sub-form: opening and updating take one argument, submit and cancel take none.
     */
    public final Callback1 onOpenNewPatient;
    public final Callback1 onUpdateNewPatient;
    public final Callback0 onSubmitNewPatient;
    public final Callback0 onCancelNewPatient;

    /**
     * Twenty-one arguments in field order. Swapping two of the same type, such as
     * onOpenCustomerPicker and onCloseCustomerPicker, compiles but wires the wrong action.
     */
    public CreateEventCallbacks(Callback0 onCancel, Callback0 onSubmit, Callback1 onTimeChange, Callback1 onDateChange,
            Callback1 onVisitReasonChange, Callback1 onDurationChange, Callback1 onProfileSelect,
            Callback0 onOpenCustomerPicker, Callback0 onCloseCustomerPicker, Callback1 onCustomerQueryChange,
            Callback1 onPickCustomer, Callback0 onOpenServicePicker, Callback0 onCloseServicePicker,
            Callback1 onServiceQueryChange, Callback1 onPickService, Callback1 onRemoveService, Callback0 onClearServices,
            Callback1 onOpenNewPatient, Callback1 onUpdateNewPatient, Callback0 onSubmitNewPatient,
            Callback0 onCancelNewPatient) {
        this.onCancel = onCancel;
        this.onSubmit = onSubmit;
        this.onTimeChange = onTimeChange;
        this.onDateChange = onDateChange;
        this.onVisitReasonChange = onVisitReasonChange;
        this.onDurationChange = onDurationChange;
        this.onProfileSelect = onProfileSelect;
        this.onOpenCustomerPicker = onOpenCustomerPicker;
        this.onCloseCustomerPicker = onCloseCustomerPicker;
        this.onCustomerQueryChange = onCustomerQueryChange;
        this.onPickCustomer = onPickCustomer;
        this.onOpenServicePicker = onOpenServicePicker;
        this.onCloseServicePicker = onCloseServicePicker;
        this.onServiceQueryChange = onServiceQueryChange;
        this.onPickService = onPickService;
        this.onRemoveService = onRemoveService;
        this.onClearServices = onClearServices;
        this.onOpenNewPatient = onOpenNewPatient;
        this.onUpdateNewPatient = onUpdateNewPatient;
        this.onSubmitNewPatient = onSubmitNewPatient;
        this.onCancelNewPatient = onCancelNewPatient;
    }
}
