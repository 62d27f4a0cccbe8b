package ru.caldezo.chat.internal;

/** CustomerDetailMedical's serializer under the name the customer serializer uses (ProvidedSerializer does the work). */
public final class CustomerDetailMedicalSerializer {
    public static final ProvidedSerializer INSTANCE = ProvidedSerializer.INSTANCE;

    private CustomerDetailMedicalSerializer() {
    }
}
