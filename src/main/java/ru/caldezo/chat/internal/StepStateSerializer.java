/*
 * Converts OrderProgress to and from a six-element structured form: nullable code and label
 * strings, step and total_steps integers, and is_terminal and is_problem flags, all optional. The
 * static block builds the descriptor once for the shared instance. deserialize collects whichever
 * elements arrive together with a bitmask of those seen, and serialize writes each element only
 * when it differs from its default value or the encoder asks for defaults.
 */
package ru.caldezo.chat.internal;

@ChatRuntimeMarker
public final class StepStateSerializer implements KSerializer2<OrderProgress> {
    public static final StepStateSerializer INSTANCE = new StepStateSerializer();
    public static final int stable;
    private static final SerialDescriptor descriptor;

    static {
        stable = 8;
        ClassDescriptorBuilder classDescriptorBuilder = new ClassDescriptorBuilder(
                "ru.caldezo.chat.internal.rc1", INSTANCE, 6);
        // Declaration order fixes the indexes 0 to 5 used in childSerializers, deserialize and
        // serialize; true marks every element optional, so any of them may be absent from the
        // input.
        classDescriptorBuilder.addElement("code", true);
        classDescriptorBuilder.addElement("label", true);
        classDescriptorBuilder.addElement("step", true);
        classDescriptorBuilder.addElement("total_steps", true);
        classDescriptorBuilder.addElement("is_terminal", true);
        classDescriptorBuilder.addElement("is_problem", true);
        descriptor = classDescriptorBuilder;
    }

    private StepStateSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Serializer[] typeParametersSerializers() {
        return KSerializer2.super.typeParametersSerializers();
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{NullSafeEquality.nullable(StringSerializer.INSTANCE),
                NullSafeEquality.nullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE,
                IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final OrderProgress deserialize(ValueNode decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.bind(serialDescriptor);
        String code = null;
        String label = null;
        boolean reading = true;
        // These zero and false starting values are what the constructor receives for any element
        // not present; the mask passed alongside records which ones were actually read.
        int step = 0;
        int totalSteps = 0;
        boolean isTerminal = false;
        boolean isProblem = false;
        // Bits follow the indexes: code 1, label 2, step 4, total_steps 8, is_terminal 16,
        // is_problem 32; input holding only step and is_problem yields 4 + 32 = 36.
        int mask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    code = (String) composite.decodeSerializableElement(
                            serialDescriptor, 0, StringSerializer.INSTANCE, code);
                    mask |= 1;
                    break;
                case 1:
                    label = (String) composite.decodeSerializableElement(
                            serialDescriptor, 1, StringSerializer.INSTANCE, label);
                    mask |= 2;
                    break;
                case 2:
                    step = composite.decodeIntElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    totalSteps = composite.decodeIntElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    isTerminal = composite.decodeBooleanElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    isProblem = composite.decodeBooleanElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                default:
                    // An index outside 0..5 goes to unknownIndex, and this call returns no value.
                    IllegalStateUtils.unknownIndex(index);
                    return null;
            }
        }
        composite.endStructure(serialDescriptor);
        return new OrderProgress(mask, code, label,
                step, totalSteps, isTerminal, isProblem);
    }

    @Override
    public final void serialize(Encoder encoder, OrderProgress value) {
        // Fields are copied into locals before beginStructure; this does not change the output,
        // which follows element indexes.
        boolean isProblem = value.isProblem;
        boolean isTerminal = value.isTerminal;
        int totalSteps = value.totalSteps;
        int step = value.step;
        String label = value.label;
        String code = value.code;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Each check leaves an element out unless the encoder wants defaults or the value differs
        // from the default shown: null for code and label, 1 for step, 5 for total_steps, false
        // for both flags.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || code != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, code);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || label != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, label);
        }
        // For example, step 1 of 5 with no code, label or flags set writes an empty structure,
        // while step 3 of 5 writes only step.
        if (composite.shouldEncodeElementDefault(serialDescriptor) || step != 1) {
            composite.encodeIntElement(2, step, serialDescriptor);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || totalSteps != 5) {
            composite.encodeIntElement(3, totalSteps, serialDescriptor);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || isTerminal) {
            composite.encodeBooleanElement(serialDescriptor, 4, isTerminal);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor) || isProblem) {
            composite.encodeBooleanElement(serialDescriptor, 5, isProblem);
        }
        composite.endStructure(serialDescriptor);
    }
}
