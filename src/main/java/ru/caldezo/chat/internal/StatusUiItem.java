/*
 * Holds one status post as shown in the UI. id and kind are required, and the other text fields
 * may be null. copy$default makes a copy that always takes a new sendState and, depending on the
 * mask, keeps or replaces localMediaUri; every other field is copied unchanged. equals and
 * hashCode use all nine fields.
 */
package ru.caldezo.chat.internal;

public final class StatusUiItem {
   public final String id;
   public final String kind;
   public final String text;
   public final String backgroundColor;
   /**
    * Boxed so that a missing font is null.
    */
   public final Integer font;
   public final String localMediaUri;
   /**
    * Timestamp in milliseconds since the epoch.
    */
   public final long postedAtEpochMs;
   /**
    * Expiry time in milliseconds since the epoch.
    */
   public final long expiresAtEpochMs;
   public final MessageStatus sendState;

   public StatusUiItem(String id, String kind, String text, String backgroundColor, Integer font, String localMediaUri, long postedAtEpochMs, long expiresAtEpochMs, MessageStatus sendState) {
      id.getClass();
      kind.getClass();
      this.id = id;
      this.kind = kind;
      this.text = text;
      this.backgroundColor = backgroundColor;
      this.font = font;
      this.localMediaUri = localMediaUri;
      this.postedAtEpochMs = postedAtEpochMs;
      this.expiresAtEpochMs = expiresAtEpochMs;
      this.sendState = sendState;
   }

   // Copies the item with a new send state; bit 0x20 of mask keeps the current localMediaUri.
   public static StatusUiItem copy$default(StatusUiItem item, String localMediaUri, MessageStatus sendState, int mask) {
      String id = item.id;
      String kind = item.kind;
      String text = item.text;
      String backgroundColor = item.backgroundColor;
      Integer font = item.font;
      // With mask 0x20 the argument is ignored and the current URI is kept. With mask 0 the
      // argument is used even if it is null, which clears the URI.
      String mediaUri = (mask & 0x20) != 0 ? item.localMediaUri : localMediaUri;
      long postedAtEpochMs = item.postedAtEpochMs;
      long expiresAtEpochMs = item.expiresAtEpochMs;
      id.getClass();
      kind.getClass();
      // sendState always comes from the argument, so passing null clears it in the copy.
      return new StatusUiItem(id, kind, text, backgroundColor, font, mediaUri, postedAtEpochMs, expiresAtEpochMs, sendState);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof StatusUiItem) {
            StatusUiItem item = (StatusUiItem)other;
            // Timestamps are compared as primitive values. sendState is compared by reference with
            // ==.
            if (NullSafeEquality.areEqual(this.id, item.id) && NullSafeEquality.areEqual(this.kind, item.kind) && NullSafeEquality.areEqual(this.text, item.text) && NullSafeEquality.areEqual(this.backgroundColor, item.backgroundColor) && NullSafeEquality.areEqual(this.font, item.font) && NullSafeEquality.areEqual(this.localMediaUri, item.localMediaUri) && this.postedAtEpochMs == item.postedAtEpochMs && this.expiresAtEpochMs == item.expiresAtEpochMs && this.sendState == item.sendState) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int result = StringBuilderUtils.hashString(this.id.hashCode() * 31, this.kind, 31);
      String text = this.text;
      int withText = (result + (text == null ? 0 : text.hashCode())) * 31;
      String backgroundColor = this.backgroundColor;
      int withColor = (withText + (backgroundColor == null ? 0 : backgroundColor.hashCode())) * 31;
      Integer font = this.font;
      int withFont = (withColor + (font == null ? 0 : font.hashCode())) * 31;
      String localMediaUri = this.localMediaUri;
      int withTimes = StringBuilderUtils.hashLong(StringBuilderUtils.hashLong((withFont + (localMediaUri != null ? localMediaUri.hashCode() : 0)) * 31, 31, this.postedAtEpochMs), 31, this.expiresAtEpochMs);
      // sendState is dereferenced here, so hashCode throws if it is null, even though the
      // constructor accepts null.
      return this.sendState.hashCode() + withTimes;
   }

   @Override
   public final String toString() {
      // Produces "StatusUiItem(id=…, kind=…, …, sendState=…)" with every field in order.
      StringBuilder builder = StringBuilderUtils.startBuilder("StatusUiItem(id=", this.id, ", kind=", this.kind, ", text=");
      StringBuilderUtils.appendFields(builder, this.text, ", backgroundColor=", this.backgroundColor, ", font=");
      builder.append(this.font);
      builder.append(", localMediaUri=");
      builder.append(this.localMediaUri);
      builder.append(", postedAtEpochMs=");
      builder.append(this.postedAtEpochMs);
      builder.append(", expiresAtEpochMs=");
      builder.append(this.expiresAtEpochMs);
      builder.append(", sendState=");
      builder.append(this.sendState);
      builder.append(")");
      return builder.toString();
   }
}
