package ru.caldezo.chat.internal;

public final class OrderSummaryDescriptor {
   /**
    * Always returns the same shared serializer instance.
    */
   public final ModelSerializer serializer() {
      return OrderSummaryDescriptorSerializer.INSTANCE;
   }
}
