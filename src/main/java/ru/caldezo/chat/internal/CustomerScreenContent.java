/*
 * Draws the customers list screen in one call. It casts the state to ClientFormState and then lays
 * out one column, top to bottom: a dismissible message, either the create form or the import
 * sheet, an import-running line, and one of four list states. Each optional block sits in its own
 * numbered replace group, so showing or hiding it does not shift the composition slots of what
 * follows. Callbacks pass through untouched: the form gets the phone-check, create and open
 * handlers, the sheet gets the import handler, and list rows navigate through onNavigate with a
 * customer route.
 */
package ru.caldezo.chat.internal;

import java.util.List;
import ru.caldezo.chat.core.contacts.CreateMedicalPayload;
import ru.caldezo.clinic.R;

/**
 * The customers list screen's content ({@link ClientFormState}), inside the scaffold's padding: a
 * message left by the last import, the create-customer form (phone check, duplicate found, name and phone) or the
 * import sheet while open, then the list: loading, error with retry, empty, or the customers
 * (a tap opens a customer's card) with a "show more" footer while more pages exist.
 */
public final class CustomerScreenContent {
    /**
     * Key of the group that encloses the whole screen; it pairs with the last endReplaceGroup in
     * render.
     */
    private static final int GROUP_KEY = 0x43534331;

    private CustomerScreenContent() {
    }

