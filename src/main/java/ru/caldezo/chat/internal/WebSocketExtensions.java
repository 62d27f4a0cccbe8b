/*
 * Holds per-message deflate settings: the on flag, optional client and server max window bits, the
 * client and server no-context-takeover flags, and an unknownValues flag. equals, hashCode and
 * toString cover all six fields in declaration order. Two instances are equal exactly when every
 * field matches.
 */
package ru.caldezo.chat.internal;

public final class WebSocketExtensions {
    public final boolean perMessageDeflate;

    /**
     * Null means the value was not given. It compares equal only to another null and contributes 0
     * to the hash.
     */
    public final Integer clientMaxWindowBits;

    public final boolean clientNoContextTakeover;

    public final Integer serverMaxWindowBits;

    public final boolean serverNoContextTakeover;

    public final boolean unknownValues;

    public WebSocketExtensions(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover, Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
        this.perMessageDeflate = perMessageDeflate;
        this.clientMaxWindowBits = clientMaxWindowBits;
        this.clientNoContextTakeover = clientNoContextTakeover;
        this.serverMaxWindowBits = serverMaxWindowBits;
        this.serverNoContextTakeover = serverNoContextTakeover;
        this.unknownValues = unknownValues;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebSocketExtensions)) {
            return false;
        }
        WebSocketExtensions webSocketExtensions = (WebSocketExtensions) obj;
        // Booleans are compared with == and !=. The Integer fields go through areEqual because
        // they may be null and boxed values must not be compared by identity.
        if (this.perMessageDeflate != webSocketExtensions.perMessageDeflate) {
            return false;
        }
        if (!NullSafeEquality.areEqual(this.clientMaxWindowBits, webSocketExtensions.clientMaxWindowBits)) {
            return false;
        }
        if (this.clientNoContextTakeover != webSocketExtensions.clientNoContextTakeover) {
            return false;
        }
        if (!NullSafeEquality.areEqual(this.serverMaxWindowBits, webSocketExtensions.serverMaxWindowBits)) {
            return false;
        }
        return this.serverNoContextTakeover == webSocketExtensions.serverNoContextTakeover && this.unknownValues == webSocketExtensions.unknownValues;
    }

    @Override
    public final int hashCode() {
        // The running hash starts from perMessageDeflate, multiplied by 31 with
        // clientMaxWindowBits added, where null counts as 0. It is then passed to hashBoolean with
        // 31 and clientNoContextTakeover. The server fields follow the same pattern, and
        // unknownValues is added last without a further multiply.
        int iHashCode = StringBuilderUtils.hashBoolean(((Boolean.hashCode(this.perMessageDeflate) * 31) + (this.clientMaxWindowBits == null ? 0 : this.clientMaxWindowBits.hashCode())) * 31, 31, this.clientNoContextTakeover);
        Integer num = this.serverMaxWindowBits;
        return Boolean.hashCode(this.unknownValues) + StringBuilderUtils.hashBoolean((iHashCode + (num != null ? num.hashCode() : 0)) * 31, 31, this.serverNoContextTakeover);
    }

    @Override
    public final String toString() {
        boolean z = this.perMessageDeflate;
        Integer num = this.clientMaxWindowBits;
        boolean z2 = this.clientNoContextTakeover;
        Integer num2 = this.serverMaxWindowBits;
        boolean z3 = this.serverNoContextTakeover;
        boolean z4 = this.unknownValues;
        // The output has the form WebSocketExtensions(perMessageDeflate=true,
        // clientMaxWindowBits=null, …), and null Integers print as the text null.
        StringBuilder sb = new StringBuilder("WebSocketExtensions(perMessageDeflate=");
        sb.append(z);
        sb.append(", clientMaxWindowBits=");
        sb.append(num);
        sb.append(", clientNoContextTakeover=");
        sb.append(z2);
        sb.append(", serverMaxWindowBits=");
        sb.append(num2);
        sb.append(", serverNoContextTakeover=");
        sb.append(z3);
        sb.append(", unknownValues=");
        sb.append(z4);
        sb.append(")");
        return sb.toString();
    }
}
