package ru.caldezo.chat.internal;

/** Creates a view model of the given class (ViewModelProvider.Factory); screens pass one per view model. */
public interface ViewModelFactory {
    /** A new view model of {@code modelClass} (a Java Class or a Kotlin KClass). */
    Object create(Object modelClass, CreationExtras extras);
}
