/*
 * Carries an integer code and a kind selector and uses them three ways: as a mapper that returns
 * the code, as a consumer that writes the code into a target, and as a readable message. The kind
 * decides which target accept expects and which message describe builds; kind 0 formats a GATT
 * status, and every other kind formats a bond-state broadcast.
 */
package ru.caldezo.chat.internal;

public final class BluetoothStatus implements Describable, ValueConsumer, ValueMapper {

    public final int kind;
    public final int code;

    /**
     * The first argument is the code and the second the kind, the reverse of the field order
     * above.
     */
    public BluetoothStatus(int i, int i2) {
        this.kind = i2;
        this.code = i;
    }

    /**
     * Always uses kind 2, the GATT request branch of accept; the owner and both callbacks are not
     * kept.
     */
    public BluetoothStatus(RequestOwner owner, int code, RequestCallback callback, RequestCallback callback2) {
        this.kind = 2;
        this.code = code;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument is cast to Integer but otherwise ignored; every call returns the stored
        // code.
        Integer num = (Integer) obj;
        return Integer.valueOf(this.code);
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 2:
                GattRequestState state = (GattRequestState) obj;
                // With kind 2, code 1 also sets flagged before the status is written; other codes
                // leave flagged as it was.
                if (this.code == 1) {
                    state.flagged = true;
                }
                state.status = this.code;
                return;
            // Kind 3 passes the code to setValue, while every kind other than 2 and 3 passes it to
            // setStatus.
            case 3:
                ((StatusListener) obj).setValue(this.code);
                return;
            default:
                ((StatusListener) obj).setStatus(this.code);
                return;
        }
    }

    @Override
    public final String describe() {
        int i = this.code;
        switch (kind) {
            case 0:
                // The code is shown in hex first, so 133 gives Error (0x85): GATT ERROR; codes
                // outside the table go through HashCodeHelper.wrap with an UNKNOWN prefix.
                return "Error (0x" + Integer.toHexString(i) + "): " + switch (i) {
                    case 1 -> "GATT INVALID HANDLE";
                    case 2 -> "GATT READ NOT PERMIT";
                    case 3 -> "GATT WRITE NOT PERMIT";
                    case 4 -> "GATT INVALID PDU";
                    case 5 -> "GATT INSUF AUTHENTICATION";
                    case 6 -> "GATT REQ NOT SUPPORTED";
                    case 7 -> "GATT INVALID OFFSET";
                    case 8 -> "GATT INSUF AUTHORIZATION";
                    case 9 -> "GATT PREPARE Q FULL";
                    case 10 -> "GATT NOT FOUND";
                    case 11 -> "GATT NOT LONG";
                    case 12 -> "GATT INSUF KEY SIZE";
                    case 13 -> "GATT INVALID ATTR LEN";
                    case 14 -> "GATT ERR UNLIKELY";
                    case 15 -> "GATT INSUF ENCRYPTION";
                    case 16 -> "GATT UNSUPPORT GRP TYPE";
                    case 17 -> "GATT INSUF RESOURCE";
                    case 41 -> "GATT PAIRING WITH UNIT KEY NOT SUPPORTED";
                    case 58 -> "GATT CONTROLLER BUSY";
                    case 59 -> "GATT UNACCEPT CONN INTERVAL";
                    case 128 -> "GATT NO RESOURCES";
                    case 129 -> "GATT INTERNAL ERROR";
                    case 130 -> "GATT WRONG STATE";
                    case 131 -> "GATT DB FULL";
                    case 132 -> "GATT BUSY";
                    case 133 -> "GATT ERROR";
                    case 134 -> "GATT CMD STARTED";
                    case 135 -> "GATT ILLEGAL PARAMETER";
                    case 136 -> "GATT PENDING";
                    case 137 -> "GATT AUTH FAIL";
                    case 138 -> "GATT MORE";
                    case 139 -> "GATT INVALID CFG";
                    case 140 -> "GATT SERVICE STARTED";
                    case 141 -> "GATT ENCRYPTED NO MITM";
                    case 142 -> "GATT NOT ENCRYPTED";
                    case 143 -> "GATT CONGESTED";
                    case 253 -> "GATT CCCD CFG ERROR";
                    case 254 -> "GATT PROCEDURE IN PROGRESS";
                    case 255 -> "GATT VALUE OUT OF RANGE";
                    case 34 -> "GATT CONN LMP TIMEOUT";
                    case 147 -> "GATT TIMEOUT";
                    case 257 -> "TOO MANY OPEN CONNECTIONS";
                    default -> HashCodeHelper.wrap("UNKNOWN (", i, ")");
                };
            default:
                // Bond states 10 to 12 have names; for 12 the text ends with BOND_BONDED (12), as
                // the decimal code is appended after any name.
                return "[Broadcast] Action received: android.bluetooth.device.action.BOND_STATE_CHANGED, bond state changed to: " + switch (i) {
                    case 10 -> "BOND_NONE";
                    case 11 -> "BOND_BONDING";
                    case 12 -> "BOND_BONDED";
                    default -> HashCodeHelper.wrap("UNKNOWN (", i, ")");
                } + " (" + i + ")";
        }
    }
}
