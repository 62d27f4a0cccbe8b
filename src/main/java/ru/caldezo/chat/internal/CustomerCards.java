package ru.caldezo.chat.internal;

import ru.caldezo.clinic.R;

/** Cards of the create-customer form: the customer found with the phone, and the checked phone with a change button. */
public final class CustomerCards {
    private CustomerCards() {
    }

    /** The customer that already has the phone: name and phone on a card. */
    public static void duplicateCard(CustomerCard customer, Composer composer, int changed) {
        composer.startReplaceGroup(0x44555043);
        CornerShape shape = Shapes.rounded(12.0F);
        Modifier card = Paddings.paddingAll(ModifierExt.clip(UiUtils.background(
                androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F), ComposeBody.colors(composer).surfaceVariant,
                shape), shape), 12.0F);
        ComposeBody.column(card, 2.0F, composer);
        Typography type = ComposeBody.typography(composer);
        ComposeBody.text(customer.name != null ? customer.name : customer.id, type.bodyLarge, 0L, FontWeights.SEMI_BOLD, null,
                composer);
        if (customer.phone != null) {
            ComposeBody.text(customer.phone, type.bodySmall, ComposeBody.colors(composer).onSurfaceVariant, null, null, composer);
        }
        composer.end(true);
        composer.endReplaceGroup();
    }

    /** The phone the form checked, with a button going back to enter another one. */
    public static void phoneHeader(String phone, boolean enabled, Callback0 onChangePhone, Composer composer, int changed) {
        composer.startReplaceGroup(0x50484f4e);
        ComposeBody.row(androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F), 8.0F, composer);
        ComposeBody.text(phone, ComposeBody.typography(composer).bodyLarge, 0L, FontWeights.SEMI_BOLD, new WeightModifier(1.0F, true),
                composer);
        ComposeBody.textButton(() -> onChangePhone.invoke(), enabled, R.string.customers5_change_phone, composer);
        composer.end(true);
        composer.endReplaceGroup();
    }
}
