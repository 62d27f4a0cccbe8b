/*
 * Coroutine-context element whose int kind changes only the key it reports. plus, minusKey and
 * plusElement delegate to Coerce with this element, and fold invokes the operation once, the same
 * way for every kind.
 */
package ru.caldezo.chat.internal;

public final class ContextKeyElement implements CoroutineContext, ContextKey {

    public static final Base64Codec contextKey = new Base64Codec(17);
    public final int kind;
    /**
     * Shared kind-1 instance; getKey on any kind-1 element returns this object, so all kind-1
     * elements share one key.
     */
    public static final ContextKeyElement ioElement = new ContextKeyElement(1);
    /**
     * Shared kind-2 instance; kinds other than 0 and 1 take the default branches, where getKey
     * returns the element itself.
     */
    public static final ContextKeyElement defaultElement = new ContextKeyElement(2);

    public ContextKeyElement(int i) {
        this.kind = i;
    }

    @Override
    public final CoroutineContext plus(ContextKey context) {
        switch (this.kind) {
            case 0:
                return Coerce.plus(this, context);
            case 1:
                return Coerce.plus(this, context);
            default:
                return Coerce.plus(this, context);
        }
    }

    @Override
    public final ConfigBase minusKey(ContextKey key) {
        switch (this.kind) {
            case 0:
                return Coerce.minusKey(this, key);
            case 1:
                return Coerce.minusKey(this, key);
            default:
                return Coerce.minusKey(this, key);
        }
    }

    @Override
    public final ConfigBase plusElement(ConfigBase element) {
        switch (this.kind) {
            case 0:
                return Coerce.plusElement(this, element);
            case 1:
                return Coerce.plusElement(this, element);
            default:
                return Coerce.plusElement(this, element);
        }
    }

    @Override
    public final Object fold(Object initial, ComposeFunction2 operation) {
        switch (this.kind) {
            case 0:
                return operation.invoke(initial, this);
            case 1:
                return operation.invoke(initial, this);
            default:
                return operation.invoke(initial, this);
        }
    }

    /**
     * Key per kind: 0 gives the shared contextKey, 1 gives ioElement, and anything else is its own
     * key, so two separate kind-2 instances report different keys.
     */
    @Override
    public final ContextKey getKey() {
        switch (this.kind) {
            case 0:
                return contextKey;
            case 1:
                return ioElement;
            default:
                return this;
        }
    }
}
