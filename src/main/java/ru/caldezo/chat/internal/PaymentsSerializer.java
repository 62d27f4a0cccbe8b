/*
 * Reads and writes Payments as a structure with one element, payments, at index 0, using the
 * descriptor built once in the static block. Decoding loops over element indices from
 * compositeDecoder.h until -1, keeping the last list read. Encoding writes the list unless
 * composite.B is false and s13.m matches it against f82.j.
 */
package ru.caldezo.chat.internal;

import java.util.List;

@iz1
public final class PaymentsSerializer implements un2<Payments> {
    public static final PaymentsSerializer INSTANCE = new PaymentsSerializer();
    public static final int childCount = 8;
    private static final f16 descriptor;

    private PaymentsSerializer() {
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
        return new n53[]{(n53) Payments.childSerializers[0].getValue()};
    }

    @Override
    public final Payments b(et1 decoder) {
        if (decoder != null) {
            e31 compositeDecoder = decoder.b(descriptor);
            i93[] kSerializerArr = Payments.childSerializers;

            int i = 0;
            boolean next = true;
            List list = null;
            while (next) {
                int h = compositeDecoder.h(descriptor);

                // Any index other than 0 or -1 goes to p70.i, and the method returns null.
                if (h != -1) {
                    if (h == 0) {
                        list = (List) compositeDecoder.C(descriptor, 0, (oz1) kSerializerArr[0].getValue(), list);
                        i = 1;
                    } else {
                        p70.i(h);
                        return null;
                    }
                } else {
                    next = false;
                }
            }

            compositeDecoder.c(descriptor);
            // i is 1 once index 0 has been read and 0 otherwise, so Payments receives which
            // element was present.
            return new Payments(i, list);
        } else {
            throw null;
        }
    }

    @Override
    public final void c(m82 encoder, Payments obj) {
        if (encoder != null) {
            if (obj != null) {
                List payments = obj.payments;
                f16 desc = descriptor;
                f31 encodeStructureIndex = encoder.b(desc);

                if (encodeStructureIndex.B(desc) || !s13.m(payments, f82.j)) {
                    encodeStructureIndex.o(desc, 0, (r16) Payments.childSerializers[0].getValue(), payments);
                }

                encodeStructureIndex.c(desc);
            } else {
                throw null;
            }
        } else {
            throw null;
        }
    }

    static {
        // The static block runs after INSTANCE is assigned, since that field is declared first, so
        // the descriptor gets a non-null serializer.
        ay4 ay4Var = new ay4("ru.caldezo.chat.internal.qr4", INSTANCE, 1);
        ay4Var.l("payments", true);
        descriptor = ay4Var;
    }
}
