/*
 * No-argument action that writes a fixed int into valueState and sets textState according to kind.
 * Kind 0 puts the number's decimal text in textState, and any other kind clears it to "". For
 * example, value 7 with kind 0 gives 7 and "7", and with kind 1 gives 7 and "".
 */
package ru.caldezo.chat.internal;

public final class IntValueUpdater implements Refresher {
    public final int kind;
    public final int value;
    public final ValueState valueState;
    public final ValueState textState;

    /**
     * The value comes first and the kind last, which is the reverse of the field order.
     */
    public IntValueUpdater(int i, ValueState valueState, ValueState textState, int i2) {
        this.kind = i2;
        this.value = i;
        this.valueState = valueState;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        ValueState mutableState = this.textState;
        ValueState mutableState2 = this.valueState;
        int i2 = this.value;
        switch (i) {
            case 0:
                mutableState2.setValue(i2);
                mutableState.setValue(String.valueOf(i2));
                return unit;
            default:
                mutableState2.setValue(i2);
                mutableState.setValue("");
                return unit;
        }
    }
}
