/*
 * Supplies a value on demand by passing the held ValueSource to ClassArrayUtils.fromSource
 * whenever invoke is called.
 */
package ru.caldezo.chat.internal;

public final class ValueSupplier implements Callback {
    /**
     * Selects a branch in invoke; any value is accepted.
     */
    public final int kind;
    public final ValueSource source;

    public ValueSupplier(ValueSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {

        int source = this.kind;
        ValueSource valueSource = this.source;
        // Every branch makes the same call, so kind does not change the result.
        switch(source) {
            case 0:
                {
                    return ClassArrayUtils.fromSource(valueSource);
                }
            case 1:
                {
                    return ClassArrayUtils.fromSource(valueSource);
                }
            default:
                {
                    return ClassArrayUtils.fromSource(valueSource);
                }
            }
    }
}
