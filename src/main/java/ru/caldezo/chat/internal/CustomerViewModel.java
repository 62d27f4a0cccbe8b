package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.UnaryOperator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import ru.caldezo.chat.core.contacts.CreateMedicalPayload;

/**
 * The customers list screen's view model ({@link ClientFormModel}, whose state is a
 * {@link ClientFormState}): loads the customers page by page through {@link CustomersApi}
 * (filtered by the search query), and runs the create-customer form (phone check against the
 * existing customers, then the details) and the import of address-book contacts as customers.
 * The flags and messages of a phone check or a creation go through the first commit's
 * {@link ClientErrorMapper}. Calls run one after another off the main thread.
 * In the state, contacts is non-null while the import sheet is open.
 */
public final class CustomerViewModel extends ClientFormModel {
    static final int PAGE_SIZE = 30;

    public final CustomersApi api;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final ClientErrorMapper onCreating;
    private final ClientErrorMapper onCreateFailed;
    private final ClientErrorMapper onCheckingPhone;
    private final ClientErrorMapper onCheckFailed;

    public CustomerViewModel(CustomersApi api) {
        super(new ClientFormState("", new ArrayList<>(), null, false, false, false, null, false, null, false, false, null, null,
                null, null, false, false, 0, 0, CustomerSource.Phone));
        this.api = api;
        this.onCreating = new ClientErrorMapper(this, 0);
        this.onCreateFailed = new ClientErrorMapper(this, 1);
        this.onCheckingPhone = new ClientErrorMapper(this, 2);
        this.onCheckFailed = new ClientErrorMapper(this, 3);
        addCloseable("customers-worker", worker::shutdownNow);
        load(1, "");
    }

    /** The current state. */
    public ClientFormState current() {
        return (ClientFormState) uiState.getValue();
    }

    /** Shows the customers matching query (name or phone); a blank query lists them all. */
    public void search(String query) {
        load(1, query == null ? "" : query.trim());
    }

    /** Loads the list again from its first page, with the current query. */
    public void retry() {
        load(1, current().query);
    }

    /** Appends the next page, when there is one and no load runs. */
    public void loadMore() {
        ClientFormState s = current();
        if (s.hasMore && !s.loading && !s.loadingMore) {
            load(s.page + 1, s.query);
        }
    }

    private void load(int page, String query) {
        update(s -> list(s, query, page == 1 ? new ArrayList<>() : s.customers, page == 1, page > 1, s.hasMore, s.page,
                s.error));
        worker.execute(() -> {
            try {
                CustomersPage result = fetch(query.isEmpty() ? null : query, page);
                List<CustomerCard> cards = new ArrayList<>();
                for (CustomerRef customer : result.getCustomers()) {
                    cards.add(CustomerCard.from(customer));
                }
                update(s -> {
                    if (!query.equals(s.query)) {
                        return s; // a newer search replaced this one
                    }
                    List<CustomerCard> all = new ArrayList<>(page == 1 ? new ArrayList<>() : (List<CustomerCard>) s.customers);
                    all.addAll(cards);
                    return list(s, query, all, false, false, result.getHasMore(), page, null);
                });
            } catch (Exception e) {
                update(s -> !query.equals(s.query) ? s : list(s, query, s.customers, false, false, s.hasMore, s.page, message(e)));
            }
        });
    }

    public void showCreateCustomerSheet() {
        update(s -> form(s, true, null, null, null, null));
    }

    public void hideCreateCustomerSheet() {
        update(s -> form(s, false, null, null, null, null));
    }

    /**
     * Checks the phone of the customer to create: a customer with the same number goes to the
     * duplicate step, otherwise the form goes on to the details with that phone.
     */
    public void checkCustomerPhone(String phone) {
        String digits = digits(phone);
        if (digits.length() < 5) {
            update(s -> form(s, s.showCreateSheet, phone, null, null, "Укажите номер телефона."));
            return;
        }
        String typed = phone.trim();
        update(s -> form(s, s.showCreateSheet, typed, null, null, null));
        onCheckingPhone.invoke(Boolean.TRUE);
        worker.execute(() -> {
            try {
                DuplicateCustomer duplicate = null;
                for (CustomerRef customer : fetch(digits, 1).getCustomers()) {
                    if (digits.equals(digits(customer.text("phone")))) {
                        CustomerCard card = CustomerCard.from(customer);
                        duplicate = new DuplicateCustomer(card.id, card.name, card.phone, customer.text("email"));
                        break;
                    }
                }
                DuplicateCustomer found = duplicate;
                onCheckingPhone.invoke(Boolean.FALSE);
                update(s -> s.showCreateSheet ? form(s, true, typed, typed, found, null) : s);
            } catch (Exception e) {
                onCheckFailed.invoke(e);
            }
        });
    }

