package ru.caldezo.chat.internal;

/** The view-model lookup under the name the login, staff and customer screens use; see {@link ViewModelOwners#resolve}. */
public final class ViewModelLookup {
    private ViewModelLookup() {
    }

    public static Object get(Object modelClass, ViewModelStoreOwner owner, String key, ViewModelFactory factory,
            ViewModelExtras extras, Object composer) {
        return ViewModelOwners.resolve(modelClass, owner, key, factory, extras, composer);
    }
}
