/*
 * Renders the new-visit editor screen with Compose, as a composable lambda whose variant picks
 * what it draws. Any nonzero variant draws a full-size surface and hands it a variant-0 copy of
 * itself; variant 0 draws the form inside that surface. The form reads every value from the
 * ChatState in visit. It routes user actions to the callbacks in VisitEditorActions, or to the two
 * MutableState holders for the date and time pickers. Layout nodes are emitted by hand, so each
 * startReusableNode must be matched by composer.end(true) and each startReplaceGroup by
 * end(false), in strict nesting order.
 */
package ru.caldezo.chat.internal;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * A two-argument composable function: p is the Composer, p2 is the changed-bits integer, and
 * invoke returns Unit from both branches.
 */
public final class VisitEditorLambda implements ComposeFunction2 {
    /**
     * Selects the body in invoke: 0 emits the form, and every other value emits the surface
     * wrapper.
     */
    public final int variant;
    /**
     * Supplies every callback the form wires up (close, save, pick client, add service, reason
     * change) and is captured by the per-chip and per-row select actions.
     */
    public final VisitEditorActions state;
    /**
     * The visit being edited; invoke only reads it, so changes reach the screen through a new
     * composition with fresh state.
     */
    public final ChatState visit;
    /**
     * Candidates for the doctor chips. Each element is cast to StaffMember, and chips appear only
     * when this list has more than one entry and the doctor isn't fixed.
     */
    public final List services;
    /**
     * Wrapped in a remembered ShowStateAction for the date field. The cached action is built only
     * while its slot is empty, so the first instance passed in stays bound while that slot is
     * kept.
     */
    public final MutableState onDateClick;
    /**
     * Wrapped the same way for the time field, with its own remembered slot and the same
     * first-instance binding.
     */
    public final MutableState onTimeClick;