    /** Goes back to the phone step to enter another phone. */
    public void backToCreatePhoneStep() {
        update(s -> form(s, s.showCreateSheet, s.createPhone, null, null, null));
    }

    /**
     * Creates the customer; a null phone takes the one the form checked. On success the form
     * closes, the customer heads the list and its id is the state's createdCustomerId.
     */
    public void createCustomer(String lastName, String firstName, String middleName, String phone, String email,
            String gender, CreateMedicalPayload details) {
        if (isBlank(lastName) && isBlank(firstName)) {
            update(s -> form(s, s.showCreateSheet, s.createPhone, s.checkedPhone, s.duplicate,
                    "Укажите имя или фамилию клиента."));
            return;
        }
        Map<String, JsonElement> fields = new LinkedHashMap<>();
        put(fields, "last_name", lastName);
        put(fields, "first_name", firstName);
        put(fields, "middle_name", middleName);
        put(fields, "phone", isBlank(phone) ? current().checkedPhone : phone);
        put(fields, "email", email);
        put(fields, "gender", gender);
        if (details != null) {
            if (details.birthDate != null) {
                fields.put("birth_date", JsonElementKt.JsonPrimitive(java.time.Instant.ofEpochMilli(details.birthDate)
                        .atZone(java.time.ZoneOffset.UTC).toLocalDate().toString()));
            }
            putAll(fields, "additional_phones", details.additionalPhones);
            putAll(fields, "additional_emails", details.additionalEmails);
            put(fields, "address", details.address);
            put(fields, "city", details.city);
            put(fields, "workplace", details.workplace);
            put(fields, "source", details.source);
            put(fields, "comment", details.comment);
        }
        onCreating.invoke(Boolean.TRUE);
        worker.execute(() -> {
            try {
                CustomerCard created = CustomerCard.from(create(new JsonObject(fields)));
                onCreating.invoke(Boolean.FALSE);
                update(s -> {
                    List<CustomerCard> all = new ArrayList<>();
                    all.add(created);
                    all.addAll((List<CustomerCard>) s.customers);
                    ClientFormState closed = form(list(s, s.query, all, s.loading, s.loadingMore, s.hasMore, s.page, null), false,
                            null, null, null, null);
                    return withCreated(closed, created.id);
                });
            } catch (Exception e) {
                onCreateFailed.invoke(e);
            }
        });
    }

    /** Opens the import sheet (its contacts are read from the address book by the screen). */
    public void showImportSheet() {
        update(s -> contacts(s, new ArrayList<>(), s.importingContacts, s.error));
    }

    public void hideImportSheet() {
        update(s -> contacts(s, null, s.importingContacts, s.error));
    }

    /**
     * Creates a customer for each picked contact ({@link PhoneContact}) whose number no customer
     * has yet; the list is loaded again afterwards. When some fail, the error tells how many.
     */
    public void importContacts(List contacts) {
        List<PhoneContact> picked = new ArrayList<>();
        for (Object contact : contacts) {
            picked.add((PhoneContact) contact);
        }
        update(s -> contacts(s, null, true, null));
        worker.execute(() -> {
            int failed = 0;
            for (PhoneContact contact : picked) {
                String digits = digits(contact.phone);
                try {
                    boolean exists = false;
                    if (!digits.isEmpty()) {
                        for (CustomerRef customer : fetch(digits, 1).getCustomers()) {
                            exists |= digits.equals(digits(customer.text("phone")));
                        }
                    }
                    if (exists || (digits.isEmpty() && isBlank(contact.name))) {
                        continue;
                    }
                    Map<String, JsonElement> fields = new LinkedHashMap<>();
                    put(fields, "name", contact.name);
                    put(fields, "phone", contact.phone);
                    create(new JsonObject(fields));
                } catch (Exception e) {
                    failed++;
                }
            }
            String outcome = failed == 0 ? null : "Не удалось импортировать контактов: " + failed + ".";
            update(s -> contacts(s, s.contacts, false, outcome));
            retry();
        });
    }

