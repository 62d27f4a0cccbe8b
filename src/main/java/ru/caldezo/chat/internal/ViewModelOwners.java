package ru.caldezo.chat.internal;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * View models in composition: the composition local holding the current view-model store owner
 * (the navigation host provides each back stack entry; none is provided outside it), and the
 * lookup that returns the view model stored under a key in an owner's store, creating it with the
 * given factory the first time. The other lookup names (OwnerLocals, ViewModelStoreOwners,
 * ViewModelLocals, ResultChecks, ViewModelLookup) call these.
 */
public final class ViewModelOwners {
    /** LocalViewModelStoreOwner: null where no owner is provided. */
    public static final ProvidableLocal LocalViewModelStoreOwner = new ProvidableLocal((Function0<Object>) () -> null);

    private ViewModelOwners() {
    }

    /** The owner provided here, or null. */
    public static ViewModelOwner current(Object composer) {
        return (ViewModelOwner) ((Composer) composer).consume(LocalViewModelStoreOwner);
    }

    /** {@code modelClass} as a Java class; it may be a Kotlin KClass or a Java Class. */
    static Class<?> javaClass(Object modelClass) {
        if (modelClass instanceof KClass) {
            return JvmClassMappingKt.getJavaClass((KClass<?>) modelClass);
        }
        return (Class<?>) modelClass;
    }

    /**
     * The view model of {@code modelClass} stored under {@code key} (or the class's default key
     * when null) in {@code owner}'s store; when there is none, or one of another class, {@code
     * factory} creates it with {@code extras} and it is stored.
     */
    public static Object resolve(Object modelClass, ViewModelStoreOwner owner, String key, ViewModelFactory factory,
            ViewModelExtras extras, Object composer) {
        Class<?> type = javaClass(modelClass);
        String storeKey = key != null ? key : "androidx.lifecycle.ViewModelProvider.DefaultKey:" + type.getCanonicalName();
        ViewModelStore store = owner.getViewModelStore();
        androidx.lifecycle.ViewModel existing = store.get(storeKey);
        if (type.isInstance(existing)) {
            return existing;
        }
        CreationExtras creationExtras = extras instanceof CreationExtras ? (CreationExtras) extras : CreationExtras.EMPTY;
        Object created = factory.create(modelClass, creationExtras);
        if (!type.isInstance(created)) {
            throw new IllegalArgumentException("Factory " + factory + " made " + created + ", not a " + type.getName());
        }
        store.put(storeKey, (androidx.lifecycle.ViewModel) created);
        return created;
    }
}
