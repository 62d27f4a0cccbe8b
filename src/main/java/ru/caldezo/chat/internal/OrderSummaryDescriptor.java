/*
 * Hands out the shared ConversationOrderSummarySerializer instance for order summaries.
 */
package ru.caldezo.chat.internal;

public final class OrderSummaryDescriptor {
   public final kotlinx.serialization.KSerializer serializer() {
      return ConversationOrderSummarySerializer.INSTANCE;
   }
}
