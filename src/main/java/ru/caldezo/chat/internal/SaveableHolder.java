package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function0;

/**
 * What rememberSaveable remembers: the value, the inputs it was made from, and its provider
 * registration in the registry, so the current value is saved under key (through saver) when the
 * state is saved. Forgetting it unregisters the provider.
 */
public final class SaveableHolder implements RememberObserver, Function0<Object> {
    private Saver saver;
    private SaveableStateRegistry registry;
    private String key;
    public Object value;
    public Object[] inputs;
    private SaveableStateRegistry.Entry entry;

    public SaveableHolder(Saver saver, SaveableStateRegistry registry, String key, Object value, Object[] inputs) {
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    /** Takes the latest arguments; a new registry or key moves the registration. */
    public void update(Saver saver, SaveableStateRegistry registry, String key, Object value, Object[] inputs) {
        boolean moved = this.registry != registry || !key.equals(this.key);
        this.saver = saver;
        this.value = value;
        this.inputs = inputs;
        if (moved) {
            unregister();
            this.registry = registry;
            this.key = key;
            register();
        }
    }

    /** The saved form of the current value (the registry asks for it when saving). */
    @Override
    public Object invoke() {
        return saver.save(value);
    }

    private void register() {
        if (registry == null || entry != null) {
            return;
        }
        Object saved = invoke();
        if (saved != null && !registry.canBeSaved(saved)) {
            throw new IllegalArgumentException(saved + " cannot be saved using the current SaveableStateRegistry. The default"
                    + " implementation only supports types which can be stored inside the Bundle. Please consider implementing"
                    + " a custom Saver for this class and pass it to rememberSaveable().");
        }
        entry = registry.registerProvider(key, this);
    }

    private void unregister() {
        if (entry != null) {
            entry.unregister();
            entry = null;
        }
    }

    @Override
    public void onRemembered() {
        register();
    }

    @Override
    public void onForgotten() {
        unregister();
    }
}
