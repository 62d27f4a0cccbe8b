package ru.caldezo.chat.internal;

/** The view-model lookup under the name the chat and channel screens use; see {@link ViewModelOwners#resolve}. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static Object resolveViewModel(Object modelClass, ViewModelStoreOwner owner, String key, ViewModelFactory factory,
            ViewModelExtras extras, Object composer) {
        return ViewModelOwners.resolve(modelClass, owner, key, factory, extras, composer);
    }

    /** Throws the failure a resumed result holds (see {@link ResultUtils#throwOnFailure}). */
    public static void throwOnFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
