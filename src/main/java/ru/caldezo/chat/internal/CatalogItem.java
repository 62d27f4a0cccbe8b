/*
 * Holds one immutable catalog product with 26 fields and is built either directly or by
 * deserialization. The direct constructor rejects a null id, name or any of the six list fields.
 * The mask constructor is used when reading serialized data: bits 0 and 1 (id, name) must be set,
 * and any other field whose bit is clear gets null, or the shared EmptyList for lists. SERIALIZERS
 * supplies lazily built element serializers for the list fields. getDisplayImageUrl picks the
 * first usable image URL, and equals, hashCode and toString cover every field in declaration
 * order.
 */
package ru.caldezo.chat.internal;

import java.util.List;

@Serializable2
public final class CatalogItem {
   /**
    * Shared static companion instance, created once when the class loads.
    */
   public static final CatalogItemCompanion Companion = new CatalogItemCompanion();
   // Lazily created element serializers by field position; null for fields without one.
   public static final LazyValue[] SERIALIZERS;
   public final String id;
   public final String name;
   public final String description;
   public final String productType;
   public final String typeLabel;
   public final String article;
   public final String brand;
   /**
    * Raw list with no element type; its element serializer comes from SERIALIZERS slot 7.
    */
   public final List tags;
   public final String imageUrl;
   public final String thumbnailUrl;
   public final List images;
   public final ProductLabel category;
   public final ProductMeta price;
   public final ProductBrand availability;
   public final String discountType;
   /**
    * Boxed so that a missing discount is null rather than 0.0.
    */
   public final Double discountValue;
   public final String saleStartsAt;
   public final String saleEndsAt;
   public final List badges;
   public final List features;
   public final List variants;
   public final String shareText;
   public final List availableActions;
   public final String createdAt;
   public final String updatedAt;
   /**
    * Has no mask bit, no deserialization parameter and no SERIALIZERS slot, so only the direct
    * constructor can set it.
    */
   public final AvailabilitySync availabilitySync;

   static {
      LazySerializerLambda tagsSerializer = new LazySerializerLambda(23);
      // Every lazy serializer in the array is created with this same mode.
      SafetyMode mode = SafetyMode.PUBLICATION;
      // The 25 slots follow the order of the deserialized fields (id through updatedAt). Only
      // slots 7, 10, 18, 19, 20 and 22 are filled, and they match tags, images, badges, features,
      // variants and availableActions. The lambdas are not run until a lazy value is first read.
      SERIALIZERS = new LazyValue[]{null, null, null, null, null, null, null, Assertions.lazy(mode, tagsSerializer), null, null, Assertions.lazy(mode, new LazySerializerLambda(24)), null, null, null, null, null, null, null, Assertions.lazy(mode, new LazySerializerLambda(25)), Assertions.lazy(mode, new LazySerializerLambda(26)), Assertions.lazy(mode, new LazySerializerLambda(27)), null, Assertions.lazy(mode, new LazySerializerLambda(28)), null, null};
   }

   /**
    * Each getClass() call throws NullPointerException on a null argument, so id, name and the six
    * lists are required here. All other fields may be null. The lists are stored by reference
    * without being copied.
    */
   public CatalogItem(String id, String name, String description, String productType, String typeLabel, String article, String brand, List tags, String imageUrl, String thumbnailUrl, List images, ProductLabel category, ProductMeta price, ProductBrand availability, String discountType, Double discountValue, String saleStartsAt, String saleEndsAt, List badges, List features, List variants, String shareText, List availableActions, String createdAt, String updatedAt, AvailabilitySync availabilitySync) {
      id.getClass();
      name.getClass();
      tags.getClass();
      images.getClass();
      badges.getClass();
      features.getClass();
      variants.getClass();
      availableActions.getClass();
      this.id = id;
      this.name = name;
      this.description = description;
      this.productType = productType;
      this.typeLabel = typeLabel;
      this.article = article;
      this.brand = brand;
      this.tags = tags;
      this.imageUrl = imageUrl;
      this.thumbnailUrl = thumbnailUrl;
      this.images = images;
      this.category = category;
      this.price = price;
      this.availability = availability;
      this.discountType = discountType;
      this.discountValue = discountValue;
      this.saleStartsAt = saleStartsAt;
      this.saleEndsAt = saleEndsAt;
      this.badges = badges;
      this.features = features;
      this.variants = variants;
      this.shareText = shareText;
      this.availableActions = availableActions;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      this.availabilitySync = availabilitySync;
   }

