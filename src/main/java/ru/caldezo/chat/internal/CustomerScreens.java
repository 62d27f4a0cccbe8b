/*
 * Draws the customer card from one CustomerDetailState and a set of callbacks, keeping only what
 * the composer remembers. Form text and the forms' open flags are remembered in a fixed order and
 * keyed on the customer object. So each new customer from a load or a change refills the edit
 * fields, empties the add forms and folds every form. Change buttons hand the typed values to
 * callbacks and are disabled while the state is busy. A launched effect keyed on the pending
 * conversation id opens the chat and then asks for the id to be consumed.
 */
package ru.caldezo.chat.internal;

import android.content.Context;
import java.util.List;
import kotlin.coroutines.Continuation;
import ru.caldezo.clinic.R;

/**
 * The customer card: back, visit-history and edit buttons, the customer's name, phone and email,
 * the channels to write on (a tap starts the conversation; once the view model has it, the card
 * opens it), the addresses (make primary, delete, add), the tags (a tap removes one; add) and the
 * contacts (make primary, delete, add). The edit form and the add forms open on their buttons. Each section shows its last change's message with a
 * button that clears it. While loading a loading line shows, after a failed load its message and
 * a retry button.
 */
public final class CustomerScreens {
    /**
     * Base key for the screen's groups and buttons; every other key here is an offset from it.
     */
    private static final int KEY = 0x43757374;

    private CustomerScreens() {
    }

