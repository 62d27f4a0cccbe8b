package ru.caldezo.chat.internal;

import java.util.List;

/**
 * What the medical services screen shows: whether the list loads, the account's services
 * (ServiceRef), the load's error, whether the account may not manage them (not its owner), whether
 * the add choice is open, the service in the editor, the reference picker, and how many loads
 * have completed.
 */
public final class MedicalServicesState {
    public final boolean loading;
    public final List services;
    public final String error;
    public final boolean notOwner;
    public final boolean addChoiceOpen;
    public final ServiceDetails selectedService;
    public final ServiceSelection slot;
    public final int loads;

    public MedicalServicesState(boolean loading, List services, String error, boolean notOwner, boolean addChoiceOpen,
            ServiceDetails selectedService, ServiceSelection slot, int loads) {
        this.loading = loading;
        this.services = services;
        this.error = error;
        this.notOwner = notOwner;
        this.addChoiceOpen = addChoiceOpen;
        this.selectedService = selectedService;
        this.slot = slot;
        this.loads = loads;
    }

    /**
     * A copy where each value whose bit in mask is set (bit 0 loading ... bit 7 loads) keeps the
     * state's own value, and each other one takes the given value.
     */
    public static MedicalServicesState copy$default(MedicalServicesState state, boolean loading, List services, String error,
            boolean notOwner, boolean addChoiceOpen, ServiceDetails selectedService, ServiceSelection slot, int loads, int mask) {
        return new MedicalServicesState(
                (mask & 1) != 0 ? state.loading : loading,
                (mask & 2) != 0 ? state.services : services,
                (mask & 4) != 0 ? state.error : error,
                (mask & 8) != 0 ? state.notOwner : notOwner,
                (mask & 16) != 0 ? state.addChoiceOpen : addChoiceOpen,
                (mask & 32) != 0 ? state.selectedService : selectedService,
                (mask & 64) != 0 ? state.slot : slot,
                (mask & 128) != 0 ? state.loads : loads);
    }

    @Override
    public String toString() {
        return "MedicalServicesState(loading=" + loading + ", services=" + services + ", error=" + error + ", notOwner=" + notOwner
                + ", slot=" + slot + ")";
    }
}
