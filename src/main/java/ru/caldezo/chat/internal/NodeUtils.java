package ru.caldezo.chat.internal;

/** Icons of the capture sheet under the name some screens call them by. */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** The camera icon ("take a photo"). */
    public static VectorIcon captureIcon() {
        return AttachmentIcons.icon("Camera");
    }

    /** The external link icon. */
    public static VectorIcon icon() {
        return AttachmentIcons.icon("Link");
    }

    /** The layout node {@code node} is attached to, with its node chain; an illegal state when detached. */
    public static LayoutTreeNode requireLayoutNode(UiNode node) {
        LayoutNode layoutNode = node.node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return new LayoutTreeNode(layoutNode);
    }

    /** Removes and returns the last node of {@code stack}; null when there is no stack or it is empty. */
    public static UiNode pop(NodeVector stack) {
        return stack == null ? null : stack.removeLast();
    }

    /**
     * The edit form's draft for a catalog item: its texts as the form shows them (numbers without
     * a trailing ".0", tags joined by ", ", the stock as the quantity). The item carries no
     * currency, compare price or food details, so those start as a new draft's do ("RUB", blank,
     * unmarked).
     */
    public static CatalogEditDraft toEditDraft(CatalogItem item) {
        ProductMeta price = item.price;
        ProductBrand availability = item.availability;
        StringBuilder tags = new StringBuilder();
        if (item.tags != null) {
            for (Object tag : item.tags) {
                if (tags.length() > 0) {
                    tags.append(", ");
                }
                tags.append(tag);
            }
        }
        return new CatalogEditDraft(
                item.name == null ? "" : item.name,
                item.description == null ? "" : item.description,
                price == null ? "" : draftNumber(price.price),
                "",
                item.discountType == null ? "" : item.discountType,
                draftNumber(item.discountValue),
                item.saleStartsAt == null ? "" : item.saleStartsAt,
                item.saleEndsAt == null ? "" : item.saleEndsAt,
                "RUB",
                availability == null || availability.stock == null ? "" : availability.stock.toString(),
                item.article == null ? "" : item.article,
                item.brand == null ? "" : item.brand,
                tags.toString(),
                item.productType == null ? "" : item.productType,
                "", "", "", "", "", "", "", "", "",
                false, false, false,
                "");
    }

    private static String draftNumber(Double value) {
        if (value == null) {
            return "";
        }
        return java.math.BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }
}
