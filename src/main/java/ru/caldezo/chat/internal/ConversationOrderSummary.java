/*
 * Immutable snapshot of an order, built through a constructor that takes a presence mask, seen,
 * with one bit per field. Only id is required. Every absent field gets a default: null for most, a
 * fresh OrderTotals for totals, and the shared empty list for items and itemsPreview.
 * childSerializers supplies lazily created serializers for the two list fields. equals, hashCode
 * and toString each walk the same 21 fields in declaration order, so equal summaries hash alike.
 */
package ru.caldezo.chat.internal;

import java.util.List;

@SerializableModel
public final class ConversationOrderSummary {
   public static final OrderSummaryCompanion Companion = new OrderSummaryCompanion();
   /**
    * One slot per field in declaration order. Only the slots for items (index 12) and itemsPreview
    * (index 13) hold serializers; the other 19 stay null.
    */
   public static final LazyValue[] childSerializers;
   /**
    * The only required field: the constructor rejects a mask with bit 0 clear, and hashCode calls
    * id.hashCode() without a null check.
    */
   public final String id;
   public final String number;
   public final String kind;
   public final OrderStatus status;
   public final OrderStatus paymentStatus;
   public final OrderStatus fulfillmentStatus;
   public final OrderProgress progress;
   public final String shippingMethod;
   public final String paymentMethod;
   /**
    * Never defaulted to null: an absent totals becomes a new OrderTotals, and hashCode
    * dereferences it directly.
    */
   public final OrderTotals totals;
   public final Integer itemsCount;
   public final Integer itemsQuantity;
   /**
    * items and itemsPreview default to the shared EmptyListValue rather than null when their bits
    * (0x1000 and 0x2000) are clear.
    */
   public final List items;
   public final List itemsPreview;
   public final CheckoutInfo checkout;
   public final String createdAt;
   public final String confirmedAt;
   public final String paidAt;
   public final String shippedAt;
   public final String deliveredAt;
   public final String cancelledAt;

   static {
      // Both list serializers are wrapped in lazy values in PUBLICATION mode, so they are built on
      // first use rather than during class initialisation.
      LazySerializerFactory itemsFactory = new LazySerializerFactory(29);
      LazyMode mode = LazyMode.PUBLICATION;
      childSerializers = new LazyValue[]{null, null, null, null, null, null, null, null, null, null, null, null,
            LazyFactory.create(mode, itemsFactory), LazyFactory.create(mode, new OrderItemsSerializerFactory(0)),
            null, null, null, null, null, null, null};
   }

