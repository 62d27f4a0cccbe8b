/*
 * Encodes and decodes IdName as a structure with two optional, nullable elements, id and name. It
 * writes a field only when it is non-null or the encoder asks for defaults. When reading, it
 * records which fields were present in a bit mask passed to the IdName constructor.
 */
package ru.caldezo.chat.internal;

@ChatRuntimeMarker
public final class IdNameSerializer implements KSerializer2<IdName> {
   public static final IdNameSerializer INSTANCE = new IdNameSerializer();
   public static final int BIT_SIZE;
   private static final SerialDescriptor descriptor;

   static {
      BIT_SIZE = 8;
      // The second argument of each addElement marks the element as optional, so input may leave
      // it out.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.caldezo.chat.internal.rv5", INSTANCE, 2);
      generatedDescriptor.addElement("id", true);
      generatedDescriptor.addElement("name", true);
      descriptor = generatedDescriptor;
   }

   private IdNameSerializer() {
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
      return new Serializer[]{NullSafeEquality.nullable(IdSerializer.INSTANCE), NullSafeEquality.nullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final IdName deserialize(ValueNode decoder) {
      SerialDescriptor descriptor = IdNameSerializer.descriptor;
      CompositeDecoder composite = decoder.bind(descriptor);

      String id = null;
      String name = null;
      // Bit 1 is set when id was read and bit 2 when name was read. Example: input with only name
      // gives 2, and input with both gives 3.
      int bitMask = 0;
      boolean reading = true;

      int index;
      while(reading) {
         // Elements may arrive in any order. Index -1 ends the loop, and any index other than 0 or
         // 1 goes to throwUnknownIndex.
         index = composite.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               id = (String)composite.decodeNullableSerializableElement(descriptor, 0, IdSerializer.INSTANCE, id);
               bitMask |= 1;
               break;
            case 1:
               name = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
               bitMask |= 2;
               break;
            default:
               IllegalStateUtils.throwUnknownIndex(index);
               return null;
         }
      }

      composite.endStructure(descriptor);
      return new IdName(bitMask, id, name);
   }

   @Override
   public final void serialize(Encoder encoder, IdName value) {
      String name = value.name;
      String id = value.id;
      SerialDescriptor descriptor = IdNameSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // A null field is skipped unless the encoder asks for defaults, matching the optional
      // elements on the decoding side.
      if (composite.shouldEncodeElementDefault(descriptor) || id != null) {
         composite.encodeNullableSerializableElement(descriptor, 0, IdSerializer.INSTANCE, id);
      }

      if (composite.shouldEncodeElementDefault(descriptor) || name != null) {
         composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
      }

      composite.endStructure(descriptor);
   }
}
