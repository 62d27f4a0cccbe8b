/*
 * Converts af5 values to and from a structure with two int elements, from_month at index 0 and
 * percent at index 1, both marked optional. deserialize reads elements in whatever order the
 * decoder gives, records each one in a bit mask, and passes the mask to af5's constructor.
 * serialize writes an element only when it is non-zero or the writer asks for defaults.
 */
package ru.caldezo.chat.internal;

@ChatRuntimeMarker
public final class MonthPercentSerializer implements KSerializer2<af5> {
   public static final MonthPercentSerializer INSTANCE = new MonthPercentSerializer();
   public static final int SIZE;
   private static final TypeDescriptor descriptor;

   static {
      SIZE = 8;
      // The last argument is the element count and must match the two addElement calls. The second
      // argument to addElement marks the element as optional.
      GeneratedDescriptor builder = new GeneratedDescriptor("ru.caldezo.chat.internal.af5", INSTANCE, 2);
      builder.addElement("from_month", true);
      builder.addElement("percent", true);
      descriptor = builder;
   }

   private MonthPercentSerializer() {
   }

   @Override
   public final TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public Serializer[] typeParametersSerializers() {
      return KSerializer2.super.typeParametersSerializers();
   }

   @Override
   public final Serializer[] childSerializers() {
      return new Serializer[]{IntValueSerializer.INSTANCE, IntValueSerializer.INSTANCE};
   }

   @Override
   public final af5 deserialize(ValueNode decoder) {
      decoder.getClass();
      TypeDescriptor descriptor = MonthPercentSerializer.descriptor;
      StructureReader reader = decoder.bind(descriptor);
      int fromMonth = 0;
      int percent = 0;
      int mask = 0;
      // The loop runs until nextIndex returns -1, which marks the end of the structure.
      int reading = 1;

      while(reading != 0) {
         int index = reader.nextIndex(descriptor);
         switch (index) {
            case -1:
               reading = 0;
               break;
            case 0:
               fromMonth = reader.readInt(descriptor, 0);
               // Bit 0 records that from_month was present and bit 1 records percent. For example,
               // input holding only percent=5 yields mask 2 with fromMonth left at 0.
               mask |= 1;
               break;
            case 1:
               percent = reader.readInt(descriptor, 1);
               mask |= 2;
               break;
            default:
               // Any index other than 0, 1 or -1 throws, so unexpected elements stop decoding.
               IllegalStateUtils.throwUnknownIndex(index);
               return null;
         }
      }

      reader.end(descriptor);
      return new af5(mask, fromMonth, percent);
   }

   @Override
   public final void serialize(Serializer2 encoder, af5 value) {
      encoder.getClass();
      value.getClass();
      int percent = value.percent;
      int fromMonth = value.fromMonth;
      TypeDescriptor descriptor = MonthPercentSerializer.descriptor;
      StructureWriter writer = encoder.bind(descriptor);
      // Zeros are left out unless defaults are encoded. For example, fromMonth 0 and percent 15
      // writes only element 1.
      if (writer.encodeDefaults(descriptor) || fromMonth != 0) {
         writer.writeInt(0, fromMonth, descriptor);
      }

      if (writer.encodeDefaults(descriptor) || percent != 0) {
         writer.writeInt(1, percent, descriptor);
      }

      writer.end(descriptor);
   }
}
