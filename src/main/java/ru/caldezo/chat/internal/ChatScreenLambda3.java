/*
 * Fills a ListBuilder with the sections of an order screen in a fixed order: a header row, two
 * order sections, medical details, an extra section, the item list and a value editor. The first
 * three items are always added; the others depend on the order data and on what selectedValue
 * holds when invoke runs. Label, action, callbacks and content slots are passed unchanged to the
 * item and editor contents, and invoke returns Unit.INSTANCE.
 */
package ru.caldezo.chat.internal;

public final class ChatScreenLambda3 implements SuspendFunction {
    public final OrderData order;
    public final boolean enabled;
    public final String label;
    public final OrderAction action;
    public final MutableState selectedValue;
    public final SuspendFunction onAction;
    public final SuspendFunction onValueChange;
    public final ComposeFunction2 content;
    public final ChatTriFunction footer;

    public ChatScreenLambda3(OrderData order, boolean enabled, String label, OrderAction action, MutableState selectedValue, SuspendFunction onAction, SuspendFunction onValueChange, ComposeFunction2 content, ChatTriFunction footer) {
        this.order = order;
        this.enabled = enabled;
        this.label = label;
        this.action = action;
        this.selectedValue = selectedValue;
        this.onAction = onAction;
        this.onValueChange = onValueChange;
        this.content = content;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object obj) {
        ListBuilder builder = (ListBuilder)obj;
        OrderData order = this.order;
        // The header receives the enabled flag; the sections after it get only the order and a
        // variant number.
        OrderRowContent header = new OrderRowContent(order, this.enabled, 1);
        ListBuilder.item(builder, null, new Scope(header, true, -1562775120), 3);
        OrderSectionContent firstSection = new OrderSectionContent(order, 1);
        ListBuilder.item(builder, null, new Scope(firstSection, true, -372680935), 3);
        OrderSectionContent secondSection = new OrderSectionContent(order, 2);
        ListBuilder.item(builder, null, new Scope(secondSection, true, 973073272), 3);
        CustomerDetailMedical medical = order.medicalDetails;
        medicalSection: {
            // A null medicalDetails skips the medical section entirely.
            if (medical != null) {
                // With no allergies or chronic conditions, show the section only for a non-blank blood group.
                if (medical.allergies.isEmpty() && medical.chronicConditions.isEmpty()) {
                    BloodGroup bloodGroup = medical.bloodGroup;
                    if (bloodGroup == null) {
                        break medicalSection;
                    }

                    String bloodGroupValue = bloodGroup.value;
                    if (bloodGroupValue == null || StringUtils.isBlank(bloodGroupValue)) {
                        break medicalSection;
                    }
                }

                // Reached when allergies or chronic conditions are present, or when both are empty
                // but the blood group text is non-blank; for example empty lists with blood group
                // "A+" show the section, while empty lists with a blank value skip it.
                MedicalDetailsContent medicalContent = new MedicalDetailsContent(medical, 1);
                ListBuilder.item(builder, null, new Scope(medicalContent, true, -752823368), 3);
            }
        }

        // The extra section uses variant 0, unlike variants 1 and 2 for the two fixed sections
        // above.
        if (order.extraSection.visible) {
            OrderSectionContent extraSection = new OrderSectionContent(order, 0);
            ListBuilder.item(builder, null, new Scope(extraSection, true, -269170059), 3);
        }

        boolean empty = order.items.isEmpty();
        String label = this.label;
        MutableState selectedValue = this.selectedValue;
        // With no items the items block is skipped, but the editor below can still appear.
        if (!empty) {
            OrderItemsContent itemsContent = new OrderItemsContent(order, label, this.action, selectedValue, this.onAction, 2);
            ListBuilder.item(builder, null, new Scope(itemsContent, true, 1536234142), 3);
        }

        // The editor appears only while selectedValue holds a non-null String; a value of any
        // other type fails this cast.
        String value = (String)selectedValue.getValue();
        if (value != null) {
            ValueEditorContent editor = new ValueEditorContent(value, order, label, selectedValue, this.onValueChange, this.content, this.footer);
            ListBuilder.item(builder, null, new Scope(editor, true, 272949305), 3);
        }

        return Unit.INSTANCE;
    }
}