    public VisitEditorLambda(VisitEditorActions state, ChatState visit, List services, MutableState onDateClick, MutableState onTimeClick, int variant) {
        this.variant = variant;
        this.state = state;
        this.visit = visit;
        this.services = services;
        this.onDateClick = onDateClick;
        this.onTimeClick = onTimeClick;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        int variant = this.variant;
        Unit unitUnit = Unit.INSTANCE;
        // force stays false, so in the default branch shouldRun reduces to the same bit test as in
        // variant 0.
        boolean force = false;
        switch (variant) {
            case 0: {
                Composer rawComposer = (Composer) p;
                int changed = (Integer) p2;
                VerticalAlignment top = Alignments.top;
                HorizontalAlignment start = Alignments.start;
                // shouldRun is false only when the low two bits of changed equal 2, for example
                // changed = 2 or 6. Any other value, such as 0 or 3, makes it true. shouldExecute
                // also receives the force bit changed & 1.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) rawComposer;
                // When shouldExecute returns false, the else branch calls skipToGroupEnd and keeps
                // what the previous composition emitted.
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    // Root column
                    NavigationCallbacks rootModifier = InsetsModifiers.systemBarsPadding(androidx.compose.foundation.layout.b.c);
                    ColumnMeasurePolicy rootPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, start, composer, 0);
                    // The compound key hash is read before the node opens, so it identifies this
                    // position in the composition; setCompositeKeyHash then writes it onto the
                    // node.
                    int rootHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap rootLocals = composer.currentLocalMap();
                    NavigationCallbacks rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
                    NodeConstructor constructor = UiNodeOps.constructor;
                    // Node protocol repeated for every layout below: open a reusable node, create
                    // it on first insertion or reuse the existing one, then push measure policy,
                    // locals, key hash and modifier. This root node stays open until the last
                    // end(true) of the branch.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
                    NodeUpdater.set(rootPolicy, composer, setMeasurePolicy);
                    NodeSetter setLocals = UiNodeOps.setResolvedCompositionLocals;
                    NodeUpdater.set(rootLocals, composer, setLocals);
                    Integer rootHashValue = rootHash;
                    NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
                    NodeUpdater.set(rootHashValue, composer, setKeyHash);
                    NodeAction nodeCheck = UiNodeOps.applyNodeCheck;
                    NodeUpdater.apply(composer, nodeCheck);
                    NodeSetter setModifier = UiNodeOps.setModifier;
                    NodeUpdater.set(rootMaterialized, composer, setModifier);

                    // Top bar: close button, title, save button
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // Full-width top bar holding the close button, the weighted title and the save
                    // button; weight 1 on the title pushes the save button to the trailing edge.
                    NavigationCallbacks topBarModifier = PaddingModifiers.symmetricPadding(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 8.0F, 6.0F);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    RowMeasurePolicy topBarPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                    int topBarHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap topBarLocals = composer.currentLocalMap();
                    NavigationCallbacks topBarMaterialized = ModifierMaterializer.materialize(composer, topBarModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(topBarPolicy, composer, setMeasurePolicy);
                    NodeUpdater.set(topBarLocals, composer, setLocals);
                    // Receives both setKeyHash and nodeCheck, standing in for the separate
                    // key-hash set and node check used for the root node.
                    Interpolator.setCompositeKeyHash(topBarHash, composer, setKeyHash, composer, nodeCheck);
                    NodeUpdater.set(topBarMaterialized, composer, setModifier);
                    VisitEditorActions actions = this.state;
                    IconButtons.iconButton(actions.onClose, null, false, null, null, ClassArrayUtils.closeIcon, composer, 1572864, 62);
                    RowScopeInstance row = RowScopeInstance.INSTANCE;
                    NavigationCallbacks titleModifier = row.weight(modifier, 1.0F, true);
                    StaticLocal localTypography = TypographyLocals.localTypography;
                    TextStyle titleStyle = ((Typography) composer.consume(localTypography)).titleMedium;
                    FontWeight semiBold = FontWeight.semiBold;
                    AscScreen.text("Новая запись", titleModifier, PermissionUtils.titleColor(composer), 0L,
                            semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131000);
                    Callback onSave = actions.onSave;
                    ChatState chatState = this.visit;
                    boolean saving = chatState.saving;
                    Integer duration = chatState.durationMinutes;
                    LocalTime time = chatState.time;
                    List selectedServices = chatState.selectedServices;
                    ClientInfo client = chatState.client;
                    // Saving is allowed only when no save is running and a client is chosen.
                    // Services, time and duration are read here for later sections but don't
                    // affect this flag.
                    boolean canSave = !saving && client != null;
                    // The label is SaveLabelLambda variant 1 built from the whole state, while the
                    // bottom button uses variant 0 of the same class.
                    Util.textButton(onSave, null, canSave, null, null, null, ComposableLambdas.composableLambda(-1621557133, new SaveLabelLambda(chatState, 1), composer), composer, 805306368, 506);
                    // Closes the top bar row node; the divider after it, in the scheme's outline
                    // color, is emitted into the root column between the top bar and the form.
                    composer.end(true);
                    Coerce.divider(null, 0.0F, ((ColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).outline, composer, 0, 3);

                    // Scrollable form
                    NavigationCallbacks contentModifier = InsetsModifiers.imePadding(PaddingModifiers.paddingDefault(PaddingModifiers.symmetricPaddingDefault(
                            ChatScreen.scroll(new WeightModifier(1.0F, true), ChatScreen.rememberScrollState(composer), true), 18.0F, 0.0F, 2), 0.0F,
                            14.0F, 0.0F, 0.0F, 13));
                    // The form column takes weight 1, so it fills the height left between the top
                    // bar and the bottom button box. It scrolls with a remembered scroll state,
                    // gets IME padding, and spaces its children 16 apart.
                    ColumnMeasurePolicy contentPolicy = ColumnLayout.columnMeasurePolicy(new SpacedBy(16.0F, true, new IllegalStateUtils(15)), start, composer, 0);
                    int contentHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap contentLocals = composer.currentLocalMap();
                    NavigationCallbacks contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(contentPolicy, composer, setMeasurePolicy);
                    NodeUpdater.set(contentLocals, composer, setLocals);
                    Interpolator.setCompositeKeyHash(contentHash, composer, setKeyHash, composer, nodeCheck);
                    NodeUpdater.set(contentMaterialized, composer, setModifier);
                    PermissionUtils.sectionHeader("Дата и время", composer, 6);
                    // Date and time share one row spaced 10 apart; weights 1 and 0.7 give the date
                    // field about 59% (1 / 1.7) of the width left after spacing.
                    RowMeasurePolicy dateTimePolicy = RowLayout.rowMeasurePolicy(new SpacedBy(10.0F, true, new IllegalStateUtils(15)), top, composer, 6);
                    int dateTimeHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap dateTimeLocals = composer.currentLocalMap();
                    NavigationCallbacks dateTimeMaterialized = ModifierMaterializer.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(dateTimePolicy, composer, setMeasurePolicy);
                    NodeUpdater.set(dateTimeLocals, composer, setLocals);
                    Interpolator.setCompositeKeyHash(dateTimeHash, composer, setKeyHash, composer, nodeCheck);
                    NodeUpdater.set(dateTimeMaterialized, composer, setModifier);
                    NavigationCallbacks dateModifier = row.weight(modifier, 1.0F, true);
                    IconAsset calendarIcon = Util.calendarIcon();
                    LocalDate localDate = chatState.date;
                    List months = ClassArrayUtils.listOf(new String[]{"янв", "фев", "мар",
                            "апр", "мая", "июн", "июл",
                            "авг", "сен", "окт", "ноя",
                            "дек"});
                    // Both lookups map one-based java.time values to zero-based indexes. A
                    // Wednesday has getValue 3, giving index 2, the third label; month value 12
                    // gives index 11, the last label. coerceIn clamps to the list bounds.
                    String day = (String) ClassArrayUtils.listOf(new String[]{"пн", "вт", "ср",
                            "чт", "пт", "сб", "вс"})
                            .get(Coerce.coerceIn(localDate.getDayOfWeek().getValue() - 1, 0, 6));
                    String month = (String) months.get(Coerce.coerceIn(localDate.getMonthValue() - 1, 0, 11));
                    // The result holds the weekday label, the day of month and the month label,
                    // with no year.
                    String str = day + ", " + localDate.getDayOfMonth() + " " + month;
                    // rememberedValue returns ComposerCompanion.empty for a slot never written, so
                    // the action is created on first composition and reused afterwards. No key is
                    // checked, so it isn't rebuilt when onDateClick changes.
                    Object dateAction = composer.rememberedValue();
                    Base64Codec empty = ComposerCompanion.empty;
                    if (dateAction == empty) {
                        dateAction = new ShowStateAction(this.onDateClick, 8);
                        composer.updateRememberedValue(dateAction);
                    }
                    PermissionUtils.pickerField(24576, 8, str, composer, (Callback) dateAction, calendarIcon, dateModifier, false);
                    NavigationCallbacks timeModifier = row.weight(modifier, 0.7F, true);
                    IconAsset clockIcon = TimeIcons.clock();
                    // Zero-padded text from LocalTime: hour 9 and minute 5 give '09:05'.
                    // Arrays.copyOf only copies the two-element array passed as varargs.
                    String str2 = String.format("%02d:%02d",
                            Arrays.copyOf(new Object[]{Integer.valueOf(time.getHour()),
                            Integer.valueOf(time.getMinute())}, 2));
                    Object timeAction = composer.rememberedValue();
                    // A separate remembered slot, read right after the date one; the order of slot
                    // reads must stay the same on every recomposition.
                    if (timeAction == empty) {
                        timeAction = new ShowStateAction(this.onTimeClick, 3);
                        composer.updateRememberedValue(timeAction);
                    }
                    PermissionUtils.pickerField(24576, 8, str2, composer, (Callback) timeAction, clockIcon, timeModifier, false);
                    // Closes the date-time row node.
                    composer.end(true);

                    // Doctor selection
                    List doctors;
                    // Three branches, each in a replace group with its own key, so switching
                    // between them replaces what was emitted. Chips appear when the doctor isn't
                    // fixed and there is more than one candidate; plain text appears when
                    // doctorName is set; otherwise the group is empty. doctors is assigned only
                    // when doctorFixed is false.
                    if (!chatState.doctorFixed && (doctors = this.services).size() > 1) {
                        composer.startReplaceGroup(-542610115);
                        PermissionUtils.sectionHeader("Врач", composer, 6);
                        // The chip row is full width and has its own remembered scroll state, so a
                        // long list of chips stays reachable.
                        NavigationCallbacks doctorsModifier = ChatScreen.scroll(androidx.compose.foundation.layout.b.e(modifier, 1.0F), ChatScreen.rememberScrollState(composer), false);
                        RowMeasurePolicy doctorsPolicy = RowLayout.rowMeasurePolicy(new SpacedBy(8.0F, true, new IllegalStateUtils(15)), top, composer, 0);
                        int doctorsHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentHashMap doctorsLocals = composer.currentLocalMap();
                        NavigationCallbacks doctorsMaterialized = ModifierMaterializer.materialize(composer, doctorsModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(doctorsPolicy, composer, setMeasurePolicy);
                        NodeUpdater.set(doctorsLocals, composer, setLocals);
                        Interpolator.setCompositeKeyHash(doctorsHash, composer, setKeyHash, composer, nodeCheck);
                        // startListGroup receives the materialized modifier and setModifier, so it
                        // finishes the row node setup before returning an iterator over doctors.
                        Iterator doctorIterator = HashCodeHelper.startListGroup(composer, doctorsMaterialized, setModifier, 2134942091, doctors);
                        while (doctorIterator.hasNext()) {
                            StaffMember staffMember = (StaffMember) doctorIterator.next();
                            Long selectedId = chatState.doctorId;
                            long staffId = staffMember.id;
                            // A chip is selected only when doctorId is set and equals this staff
                            // id; a null doctorId leaves every chip unselected.
                            boolean selected = selectedId != null && selectedId.longValue() == staffId;
                            // The non-short-circuit | makes both changed calls run every time,
                            // keeping slot reads in a fixed order. The select action is rebuilt
                            // when the actions or this staff member changed, or on first
                            // composition.
                            boolean invalid = composer.changed(actions) | composer.changed(staffMember);
                            Object selectAction = composer.rememberedValue();
                            if (invalid || selectAction == empty) {
                                selectAction = new SelectItemAction(actions, 11, staffMember);
                                composer.updateRememberedValue(selectAction);
                            }
                            Callback onSelect = (Callback) selectAction;
                            ComposableLambdaImpl label = ComposableLambdas.composableLambda(1689968629, new ComposeLambda(5, staffMember), composer);
                            float chipHeight = ChipDefaults.height;
                            // Chip colors come from the accent at 14% alpha and the full accent.
                            long accent = Colors.accent;
                            FilterChips.filterChip(selected, onSelect, label, null, false, null, null, ChipDefaults.colors(Color2.withAlpha(0.14F, accent), accent, composer), null, null,
                                    composer, 384, 3832);
                        }
                        StringBuilderUtils.endGroups(composer, false, true, false);
                    } else if (chatState.doctorName != null) {
                        composer.startReplaceGroup(-541437788);
                        String doctorName = chatState.doctorName;
                        TextStyle bodySmall = ((Typography) composer.consume(localTypography)).bodySmall;
                        AscScreen.text(doctorName, null, PermissionUtils.secondaryColor(composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0,
                                131066);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-541245030);
                        composer.end(false);
                    }

                    // Client
                    PermissionUtils.sectionHeader("Клиент", composer, 6);
                    // Without a client the field is a prompt to choose one; with a client an info
                    // row shows the name and details. Both invoke onPickClient.
                    if (client == null) {
                        composer.startReplaceGroup(-541113218);
                        IconAsset personIcon = PersonIcons.person();
                        PermissionUtils.pickerField(3120, 4,
                                "Выбрать клиента",
                                composer, actions.onPickClient, personIcon, null, true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-540818470);
                        IconAsset personIcon = PersonIcons.person();
                        String clientName = Util.clientDisplayName(client);
                        String birthDate = DateFormats.formatBirthDate(client.birthDate);
                        String phone = client.phone;
                        // Details join the formatted birth date and the phone with ' · ', dropping
                        // null parts and a blank phone. With both present you get 'birth · phone';
                        // with only the phone, just the phone. A blank result becomes null before
                        // it reaches infoRow.
                        String details = CollectionUtils.joinToString(ListUtils.listOfNotNull(new String[]{birthDate, phone == null || StringUtils.isBlank(phone) ? null : phone}),
                                " · ", null, null, null, 62);
                        PermissionUtils.infoRow(personIcon, clientName, StringUtils.isBlank(details) ? null : details, actions.onPickClient, null, composer, 0, 16);
                        composer.end(false);
                    }

                    // Services
                    PermissionUtils.sectionHeader("Услуги", composer, 6);
                    // With no services, a placeholder field calls onAddService; otherwise the code
                    // emits one row per service, an add field and an optional totals line.
                    if (selectedServices.isEmpty()) {
                        composer.startReplaceGroup(-540068301);
                        IconAsset serviceIcon = ServiceIcons.service();
                        PermissionUtils.pickerField(3120, 4,
                                "Без услуги (визит)",
                                composer, actions.onAddService, serviceIcon, null, true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-539737903);
                        ColumnMeasurePolicy servicesPolicy = ColumnLayout.columnMeasurePolicy(new SpacedBy(8.0F, true, new IllegalStateUtils(15)), start, composer, 0);
                        int servicesHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentHashMap servicesLocals = composer.currentLocalMap();
                        NavigationCallbacks servicesMaterialized = ModifierMaterializer.materialize(composer, modifier);
                        NodeConstructor servicesConstructor = UiNodeOps.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(servicesConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(servicesPolicy, composer, UiNodeOps.setMeasurePolicy);
                        NodeUpdater.set(servicesLocals, composer, UiNodeOps.setResolvedCompositionLocals);
                        NodeUpdater.set(servicesHash, composer, UiNodeOps.setCompositeKeyHash);
                        NodeUpdater.apply(composer, UiNodeOps.applyNodeCheck);
                        // Each service row taps through to onAddService, while its second callback
                        // is a remembered SelectItemAction variant 12, rebuilt when the actions or
                        // the service change.
                        Iterator serviceIterator = HashCodeHelper.startListGroup(composer, servicesMaterialized, UiNodeOps.setModifier, -201910402, selectedServices);
                        while (serviceIterator.hasNext()) {
                            MessageRef it = (MessageRef) serviceIterator.next();
                            IconAsset serviceIcon = ServiceIcons.service();
                            String serviceName = it.name;
                            String summary = Util.serviceSummary(it);
                            Callback onAddService = actions.onAddService;
                            boolean invalid = composer.changed(actions) | composer.changed(it);
                            Object removeAction = composer.rememberedValue();
                            if (invalid || removeAction == empty) {
                                removeAction = new SelectItemAction(actions, 12, it);
                                composer.updateRememberedValue(removeAction);
                            }
                            PermissionUtils.infoRow(serviceIcon, serviceName, summary, onAddService, (Callback) removeAction, composer, 0, 0);
                        }
                        // Closes the group around the per-service loop; the add-service field
                        // after it is still inside the services column node.
                        composer.end(false);
                        IconAsset plusIcon = ChatUtils2.plusIcon();
                        PermissionUtils.pickerField(3120, 4,
                                "Добавить услугу",
                                composer, actions.onAddService, plusIcon, null, true);
                        // Total price and duration of the selected services
                        String totals;
                        // Totals sum only non-null values, and a list with no non-null entries
                        // becomes null rather than zero. A missing price or duration is therefore
                        // left out of the text instead of showing 0.
                        if (!selectedServices.isEmpty()) {
                            ArrayList prices = new ArrayList<>();
                            Iterator priceIterator = selectedServices.iterator();
                            while (priceIterator.hasNext()) {
                                Double price = ((MessageRef) priceIterator.next()).price;
                                if (price != null) {
                                    prices.add(price);
                                }
                            }
                            if (prices.isEmpty()) {
                                prices = null;
                            }
                            Number totalPrice;
                            if (prices != null) {
                                Iterator sumIterator = prices.iterator();
                                double sum = 0.0;
                                while (sumIterator.hasNext()) {
                                    sum += ((Number) sumIterator.next()).doubleValue();
                                }
                                totalPrice = sum;
                            } else {
                                totalPrice = null;
                            }
                            ArrayList durations = new ArrayList<>();
                            Iterator durationIterator = selectedServices.iterator();
                            while (durationIterator.hasNext()) {
                                Integer minutes = ((MessageRef) durationIterator.next()).durationMinutes;
                                if (minutes != null) {
                                    durations.add(minutes);
                                }
                            }
                            if (durations.isEmpty()) {
                                durations = null;
                            }
                            Number totalMinutes;
                            if (durations != null) {
                                Iterator minutesIterator = durations.iterator();
                                int minutesSum = 0;
                                while (minutesIterator.hasNext()) {
                                    minutesSum += ((Number) minutesIterator.next()).intValue();
                                }
                                totalMinutes = minutesSum;
                            } else {
                                totalMinutes = null;
                            }
                            String priceText;
                            if (totalPrice != null) {
                                double doubleValue = totalPrice.doubleValue();
                                // Whole amounts drop the decimal part: 1500.0 % 1.0 is 0, giving
                                // '1500', while 1499.5 keeps '1499.5'. A ruble sign is appended.
                                priceText = StringBuilderUtils.concat(doubleValue % 1.0 == 0.0 ? String.valueOf((long) doubleValue)
                                        : String.valueOf(doubleValue), " ₽");
                            } else {
                                priceText = null;
                            }
                            // Price and minutes parts are joined by ' · ' with nulls dropped.
                            // Prices 1000 and 500 give the part '1500 ₽', and durations 30 and
                            // null give a minutes part from 30. With neither part, the empty join
                            // becomes null and no totals line is emitted.
                            totals = CollectionUtils.joinToString(ListUtils.listOfNotNull(new String[]{priceText,
                                    totalMinutes != null ? Interpolator.append(totalMinutes.intValue(), " мин") : null}),
                                    " · ", null, null, null, 62);
                            if (totals.length() == 0) {
                                totals = null;
                            }
                        } else {
                            totals = null;
                        }
                        // Distinct keys for the empty and the text branches keep the totals line's
                        // slots separate from the no-totals case.
                        if (totals == null) {
                            composer.startReplaceGroup(-1963477251);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1963477250);
                            String totalText = "Итого: " + totals;
                            TextStyle labelLarge = ((Typography) composer.consume(TypographyLocals.localTypography)).labelLarge;
                            FontWeight medium = FontWeight.medium;
                            AscScreen.text(totalText, null, Colors.accent, 0L, medium, null, 0L, null, null, 0L, 0, false, 0, 0, labelLarge, composer,
                                    1572864, 0, 131002);
                            composer.end(false);
                        }
                        // Closes the services column node, then the replace group of the non-empty
                        // branch.
                        composer.end(true);
                        composer.end(false);
                    }

                    // Duration
                    PermissionUtils.sectionHeader("Длительность", composer, 6);
                    // Duration chips appear only for zero or one selected service; with two or
                    // more, a fixed note says the duration is summed from the visit's services.
                    if (selectedServices.size() <= 1) {
                        composer.startReplaceGroup(-538300278);
                        NavigationCallbacks durationModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                        RowMeasurePolicy durationPolicy = RowLayout.rowMeasurePolicy(new SpacedBy(8.0F, true, new IllegalStateUtils(15)), top, composer, 0);
                        int durationHash = Long.hashCode(composer.compoundKeyHash);
                        PersistentHashMap durationLocals = composer.currentLocalMap();
                        NavigationCallbacks durationMaterialized = ModifierMaterializer.materialize(composer, durationModifier);
                        NodeConstructor durationConstructor = UiNodeOps.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(durationConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(durationPolicy, composer, UiNodeOps.setMeasurePolicy);
                        NodeUpdater.set(durationLocals, composer, UiNodeOps.setResolvedCompositionLocals);
                        NodeUpdater.set(durationHash, composer, UiNodeOps.setCompositeKeyHash);
                        NodeUpdater.apply(composer, UiNodeOps.applyNodeCheck);
                        NodeUpdater.set(durationMaterialized, composer, UiNodeOps.setModifier);
                        composer.startReplaceGroup(-484451988);
                        // Options come from the static ChatState.durationOptions, and the selected
                        // chip is the one equal to durationMinutes; a null duration selects none.
                        Iterator optionIterator = ChatState.durationOptions.iterator();
                        while (optionIterator.hasNext()) {
                            int minutes = ((Number) optionIterator.next()).intValue();
                            boolean selected = duration != null && duration.intValue() == minutes;
                            // changedInstance checks the state object by instance and changedInt
                            // the option value. A new state, a different option or changed actions
                            // rebuild the DurationSelectAction.
                            boolean invalid = composer.changed(actions) | composer.changedInstance(chatState) | composer.changedInt(minutes);
                            Object durationAction = composer.rememberedValue();
                            if (invalid || durationAction == empty) {
                                durationAction = new DurationSelectAction(actions, chatState, minutes);
                                composer.updateRememberedValue(durationAction);
                            }
                            Callback onSelect = (Callback) durationAction;
                            ComposableLambdaImpl label = ComposableLambdas.composableLambda(-715478965, new DurationChipLabel(minutes, 0), composer);
                            float chipHeight = ChipDefaults.height;
                            long accent = Colors.accent;
                            FilterChips.filterChip(selected, onSelect, label, null, false, null, null, ChipDefaults.colors(Color2.withAlpha(0.14F, accent), accent, composer), null, null,
                                    composer, 384, 3832);
                        }
                        // Closes the options loop group, then the chip row node.
                        composer.end(false);
                        composer.end(true);
                        // With no duration chosen, a hint explains the fallback: from the service
                        // when one is selected, otherwise 30 minutes.
                        if (duration == null) {
                            composer.startReplaceGroup(-537232886);
                            String hint = !selectedServices.isEmpty()
                                    ? "По умолчанию — из услуги"
                                    : "По умолчанию — 30 мин";
                            TextStyle labelSmall = ((Typography) composer.consume(TypographyLocals.localTypography)).labelSmall;
                            AscScreen.text(hint, null, PermissionUtils.secondaryColor(composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelSmall, composer,
                                    0, 0, 131066);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-536949670);
                            composer.end(false);
                        }
                        // Closes the replace group of the chips branch.
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-536810728);
                        TextStyle labelSmall = ((Typography) composer.consume(TypographyLocals.localTypography)).labelSmall;
                        AscScreen.text("Суммарно из услуг визита",
                                null, PermissionUtils.secondaryColor(composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelSmall, composer, 6, 0,
                                131066);
                        composer.end(false);
                    }

                    // Visit reason
                    PermissionUtils.sectionHeader("Причина визита (необязательно)",
                            composer, 6);
                    // The reason field shows chatState.reason and reports edits through
                    // onReasonChange, so typed text appears only once a state with the new reason
                    // is composed.
                    String reason = chatState.reason;
                    Callback0 onReasonChange = actions.onReasonChange;
                    NavigationCallbacks reasonModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                    KeyboardSettings keyboardSettings = new KeyboardSettings(0, 7, 119);
                    RoundedShape reasonShape = Shapes.rounded(14.0F);
                    Assertions.outlinedTextField(reason, onReasonChange, reasonModifier, false, false, null, null, ClassArrayUtils.reasonPlaceholder, null, null, null, false, null, keyboardSettings, null,
                            false, 0, 2, reasonShape, null, composer, 12583296, 818085888, 5603192);
                    // A non-null error is shown in the scheme's error color under the reason
                    // field; null emits an empty group under a neighbouring key.
                    String error = chatState.error;
                    if (error == null) {
                        composer.startReplaceGroup(-535947038);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-535947037);
                        TextStyle bodySmall = ((Typography) composer.consume(TypographyLocals.localTypography)).bodySmall;
                        AscScreen.text(error, null, ((ColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                bodySmall, composer, 0, 0, 131066);
                        composer.end(false);
                    }
                    // A trailing 8-unit spacer; the end(true) after it closes the scrollable form
                    // column.
                    ResultUtils.spacer(composer, androidx.compose.foundation.layout.b.o(modifier, 8.0F));
                    composer.end(true);

                    // Bottom save button
                    NavigationCallbacks bottomModifier = PaddingModifiers.symmetricPadding(InsetsModifiers.imePadding(InsetsModifiers.navigationBarsPadding(androidx.compose.foundation.layout.b.e(modifier, 1.0F))), 18.0F, 12.0F);
                    // The bottom box sits outside the scrolling column, full width with
                    // navigation-bar and IME padding, so the save button stays above the keyboard
                    // and system bar.
                    BoxMeasurePolicy bottomPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
                    int bottomHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap bottomLocals = composer.currentLocalMap();
                    NavigationCallbacks bottomMaterialized = ModifierMaterializer.materialize(composer, bottomModifier);
                    NodeConstructor bottomConstructor = UiNodeOps.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(bottomConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(bottomPolicy, composer, UiNodeOps.setMeasurePolicy);
                    NodeUpdater.set(bottomLocals, composer, UiNodeOps.setResolvedCompositionLocals);
                    NodeUpdater.set(bottomHash, composer, UiNodeOps.setCompositeKeyHash);
                    NodeUpdater.apply(composer, UiNodeOps.applyNodeCheck);
                    NodeUpdater.set(bottomMaterialized, composer, UiNodeOps.setModifier);
                    Callback onSaveBottom = actions.onSave;
                    // The same rule as the top bar save button, re-read from chatState: enabled
                    // only when no save is running and a client is chosen.
                    boolean enabled = !chatState.saving && client != null;
                    NavigationCallbacks buttonModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                    RoundedShape buttonShape = Shapes.rounded(16.0F);
                    Padding buttonPadding = ButtonDefaults.contentPadding;
                    Util.filledButton(onSaveBottom, buttonModifier, enabled, buttonShape, ButtonDefaults.buttonColors(Colors.accent, 0L, 0L, 0L, composer, 14), null, null, null,
                            ComposableLambdas.composableLambda(1790723464, new SaveLabelLambda(chatState, 0), composer), composer, 805306416, 480);
                    // The first end closes the bottom box node, and the second closes the root
                    // column opened at the start of the branch.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitUnit;
            }
            default: {
                Composer rawComposer = (Composer) p;
                int changed = (Integer) p2;
                // force is false, so this is the same skip test as in variant 0.
                boolean shouldRun = (changed & 3) != 2 ? true : force;
                int forceFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) rawComposer;
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    // Fills the whole area with a surface in the scheme's surface color. Its
                    // content is a new variant-0 lambda with the same fields, which draws the
                    // form, and composableLambda keys it so it is reused across recompositions.
                    Surfaces.surface(androidx.compose.foundation.layout.b.c, null, ((ColorScheme) composer.consume(ColorSchemeLocals.localColorScheme)).surface, 0L, 0.0F, 0.0F, null,
                            ComposableLambdas.composableLambda(-10432996, new VisitEditorLambda(this.state, this.visit, this.services, this.onDateClick, this.onTimeClick, 0), composer), composer, 12582918,
                            122);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitUnit;
            }
        }
    }
}
