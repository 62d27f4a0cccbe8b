package ru.caldezo.chat.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The staff member card's view model: loads the staff member through the staff repository off the
 * main thread as soon as it is made; retry loads again (a failed load leaves its message in the
 * state). A staff id below 1 (the route carried none) is an error without a server call.
 */
public final class StaffDetailViewModel extends androidx.lifecycle.ViewModel {
    public final StaffRepository repository;
    public final long staffId;
    public final MutableStateFlow<StaffDetailState> state = StateFlowKt.MutableStateFlow(new StaffDetailState(true, null, null));
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final AtomicBoolean running = new AtomicBoolean();

    public StaffDetailViewModel(StaffRepository repository, long staffId) {
        super();
        this.repository = repository;
        this.staffId = staffId;
        addCloseable("staff-detail-worker", worker::shutdownNow);
        retry();
    }

    /** Loads the staff member again; ignored while a load runs. */
    public void retry() {
        if (staffId < 1) {
            state.setValue(new StaffDetailState(false, null, "Сотрудник не найден."));
            return;
        }
        if (!running.compareAndSet(false, true)) {
            return;
        }
        state.setValue(new StaffDetailState(true, state.getValue().staff, null));
        worker.execute(() -> {
            try {
                StaffMember staff = repository.loadStaff(staffId);
                state.setValue(new StaffDetailState(false, staff, null));
            } catch (Exception e) {
                String message = e.getMessage() != null ? e.getMessage() : "Не удалось загрузить данные.";
                state.setValue(new StaffDetailState(false, state.getValue().staff, message));
            } finally {
                running.set(false);
            }
        });
    }
}
