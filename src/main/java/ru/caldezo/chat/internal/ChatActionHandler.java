/*
 * Applies a single argument to one of thirty state updates, chosen by the opcode fixed at
 * construction. b casts the inherited receiver to the owner type that opcode expects, such as
 * ChatSession, ListController, Connection, Progress, ConfigHolder, ErrorAwareViewModel,
 * DeviceController, ChatScreenViewModel or AppointmentViewModel, and casts the argument to the
 * value type that branch needs. Most branches read the owner's state holder and build a copy with
 * one field changed. They repeat this until h returns true for the value read and the copy built
 * from it. Some branches follow the write with publish, a launched job, a scanner call or a
 * delegated view-model method, and every branch returns c57.a.
 */
package ru.caldezo.chat.internal;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class ChatActionHandler extends SuspendLambdaBase implements xl2 {
    /**
     * Set at construction and read only in b: the values 0 to 28 each select their own branch, and
     * any other value falls to the default branch, which treats the receiver as an
     * AppointmentViewModel.
     */
    public final int opcode;

    /**
     * The first seven arguments go unchanged to SuspendLambdaBase, which keeps the receiver that b
     * later casts; only opcode is stored here.
     */
    public ChatActionHandler(int arity, Object receiver, Class owner, String name, String descriptor, int flags, int declaringClass, int opcode) {
        super(arity, receiver, owner, name, descriptor, flags, declaringClass);
        this.opcode = opcode;
    }

    /**
     * Returns c57.a from every branch. The argument and the receiver must have the types the
     * selected branch casts them to, or a ClassCastException is thrown; the getClass calls on the
     * argument throw NullPointerException for null before any state is read.
     */
    @Override
    public final Object b(Object argument) {
        // The receiver is the owner object that each branch casts to its own type, for example
        // ChatSession for opcodes 0 and 1.
        Object loaderKey = this.receiver;
        c57 unit = c57.a;
        switch (this.opcode) {
            // Opcodes 0 and 1 both write text into a ScreenStateHolder copy; they differ only in
            // which copy$default argument carries text and in the mask passed with it.
            case 0: {
                String text = (String) argument;
                text.getClass();
                ChatSession session = (ChatSession) loaderKey;
                session.getClass();
                ld6 stateFlow = session.state;
                // Reads the current value, builds the copy from that value, and repeats until h
                // returns true for the pair, so each retry starts from a fresh read; the same loop
                // shape recurs in many branches below.
                while (true) {
                    Object state = stateFlow.getValue();
                    if (stateFlow.h(state, ScreenStateHolder.copy$default((ScreenStateHolder) state, false, null, null, false, null, null, null, false, null, text, null, null, null, null, null, 258047))) {
                        break;
                    }
                }
                return unit;
            }
            case 1: {
                String text = (String) argument;
                text.getClass();
                ChatSession session = (ChatSession) loaderKey;
                session.getClass();
                ld6 stateFlow2 = session.state;
                while (true) {
                    Object state = stateFlow2.getValue();
                    if (stateFlow2.h(state, ScreenStateHolder.copy$default((ScreenStateHolder) state, false, null, null, false, null, null, null, false, null, null, null, text, null, null, null, 244735))) {
                        break;
                    }
                }
                return unit;
            }
            // Opcodes 2 to 6 edit a ListStateHolder and call publish afterwards, each under its
            // own condition.
            case 2: {
                String text = (String) argument;
                text.getClass();
                ListController controller = (ListController) loaderKey;
                controller.getClass();
                ld6 stateFlow3 = controller.state;
                // Skips both the write and publish when the stored query already equals text, so
                // repeating the same query publishes nothing.
                if (!((ListStateHolder) stateFlow3.getValue()).query.equals(text)) {
                    while (true) {
                        Object state = stateFlow3.getValue();
                        if (stateFlow3.h(state, ListStateHolder.copy$default((ListStateHolder) state, null, null, null, null, text, null, false, null, false, null, false, null, false, false, null, null, 131039))) {
                            break;
                        }
                    }
                    // publish runs once, after the loop has stored the new query.
                    controller.publish();
                }
                return unit;
            }
            case 3: {
                // Unboxing the Boolean throws NullPointerException for a null argument.
                boolean enabled = ((Boolean) argument).booleanValue();
                ListController controller = (ListController) loaderKey;
                ld6 stateFlow4 = controller.state;
                // As with the query, an unchanged enabled flag leads to no write and no publish.
                if (((ListStateHolder) stateFlow4.getValue()).enabled != enabled) {
                    while (true) {
                        Object state = stateFlow4.getValue();
                        if (stateFlow4.h(state, ListStateHolder.copy$default((ListStateHolder) state, null, null, null, null, null, null, enabled, null, false, null, false, null, false, false, null, null, 130943))) {
                            break;
                        }
                    }
                    controller.publish();
                }
                return unit;
            }
            case 4: {
                String text = (String) argument;
                text.getClass();
                ListController controller = (ListController) loaderKey;
                controller.getClass();
                // Trims before the blank check, so whitespace-only input adds nothing; only the
                // trimmed value is used from here on.
                String stringValue = StringUtils.trim(text).toString();
                if (!StringUtils.isBlank(stringValue)) {
                    ld6 stateFlow5 = controller.state;
                    boolean added = false;
                    while (true) {
                        Object value = stateFlow5.getValue();
                        ListStateHolder currentHolder = (ListStateHolder) value;
                        List<Tag> existing = currentHolder.items;
                        boolean isDuplicate = false;
                        // An empty list skips the scan and leaves isDuplicate false.
                        if (existing == null || !existing.isEmpty()) {
                            for (Tag tag : existing) {
                                // A tag counts as a duplicate when either its id or its label
                                // equals the trimmed text; for example, input " vip " becomes
                                // "vip" and is rejected if any Tag has the label "vip".
                                if (NullSafeEquality.matches(tag.id, stringValue) || NullSafeEquality.matches(tag.label, stringValue)) {
                                    isDuplicate = true;
                                    break;
                                }
                            }
                        }
                        // a duplicate leaves the state as it is
                        ListStateHolder updated = currentHolder;
                        if (!isDuplicate) {
                            // The new Tag uses the trimmed text as both id and label and is
                            // appended after the existing items.
                            updated = ListStateHolder.copy$default(currentHolder, null, null, null, null, null, CollectionUtils.plus(currentHolder.items, new Tag(stringValue, stringValue)), false, null, false, null, false, null, false, false, null, null, 131007);
                            added = true;
                        }
                        // The duplicate case still goes through h, using the same holder it read.
                        if (stateFlow5.h(value, updated)) {
                            break;
                        }
                    }
                    // publish runs only when a new tag was built.
                    if (added) {
                        controller.publish();
                    }
                }
                return unit;
            }

            // Removes every tag whose id equals text and keeps the others in order; publish runs
            // even when nothing matched.
            case 5: {
                String text = (String) argument;
                text.getClass();
                ListController controller = (ListController) loaderKey;
                controller.getClass();
                ld6 stateFlow6 = controller.state;
                while (true) {
                    Object state = stateFlow6.getValue();
                    ListStateHolder current = (ListStateHolder) state;
                    List<Tag> list = current.items;
                    ArrayList remaining = new ArrayList();
                    for (Object element : list) {
                        Tag tag = (Tag) element;
                        if (!NullSafeEquality.matches(tag.id, text)) {
                            remaining.add(element);
                        }
                    }
                    if (stateFlow6.h(state, ListStateHolder.copy$default(current, null, null, null, null, null, remaining, false, null, false, null, false, null, false, false, null, null, 131007))) {
                        break;
                    }
                }
                controller.publish();
                return unit;
            }
            // Merges a list of Option values into the tags, skipping any id that is already
            // present or that appeared earlier in the same list.
            case 6: {
                List options = (List) argument;
                options.getClass();
                ListController controller = (ListController) loaderKey;
                controller.getClass();
                ld6 stateFlow7 = controller.state;
                boolean empty;
                while (true) {
                    Object state = stateFlow7.getValue();
                    ListStateHolder current = (ListStateHolder) state;
                    List<Tag> list2 = current.items;
                    // Collects the ids of the current tags; sizeOrDefault supplies the initial
                    // capacity for the list.
                    ArrayList existingIds = new ArrayList(CollectionUtils2.sizeOrDefault(list2, 10));
                    for (Object item : list2) {
                        Tag tag2 = (Tag) item;
                        existingIds.add(tag2.id);
                    }
                    List list3 = list2;
                    // Seeding the set with the existing ids makes set.add return false for them
                    // and for repeats; with tags [a] and options [a, b, b], only the first b
                    // passes.
                    Set set = new LinkedHashSet(existingIds);
                    ArrayList newOptions = new ArrayList();
                    for (Object element : options) {
                        Option option = (Option) element;
                        if (set.add(option.id)) {
                            newOptions.add(element);
                        }
                    }
                    ArrayList newTags = new ArrayList(CollectionUtils2.sizeOrDefault(newOptions, 10));
                    for (Object item : newOptions) {
                        Option option = (Option) item;
                        String id = option.id;
                        String label = option.label;
                        // A blank label is replaced by the option id, so the shown label falls
                        // back to the id.
                        String shownLabel = StringUtils.isBlank(label) ? option.id : label;
                        newTags.add(new Tag(id, shownLabel));
                    }
                    // empty is recomputed on each attempt, so it reflects the attempt that h
                    // accepted; publish below runs only when that attempt added tags.
                    empty = newTags.isEmpty();
                    // The new tags go after the existing ones, and both groups keep their order.
                    if (stateFlow7.h(state, ListStateHolder.copy$default(current, null, null, null, null, null, CollectionUtils.plusAll(list3, newTags), false, null, false, null, false, null, false, false, null, null, 122815))) {
                        break;
                    }
                }
                if (!empty) {
                    controller.publish();
                }
                return unit;
            }

            // Starts a LoadJob only while the connection state has no pending value; a request
            // that arrives while one is pending is dropped without any write.
            case 7: {
                Request request = (Request) argument;
                request.getClass();
                Connection connection = (Connection) loaderKey;
                connection.getClass();
                if (((ConnectionState) connection.state.getValue()).pending == null) {
                    CoroutineLauncher.launch(sl3.F(connection), null, null, new LoadJob(connection, request, null, 12), 3);
                }
                return unit;
            }
            case 8: {
                // Unboxing throws NullPointerException for a null argument. A count of zero or
                // less changes nothing.
                int intValue = ((Number) argument).intValue();
                Progress progress = (Progress) loaderKey;
                if (intValue <= 0) {
                    progress.getClass();
                } else {
                    // For a positive count, the ProgressState copy first gets true in one boolean
                    // position, and ProgressJob is launched with the count only after the loop
                    // ends.
                    ld6 stateFlow8 = progress.state;
                    while (true) {
                        Object state = stateFlow8.getValue();
                        if (stateFlow8.h(state, ProgressState.copy$default((ProgressState) state, false, null, null, null, false, true, null, null, 159))) {
                            break;
                        }
                    }
                    CoroutineLauncher.launch(sl3.F(progress), null, null, new ProgressJob(progress, intValue, null, 0), 3);
                }
                return unit;
            }
            // Replaces the config in the ConfigState copy; the other arguments go to copy$default
            // as null or false, together with the mask.
            case 9: {
                Config config = (Config) argument;
                config.getClass();
                ConfigHolder holder = (ConfigHolder) loaderKey;
                holder.getClass();
                ld6 stateFlow9 = holder.state;
                while (true) {
                    Object state = stateFlow9.getValue();
                    if (stateFlow9.h(state, ConfigState.copy$default((ConfigState) state, null, null, false, null, config, 15))) {
                        break;
                    }
                }
                return unit;
            }
            // Opcodes 10, 11, 12 and 18 each change one text field of the current selection; when
            // selection is null, null is passed for it and no SelectedService copy is made.
            case 10: {
                String text = (String) argument;
                text.getClass();
                ErrorAwareViewModel viewModel = (ErrorAwareViewModel) loaderKey;
                viewModel.getClass();
                ld6 stateFlow10 = viewModel.mutableState;
                while (true) {
                    Object state = stateFlow10.getValue();
                    MedicalServicesState current = (MedicalServicesState) state;
                    SelectedService orderStep = current.selection;
                    SelectedService orderService = orderStep != null ? SelectedService.copy$default(orderStep, null, text, null, null, false, null, 251) : null;
                    if (stateFlow10.h(state, MedicalServicesState.copy$default(current, false, null, null, false, false, orderService, null, 0, 223))) {
                        break;
                    }
                }
                return unit;
            }
            case 11: {
                String text = (String) argument;
                text.getClass();
                ErrorAwareViewModel viewModel = (ErrorAwareViewModel) loaderKey;
                viewModel.getClass();
                ld6 stateFlow11 = viewModel.mutableState;
                while (true) {
                    Object state = stateFlow11.getValue();
                    MedicalServicesState current = (MedicalServicesState) state;
                    SelectedService orderService2 = current.selection;
                    SelectedService servicePhone = null;
                    if (orderService2 != null) {
                        // Keeps only the digits of text, so "+7 (900) 123" becomes "7900123";
                        // Character.isDigit also accepts non-ASCII digits.
                        StringBuilder sb = new StringBuilder();
                        int length = text.length();
                        for (int index = 0; index < length; index++) {
                            char ch = text.charAt(index);
                            if (Character.isDigit(ch)) {
                                sb.append(ch);
                            }
                        }
                        servicePhone = SelectedService.copy$default(orderService2, null, null, sb.toString(), null, false, null, 247);
                    }
                    if (stateFlow11.h(state, MedicalServicesState.copy$default(current, false, null, null, false, false, servicePhone, null, 0, 223))) {
                        break;
                    }
                }
                return unit;
            }
            case 12: {
                String text = (String) argument;
                text.getClass();
                ErrorAwareViewModel viewModel = (ErrorAwareViewModel) loaderKey;
                viewModel.getClass();
                ld6 stateFlow12 = viewModel.mutableState;
                while (true) {
                    Object state = stateFlow12.getValue();
                    MedicalServicesState current = (MedicalServicesState) state;
                    SelectedService orderService3 = current.selection;
                    // Copies the selection with text in a different argument position and mask
                    // from opcode 10.
                    SelectedService serviceMessage = orderService3 != null ? SelectedService.copy$default(orderService3, null, null, null, text, false, null, 239) : null;
                    if (stateFlow12.h(state, MedicalServicesState.copy$default(current, false, null, null, false, false, serviceMessage, null, 0, 223))) {
                        break;
                    }
                }
                return unit;
            }
            // Writes text into the current slot and then restarts the scan job with the same text.
            case 13: {
                String text = (String) argument;
                text.getClass();
                ErrorAwareViewModel viewModel = (ErrorAwareViewModel) loaderKey;
                viewModel.getClass();
                ld6 stateFlow13 = viewModel.mutableState;
                while (true) {
                    Object state = stateFlow13.getValue();
                    MedicalServicesState current = (MedicalServicesState) state;
                    ServiceSlot serviceSlot = current.slot;
                    ServiceSlot updatedSlot = serviceSlot != null ? ServiceSlot.copy$default(serviceSlot, false, text, null, null, null, null, 61) : null;
                    if (stateFlow13.h(state, MedicalServicesState.copy$default(current, false, null, null, false, false, null, updatedSlot, 0, 191))) {
                        break;
                    }
                }
                // The previous job is cancelled before the new one is launched, so scanJob refers
                // only to the ScanSuspend started by the latest call.
                JobHandle previousJob = viewModel.scanJob;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                viewModel.scanJob = CoroutineLauncher.launch(sl3.F(viewModel), null, null, new ScanSuspend(viewModel, text, null, 24), 3);
                return unit;
            }
            // Unlike the other text branches, this one has no getClass call, so a null text is not
            // rejected at this point.
            case 14: {
                String text = (String) argument;
                ErrorAwareViewModel viewModel = (ErrorAwareViewModel) loaderKey;
                ld6 stateFlow14 = viewModel.mutableState;
                while (true) {
                    Object state = stateFlow14.getValue();
                    MedicalServicesState current = (MedicalServicesState) state;
                    ServiceSlot serviceSlot2 = current.slot;
                    ServiceSlot updatedSlot2 = serviceSlot2 != null ? ServiceSlot.copy$default(serviceSlot2, false, null, null, null, text, null, 47) : null;
                    if (stateFlow14.h(state, MedicalServicesState.copy$default(current, false, null, null, false, false, null, updatedSlot2, 0, 191))) {
                        break;
                    }
                }
                // The slot is read again after the loop, so signIn gets the name from the stored
                // state; a null slot passes null as the name.
                ServiceSlot serviceSlot3 = ((MedicalServicesState) stateFlow14.getValue()).slot;
                viewModel.signIn(text, serviceSlot3 != null ? serviceSlot3.name : null);
                return unit;
            }
            // Selects the slot option whose id equals optionId; a missing slot, a null option list
            // or no match returns before any write.
            case 15: {
                String optionId = (String) argument;
                optionId.getClass();
                ErrorAwareViewModel viewModel = (ErrorAwareViewModel) loaderKey;
                viewModel.getClass();
                ld6 stateFlow15 = viewModel.mutableState;
                ServiceSlot serviceSlot4 = ((MedicalServicesState) stateFlow15.getValue()).slot;
                if (serviceSlot4 == null) {
                    return unit;
                }
                Iterable slotOptions = serviceSlot4.options;
                if (slotOptions == null) {
                    return unit;
                }
                Object match = null;
                Iterator iter = slotOptions.iterator();
                while (true) {
                    if (iter.hasNext()) {
                        Object candidate = iter.next();
                        if (NullSafeEquality.matches(((SlotOption) candidate).id, optionId)) {
                            match = candidate;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                SlotOption slotOption = (SlotOption) match;
                if (slotOption == null) {
                    return unit;
                }
                while (true) {
                    Object state = stateFlow15.getValue();
                    MedicalServicesState current = (MedicalServicesState) state;
                    // The new SelectedService is built from the matched option's name, id and
                    // description and is passed as the selection argument of the copy.
                    if (stateFlow15.h(state, MedicalServicesState.copy$default(current, false, null, null, false, false, new SelectedService(413, null, slotOption.name, null, null, null, slotOption.id, slotOption.description), null, 0, 159))) {
                        break;
                    }
                }
                return unit;
            }
            // Builds a selection from the catalog item stored under itemId; an id with no entry
            // returns before any write.
            case 16: {
                String itemId = (String) argument;
                itemId.getClass();
                ErrorAwareViewModel viewModel = (ErrorAwareViewModel) loaderKey;
                viewModel.getClass();
                CatalogItem catalogItem = (CatalogItem) viewModel.items.get(itemId);
                if (catalogItem == null) {
                    return unit;
                }
                ld6 stateFlow16 = viewModel.mutableState;
                while (true) {
                    Object state = stateFlow16.getValue();
                    MedicalServicesState current = (MedicalServicesState) state;
                    String serviceId = catalogItem.id;
                    String serviceName = catalogItem.name;
                    ProductMeta productMeta = catalogItem.meta;
                    Double price = productMeta != null ? productMeta.price : null;
                    // whole prices are shown without a fraction
                    String orderPrice = price != null ? price.doubleValue() % 1.0 != 0.0 ? String.valueOf(price.doubleValue()) : String.valueOf((long) price.doubleValue()) : null;
                    // A price of 1500.0 becomes "1500" and 1499.5 stays "1499.5"; a missing meta
                    // or price gives an empty string.
                    String orderPrice2 = orderPrice == null ? "" : orderPrice;
                    // Finds the first feature named duration_min and keeps only the digits of its
                    // value, so "45 min" becomes "45".
                    Iterator iter2 = catalogItem.features.iterator();
                    Object result;
                    while (true) {
                        if (iter2.hasNext()) {
                            Object candidate = iter2.next();
                            if (NullSafeEquality.matches(((ExtraField) candidate).name, "duration_min")) {
                                result = candidate;
                                break;
                            }
                        } else {
                            result = null;
                            break;
                        }
                    }
                    ExtraField extraField = (ExtraField) result;
                    String durationDigits = null;
                    if (extraField != null) {
                        String rawValue = extraField.value;
                        if (rawValue != null) {
                            StringBuilder sb2 = new StringBuilder();
                            int length = rawValue.length();
                            for (int index = 0; index < length; index++) {
                                char ch = rawValue.charAt(index);
                                if (Character.isDigit(ch)) {
                                    sb2.append(ch);
                                }
                            }
                            durationDigits = sb2.toString();
                        } else {
                            durationDigits = null;
                        }
                    }
                    String orderDuration = durationDigits;
                    // A missing feature or a null value yields an empty duration.
                    if (orderDuration == null) {
                        orderDuration = "";
                    }
                    String description = catalogItem.description;
                    // A null description is stored as an empty string.
                    String orderSpecialist = description == null ? "" : description;
                    if (stateFlow16.h(state, MedicalServicesState.copy$default(current, false, null, null, false, false, new SelectedService(480, serviceId, serviceName, orderPrice2, orderDuration, orderSpecialist, null, null), null, 0, 223))) {
                        break;
                    }
                }
                return unit;
            }
            // Removes the service whose id equals text, but only after confirming that it is
            // present; an empty list or no match returns with no change.
            case 17: {
                String text = (String) argument;
                text.getClass();
                ErrorAwareViewModel viewModel = (ErrorAwareViewModel) loaderKey;
                viewModel.getClass();
                ld6 stateFlow17 = viewModel.mutableState;
                List<ServiceRef> services = ((MedicalServicesState) stateFlow17.getValue()).services;
                if (services == null || !services.isEmpty()) {
                    Iterator it4 = services.iterator();
                    while (true) {
                        if (!it4.hasNext()) {
                            break;
                        }
                        if (NullSafeEquality.matches(((ServiceRef) it4.next()).id, text)) {
                            // Filters out every entry with that id, working from the freshly read
                            // services on each attempt.
                            while (true) {
                                Object state = stateFlow17.getValue();
                                MedicalServicesState current = (MedicalServicesState) state;
                                List<ServiceRef> currentServices = current.services;
                                ArrayList remaining = new ArrayList();
                                for (Object element : currentServices) {
                                    ServiceRef ref = (ServiceRef) element;
                                    if (!NullSafeEquality.matches(ref.id, text)) {
                                        remaining.add(element);
                                    }
                                }
                                if (stateFlow17.h(state, MedicalServicesState.copy$default(current, false, remaining, null, false, false, null, null, 0, 249))) {
                                    break;
                                }
                            }
                            // ServiceRemovalJob gets the services list read before the removal,
                            // not the filtered one.
                            CoroutineLauncher.launch(sl3.F(viewModel), null, null, new ServiceRemovalJob(viewModel, text, services, null, 16), 3);
                            return unit;
                        }
                    }
                }
                return unit;
            }
            case 18: {
                String text = (String) argument;
                text.getClass();
                ErrorAwareViewModel viewModel = (ErrorAwareViewModel) loaderKey;
                viewModel.getClass();
                ld6 stateFlow18 = viewModel.mutableState;
                while (true) {
                    Object state = stateFlow18.getValue();
                    MedicalServicesState current = (MedicalServicesState) state;
                    SelectedService orderService5 = current.selection;
                    SelectedService orderStep2 = orderService5 != null ? SelectedService.copy$default(orderService5, text, null, null, null, false, null, 253) : null;
                    if (stateFlow18.h(state, MedicalServicesState.copy$default(current, false, null, null, false, false, orderStep2, null, 0, 223))) {
                        break;
                    }
                }
                return unit;
            }
            // Removes every saved device whose address equals the argument and passes the rest to
            // saveDevices; the list is taken from the value in the store's secondary field.
            case 19: {
                String address = (String) argument;
                address.getClass();
                DeviceController controller = (DeviceController) loaderKey;
                controller.getClass();
                DeviceStore store = controller.printer;
                store.getClass();
                Iterable savedDevices = (Iterable) ((ld6) store.secondary).getValue();
                ArrayList remaining = new ArrayList();
                for (Object element : savedDevices) {
                    SavedHealthDevice device = (SavedHealthDevice) element;
                    if (!NullSafeEquality.matches(device.address, address)) {
                        remaining.add(element);
                    }
                }
                store.saveDevices(remaining);
                return unit;
            }
            case 20: {
                // Stores the flag and calls refreshState before anything else. A scan starts only
                // when enabling, and only if the Bluetooth adapter exists and is on; disabling
                // makes no scanner call here.
                boolean enabled = ((Boolean) argument).booleanValue();
                DeviceController controller = (DeviceController) loaderKey;
                BleHealthScanner scanner = controller.scanner;
                controller.isEnabled = enabled;
                controller.refreshState();
                if (enabled) {
                    BluetoothManager manager = scanner.bluetoothManager;
                    BluetoothAdapter bleAdapter = manager != null ? manager.getAdapter() : null;
                    if (bleAdapter != null && bleAdapter.isEnabled()) {
                        scanner.startScan();
                    }
                }
                return unit;
            }
            // Opcodes 21 and 22 pick a scanned device by key and connect to it; they differ only
            // in the boolean passed to connect.
            case 21: {
                String deviceKey = (String) argument;
                deviceKey.getClass();
                DeviceController controller = (DeviceController) loaderKey;
                controller.getClass();
                ld6 stateFlow19 = controller.state;
                Iterator iter3 = ((ScanState) stateFlow19.getValue()).devices.iterator();
                Object selected;
                while (true) {
                    if (iter3.hasNext()) {
                        Object candidate = iter3.next();
                        // A key with no match leaves selectedDevice null, while the state write
                        // and the connect call still use deviceKey.
                        if (((PriorityItem) candidate).key.equals(deviceKey)) {
                            selected = candidate;
                            break;
                        }
                    } else {
                        selected = null;
                        break;
                    }
                }
                controller.selectedDevice = (PriorityItem) selected;
                // j receives null and a copy carrying deviceKey; this write happens whether or not
                // a device matched.
                stateFlow19.j(null, ScanState.copy$default((ScanState) stateFlow19.getValue(), null, false, null, deviceKey, null, null, null, null, null, false, null, 2039));
                BleHealthScanner scanner = controller.scanner;
                UUID serviceUuid = BleHealthScanner.SERVICE_UUID;
                scanner.connect(deviceKey, false);
                return unit;
            }
            case 22: {
                String deviceKey = (String) argument;
                deviceKey.getClass();
                DeviceController controller = (DeviceController) loaderKey;
                controller.getClass();
                ld6 stateFlow20 = controller.state;
                Iterator it6 = ((ScanState) stateFlow20.getValue()).devices.iterator();
                Object selected;
                while (true) {
                    if (it6.hasNext()) {
                        Object candidate = it6.next();
                        if (((PriorityItem) candidate).key.equals(deviceKey)) {
                            selected = candidate;
                            break;
                        }
                    } else {
                        selected = null;
                        break;
                    }
                }
                controller.selectedDevice = (PriorityItem) selected;
                stateFlow20.j(null, ScanState.copy$default((ScanState) stateFlow20.getValue(), null, false, null, deviceKey, null, null, null, null, null, false, null, 2039));
                controller.scanner.connect(deviceKey, true);
                return unit;
            }
            // Opcodes 23 and 24 write text into a ChatScreenState copy through j; they differ only
            // in the argument position and the mask.
            case 23: {
                String text = (String) argument;
                text.getClass();
                ChatScreenViewModel viewModel = (ChatScreenViewModel) loaderKey;
                viewModel.getClass();
                viewModel.state.j(null, ChatScreenState.copy$default((ChatScreenState) viewModel.state.getValue(), false, null, text, null, null, null, null, null, null, false, false, null, null, 8187));
                return unit;
            }
            case 24: {
                String text = (String) argument;
                text.getClass();
                ChatScreenViewModel viewModel = (ChatScreenViewModel) loaderKey;
                viewModel.getClass();
                viewModel.state.j(null, ChatScreenState.copy$default((ChatScreenState) viewModel.state.getValue(), false, null, null, text, null, null, null, null, null, false, false, null, null, 8183));
                return unit;
            }
            // Toggles the item: with selected [a, b], item a gives [b] and item c gives [a, b, c].
            case 25: {
                String item = (String) argument;
                item.getClass();
                ChatScreenViewModel viewModel = (ChatScreenViewModel) loaderKey;
                viewModel.getClass();
                List<String> selectedItems = ((ChatScreenState) viewModel.state.getValue()).selected;
                List<String> newSelection = selectedItems.contains(item) ? CollectionUtils.minus(selectedItems, item) : CollectionUtils.plus(selectedItems, item);
                viewModel.state.j(null, ChatScreenState.copy$default((ChatScreenState) viewModel.state.getValue(), false, null, null, null, null, null, newSelection, null, null, false, false, null, null, 8127));
                return unit;
            }
            case 26: {
                String item = (String) argument;
                item.getClass();
                ChatScreenViewModel viewModel = (ChatScreenViewModel) loaderKey;
                viewModel.getClass();
                List<String> currentSelection = ((ChatScreenState) viewModel.state.getValue()).selected;
                // Moves a selected item to the front unless it is already last; with [a, b, c],
                // item b gives [b, a, c], while item c leaves the list unchanged.
                if (currentSelection.contains(item) && !NullSafeEquality.matches(CollectionUtils.last(currentSelection), item)) {
                    ld6 stateFlow = viewModel.state;
                    Object state2 = stateFlow.getValue();
                    // the entry goes first, the others keep their order
                    List listOf = StringListFactory.singletonList(item);
                    ArrayList others = new ArrayList();
                    Iterator it8 = currentSelection.iterator();
                    while (true) {
                        if (!it8.hasNext()) {
                            break;
                        }
                        Object elem = it8.next();
                        String entry = (String) elem;
                        // Every occurrence of item is dropped from the rest, so [b, a, b, c] with
                        // item b gives [b, a, c].
                        if (!NullSafeEquality.matches(entry, item)) {
                            others.add(elem);
                        }
                    }
                    stateFlow.j(null, ChatScreenState.copy$default((ChatScreenState) state2, false, null, null, null, null, null, CollectionUtils.plusAll(listOf, others), null, null, false, false, null, null, 8127));
                }
                return unit;
            }
            case 27: {
                RequestToken requestToken = (RequestToken) argument;
                requestToken.getClass();
                ChatScreenViewModel viewModel = (ChatScreenViewModel) loaderKey;
                viewModel.getClass();
                // Does nothing while busy reads true. Otherwise it writes a copy with true in one
                // boolean position and then launches SubmitJob with the token.
                if (!((ChatScreenState) viewModel.state.getValue()).busy) {
                    viewModel.state.j(null, ChatScreenState.copy$default((ChatScreenState) viewModel.state.getValue(), false, null, null, null, null, null, null, null, null, true, false, null, null, 5631));
                    CoroutineLauncher.launch(sl3.F(viewModel), null, null, new SubmitJob(viewModel, requestToken, null, 13), 3);
                }
                return unit;
            }
            case 28: {
                // Rejects a null phone and then hands it to searchPhone.
                String phone = (String) argument;
                phone.getClass();
                ((AppointmentViewModel) loaderKey).searchPhone(phone);
                return unit;
            }
            default: {
                // Reached for every opcode outside 0 to 28; rejects a null id and hands it to
                // selectOption.
                String id = (String) argument;
                id.getClass();
                ((AppointmentViewModel) loaderKey).selectOption(id);
                return unit;
            }
        }
    }
}