    public static void render(CustomerDetailState state, Callback0 onRetry, Callback0 onBack, Callback1 onOpenChat,
            Callback1 onStartConversation, Callback0 onClearChatStartFeedback, Callback0 onConsumePendingOpenConversation,
            Callback1 onSaveCustomerEdit, Callback0 onClearEditFeedback, Callback2 onSaveCustomerAddress,
            Callback1 onDeleteCustomerAddress, Callback1 onSetPrimaryCustomerAddress, Callback0 onClearAddressFeedback,
            Callback1 onAddCustomerTag, Callback1 onRemoveCustomerTag, Callback0 onClearTagFeedback,
            Callback2 onSaveCustomerContact, Callback1 onDeleteCustomerContact, Callback1 onSetPrimaryCustomerContact,
            Callback0 onClearContactFeedback, Callback2 onOpenVisitHistory, Composer composer, int changed) {
        composer.startReplaceGroup(KEY);
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        CustomerDetail detail = state.customer;
        // Null whenever detail is null, and every later use of record sits inside a
        // detail-not-null branch.
        zq5 record = detail != null ? detail.customer : null;
        // The form fields keep their typing here; a new customer value (after a load or a save)
        // resets them to it.
        MutableState firstName = rememberText(detail, record != null ? record.firstName : null, composer);
        MutableState lastName = rememberText(detail, record != null ? record.lastName : null, composer);
        MutableState middleName = rememberText(detail, record != null ? record.middleName : null, composer);
        MutableState phone = rememberText(detail, record != null ? record.phone : null, composer);
        MutableState email = rememberText(detail, record != null ? record.email : null, composer);
        // The address, tag and contact fields start empty and are emptied again by each new
        // customer, so a saved entry leaves a blank form.
        MutableState city = rememberText(detail, null, composer);
        MutableState street = rememberText(detail, null, composer);
        MutableState house = rememberText(detail, null, composer);
        MutableState apartment = rememberText(detail, null, composer);
        MutableState addressComment = rememberText(detail, null, composer);
        MutableState tag = rememberText(detail, null, composer);
        MutableState contactType = rememberText(detail, null, composer);
        MutableState contactValue = rememberText(detail, null, composer);
        // Keyed on the id, so each new non-null id restarts the effect; consuming it back to null
        // restarts the effect again with nothing to do.
        ComposeEffects.launchedEffect(state.pendingOpenConversationId, composer,
                new PendingOpenEffect(state.pendingOpenConversationId, onOpenChat, onConsumePendingOpenConversation, null));

        // Which of the forms is open (edit, new address, new tag, new contact); a new customer
        // value closes them, so a saved form folds away.
        MutableState editOpen = rememberFlag(detail, composer);
        MutableState addressOpen = rememberFlag(detail, composer);
        MutableState tagOpen = rememberFlag(detail, composer);
        MutableState contactOpen = rememberFlag(detail, composer);

        Modifier column = Paddings.paddingAll(androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F), 16.0F);
        Surfaces.layoutNode(Columns.columnPolicy(UiDefaults.ARRANGE_TOP, Alignments.START, composer, 0), column, composer);
        SimpleScreenParts.row(composer);
        SimpleScreenParts.outlined(KEY + 1, context.getString(R.string.app5_back), onBack, true, composer);
        // The visit-history and edit buttons exist only once a customer is present; the empty else
        // group keeps the two branches' group structures distinct.
        if (detail != null) {
            composer.startReplaceGroup(KEY + 2);
            // The id and name are read now, so the click hands over the values shown in this
            // composition.
            String customerId = record.id;
            String name = detail.displayName();
            SimpleScreenParts.outlined(KEY + 3, context.getString(R.string.app5_visit_history), x -> onOpenVisitHistory.invoke(customerId, name), true,
                    composer);
            SimpleScreenParts.outlined(KEY + 4, context.getString(R.string.app5_edit), toggle(editOpen), true, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(KEY + 5);
            composer.endReplaceGroup();
        }
        composer.end(true);

        // Loading takes precedence over an error. Neither hides an already present customer,
        // because the detail block below is tested separately.
        if (state.loading) {
            composer.startReplaceGroup(KEY + 6);
            SimpleScreenParts.text(context.getString(R.string.app5_loading), composer);
            composer.endReplaceGroup();
        } else if (state.error != null) {
            composer.startReplaceGroup(KEY + 7);
            SimpleScreenParts.error(state.error, composer);
            SimpleScreenParts.button(KEY + 8, context.getString(R.string.app5_retry), onRetry, true, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(KEY + 9);
            composer.endReplaceGroup();
        }

        if (detail != null) {
            composer.startReplaceGroup(KEY + 10);
            // Every change button is disabled while a change runs. Back, edit, visit history and
            // the dismiss buttons stay enabled.
            boolean enabled = !state.busy;
            title(detail.displayName(), composer);
            // Phone and email share one line, which is skipped when both are blank.
            String reach = join(record.phone, record.email);
            if (!reach.isEmpty()) {
                SimpleScreenParts.text(reach, composer);
            }

            // Edit form, when open.
            if (Boolean.TRUE.equals(editOpen.getValue())) {
                composer.startReplaceGroup(KEY + 11);
                field(firstName, context.getString(R.string.app5_customer_first_name), composer);
                field(lastName, context.getString(R.string.app5_customer_last_name), composer);
                field(middleName, context.getString(R.string.app5_customer_middle_name), composer);
                field(phone, context.getString(R.string.app5_customer_phone), composer);
                field(email, context.getString(R.string.app5_customer_email), composer);
                // Save sends all five fields as typed; trimming and the name-or-phone check happen
                // in the view model.
                SimpleScreenParts.button(KEY + 12, context.getString(R.string.app5_save), x -> onSaveCustomerEdit.invoke(new CustomerEditInput(
                        SimpleScreenParts.value(firstName), SimpleScreenParts.value(lastName), SimpleScreenParts.value(middleName), SimpleScreenParts.value(phone), SimpleScreenParts.value(email))), enabled, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(KEY + 13);
                composer.endReplaceGroup();
            }
            feedback(KEY + 14, state.feedback(CustomerDetailState.EDIT), onClearEditFeedback, context, composer);

            // Channels: write to the customer.
            SimpleScreenParts.row(composer);
            for (int i = 0; i < detail.channels.size(); i++) {
                CustomerChatChannelUiModel channel = detail.channels.get(i);
                // Each channel's group is keyed by its list index, so all channel buttons can
                // reuse one button key.
                composer.startReplaceGroup(i);
                // A channel without a title is labelled by its provider.
                String label = channel.title != null ? channel.title : channel.provider;
                SimpleScreenParts.button(KEY + 15, context.getString(R.string.app5_customer_write_on, label), x -> onStartConversation.invoke(channel),
                        enabled, composer);
                composer.endReplaceGroup();
            }
            composer.end(true);
            feedback(KEY + 16, state.feedback(CustomerDetailState.CHAT), onClearChatStartFeedback, context, composer);

            // Addresses.
            SimpleScreenParts.row(composer);
            SimpleScreenParts.section(context.getString(R.string.app5_customer_addresses), composer);
            SimpleScreenParts.outlined(KEY + 17, context.getString(R.string.app5_add), toggle(addressOpen), enabled, composer);
            composer.end(true);
            for (int i = 0; i < detail.addresses.size(); i++) {
                CustomerAddressEntry entry = detail.addresses.get(i);
                composer.startReplaceGroup(i);
                // The primary address gets a suffix, and actions leaves out "make primary" for it.
                SimpleScreenParts.text(entry.isPrimary() ? entry.line() + " · " + context.getString(R.string.app5_primary) : entry.line(), composer);
                actions(entry.id, entry.isPrimary(), onSetPrimaryCustomerAddress, onDeleteCustomerAddress, enabled, context, composer);
                composer.endReplaceGroup();
            }
            if (Boolean.TRUE.equals(addressOpen.getValue())) {
                composer.startReplaceGroup(KEY + 18);
                field(city, context.getString(R.string.app5_address_city), composer);
                field(street, context.getString(R.string.app5_address_street), composer);
                field(house, context.getString(R.string.app5_address_house), composer);
                field(apartment, context.getString(R.string.app5_address_apartment), composer);
                field(addressComment, context.getString(R.string.app5_address_comment), composer);
                // An address id of "" asks the repository to add a new address. Address takes
                // street, house, apartment and city first and the comment in the eleventh
                // position. The new address is marked primary only when the customer has no
                // address yet.
                SimpleScreenParts.button(KEY + 19, context.getString(R.string.app5_save), x -> onSaveCustomerAddress.invoke("", new CustomerAddressInput(
                        new Address(SimpleScreenParts.value(street), SimpleScreenParts.value(house), SimpleScreenParts.value(apartment), SimpleScreenParts.value(city), null, null, null, null, null, null,
                                SimpleScreenParts.value(addressComment), null, null, null, Boolean.valueOf(detail.addresses.isEmpty())))), enabled,
                        composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(KEY + 20);
                composer.endReplaceGroup();
            }
            feedback(KEY + 21, state.feedback(CustomerDetailState.ADDRESS), onClearAddressFeedback, context, composer);

            // Tags: each removes itself on a tap.
            SimpleScreenParts.row(composer);
            SimpleScreenParts.section(context.getString(R.string.app5_customer_tags), composer);
            // A null tag list is drawn as no tags.
            List tags = record.tags != null ? record.tags : java.util.Collections.emptyList();
            for (int i = 0; i < tags.size(); i++) {
                String customerTag = String.valueOf(tags.get(i));
                composer.startReplaceGroup(i);
                // A tap removes the tag at once, with no confirmation step.
                SimpleScreenParts.outlined(KEY + 22, customerTag + " ✕", x -> onRemoveCustomerTag.invoke(customerTag), enabled, composer);
                composer.endReplaceGroup();
            }
            SimpleScreenParts.outlined(KEY + 23, "+", toggle(tagOpen), enabled, composer);
            composer.end(true);
            if (Boolean.TRUE.equals(tagOpen.getValue())) {
                composer.startReplaceGroup(KEY + 24);
                field(tag, context.getString(R.string.app5_tag_new), composer);
                SimpleScreenParts.button(KEY + 25, context.getString(R.string.app5_add), x -> onAddCustomerTag.invoke(SimpleScreenParts.value(tag)), enabled, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(KEY + 26);
                composer.endReplaceGroup();
            }
            feedback(KEY + 27, state.feedback(CustomerDetailState.TAG), onClearTagFeedback, context, composer);

            // Contacts.
            SimpleScreenParts.row(composer);
            SimpleScreenParts.section(context.getString(R.string.app5_customer_contacts), composer);
            SimpleScreenParts.outlined(KEY + 28, context.getString(R.string.app5_add), toggle(contactOpen), enabled, composer);
            composer.end(true);
            for (int i = 0; i < detail.contacts.size(); i++) {
                CustomerContact contact = detail.contacts.get(i);
                composer.startReplaceGroup(i);
                String label = contact.label != null ? contact.label : contact.type != null ? contact.type : "";
                String line = (label.isEmpty() ? "" : label + ": ") + (contact.value != null ? contact.value : "");
                SimpleScreenParts.text(contact.isPrimary ? line + " · " + context.getString(R.string.app5_primary) : line, composer);
                actions(contact.id, contact.isPrimary, onSetPrimaryCustomerContact, onDeleteCustomerContact, enabled, context, composer);
                composer.endReplaceGroup();
            }
            if (Boolean.TRUE.equals(contactOpen.getValue())) {
                composer.startReplaceGroup(KEY + 29);
                field(contactType, context.getString(R.string.app5_contact_type), composer);
                field(contactValue, context.getString(R.string.app5_contact_value), composer);
                // A contact id of "" adds a new contact, and the first contact a customer gets is
                // made primary.
                SimpleScreenParts.button(KEY + 30, context.getString(R.string.app5_save), x -> onSaveCustomerContact.invoke("", new CustomerContactInput(
                        SimpleScreenParts.value(contactType), null, SimpleScreenParts.value(contactValue), detail.contacts.isEmpty())), enabled, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(KEY + 31);
                composer.endReplaceGroup();
            }
            feedback(KEY + 32, state.feedback(CustomerDetailState.CONTACT), onClearContactFeedback, context, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(KEY + 33);
            composer.endReplaceGroup();
        }
        composer.end(true);
        composer.endReplaceGroup();
    }

    /** A flag remembered at this place, false again when key changes. */
    private static MutableState rememberFlag(Object key, Composer composer) {
        // changed(key) runs on every call, before the read, so the stored key stays current; a
        // change, or an empty slot, puts a fresh false flag in place of the old one.
        boolean keyChanged = composer.changed(key);
        Object state = composer.rememberedValue();
        if (keyChanged || state == ComposerConstants.EMPTY) {
            state = States.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(state);
        }
        return (MutableState) state;
    }

    private static Callback0 toggle(MutableState flag) {
        return x -> {
            // A null or false flag becomes true, and a true flag becomes false.
            flag.setValue(Boolean.valueOf(!Boolean.TRUE.equals(flag.getValue())));
            return UnitValue.INSTANCE;
        };
    }

    private static String join(String first, String second) {
        boolean a = first != null && !first.trim().isEmpty();
        boolean b = second != null && !second.trim().isEmpty();
        return a && b ? first.trim() + " · " + second.trim() : a ? first.trim() : b ? second.trim() : "";
    }

    /** A text state remembered at this place, reset to initial when key changes. */
    private static MutableState rememberText(Object key, String initial, Composer composer) {
        boolean keyChanged = composer.changed(key);
        Object state = composer.rememberedValue();
        if (keyChanged || state == ComposerConstants.EMPTY) {
            // A null initial becomes "", so the fields never hold null.
            state = States.mutableStateOf(initial != null ? initial : "");
            composer.updateRememberedValue(state);
        }
        return (MutableState) state;
    }

    private static void field(MutableState state, String label, Composer composer) {
        // Each keystroke writes straight into the remembered state; nothing reaches the view model
        // until a save button is pressed.
        FormFields.TextField(SimpleScreenParts.value(state), x -> {
            state.setValue(x);
            return UnitValue.INSTANCE;
        }, label, null, 1, 0, composer, 0, 8 | 32);
    }

    /** "Make primary" (unless it is) and "Delete" for the entry {@code id}. */
    private static void actions(String id, boolean primary, Callback1 onSetPrimary, Callback1 onDelete, boolean enabled, Context context,
            Composer composer) {
        SimpleScreenParts.row(composer);
        // A non-primary entry gets both buttons, and a primary one only Delete; the empty group
        // keeps the two branches distinct.
        if (!primary) {
            composer.startReplaceGroup(KEY + 30);
            SimpleScreenParts.outlined(KEY + 31, context.getString(R.string.app5_make_primary), x -> onSetPrimary.invoke(id), enabled, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(KEY + 32);
            composer.endReplaceGroup();
        }
        SimpleScreenParts.outlined(KEY + 33, context.getString(R.string.app5_delete), x -> onDelete.invoke(id), enabled, composer);
        composer.end(true);
    }

    /** A section's last message and the button clearing it, when there is one. */
    private static void feedback(int key, String message, Callback0 onClear, Context context, Composer composer) {
        if (message != null) {
            composer.startReplaceGroup(key);
            SimpleScreenParts.text(message, composer);
            // The 1000 and 2000 offsets keep the dismiss button's key and the empty group's key
            // apart from the section keys passed in.
            SimpleScreenParts.outlined(key + 1000, context.getString(R.string.app5_dismiss), onClear, true, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(key + 2000);
            composer.endReplaceGroup();
        }
    }

    private static void title(String text, Composer composer) {
        AppColors theme = (AppColors) composer.consume(ColorLocals.LOCAL_COLORS);
        TypeScale type = (TypeScale) composer.consume(TypeLocals.LOCAL_TYPE_SCALE);
        Texts.Text(text, Paddings.paddingSymmetric(EmptyModifier.INSTANCE, 0.0F, 8.0F), theme.onSurface, 0L, null, null, 0L, null, null,
                0L, 0, false, 2, 0, type.headlineSmall, composer, 0, 0, 114686);
    }

    /**
     * Restarted each time the pending conversation changes: when there is one, opens it and tells
     * the view model it is consumed.
     */
    private static final class PendingOpenEffect extends SuspendLambdaBase implements Callback2 {
        private final String conversationId;
        private final Callback1 onOpenChat;
        private final Callback0 onConsume;
        /**
         * Step marker: 0 before the single run and 1 after it.
         */
        private int label;

        PendingOpenEffect(String conversationId, Callback1 onOpenChat, Callback0 onConsume, Continuation completion) {
            super(2, completion);
            this.conversationId = conversationId;
            this.onOpenChat = onOpenChat;
            this.onConsume = onConsume;
        }

        @Override
        public Continuation create(Object value, Continuation completion) {
            // Each launch gets a new instance that carries the same captured id and callbacks.
            return new PendingOpenEffect(conversationId, onOpenChat, onConsume, completion);
        }

        @Override
        public Object invoke(Object coroutineScope, Object completion) {
            return ((PendingOpenEffect) create(coroutineScope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            // A second resume on the same instance is refused, because the body has no suspension
            // point to return to.
            if (label != 0) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            label = 1;
            kotlin.ResultKt.throwOnFailure(result);
            // A null id, meaning nothing pending or an id just consumed, does nothing. Otherwise
            // the chat opens first and then the id is cleared, and that clear restarts the effect
            // with nothing to do.
            if (conversationId != null) {
                onOpenChat.invoke(conversationId);
                onConsume.invoke();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