   // Used by deserialization: each bit of mask tells whether the matching field was read.
   public CatalogItem(int mask, String id, String name, String description, String productType, String typeLabel, String article, String brand, List tags, String imageUrl, String thumbnailUrl, List images, ProductLabel category, ProductMeta price, ProductBrand availability, String discountType, Double discountValue, String saleStartsAt, String saleEndsAt, List badges, List features, List variants, String shareText, List availableActions, String createdAt, String updatedAt) {
      // Both bit 0 (id) and bit 1 (name) must be present. For example, mask 0x5 gives 0x5 & 3 = 1,
      // which is not 3, so the missing fields are reported.
      if (3 != (mask & 3)) {
         SerializationHelper.throwMissingFields(mask, 3, CatalogItemSerializer.INSTANCE.getDescriptor());
         // If the helper ever returns, throw null still stops construction with a
         // NullPointerException.
         throw null;
      }

      this.id = id;
      this.name = name;
      // From here on, bit n of mask stands for the n-th field in declaration order, starting at
      // bit 2 (0x4) for description. A clear bit stores null whatever argument was passed.
      if ((mask & 4) == 0) {
         this.description = null;
      } else {
         this.description = description;
      }

      if ((mask & 8) == 0) {
         this.productType = null;
      } else {
         this.productType = productType;
      }

      if ((mask & 0x10) == 0) {
         this.typeLabel = null;
      } else {
         this.typeLabel = typeLabel;
      }

      if ((mask & 0x20) == 0) {
         this.article = null;
      } else {
         this.article = article;
      }

      if ((mask & 0x40) == 0) {
         this.brand = null;
      } else {
         this.brand = brand;
      }

      int tagsBit = mask & 0x80;
      // Absent list fields share the single EmptyList instance instead of null, so code that reads
      // a deserialized item can iterate a missing list directly.
      EmptyList empty = EmptyList.INSTANCE;
      if (tagsBit == 0) {
         this.tags = empty;
      } else {
         this.tags = tags;
      }

      if ((mask & 0x100) == 0) {
         this.imageUrl = null;
      } else {
         this.imageUrl = imageUrl;
      }

      if ((mask & 0x200) == 0) {
         this.thumbnailUrl = null;
      } else {
         this.thumbnailUrl = thumbnailUrl;
      }

      if ((mask & 0x400) == 0) {
         this.images = empty;
      } else {
         this.images = images;
      }

      if ((mask & 0x800) == 0) {
         this.category = null;
      } else {
         this.category = category;
      }

      if ((mask & 0x1000) == 0) {
         this.price = null;
      } else {
         this.price = price;
      }

      if ((mask & 0x2000) == 0) {
         this.availability = null;
      } else {
         this.availability = availability;
      }

      if ((mask & 0x4000) == 0) {
         this.discountType = null;
      } else {
         this.discountType = discountType;
      }

      // 0x8000 is bit 15, which belongs to discountValue, the 16th field.
      if ((0x8000 & mask) == 0) {
         this.discountValue = null;
      } else {
         this.discountValue = discountValue;
      }

      if ((0x10000 & mask) == 0) {
         this.saleStartsAt = null;
      } else {
         this.saleStartsAt = saleStartsAt;
      }

      if ((0x20000 & mask) == 0) {
         this.saleEndsAt = null;
      } else {
         this.saleEndsAt = saleEndsAt;
      }

      if ((0x40000 & mask) == 0) {
         this.badges = empty;
      } else {
         this.badges = badges;
      }

      if ((0x80000 & mask) == 0) {
         this.features = empty;
      } else {
         this.features = features;
      }

      if ((0x100000 & mask) == 0) {
         this.variants = empty;
      } else {
         this.variants = variants;
      }

      if ((0x200000 & mask) == 0) {
         this.shareText = null;
      } else {
         this.shareText = shareText;
      }

      if ((0x400000 & mask) == 0) {
         this.availableActions = empty;
      } else {
         this.availableActions = availableActions;
      }

      if ((0x800000 & mask) == 0) {
         this.createdAt = null;
      } else {
         this.createdAt = createdAt;
      }

      // Bit 24 (0x1000000) is the highest bit in use and belongs to updatedAt, the 25th field.
      if ((mask & 0x1000000) == 0) {
         this.updatedAt = null;
      } else {
         this.updatedAt = updatedAt;
      }

      // Always null on this path because the mask has no bit for it.
      this.availabilitySync = null;
   }