    public static void render(ContentPadding padding, CustomersUiState uiState, kotlin.jvm.functions.Function0<?> onHideCreate,
            kotlin.jvm.functions.Function1 onCheckPhone, kotlin.jvm.functions.Function0<?> onBackToPhone, Function7 onCreate,
            kotlin.jvm.functions.Function1 onOpenCustomer, kotlin.jvm.functions.Function0<?> onRetry,
            kotlin.jvm.functions.Function0<?> onLoadMore, kotlin.jvm.functions.Function0<?> onShowCreate,
            kotlin.jvm.functions.Function0<?> onShowImport, kotlin.jvm.functions.Function0<?> onHideImport,
            kotlin.jvm.functions.Function1 onImport, kotlin.jvm.functions.Function0<?> onClearImportResult,
            kotlin.jvm.functions.Function1 onNavigate, Composer composer, int changed) {
        // Any CustomersUiState other than a ClientFormState throws ClassCastException here.
        ClientFormState state = (ClientFormState) uiState;
        composer.startReplaceGroup(GROUP_KEY);
        Modifier root = Padding.paddingValues(androidx.compose.foundation.layout.b.c, padding);
        ComposeBody.column(root, 12.0F, composer);
        Typography type = ComposeBody.typography(composer);
        long muted = ComposeBody.colors(composer).onSurfaceVariant;

        composer.startReplaceGroup(1);
        // Shown only above a non-empty list while no create form is open. With an empty list, the
        // same error takes the error-with-retry branch below, and an open create form shows it
        // inside the form.
        if (state.error != null && !state.showCreateSheet && !state.customers.isEmpty()) {
            // a message left by an import or a failed page load, above the list
            ComposeBody.row(Padding.paddingSymmetric(androidx.compose.foundation.layout.b.e(ModifierCompanion.INSTANCE, 1.0F),
                    16.0F, 4.0F), 8.0F, composer);
            ComposeBody.text(state.error, type.bodyMedium, ComposeBody.colors(composer).error, null,
                    new WeightModifier(1.0F, true), composer);
            ComposeBody.textButton(onClearImportResult, true, R.string.customers5_ok, composer);
            composer.end(true);
        }
        composer.endReplaceGroup();

        composer.startReplaceGroup(2);
        if (state.showCreateSheet) {
            // The step follows from two fields. With no checked phone it is PHONE; with a checked
            // phone and a duplicate it is DUPLICATE; with a checked phone and no duplicate it is
            // DETAILS.
            CreateCustomerStep step = state.checkedPhone == null ? CreateCustomerStep.PHONE
                    : state.duplicate != null ? CreateCustomerStep.DUPLICATE : CreateCustomerStep.DETAILS;
            CustomerCard duplicate = state.duplicate == null ? null
                    : new CustomerCard(state.duplicate.id, state.duplicate.name, state.duplicate.phone);
            // The form gets one busy flag that covers both a create and a phone check in flight.
            createForm(new CreateCustomerState(step, state.checkedPhone, duplicate, state.error),
                    state.creating || state.checkingPhone, onHideCreate, onCheckPhone, onBackToPhone, onCreate, onOpenCustomer,
                    composer);
        } else if (state.contacts != null) {
            importSheet(onHideImport, onImport, composer);
        }
        composer.endReplaceGroup();

        composer.startReplaceGroup(3);
        if (state.importingContacts) {
            ComposeBody.text(ComposeResources.stringResource(R.string.customers5_import_running, composer), type.bodyMedium, muted,
                    null, Padding.paddingSymmetric(ModifierCompanion.INSTANCE, 16.0F, 0.0F), composer);
        }
        composer.endReplaceGroup();

        List<CustomerCard> customers = (List<CustomerCard>) state.customers;
        // Branch order matters: loading or error text replaces the list only while it is empty.
        // Once customers exist, loading and errors move into the footer.
        if (customers.isEmpty() && state.loading) {
            composer.startReplaceGroup(4);
            ComposeBody.text(ComposeResources.stringResource(R.string.customers5_loading, composer), type.bodyMedium, muted, null,
                    Padding.paddingAll(ModifierCompanion.INSTANCE, 24.0F), composer);
            composer.endReplaceGroup();
        } else if (customers.isEmpty() && state.error != null) {
            composer.startReplaceGroup(5);
            CommonWidgets.errorWithRetry(state.error, ComposeResources.stringResource(R.string.channels_retry, composer), onRetry,
                    composer, 0);
            composer.endReplaceGroup();
        } else if (customers.isEmpty()) {
            composer.startReplaceGroup(6);
            CommonComponents.emptyState(ComposeResources.stringResource(R.string.contacts_empty_title, composer),
                    ComposeResources.stringResource(R.string.contacts_empty_subtitle, composer),
                    Padding.paddingAll(ModifierCompanion.INSTANCE, 24.0F), composer, 0, 0);
            ComposeBody.row(Padding.paddingSymmetric(ModifierCompanion.INSTANCE, 16.0F, 0.0F), 8.0F, composer);
            ComposeBody.textButton(onShowCreate, true, R.string.contacts_create_customer_title, composer);
            ComposeBody.textButton(onShowImport, true, R.string.customers5_import, composer);
            composer.end(true);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(7);
            boolean loadingMore = state.loadingMore;
            boolean hasMore = state.hasMore;
            // While the create form is open, its error belongs to the form, so the footer drops
            // it.
            String error = state.showCreateSheet ? null : state.error;
            // The lambda runs later inside the lazy column and captures copies of the flags read
            // above, not the state object.
            kotlin.jvm.functions.Function1<Object, Object> content = scope -> {
                LazyRowScope rows = (LazyRowScope) scope;
                for (CustomerCard customer : customers) {
                    // Rows are keyed by customer id, so a row keeps its place across page loads.
                    rows.item(customer.id, new CustomerRow(customer, onNavigate));
                }
                // The footer appears for a page error, a page in progress, or more pages to fetch;
                // with none of these the list just ends.
                if (error != null || loadingMore || hasMore) {
                    rows.item("footer", new ListFooter(error, loadingMore, onRetry, onLoadMore));
                }
                return kotlin.Unit.INSTANCE;
            };
            ListAndButtons.lazyColumn(androidx.compose.foundation.layout.b.e(ModifierCompanion.INSTANCE, 1.0F), null, null, null,
                    null, null, true, null, content, composer, 0, 0);
            composer.endReplaceGroup();
        }
        composer.end(true);
        composer.endReplaceGroup();
    }

    /** A customer's row: name (or its phone when it has none) and phone; a tap opens the customer's card. */
    private static final class CustomerRow extends ComposeBody {
        private final CustomerCard customer;
        private final kotlin.jvm.functions.Function1 onNavigate;

