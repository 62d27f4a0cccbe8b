/*
 * Converts a CatalogItemUpdateRequest to and from a structured encoder and decoder, using a class
 * descriptor with a single element, catalog_item, whose value is handled by
 * CatalogEditRequestSerializer. The shared INSTANCE and the static descriptor are built once in
 * the static initializer. deserialize reads element indices until -1 and records in a bitmask
 * whether the element arrived, then passes that mask to the request constructor; serialize always
 * writes the single element.
 */
package ru.caldezo.chat.internal;

@ChatRuntimeMarker
public final class CatalogItemSerializer implements GeneratedFieldSerializer<CatalogItemUpdateRequest> {
    public static final CatalogItemSerializer INSTANCE = new CatalogItemSerializer();
    public static final int stability;
    private static final ClassDescriptor descriptor;

    static {
        stability = 8;
        // The descriptor is given INSTANCE, so INSTANCE must already exist when this block runs;
        // its declaration appears earlier in the class, and static initializers run in textual
        // order.
        GeneratedClassDescriptor generatedDescriptor = new GeneratedClassDescriptor("ru.caldezo.chat.internal.bh0", INSTANCE, 1);
        generatedDescriptor.addElement("catalog_item", false);
        descriptor = generatedDescriptor;
    }

    private CatalogItemSerializer() {
    }

    @Override
    public final ClassDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public FieldSerializer[] typeParametersSerializers() {
        return GeneratedFieldSerializer.super.typeParametersSerializers();
    }

    @Override
    public final FieldSerializer[] childSerializers() {
        return new FieldSerializer[]{CatalogEditRequestSerializer.INSTANCE};
    }

    @Override
    public final CatalogItemUpdateRequest deserialize(ValueNode decoder) {
        decoder.getClass();
        ClassDescriptor sDescriptor = CatalogItemSerializer.descriptor;
        StructureDecoder structureDecoder = decoder.bind(sDescriptor);
        boolean z = true;
        CatalogEditRequest catalogEditRequest = null;
        int mask = 0;
        while (z) {
            int index = structureDecoder.decodeElementIndex(sDescriptor);
            // -1 marks the end of the structure. Any index other than 0 is reported through
            // unknownIndex, and no object is produced.
            if (index == -1) {
                z = false;
            } else {
                if (index != 0) {
                    IllegalStateUtils.unknownIndex(index);
                    return null;
                }
                // The earlier value is passed back in, so a repeated element is decoded with the
                // previous result available. Mask value 1 tells the constructor the field was
                // present; the mask stays 0 if the input had no catalog_item.
                catalogEditRequest = (CatalogEditRequest) structureDecoder.decodeElement(sDescriptor, 0, CatalogEditRequestSerializer.INSTANCE, catalogEditRequest);
                mask = 1;
            }
        }
        // endStructure runs after the loop and before the object is built, so the decoder closes
        // the structure even when the element was absent.
        structureDecoder.endStructure(sDescriptor);
        return new CatalogItemUpdateRequest(mask, catalogEditRequest);
    }

    @Override
    public final void serialize(ValueEncoder encoder, CatalogItemUpdateRequest value) {
        encoder.getClass();
        value.getClass();
        ClassDescriptor sDescriptor = CatalogItemSerializer.descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(sDescriptor);
        structureEncoder.encodeElement(sDescriptor, 0, CatalogEditRequestSerializer.INSTANCE, value.catalogItem);
        structureEncoder.endStructure(sDescriptor);
    }
}
