/*
 * Supplies a descriptor for SparseArray<Parcelable> but supports neither direction: serialize and
 * deserialize both throw IllegalArgumentException with a message built from the descriptor's
 * serial name. The single INSTANCE is the only object created, since the constructor is private.
 */
package ru.caldezo.chat.internal;

import android.os.Parcelable;
import android.util.SparseArray;

public final class SparseArrayParcelableSerializer implements Serializer {
   public static final SparseArrayParcelableSerializer INSTANCE = new SparseArrayParcelableSerializer();
   private static final TypeDescriptor descriptor;

   private SparseArrayParcelableSerializer() {
   }

   @Override
   public TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(ValueEncoder encoder, Object value) {
      // Passes to encodeSparseArray, which throws; a value that is not a SparseArray fails the
      // cast first with ClassCastException.
      this.encodeSparseArray(encoder, (SparseArray)value);
   }

   @Override
   public SparseArray<Parcelable> deserialize(ValueNode decoder) {
      String message = SerializationErrors.decodeNotSupported(INSTANCE.getDescriptor().getSerialName(), decoder);
      throw new IllegalArgumentException(message.toString());
   }

   public void encodeSparseArray(ValueEncoder encoder, SparseArray<Parcelable> value) {
      String message = SerializationErrors.encodeNotSupported(encoder, INSTANCE.getDescriptor().getSerialName());
      throw new IllegalArgumentException(message.toString());
   }

   static {
      // Built with an empty array of child descriptors.
      TypeDescriptor built = Descriptors.build("android.util.SparseArray<android.os.Parcelable>", new TypeDescriptor[0]);
      descriptor = built;
   }
}
