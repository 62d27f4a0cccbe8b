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
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import ru.caldezo.chat.core.contacts.CreateMedicalPayload;

/**
 * The customers list screen's view model: loads the customers page by page through
 * {@link CustomersApi} (filtered by the search query), and runs the create-customer form (phone
 * check against the existing customers, then the details) and the import of address-book
 * contacts as customers. Calls run one after another off the main thread; the state is a
 * MutableStateFlow the screen collects.
 */
public final class CustomerViewModel extends androidx.lifecycle.ViewModel {
    static final int PAGE_SIZE = 30;

    public final CustomersApi api;
    public final MutableStateFlow<CustomersUiState> state = StateFlowKt.MutableStateFlow(CustomersUiState.initial());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public CustomerViewModel(CustomersApi api) {
        super();
        this.api = api;
        addCloseable("customers-worker", worker::shutdownNow);
        load(1, "");
    }

    /** Shows the customers matching query (name or phone); a blank query lists them all. */
    public void search(String query) {
        load(1, query == null ? "" : query.trim());
    }

    /** Loads the list again from its first page, with the current query. */
    public void retry() {
        load(1, state.getValue().query);
    }

    /** Appends the next page, when there is one and no load runs. */
    public void loadMore() {
        CustomersUiState current = state.getValue();
        if (current.hasMore && !current.isLoading && !current.isLoadingMore) {
            load(current.page + 1, current.query);
        }
    }

    private void load(int page, String query) {
        update(s -> s.withList(page == 1 ? new ArrayList<>() : s.customers, query, page == 1, page > 1, s.page, s.hasMore,
                null));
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
                    List<CustomerCard> all = new ArrayList<>(page == 1 ? new ArrayList<>() : s.customers);
                    all.addAll(cards);
                    return s.withList(all, query, false, false, page, result.getHasMore(), null);
                });
            } catch (Exception e) {
                update(s -> !query.equals(s.query) ? s
                        : s.withList(s.customers, query, false, false, s.page, s.hasMore, message(e)));
            }
        });
    }

    public void showCreateCustomerSheet() {
        update(s -> s.withCreate(CreateCustomerState.start(), false));
    }

    public void hideCreateCustomerSheet() {
        update(s -> s.withCreate(null, false));
    }

    /**
     * Checks the phone of the customer to create: a customer with the same digits goes to the
     * duplicate step, otherwise the form goes on to the details with that phone.
     */
    public void checkCustomerPhone(String phone) {
        String digits = digits(phone);
        if (digits.length() < 5) {
            update(s -> s.createState == null ? s
                    : s.withCreate(s.createState.withError("Укажите номер телефона."), false));
            return;
        }
        String typed = phone.trim();
        update(s -> s.createState == null ? s : s.withCreate(s.createState.withError(null), true));
        worker.execute(() -> {
            try {
                CustomerCard duplicate = null;
                for (CustomerRef customer : fetch(digits, 1).getCustomers()) {
                    if (digits.equals(digits(customer.text("phone")))) {
                        duplicate = CustomerCard.from(customer);
                        break;
                    }
                }
                CreateCustomerState next = duplicate != null
                        ? new CreateCustomerState(CreateCustomerStep.DUPLICATE, typed, duplicate, null)
                        : new CreateCustomerState(CreateCustomerStep.DETAILS, typed, null, null);
                update(s -> s.createState == null ? s : s.withCreate(next, false));
            } catch (Exception e) {
                update(s -> s.createState == null ? s : s.withCreate(s.createState.withError(message(e)), false));
            }
        });
    }

    /** Goes back to the phone step to enter another phone. */
    public void backToCreatePhoneStep() {
        update(s -> s.createState == null ? s : s.withCreate(CreateCustomerState.start(), false));
    }

    /**
     * Creates the customer; a null phone takes the one the form checked. On success the form
     * closes and the customer heads the list.
     */
    public void createCustomer(String lastName, String firstName, String middleName, String phone, String email,
            String gender, CreateMedicalPayload details) {
        if (isBlank(lastName) && isBlank(firstName)) {
            update(s -> s.createState == null ? s
                    : s.withCreate(s.createState.withError("Укажите имя или фамилию клиента."), false));
            return;
        }
        Map<String, JsonElement> fields = new LinkedHashMap<>();
        put(fields, "last_name", lastName);
        put(fields, "first_name", firstName);
        put(fields, "middle_name", middleName);
        CreateCustomerState form = state.getValue().createState;
        put(fields, "phone", isBlank(phone) && form != null ? form.phone : phone);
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
        update(s -> s.createState == null ? s : s.withCreate(s.createState.withError(null), true));
        worker.execute(() -> {
            try {
                CustomerCard created = CustomerCard.from(create(new JsonObject(fields)));
                update(s -> {
                    List<CustomerCard> all = new ArrayList<>();
                    all.add(created);
                    all.addAll(s.customers);
                    return s.withList(all, s.query, s.isLoading, s.isLoadingMore, s.page, s.hasMore, s.error)
                            .withCreate(null, false);
                });
            } catch (Exception e) {
                update(s -> s.createState == null ? s : s.withCreate(s.createState.withError(message(e)), false));
            }
        });
    }

    public void showImportSheet() {
        update(s -> s.withImport(true, false, s.importResult));
    }

    public void hideImportSheet() {
        update(s -> s.withImport(false, s.isImporting, s.importResult));
    }

    /**
     * Creates a customer for each picked contact ({@link PhoneContact}) whose phone no customer
     * has yet; the result counts the created, skipped and failed ones. The list is loaded again
     * afterwards.
     */
    public void importContacts(List contacts) {
        List<PhoneContact> picked = new ArrayList<>();
        for (Object contact : contacts) {
            picked.add((PhoneContact) contact);
        }
        update(s -> s.withImport(false, true, null));
        worker.execute(() -> {
            int imported = 0;
            int skipped = 0;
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
                        skipped++;
                        continue;
                    }
                    Map<String, JsonElement> fields = new LinkedHashMap<>();
                    put(fields, "name", contact.name);
                    put(fields, "phone", contact.phone);
                    create(new JsonObject(fields));
                    imported++;
                } catch (Exception e) {
                    failed++;
                }
            }
            ContactImportResult result = new ContactImportResult(imported, skipped, failed);
            update(s -> s.withImport(s.importSheetVisible, false, result));
            retry();
        });
    }

    public void clearImportResult() {
        update(s -> s.withImport(s.importSheetVisible, s.isImporting, null));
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

    /** Read-modify-write of the state; synchronized, as the worker and the main thread both write. */
    private synchronized void update(UnaryOperator<CustomersUiState> change) {
        state.setValue(change.apply(state.getValue()));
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
