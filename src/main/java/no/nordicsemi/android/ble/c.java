/*
 * Request action whose type picks what goes onto the context's queue: type 0 enqueues the shared
 * EmptyResult and any other type a new ValueResult around ValueFactory.fromCode(5).
 */
package no.nordicsemi.android.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import ru.caldezo.chat.internal.EmptyResult;
import ru.caldezo.chat.internal.RequestAction;
import ru.caldezo.chat.internal.RequestContext;
import ru.caldezo.chat.internal.ValueFactory;
import ru.caldezo.chat.internal.ValueResult;

public final class c implements RequestAction {
    /**
     * Only 0 selects the empty result, so the type 1 that class b passes in goes to the default
     * branch.
     */
    public final int a;
    public final BluetoothGatt b;

    public c(final BluetoothGatt gatt, final int type) {
        this.a = type;
        this.b = gatt;
    }

    @Override
    public final void perform(final RequestContext context) {
        BluetoothDevice device = b.getDevice();
        switch (a) {
            case 0:
                context.queue.enqueue(EmptyResult.INSTANCE);
                return;
            default:
                context.queue.enqueue(new ValueResult(ValueFactory.fromCode(5)));
        }
    }
}