        CustomerRow(CustomerCard customer, kotlin.jvm.functions.Function1 onNavigate) {
            this.customer = customer;
            this.onNavigate = onNavigate;
        }

        @Override
        protected void render(Composer composer) {
            // The id is URI-encoded so that an id with a slash or a space stays one route segment,
            // e.g. "a/b" becomes "a%2Fb".
            kotlin.jvm.functions.Function0<Object> onClick = () -> onNavigate.invoke("customer/" + android.net.Uri.encode(customer.id));
            Modifier modifier = Padding.paddingSymmetric(ClickModifiers.clickable(
                    androidx.compose.foundation.layout.b.e(ModifierCompanion.INSTANCE, 1.0F), true, null, onClick, 0), 16.0F, 10.0F);
            column(modifier, 2.0F, composer);
            Typography type = typography(composer);
            // The title falls back from name to phone to id, so a row is never left without a
            // title.
            String name = customer.name != null ? customer.name : customer.phone;
            text(name != null ? name : customer.id, type.bodyLarge, 0L, FontWeights.SEMI_BOLD, null, composer);
            text(customer.phone != null ? customer.phone : ComposeResources.stringResource(R.string.customers5_no_phone, composer),
                    type.bodySmall, colors(composer).onSurfaceVariant, null, null, composer);
            composer.end(true);
        }
    }

    /** The list's footer: the error of loading the next page with retry, a loading line, or "show more". */
    private static final class ListFooter extends ComposeBody {
        private final String error;
        private final boolean loadingMore;
        private final kotlin.jvm.functions.Function0<?> onRetry;
        private final kotlin.jvm.functions.Function0<?> onLoadMore;

        ListFooter(String error, boolean loadingMore, kotlin.jvm.functions.Function0<?> onRetry,
                kotlin.jvm.functions.Function0<?> onLoadMore) {
            this.error = error;
            this.loadingMore = loadingMore;
            this.onRetry = onRetry;
            this.onLoadMore = onLoadMore;
        }

        @Override
        protected void render(Composer composer) {
            // An error wins over loading, and loading wins over the "show more" button.
            if (error != null) {
                CommonWidgets.errorWithRetry(error, ComposeResources.stringResource(R.string.channels_retry, composer), onRetry,
                        composer, 0);
            } else if (loadingMore) {
                text(ComposeResources.stringResource(R.string.customers5_loading, composer), typography(composer).bodyMedium,
                        colors(composer).onSurfaceVariant, null, Padding.paddingAll(ModifierCompanion.INSTANCE, 16.0F), composer);
            } else {
                textButton(onLoadMore, true, R.string.customers5_load_more, composer);
            }
        }
    }

    /** The form's state holders, made once per open form: its fields (text, birth date, gender, extras). */
    private static StateHolder[] rememberFields(Composer composer) {
        // The array is made on the first composition and then read back from the slot, so text
        // typed in the form survives recomposition.
        Object value = composer.rememberedValue();
        if (value == ComposerCompanion.EMPTY) {
            // All fifteen holders start as empty text; four slots are then replaced with holders
            // of other types.
            StateHolder[] fields = new StateHolder[15];
            for (int i = 0; i < fields.length; i++) {
                fields[i] = StateFactory.mutableStateOf("");
            }
            fields[6] = StateFactory.mutableStateOf(null); // birth date (epoch millis)
            fields[8] = StateFactory.mutableStateOf(Boolean.FALSE); // extras expanded
            fields[9] = StateFactory.mutableStateOf(java.util.Collections.emptyList()); // additional phones
            fields[10] = StateFactory.mutableStateOf(java.util.Collections.emptyList()); // additional emails
            value = fields;
            composer.updateRememberedValue(value);
        }
        return (StateHolder[]) value;
    }