   // First non-blank of: first image's thumbnail, first image's url, thumbnailUrl, imageUrl.
   public final String getDisplayImageUrl() {
      List images = this.images;
      // Each element of images is cast to CatalogImage, so a list holding other types fails here
      // with ClassCastException.
      CatalogImage first = (CatalogImage)CollectionUtils.firstOrNull(images);
      if (first != null) {
         String thumbnail = first.thumbnailUrl;
         if (thumbnail != null) {
            // A blank thumbnail counts as missing and falls through to the next candidate.
            if (StringChecks.isBlank(thumbnail)) {
               thumbnail = null;
            }

            if (thumbnail != null) {
               return thumbnail;
            }
         }
      }

      CatalogImage image = (CatalogImage)CollectionUtils.firstOrNull(images);
      String url;
      // Second choice is the first image's url, again skipped when null or blank. For example, a
      // first image with thumbnailUrl "" and url "u" returns "u".
      if (image == null || (url = image.url) == null || StringChecks.isBlank(url)) {
         url = null;
      }

      // Third and fourth choices are the item's own URLs. For example, with images empty,
      // thumbnailUrl "  " and imageUrl "a.png", the result is "a.png".
      if (url == null) {
         url = this.thumbnailUrl;
         if (url == null || StringChecks.isBlank(url)) {
            url = null;
         }

         if (url == null) {
            String imageUrl = this.imageUrl;
            if (imageUrl != null && !StringChecks.isBlank(imageUrl)) {
               return imageUrl;
            }

            // Returns null only when all four candidates are null or blank.
            return null;
         }
      }

      return url;
   }

   @Override
   public final boolean equals(Object other) {
      // Compares all 26 fields in declaration order and stops at the first mismatch. List fields
      // are compared with their own equals, so their contents matter, not their identity.
      if (this == other) {
         return true;
      } else if (!(other instanceof CatalogItem)) {
         return false;
      } else {
         CatalogItem item = (CatalogItem)other;
         if (!NullSafeEquality.areEqual(this.id, item.id)) {
            return false;
         } else if (!NullSafeEquality.areEqual(this.name, item.name)) {
            return false;
         } else if (!NullSafeEquality.areEqual(this.description, item.description)) {
            return false;
         } else if (!NullSafeEquality.areEqual(this.productType, item.productType)) {
            return false;
         } else if (!NullSafeEquality.areEqual(this.typeLabel, item.typeLabel)) {
            return false;
         } else if (!NullSafeEquality.areEqual(this.article, item.article)) {
            return false;
         } else if (!NullSafeEquality.areEqual(this.brand, item.brand)) {
            return false;
         } else if (!NullSafeEquality.areEqual(this.tags, item.tags)) {
            return false;
         } else if (!NullSafeEquality.areEqual(this.imageUrl, item.imageUrl)) {
            return false;
         } else if (!NullSafeEquality.areEqual(this.thumbnailUrl, item.thumbnailUrl)) {
            return false;
         } else if (!NullSafeEquality.areEqual(this.images, item.images)) {
            return false;
         } else if (!NullSafeEquality.areEqual(this.category, item.category)) {
            return false;
         } else if (!NullSafeEquality.areEqual(this.price, item.price)) {
            return false;
         } else if (!NullSafeEquality.areEqual(this.availability, item.availability)) {
            return false;
         } else if (!NullSafeEquality.areEqual(this.discountType, item.discountType)) {
            return false;
         } else if (!NullSafeEquality.areEqual(this.discountValue, item.discountValue)) {
            return false;
         } else if (!NullSafeEquality.areEqual(this.saleStartsAt, item.saleStartsAt)) {
            return false;
         } else if (!NullSafeEquality.areEqual(this.saleEndsAt, item.saleEndsAt)) {
            return false;
         } else if (!NullSafeEquality.areEqual(this.badges, item.badges)) {
            return false;
         } else if (!NullSafeEquality.areEqual(this.features, item.features)) {
            return false;
         } else if (!NullSafeEquality.areEqual(this.variants, item.variants)) {
            return false;
         } else if (!NullSafeEquality.areEqual(this.shareText, item.shareText)) {
            return false;
         } else if (!NullSafeEquality.areEqual(this.availableActions, item.availableActions)) {
            return false;
         } else if (!NullSafeEquality.areEqual(this.createdAt, item.createdAt)) {
            return false;
         } else if (!NullSafeEquality.areEqual(this.updatedAt, item.updatedAt)) {
            return false;
         } else {
            return NullSafeEquality.areEqual(this.availabilitySync, item.availabilitySync);
         }
      }
   }