   /**
    * Field i is taken from its argument only when bit i of seen is set. For example, number is bit
    * 1 (0x2), totals is bit 9 (0x200) and cancelledAt is bit 20 (0x100000); otherwise the argument
    * is ignored and the default applies. With seen = 0x201, id and totals come from the arguments
    * and every other field keeps its default.
    */
   public ConversationOrderSummary(int seen, String id, String number, String kind, OrderStatus status,
         OrderStatus paymentStatus, OrderStatus fulfillmentStatus, OrderProgress progress, String shippingMethod,
         String paymentMethod, OrderTotals totals, Integer itemsCount, Integer itemsQuantity, List items,
         List itemsPreview, CheckoutInfo checkout, String createdAt, String confirmedAt, String paidAt,
         String shippedAt, String deliveredAt, String cancelledAt) {
      // Бит 0 (id) обязателен, остальные поля получают значения по умолчанию
      if (1 != (seen & 1)) {
         // Passes the full mask, the required mask 1 and the serializer's descriptor to build the
         // missing-field error.
         SerializationHelper.throwMissingFieldException(seen, 1, ConversationOrderSummarySerializer.INSTANCE.descriptor());
         throw null;
      }
      this.id = id;
      if ((seen & 2) == 0) {
         this.number = null;
      } else {
         this.number = number;
      }
      if ((seen & 4) == 0) {
         this.kind = null;
      } else {
         this.kind = kind;
      }
      if ((seen & 8) == 0) {
         this.status = null;
      } else {
         this.status = status;
      }
      if ((seen & 0x10) == 0) {
         this.paymentStatus = null;
      } else {
         this.paymentStatus = paymentStatus;
      }
      if ((seen & 0x20) == 0) {
         this.fulfillmentStatus = null;
      } else {
         this.fulfillmentStatus = fulfillmentStatus;
      }
      if ((seen & 0x40) == 0) {
         this.progress = null;
      } else {
         this.progress = progress;
      }
      if ((seen & 0x80) == 0) {
         this.shippingMethod = null;
      } else {
         this.shippingMethod = shippingMethod;
      }
      if ((seen & 0x100) == 0) {
         this.paymentMethod = null;
      } else {
         this.paymentMethod = paymentMethod;
      }
      if ((seen & 0x200) == 0) {
         this.totals = new OrderTotals();
      } else {
         this.totals = totals;
      }
      if ((seen & 0x400) == 0) {
         this.itemsCount = null;
      } else {
         this.itemsCount = itemsCount;
      }
      if ((seen & 0x800) == 0) {
         this.itemsQuantity = null;
      } else {
         this.itemsQuantity = itemsQuantity;
      }
      int itemsBit = seen & 0x1000;
      // A single EmptyListValue instance serves both absent lists, so defaulted summaries share
      // it.
      EmptyListValue empty = EmptyListValue.INSTANCE;
      if (itemsBit == 0) {
         this.items = empty;
      } else {
         this.items = items;
      }
      if ((seen & 0x2000) == 0) {
         this.itemsPreview = empty;
      } else {
         this.itemsPreview = itemsPreview;
      }
      if ((seen & 0x4000) == 0) {
         this.checkout = null;
      } else {
         this.checkout = checkout;
      }
      if ((0x8000 & seen) == 0) {
         this.createdAt = null;
      } else {
         this.createdAt = createdAt;
      }
      if ((0x10000 & seen) == 0) {
         this.confirmedAt = null;
      } else {
         this.confirmedAt = confirmedAt;
      }
      if ((0x20000 & seen) == 0) {
         this.paidAt = null;
      } else {
         this.paidAt = paidAt;
      }
      if ((0x40000 & seen) == 0) {
         this.shippedAt = null;
      } else {
         this.shippedAt = shippedAt;
      }
      if ((0x80000 & seen) == 0) {
         this.deliveredAt = null;
      } else {
         this.deliveredAt = deliveredAt;
      }
      if ((seen & 0x100000) == 0) {
         this.cancelledAt = null;
         return;
      }
      this.cancelledAt = cancelledAt;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof ConversationOrderSummary)) {
         return false;
      }
      ConversationOrderSummary other = (ConversationOrderSummary) o;
      if (!ObjectUtils.areEqual(id, other.id)) {
         return false;
      }
      if (!ObjectUtils.areEqual(number, other.number)) {
         return false;
      }
      if (!ObjectUtils.areEqual(kind, other.kind)) {
         return false;
      }
      if (!ObjectUtils.areEqual(status, other.status)) {
         return false;
      }
      if (!ObjectUtils.areEqual(paymentStatus, other.paymentStatus)) {
         return false;
      }
      if (!ObjectUtils.areEqual(fulfillmentStatus, other.fulfillmentStatus)) {
         return false;
      }
      if (!ObjectUtils.areEqual(progress, other.progress)) {
         return false;
      }
      if (!ObjectUtils.areEqual(shippingMethod, other.shippingMethod)) {
         return false;
      }
      if (!ObjectUtils.areEqual(paymentMethod, other.paymentMethod)) {
         return false;
      }
      if (!ObjectUtils.areEqual(totals, other.totals)) {
         return false;
      }
      if (!ObjectUtils.areEqual(itemsCount, other.itemsCount)) {
         return false;
      }
      if (!ObjectUtils.areEqual(itemsQuantity, other.itemsQuantity)) {
         return false;
      }
      if (!ObjectUtils.areEqual(items, other.items)) {
         return false;
      }
      if (!ObjectUtils.areEqual(itemsPreview, other.itemsPreview)) {
         return false;
      }
      if (!ObjectUtils.areEqual(checkout, other.checkout)) {
         return false;
      }
      if (!ObjectUtils.areEqual(createdAt, other.createdAt)) {
         return false;
      }
      if (!ObjectUtils.areEqual(confirmedAt, other.confirmedAt)) {
         return false;
      }
      if (!ObjectUtils.areEqual(paidAt, other.paidAt)) {
         return false;
      }
      if (!ObjectUtils.areEqual(shippedAt, other.shippedAt)) {
         return false;
      }
      if (!ObjectUtils.areEqual(deliveredAt, other.deliveredAt)) {
         return false;
      }
      if (!ObjectUtils.areEqual(cancelledAt, other.cancelledAt)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int result = id.hashCode() * 31;
      int zero = 0;
      String number = this.number;
      int h2 = (result + (number == null ? 0 : number.hashCode())) * 31;
      String kind = this.kind;
      int h3 = (h2 + (kind == null ? 0 : kind.hashCode())) * 31;
      OrderStatus status = this.status;
      int h4 = (h3 + (status == null ? 0 : status.hashCode())) * 31;
      OrderStatus paymentStatus = this.paymentStatus;
      int h5 = (h4 + (paymentStatus == null ? 0 : paymentStatus.hashCode())) * 31;
      OrderStatus fulfillmentStatus = this.fulfillmentStatus;
      int h6 = (h5 + (fulfillmentStatus == null ? 0 : fulfillmentStatus.hashCode())) * 31;
      OrderProgress progress = this.progress;
      int h7 = (h6 + (progress == null ? 0 : progress.hashCode())) * 31;
      String shippingMethod = this.shippingMethod;
      int h8 = (h7 + (shippingMethod == null ? 0 : shippingMethod.hashCode())) * 31;
      String paymentMethod = this.paymentMethod;
      int h9 = (h8 + (paymentMethod == null ? 0 : paymentMethod.hashCode())) * 31;
      int h10 = (totals.hashCode() + h9) * 31;
      Integer itemsCount = this.itemsCount;
      int h11 = (h10 + (itemsCount == null ? 0 : itemsCount.hashCode())) * 31;
      Integer itemsQuantity = this.itemsQuantity;
      // items and itemsPreview are folded in through DataClassHelpers.hashWith with multiplier 31,
      // keeping their place in the chain between itemsQuantity and checkout.
      int h12 = DataClassHelpers.hashWith(DataClassHelpers.hashWith((h11 + (itemsQuantity == null ? 0 : itemsQuantity.hashCode())) * 31, 31, items), 31, itemsPreview);
      CheckoutInfo checkout = this.checkout;
      int h13 = (h12 + (checkout == null ? 0 : checkout.hashCode())) * 31;
      String createdAt = this.createdAt;
      int h14 = (h13 + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
      String confirmedAt = this.confirmedAt;
      int h15 = (h14 + (confirmedAt == null ? 0 : confirmedAt.hashCode())) * 31;
      String paidAt = this.paidAt;
      int h16 = (h15 + (paidAt == null ? 0 : paidAt.hashCode())) * 31;
      String shippedAt = this.shippedAt;
      int h17 = (h16 + (shippedAt == null ? 0 : shippedAt.hashCode())) * 31;
      String deliveredAt = this.deliveredAt;
      int h18 = (h17 + (deliveredAt == null ? 0 : deliveredAt.hashCode())) * 31;
      String cancelledAt = this.cancelledAt;
      return h18 + (cancelledAt != null ? cancelledAt.hashCode() : zero);
   }

   @Override
   public final String toString() {
      StringBuilder builder = DataClassHelpers.startToString("ConversationOrderSummary(id=", id, ", number=", number, ", kind=");
      builder.append(kind);
      builder.append(", status=");
      builder.append(status);
      builder.append(", paymentStatus=");
      builder.append(paymentStatus);
      builder.append(", fulfillmentStatus=");
      builder.append(fulfillmentStatus);
      builder.append(", progress=");
      builder.append(progress);
      builder.append(", shippingMethod=");
      builder.append(shippingMethod);
      builder.append(", paymentMethod=");
      builder.append(paymentMethod);
      builder.append(", totals=");
      builder.append(totals);
      builder.append(", itemsCount=");
      builder.append(itemsCount);
      builder.append(", itemsQuantity=");
      builder.append(itemsQuantity);
      builder.append(", items=");
      builder.append(items);
      builder.append(", itemsPreview=");
      builder.append(itemsPreview);
      builder.append(", checkout=");
      builder.append(checkout);
      builder.append(", createdAt=");
      builder.append(createdAt);
      builder.append(", confirmedAt=");
      // The arguments alternate between a value and the label of the field that follows it, so a
      // label here must stay next to the value of the preceding field.
      DataClassHelpers.appendFields(builder, confirmedAt, ", paidAt=", paidAt, ", shippedAt=");
      DataClassHelpers.appendFields(builder, shippedAt, ", deliveredAt=", deliveredAt, ", cancelledAt=");
      return ToStringHelpers.finish(builder, cancelledAt, ")");
   }
}
