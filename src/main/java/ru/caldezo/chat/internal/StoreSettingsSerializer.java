/*
 * Reads and writes StoreSettings as a two-element structure: store_id at index 0 through kg6.a,
 * and settings at index 1 through PaymentSettingsSerializer. Decoding records each element it
 * meets as a bit in seen and passes that mask to the StoreSettings constructor. Encoding writes
 * store_id only when composite.B is true or the id is non-null, and always writes settings.
 */
package ru.caldezo.chat.internal;

@iz1
public final class StoreSettingsSerializer implements un2<StoreSettings> {
    public static final StoreSettingsSerializer INSTANCE = new StoreSettingsSerializer();
    public static final int childCount = 8;
    private static final f16 descriptor;

    private StoreSettingsSerializer() {
    }

    @Override
    public final f16 a() {
        return descriptor;
    }

    @Override
    public n53[] d() {
        return un2.super.d();
    }

    @Override
    public final n53[] e() {
        // The array order follows the element indices, 0 then 1.
        return new n53[]{s13.z(kg6.a), PaymentSettingsSerializer.INSTANCE};
    }

    @Override
    public final StoreSettings b(et1 decoder) {
        if (decoder != null) {
            f16 desc = descriptor;
            e31 compositeDecoder = decoder.b(desc);
            int seen = 0;
            boolean next = true;
            String str = null;
            PaymentSettings paymentSettings = null;
            while (next) {
                int h = compositeDecoder.h(desc);
                // Example: an input with only settings ends with seen = 2, and one with both gives
                // 3; an unknown index goes to p70.i and the method returns null.
                if (h != -1) {
                    if (h == 0) {
                        str = (String) compositeDecoder.z(desc, 0, kg6.a, str);
                        seen |= 1;
                    } else if (h == 1) {
                        paymentSettings = (PaymentSettings) compositeDecoder.C(desc, 1, PaymentSettingsSerializer.INSTANCE, paymentSettings);
                        seen |= 2;
                    } else {
                        p70.i(h);
                        return null;
                    }
                } else {
                    next = false;
                }
            }
            compositeDecoder.c(desc);
            return new StoreSettings(seen, str, paymentSettings);
        } else {
            throw null;
        }
    }

    @Override
    public final void c(m82 encoder, StoreSettings obj) {
        if (encoder != null) {
            if (obj != null) {
                f16 desc = descriptor;
                f31 composite = encoder.b(desc);
                String str = obj.storeId;
                // A null storeId is skipped unless composite.B(desc) is true; settings has no such
                // check.
                if (composite.B(desc) || str != null) {
                    composite.e(desc, 0, kg6.a, str);
                }
                composite.o(desc, 1, PaymentSettingsSerializer.INSTANCE, obj.settings);
                composite.c(desc);
                return;
            }
            throw null;
        }
        throw null;
    }

    static {
        // Built after INSTANCE is assigned, because that field is declared first; the count 2
        // matches the two names given.
        ay4 ay4Var = new ay4("ru.caldezo.chat.internal.qr6", INSTANCE, 2);
        ay4Var.l("store_id", true);
        ay4Var.l("settings", false);
        descriptor = ay4Var;
    }
}