   @Override
   public final int hashCode() {
      // id.hashCode() is called directly, so id must be non-null. Each step multiplies the running
      // value by 31. Nullable fields contribute 0 when null, and the last field, availabilitySync,
      // is added without a final multiply.
      int result = StringBuilderUtils.hashString(this.id.hashCode() * 31, this.name, 31);
      String description = this.description;
      int withDescription = (result + (description == null ? 0 : description.hashCode())) * 31;
      String productType = this.productType;
      int withProductType = (withDescription + (productType == null ? 0 : productType.hashCode())) * 31;
      String typeLabel = this.typeLabel;
      int withTypeLabel = (withProductType + (typeLabel == null ? 0 : typeLabel.hashCode())) * 31;
      String article = this.article;
      int withArticle = (withTypeLabel + (article == null ? 0 : article.hashCode())) * 31;
      String brand = this.brand;
      int withTags = StringBuilderUtils.hashObject((withArticle + (brand == null ? 0 : brand.hashCode())) * 31, 31, this.tags);
      String imageUrl = this.imageUrl;
      int withImageUrl = (withTags + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
      String thumbnailUrl = this.thumbnailUrl;
      int withImages = StringBuilderUtils.hashObject((withImageUrl + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode())) * 31, 31, this.images);
      ProductLabel category = this.category;
      int withCategory = (withImages + (category == null ? 0 : category.hashCode())) * 31;
      ProductMeta price = this.price;
      int withPrice = (withCategory + (price == null ? 0 : price.hashCode())) * 31;
      ProductBrand availability = this.availability;
      int withAvailability = (withPrice + (availability == null ? 0 : availability.hashCode())) * 31;
      String discountType = this.discountType;
      int withDiscountType = (withAvailability + (discountType == null ? 0 : discountType.hashCode())) * 31;
      Double discountValue = this.discountValue;
      int withDiscountValue = (withDiscountType + (discountValue == null ? 0 : discountValue.hashCode())) * 31;
      String saleStartsAt = this.saleStartsAt;
      int withSaleStart = (withDiscountValue + (saleStartsAt == null ? 0 : saleStartsAt.hashCode())) * 31;
      String saleEndsAt = this.saleEndsAt;
      int withLists = StringBuilderUtils.hashObject(StringBuilderUtils.hashObject(StringBuilderUtils.hashObject((withSaleStart + (saleEndsAt == null ? 0 : saleEndsAt.hashCode())) * 31, 31, this.badges), 31, this.features), 31, this.variants);
      String shareText = this.shareText;
      int withActions = StringBuilderUtils.hashObject((withLists + (shareText == null ? 0 : shareText.hashCode())) * 31, 31, this.availableActions);
      String createdAt = this.createdAt;
      int withCreatedAt = (withActions + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
      String updatedAt = this.updatedAt;
      int withUpdatedAt = (withCreatedAt + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
      AvailabilitySync availabilitySync = this.availabilitySync;
      return withUpdatedAt + (availabilitySync != null ? availabilitySync.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Produces "CatalogItem(id=…, name=…, …, availabilitySync=…)" with every field in
      // declaration order. Null values print as "null".
      StringBuilder builder = StringBuilderUtils.startBuilder("CatalogItem(id=", this.id, ", name=", this.name, ", description=");
      StringBuilderUtils.appendFields(builder, this.description, ", productType=", this.productType, ", typeLabel=");
      StringBuilderUtils.appendFields(builder, this.typeLabel, ", article=", this.article, ", brand=");
      builder.append(this.brand);
      builder.append(", tags=");
      builder.append(this.tags);
      builder.append(", imageUrl=");
      StringBuilderUtils.appendFields(builder, this.imageUrl, ", thumbnailUrl=", this.thumbnailUrl, ", images=");
      builder.append(this.images);
      builder.append(", category=");
      builder.append(this.category);
      builder.append(", price=");
      builder.append(this.price);
      builder.append(", availability=");
      builder.append(this.availability);
      builder.append(", discountType=");
      builder.append(this.discountType);
      builder.append(", discountValue=");
      builder.append(this.discountValue);
      builder.append(", saleStartsAt=");
      StringBuilderUtils.appendFields(builder, this.saleStartsAt, ", saleEndsAt=", this.saleEndsAt, ", badges=");
      builder.append(this.badges);
      builder.append(", features=");
      builder.append(this.features);
      builder.append(", variants=");
      builder.append(this.variants);
      builder.append(", shareText=");
      builder.append(this.shareText);
      builder.append(", availableActions=");
      builder.append(this.availableActions);
      builder.append(", createdAt=");
      builder.append(this.createdAt);
      builder.append(", updatedAt=");
      builder.append(this.updatedAt);
      builder.append(", availabilitySync=");
      builder.append(this.availabilitySync);
      builder.append(")");
      return builder.toString();
   }
}