    /**
     * The create-customer form (the first commit's {@link CustomerDetailsContent}): phone, then a
     * duplicate found with that phone, or the customer's details. A last name is asked for, and an
     * email that has text must look like one.
     */
    private static void createForm(CreateCustomerState form, boolean busy, kotlin.jvm.functions.Function0<?> onCancel,
            kotlin.jvm.functions.Function1 onCheckPhone, kotlin.jvm.functions.Function0<?> onBackToPhone, Function7 onCreate,
            kotlin.jvm.functions.Function1 onOpenCustomer, Composer composer) {
        composer.startReplaceGroup(0x43524541);
        StateHolder[] f = rememberFields(composer);
        String email = (String) f[5].getValue();
        boolean emailError = email != null && !email.trim().isEmpty() && !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
        // The last name is marked only once the form carries an error, on the details step, and
        // while the field is blank, so a fresh details step shows no mark.
        boolean lastNameError = form.error != null && (f[1].getValue() == null || ((String) f[1].getValue()).trim().isEmpty())
                && form.step == CreateCustomerStep.DETAILS;
        // Any error on the phone step is shown as a phone-field error.
        boolean phoneError = form.error != null && form.step == CreateCustomerStep.PHONE;
        Callback0 changePhone = ignored -> onBackToPhone.invoke();
        Callback0 cancel = ignored -> onCancel.invoke();
        // Holders are passed by position, not in index order: f[5] follows f[3] and f[4] comes
        // last, so changing the array's layout means changing this call too.
        CustomerDetailsContent body = new CustomerDetailsContent(StringResolver.current(composer), form, busy, phoneError,
                changePhone, lastNameError, emailError, f[0], f[1], f[2], f[3], f[5], f[6], f[7], f[8], f[9], f[10], f[11], f[12],
                f[13], f[14], f[4], cancel, new FormValueCallback(onCheckPhone), new CreateCustomerHandler(onCreate),
                new FormValueCallback(onOpenCustomer));
        body.invoke(ColumnScope.INSTANCE, composer, 0);
        composer.endReplaceGroup();
    }

    /** The import sheet: the address book's contacts with a phone, importing all of them as customers. */
    private static void importSheet(kotlin.jvm.functions.Function0<?> onHide, kotlin.jvm.functions.Function1 onImport,
            Composer composer) {
        Typography type = ComposeBody.typography(composer);
        composer.startReplaceGroup(0x494d5054);
        // Device contacts are read on the sheet's first composition and kept in its slot, not on
        // every recomposition.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerCompanion.EMPTY) {
            remembered = DeviceContacts.load((android.content.Context) composer.consume(AndroidLocals.LOCAL_CONTEXT));
            composer.updateRememberedValue(remembered);
        }
        List<PhoneContact> contacts = (List<PhoneContact>) remembered;
        ComposeBody.column(Padding.paddingAll(androidx.compose.foundation.layout.b.e(ModifierCompanion.INSTANCE, 1.0F), 16.0F),
                6.0F, composer);
        ComposeBody.text(ComposeResources.stringResource(R.string.customers5_import_title, composer), type.titleMedium, 0L,
                FontWeights.BOLD, null, composer);
        if (contacts.isEmpty()) {
            ComposeBody.text(ComposeResources.stringResource(R.string.customers5_import_none, composer), type.bodyMedium,
                    ComposeBody.colors(composer).onSurfaceVariant, null, null, composer);
        }
        for (PhoneContact contact : contacts) {
            // A contact without a name shows just its phone; one with a name shows "name · phone".
            ComposeBody.text((contact.name != null ? contact.name + " · " : "") + contact.phone, type.bodyMedium, 0L, null, null,
                    composer);
        }
        ComposeBody.row(null, 8.0F, composer);
        ComposeBody.textButton(onHide, true, R.string.customers5_cancel, composer);
        // Import is disabled for an empty list, and it hands onImport the whole loaded list, not a
        // selection.
        ComposeBody.textButton(() -> onImport.invoke(contacts), !contacts.isEmpty(), R.string.customers5_import_run, composer);
        composer.end(true);
        composer.end(true);
        composer.endReplaceGroup();
    }
}
