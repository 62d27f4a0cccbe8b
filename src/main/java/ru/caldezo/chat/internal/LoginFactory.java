package ru.caldezo.chat.internal;

/** Makes the login screen's view model over the app's auth repository. */
public final class LoginFactory implements ViewModelFactory {
    public final AuthRepository authRepository;

    public LoginFactory(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }

    @Override
    public Object create(Object modelClass, CreationExtras extras) {
        return new LoginViewModel(authRepository);
    }
}