    /** Clears the message the last import left. */
    public void clearImportResult() {
        update(s -> contacts(s, s.contacts, s.importingContacts, null));
    }

    private static ClientFormState list(ClientFormState s, String query, List customers, boolean loading, boolean loadingMore,
            boolean hasMore, int page, String error) {
        return new ClientFormState(query, customers, s.contacts, loading, loadingMore, s.importingContacts, s.nextCursor,
                hasMore, s.createPhone, s.checkingPhone, s.creating, s.checkedPhone, s.duplicate, error, s.createdCustomerId,
                s.showCreateSheet, s.contactsPermissionDenied, page, customers.size(), s.createStep);
    }

    private static ClientFormState form(ClientFormState s, boolean show, String createPhone, String checkedPhone,
            DuplicateCustomer duplicate, String error) {
        return new ClientFormState(s.query, s.customers, s.contacts, s.loading, s.loadingMore, s.importingContacts, s.nextCursor,
                s.hasMore, createPhone, s.checkingPhone, s.creating, checkedPhone, duplicate, error, s.createdCustomerId, show,
                s.contactsPermissionDenied, s.page, s.total, duplicate != null ? CustomerSource.ExistingCustomer : CustomerSource.Phone);
    }

    private static ClientFormState contacts(ClientFormState s, List contacts, boolean importing, String error) {
        return new ClientFormState(s.query, s.customers, contacts, s.loading, s.loadingMore, importing, s.nextCursor, s.hasMore,
                s.createPhone, s.checkingPhone, s.creating, s.checkedPhone, s.duplicate, error, s.createdCustomerId,
                s.showCreateSheet, s.contactsPermissionDenied, s.page, s.total, s.createStep);
    }

    private static ClientFormState withCreated(ClientFormState s, String createdCustomerId) {
        return new ClientFormState(s.query, s.customers, s.contacts, s.loading, s.loadingMore, s.importingContacts, s.nextCursor,
                s.hasMore, s.createPhone, s.checkingPhone, s.creating, s.checkedPhone, s.duplicate, s.error, createdCustomerId,
                s.showCreateSheet, s.contactsPermissionDenied, s.page, s.total, s.createStep);
    }

    private CustomersPage fetch(String search, int page) throws Exception {
        ApiEnvelope<CustomersPage> answer = await(cont -> api.getCustomers(search, page, PAGE_SIZE, cont));
        return answer.data;
    }

    private CustomerRef create(JsonObject fields) throws Exception {
        ApiEnvelope<CreatedCustomer> answer = await(
                cont -> api.createCustomer(new PersonTypeNormalDelegate(new ShowAllArticleListParam(fields)), cont));
        return answer.data.getCustomer();
    }

    /** Runs one suspending API call to its end on the calling (worker) thread. */
    private static <T> T await(kotlin.jvm.functions.Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke(cont));
    }

    /** Read-modify-write of the state, retried when another write came in between. */
    private void update(UnaryOperator<ClientFormState> change) {
        while (true) {
            Object before = uiState.getValue();
            if (uiState.compareAndSet(before, change.apply((ClientFormState) before))) {
                return;
            }
        }
    }

    private static void put(Map<String, JsonElement> fields, String name, String value) {
        if (!isBlank(value)) {
            fields.put(name, JsonElementKt.JsonPrimitive(value.trim()));
        }
    }

    private static void putAll(Map<String, JsonElement> fields, String name, List<String> values) {
        List<JsonElement> items = new ArrayList<>();
        if (values != null) {
            for (String value : values) {
                if (!isBlank(value)) {
                    items.add(JsonElementKt.JsonPrimitive(value.trim()));
                }
            }
        }
        if (!items.isEmpty()) {
            fields.put(name, new JsonArray(items));
        }
    }

    /**
     * The phone's digits, a Russian number in one form: 8XXXXXXXXXX and a bare 10-digit
     * XXXXXXXXXX both become 7XXXXXXXXXX.
     */
    static String digits(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        if (digits.length() == 11 && digits.charAt(0) == '8') {
            return "7" + digits.substring(1);
        }
        return digits.length() == 10 ? "7" + digits : digits;
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String message(Exception e) {
        return e.getMessage() != null ? e.getMessage() : "Не удалось выполнить запрос.";
    }
}
