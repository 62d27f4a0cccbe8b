/*
 * Keeps the state of a services list in a mutable state flow, which is exposed through uiState
 * wrapping the same flow, and starts loading as soon as it is built. Loading and sign-in each run
 * as a coroutine launched in the view model's own scope. The static errorMessage turns any failure
 * into one of a few fixed Russian messages for the user.
 */
package ru.caldezo.chat.internal;

import java.io.IOException;
import java.util.Map;

public final class ErrorAwareViewModel extends ViewModelBase {

    public Map items;

    public CoroutineJob scanJob;

    public final ServicesRepository repository;

    public final MutableStateFlow mutableState;
    public final StateFlowAdapter uiState;

    public ErrorAwareViewModel(ServicesRepository repository) {
        super();
        // Throws NullPointerException at once if repository is null, before any field is assigned.
        repository.getClass();
        this.repository = repository;
        // This is the state observers see first: the leading flag is true, the list is empty, and
        // every other field is null, false or zero.
        this.mutableState = ChatUtils2.wrapValue(
            new MedicalServicesState(
                true,
                EmptyList.INSTANCE,
                null,
                false,
                false,
                null,
                null,
                0
            )
        );
        this.uiState = new StateFlowAdapter(this.mutableState);
        this.items = EmptyMap.INSTANCE;
        // Called last, so the coroutine it launches finds repository, state and items already set,
        // and loading begins without any caller action.
        refresh();
    }

    /**
     * Checks the error's type in order. Any IOException gives the no-connection text. An
     * HttpException with status 401, 403 or 422 gives the text for that status. Every other
     * status, a null error and every other throwable fall through to the generic failure text. The
     * view model argument is only null-checked.
     */
    public static final String errorMessage(ErrorAwareViewModel errorAwareViewModel, Throwable error) {
        errorAwareViewModel.getClass();
        if (error instanceof IOException) {
            return
                    "Нет связи с сервером. Проверьте интернет.";
        }
        if (error instanceof HttpException) {
            int code = ((HttpException) error).statusCode;
            if (code == 401) {
                return
                        "Сессия истекла. Войдите снова.";
            }
            if (code == 403) {
                return
                        "Доступно только владельцу аккаунта.";
            }
            if (code == 422) {
                return
                        "Проверьте заполненные поля.";
            }
        }
        return
                "Не удалось выполнить операцию.";
    }

    public final void refresh() {
        CoroutineLauncher.launch(
                ViewModelScopes.viewModelScope(this),
                null,
                null,
                new RefreshCoroutine(
                        this,
                        null,
                        23
                ),
                3
        );
    }

    /**
     * Launches the sign-in coroutine with the given credentials.
     */
    public final void signIn(String login, String password){
        CoroutineLauncher.launch(
                ViewModelScopes.viewModelScope(this),
                null,
                null,
                new SignInCoroutine(
                        this,
                        login,
                        password,
                        null,
                        17
                ),
                3
        );
    }
}
