/*
 * Lazily supplies layout objects for a ComposeHost, with the `constructor` tag choosing what is
 * produced. Tags 0 and 1 register a named value under the host's key and read it back from a
 * holder that the setter fills. Tag 2 computes the positioner box from the provider's measured
 * node.
 */
package ru.caldezo.chat.internal;

public final class ProviderThunk implements Callback {
    public final int constructor;
    public final ComposeHost owner;
    public final ChatContext context;

    public ProviderThunk(ComposeHost owner, ChatContext context, int constructor) {
        this.constructor = constructor;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        ChatContext context = this.context;
        ComposeHost owner = this.owner;
        switch (this.constructor) {
            case 0: {
                DataKey bodyKey = owner.bodyKey;
                LazyInit init = new LazyInit(2, context);
                ValueHolder holder = new ValueHolder();
                // The result is read straight after register returns, so register must fill the
                // holder before returning; otherwise the null check below throws.
                owner.host.register("dataBuilder", bodyKey, new ValueSetter(holder, 1, init));
                Object result = holder.value;
                if (result == null) {
                    NullSafeEquality.throwUninitialized("result");
                    throw null;
                }
                return (DataBuilder) result;
            }
            case 1: {
                DataKey positionerKey = owner.positionerKey;
                // The positioner is supplied by this same class with tag 2, which does the actual
                // box computation.
                ProviderThunk positioner = new ProviderThunk(owner, context, 2);
                ValueHolder holder = new ValueHolder();
                owner.host.register("positioner", positionerKey, new ValueSetter(holder, 1, positioner));
                Object result = holder.value;
                if (result == null) {
                    NullSafeEquality.throwUninitialized("result");
                    throw null;
                }
                return (Box) result;
            }
            default: {
                Measured attached = null;
                Measured measured = (Measured) owner.provider.compute();
                // An unattached measurement yields Box.EMPTY instead of a layout box.
                if (measured.isAttached()) attached = measured;
                if (attached == null) return Box.EMPTY;
                // toRoot(0L) maps the node's local origin to root coordinates, and the layout box
                // is shifted by that offset.
                return context.layoutFor(attached).translate(attached.toRoot(0L));
            }
        }
    }
}
