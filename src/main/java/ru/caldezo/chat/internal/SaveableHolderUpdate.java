package ru.caldezo.chat.internal;

/**
 * Side effects of rememberSaveable by kind. Kind 2: once the composition is applied, hands the
 * holder the saver, registry, key, value and inputs of this pass.
 */
public final class SaveableHolderUpdate implements Callback0 {
    private final SaveableHolder holder;
    private final Saver saver;
    private final SaveableStateRegistry registry;
    private final String key;
    private final Object value;
    private final Object[] inputs;
    private final int kind;

    public SaveableHolderUpdate(SaveableHolder holder, Saver saver, SaveableStateRegistry registry, String key, Object value,
            Object[] inputs, int kind) {
        this.holder = holder;
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object ignored) {
        switch (this.kind) {
            case 2:
                this.holder.update(this.saver, this.registry, this.key, this.value, this.inputs);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("saveable update kind " + this.kind);
        }
    }
}
