/*
 * A callback whose action over one MutableState is fixed by kind at construction. Kinds 0 to 3
 * read the value as a Selection, and kinds 27 and 28 read it as Bounds. Kind 4 flips a Boolean.
 * Other kinds listed in the switch write null, true, false or a ChatCategory and return Unit. Any
 * other kind reads a PickerSelection that must not be null.
 */
package ru.caldezo.chat.internal;

public final class StateResolver implements Callback
{
    public final int kind;
    public final MutableState state;

    public StateResolver(final MutableState state, final int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final MutableState c = this.state;
        switch (kind) {
            case 0: {
                // Each cast throws ClassCastException if the state holds a value of another type.
                return (Selection)c.getValue();
            }
            case 1: {
                return (Selection)c.getValue();
            }
            case 2: {
                return (Selection)c.getValue();
            }
            case 3: {
                return (Selection)c.getValue();
            }
            case 5: {
                c.setValue(null);
                return instance;
            }
            case 6: {
                c.setValue(null);
                return instance;
            }
            case 7: {
                c.setValue(null);
                return instance;
            }
            case 8: {
                c.setValue(ChatCategory.ServiceType);
                return instance;
            }
            case 9: {
                c.setValue(ChatCategory.OrderStatus);
                return instance;
            }
            case 10: {
                c.setValue(ChatCategory.Payment);
                return instance;
            }
            case 13: {
                c.setValue(false);
                return instance;
            }
            case 14: {
                c.setValue(true);
                return instance;
            }
            case 15: {
                c.setValue(true);
                return instance;
            }
            case 16: {
                c.setValue(false);
                return instance;
            }
            case 17: {
                c.setValue(null);
                return instance;
            }
            case 18: {
                c.setValue(null);
                return instance;
            }
            case 19: {
                c.setValue(null);
                return instance;
            }
            case 20: {
                c.setValue(null);
                return instance;
            }
            case 21: {
                c.setValue(null);
                return instance;
            }
            case 22: {
                c.setValue(null);
                return instance;
            }
            case 23: {
                c.setValue(null);
                return instance;
            }
            case 24: {
                c.setValue(true);
                return instance;
            }
            case 25: {
                c.setValue(false);
                return instance;
            }
            case 26: {
                c.setValue(false);
                return instance;
            }
            case 27: {
                return (Bounds)c.getValue();
            }
            case 4: {
                // The value must be a non-null Boolean, since a null would fail when unboxed.
                c.setValue(!(Boolean)c.getValue());
                return instance;
            }
            case 11: {
                c.setValue(null);
                return instance;
            }
            case 12: {
                c.setValue(null);
                return instance;
            }
            case 28: {
                return (Bounds)c.getValue();
            }
            default: {
                // Kinds not listed above, such as 29, end here. When the value is null, the
                // failure helpers are called instead of returning it.
                final PickerSelection value = (PickerSelection) c.getValue();
                PickerSelection result = null;
                if (value != null) {
                    result = value;
                } else {
                    Checks.illegalState("Required value was null.");
                    Preconditions.fail();
                }
                return result;
            }
        }
    }

    /**
     * The value this resolver gives, under the name the route content reads it by (a screen's
     * source of the signed-in user's state, kinds 0 to 3).
     */
    public final Object get() {
        // Just calls invoke, so calling get on a kind that writes performs the write and returns
        // Unit.
        return invoke();
    }
}
