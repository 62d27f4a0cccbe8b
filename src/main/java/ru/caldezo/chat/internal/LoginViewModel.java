package ru.caldezo.chat.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The login screen's view model: the form (typed login and password, running, last error) and the
 * sign-in status. submit signs in through the auth repository off the main thread; success turns
 * the status to signed in, a failure shows its message in the form.
 */
public final class LoginViewModel extends androidx.lifecycle.ViewModel {
    public final AuthRepository repository;
    public final MutableStateFlow<LoginFormState> form = StateFlowKt.MutableStateFlow(new LoginFormState("", "", false, null));
    public final MutableStateFlow<LoginStatus> status = StateFlowKt.MutableStateFlow(LoginStatus.SIGNED_OUT);
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public LoginViewModel(AuthRepository repository) {
        super();
        this.repository = repository;
        addCloseable("login-worker", worker::shutdownNow);
    }

    public void onEmailChanged(String email) {
        LoginFormState f = form.getValue();
        form.setValue(new LoginFormState(email, f.password, f.submitting, null));
    }

    public void onPasswordChanged(String password) {
        LoginFormState f = form.getValue();
        form.setValue(new LoginFormState(f.email, password, f.submitting, null));
    }

    /** Starts a sign-in with the form's values; ignored while one runs or a field is empty. */
    public void submit() {
        LoginFormState f = form.getValue();
        if (!f.canSubmit()) {
            return;
        }
        String email = f.email.trim();
        String password = f.password;
        form.setValue(new LoginFormState(f.email, password, true, null));
        worker.execute(() -> {
            try {
                UserState user = repository.login(email, password);
                LoginFormState now = form.getValue();
                form.setValue(new LoginFormState(now.email, now.password, false, null));
                status.setValue(new LoginStatus(user));
            } catch (Exception e) {
                LoginFormState now = form.getValue();
                String message = e.getMessage() != null ? e.getMessage() : e.toString();
                form.setValue(new LoginFormState(now.email, now.password, false, message));
            }
        });
    }
}
