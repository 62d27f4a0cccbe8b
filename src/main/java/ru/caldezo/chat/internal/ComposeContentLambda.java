/*
 * Holds many small UI content bodies in one class. The tag set at construction picks which body
 * invoke runs, and three untyped slots carry that body's inputs, which are cast back to the
 * expected types on every call. Each call receives a composer scope and a change-flags integer.
 * Most bodies either forward to a named composable with a fixed flag value, or build layout nodes
 * directly on the composer. The direct bodies share one protocol: check shouldExecute or else
 * skipToGroupEnd; open a node with startNode and close it with end(true); wrap each conditional in
 * a keyed replace group closed with end(false); and cache handlers through rememberedValue and
 * updateRememberedValue.
 */
package ru.caldezo.chat.internal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ru.caldezo.clinic.R;

/**
 * Implements the two-argument function interface, so an instance can be passed wherever content
 * taking a scope and change flags is expected. Every branch, including the private render methods,
 * returns UnitResult.instance, so callers get no value back.
 */
public final class ComposeContentLambda implements ComposeFunction2 {
    /**
     * Picks the branch in invoke. Values 0 through 27 have their own cases, and any other value,
     * negative ones included, falls to the default project-label column. Each constructor assigns
     * it once and it never changes afterwards.
     */
    public final int tag;
    /**
     * The meaning of each input slot depends on tag, and each branch casts the slot to its own
     * type. For example, tag 25 expects first to be a StringResolver, second a ChatMessageMeta and
     * third a Callback. A slot holding another type throws ClassCastException only when that
     * branch runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores obj in first, obj2 in second and obj3 in third, strictly in parameter order.
     */
    public ComposeContentLambda(Object obj, Object obj2, Object obj3, int flags, int tag) {
        this.tag = tag;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Not positional: obj2 goes into third and the handler into second. A caller therefore passes
     * the branch's third input as the second argument and its second input as the Handler.
     */
    public ComposeContentLambda(Object obj, Object obj2, Handler handler, int tag) {
        this.tag = tag;
        this.first = obj;
        this.third = obj2;
        this.second = handler;
    }

    /**
     * Uses the same slot mapping as the four-argument Handler overload: obj to first, obj2 to
     * third, handler to second.
     */
    public ComposeContentLambda(Object obj, Object obj2, Handler handler, int flags, int tag) {
        this.tag = tag;
        this.first = obj;
        this.third = obj2;
        this.second = handler;
    }

    /**
     * Crosses the callbacks: the first callback parameter lands in third, the second in first, and
     * obj in second. Branches such as tag 3 and tag 20 read the slots in exactly this layout,
     * third before first.
     */
    public ComposeContentLambda(Callback callback, Callback callback2, Object obj, int flags, int tag) {
        this.tag = tag;
        this.third = callback;
        this.first = callback2;
        this.second = obj;
    }

    /**
     * Positional like the first constructor, taking the tag as its last argument.
     */
    public ComposeContentLambda(Object obj, Object obj2, Object obj3, int tag) {
        this.tag = tag;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fixes tag 25, so invoke routes to renderReplyPreview. That method reads third as the close
     * callback, first as the resolver and second as the quoted message, which matches the
     * assignments here.
     */
    public ComposeContentLambda(Callback callback, StringResolver resolver, ChatMessageMeta message) {
        this.tag = 25;
        this.third = callback;
        this.first = resolver;
        this.second = message;
    }

    /**
     * Builds a padded row containing an avatar, followed by a weighted column with the name, an
     * optional age and gender summary, an optional allergy badge and an optional risk badge. The
     * slots must hold a CustomerSummary, a CustomerDetail and a StringResolver, in that order. Two
     * nodes are opened, the row and then the column. The two end(true) calls at the end close them
     * in reverse order.
     */
    private final Object renderCustomerCard(Object scope, Object changedFlags) {
        CustomerSummary customerSummary = (CustomerSummary) first;
        CustomerDetail customerDetail = (CustomerDetail) second;
        StringResolver stringResolver = (StringResolver) third;
        ComposeScope composeScope = (ComposeScope) scope;
        int changed = (Integer) changedFlags;
        // Only the low two bits of the flags are examined. The pattern 2 in those bits clears
        // mayChange, and any other pattern sets it. Bit 0 is passed separately, and shouldExecute
        // combines the two to decide whether the body runs.
        boolean mayChange = (changed & 3) != 2;
        int forceBit = changed & 1;
        UiComposer composer = (UiComposer) composeScope;
        // When shouldExecute returns false, the else branch calls skipToGroupEnd, and nothing in
        // this body is re-emitted.
        if (composer.shouldExecute(forceBit, mayChange)) {
            // The outer row has 16 padding on every side and children spaced 14 apart, vertically
            // centred.
            NavigationCallbacks rowModifier = PaddingModifiers.padding(ModifierCompanion.instance, 16.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(
                    new SpacedArrangement(14.0F, true, new ArrangementAlign(15)), centerVertically, composer, 54);
            // The key hash, the local scope and the materialized modifier are captured before
            // startNode. The setters after the node is created or reused then write them into that
            // node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeLocals locals = composer.currentLocalScope();
            NavigationCallbacks rowMaterialized = ComposeHelpers.applyModifier(composer, rowModifier);
            UiNodeHolder.companion.getClass();
            ComposeNodeFactory factory = ComposeNodes.constructor;
            composer.startNode();
            // On an inserting pass a fresh node is built from the shared factory. On later passes
            // the existing node is reused, and only the setters below run against it.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Every node in this class is configured in the same order: measure policy, locals,
            // composite key hash, key-hash update, then modifier.
            SetterFunction setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            WorkerUtils.set(rowPolicy, composer, setMeasurePolicy);
            SetterFunction setLocals = ComposeNodes.setLocals;
            WorkerUtils.set(locals, composer, setLocals);
            Integer boxedKeyHash = keyHash;
            SetterFunction setKeyHash = ComposeNodes.setCompositeKeyHash;
            WorkerUtils.set(boxedKeyHash, composer, setKeyHash);
            UpdateSetter applyKeyHash = ComposeNodes.applyKeyHash;
            WorkerUtils.update(composer, applyKeyHash);
            SetterFunction setModifier = ComposeNodes.setModifier;
            WorkerUtils.set(rowMaterialized, composer, setModifier);
            // The avatar is built from the name and photo URL in the header style. It is the row's
            // first child, so it sits before the weighted column.
            ChipComposables.avatar(customerSummary.name, customerSummary.photoUrl, ChipComposables.headerStyle, 0.0F,
                    composer, 384, 8);
            // A weight of 1 with fill set lets the text column take whatever row width remains
            // after the avatar and the 14 spacing.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                    new SpacedArrangement(6.0F, true, new ArrangementAlign(15)), Alignments.start, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeLocals columnLocals = composer.currentLocalScope();
            NavigationCallbacks columnMaterialized = ComposeHelpers.applyModifier(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            WorkerUtils.set(columnPolicy, composer, setMeasurePolicy);
            WorkerUtils.set(columnLocals, composer, setLocals);
            // Receives both key-hash setters in one call, where the outer node used a separate set
            // call and update call.
            StringAppender.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            WorkerUtils.set(columnMaterialized, composer, setModifier);
            // The customer name is shown in titleMedium with semi-bold weight. The same typography
            // key is consumed again later for the summary style.
            String name = customerSummary.name;
            ThemeKey typographyKey = ThemeValues.typographyKey;
            AppTextStyle titleStyle = ((TypographyHolder) composer.consume(typographyKey)).titleMedium;
            TextComposables.text(name, null, 0L, 0L, FontWeights.semiBold, null, 0L, null, null, 0L, 2, false, 2, 0,
                    titleStyle, composer, 1572864, 24960, 110526);
            CustomerDetailMedical medical = customerDetail.medical;
            String genderLetter = null;
            Number age;
            String ageText;
            // Age text exists only when both the medical block and its age are non-null. Otherwise
            // ageText stays null and drops out of the summary join.
            if (medical != null && (age = medical.age) != null) {
                int years = age.intValue();
                int lastTwoDigits = years % 100;
                int lastDigit = years % 10;
                // Russian plural form of the age suffix
                String suffix = " \u043b\u0435\u0442";
                // Example cases: 21 gives lastTwoDigits 21 and lastDigit 1, so the lastDigit-1
                // suffix is used. 23 gives the 2-to-4 suffix. 12 and 111 have lastTwoDigits 12 and
                // 11, which fall in 11 to 14, so they keep the default suffix. A last digit of 0
                // or 5 to 9 also keeps the default.
                if (11 > lastTwoDigits || lastTwoDigits >= 15) {
                    if (lastDigit == 1) {
                        suffix = " \u0433\u043e\u0434";
                    } else if (2 <= lastDigit && lastDigit < 5) {
                        suffix = " \u0433\u043e\u0434\u0430";
                    }
                }
                // Places the chosen suffix directly after the number's digits. The suffix literals
                // begin with a space, so no separator is added here.
                ageText = StringAppender.concat(years, suffix);
            } else {
                ageText = null;
            }
            // Only the exact values male and female produce a one-letter marker. Any other string
            // leaves genderLetter null, so that part is left out of the summary.
            String gender = customerSummary.gender;
            if (NullSafeEquality.areEqual(gender, "male")) {
                genderLetter = "\u041c";
            } else if (NullSafeEquality.areEqual(gender, "female")) {
                genderLetter = "\u0416";
            }
            // listOfNotNull drops missing parts before joining them with a middle-dot separator.
            // With both parts the result is the age text, the separator, then the letter. With one
            // part, only that part appears. With neither, the result is an empty string, which the
            // blank check below turns into an empty group.
            String summary = CollectionUtils.joinToString(
                    ListUtils.listOfNotNull(new String[]{ageText, genderLetter}), " \u00b7 ", null, null, null, 62);
            // Both branches open their own keyed replace group, the else branch an empty one. The
            // summary slot therefore exists in either state, and switching between states replaces
            // it.
            if (!StringUtils.isBlank(summary)) {
                composer.startReplaceGroup(-645288480);
                AppTextStyle summaryStyle = ((TypographyHolder) composer.consume(typographyKey)).bodySmall;
                TextComposables.text(summary, null,
                        ((ColorSchemeHolder) composer.consume(ColorSchemeKey.local)).onSurfaceVariant, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-645070736);
                composer.end(false);
            }
            CustomerDetailMedical medicalInfo = customerDetail.medical;
            // The labelled block draws at most one badge. The first allergy whose severity is
            // severe or critical emits it and breaks out, skipping the empty group below. No
            // matching entry, an empty or null list, or null medical data all fall through to that
            // empty group.
            allergyBadge: {
                if (medicalInfo != null) {
                    List allergies = medicalInfo.allergies;
                    if (allergies != null && !allergies.isEmpty()) {
                        // The list is raw and each entry is cast to AllergyEntry. Entries of other
                        // severities are skipped with continue, so the order of the list only
                        // decides which entry triggers the badge, not whether it appears.
                        for (AllergyEntry allergy : (List<AllergyEntry>) allergies) {
                            if (!NullSafeEquality.areEqual(allergy.severity, "severe")
                                    && !NullSafeEquality.areEqual(allergy.severity, "critical")) {
                                continue;
                            }
                            composer.startReplaceGroup(-644784389);
                            ChipComposables.badge("\u26a0\ufe0f \u0410\u043b\u043b\u0435\u0440\u0433\u0438\u044f", true,
                                    composer, 54, 0);
                            composer.end(false);
                            break allergyBadge;
                        }
                    }
                }
                composer.startReplaceGroup(-644702704);
                composer.end(false);
            }
            // The risk badge text is resolved through the resolver from a string resource. The
            // allergy badge text is a literal, so only the risk badge follows resource
            // localisation.
            if (customerSummary.atRisk) {
                composer.startReplaceGroup(-644664450);
                ChipComposables.badge(stringResolver.resolve(R.string.customer_detail_risk), true, composer, 48, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-644554896);
                composer.end(false);
            }
            // The first end(true) closes the weighted column and the second closes the outer row.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.instance;
    }

    /**
     * Builds a card column with full-width padding of 16. It shows a resolved title, then a
     * bottom-aligned row with the systolic/diastolic pair and the caller's label, then an optional
     * pulse row, optional flag chips and an optional timestamp. The slots must hold a
     * StringResolver, a DeviceVitals and the label String. The inner rows close as they finish,
     * and the last end(true) closes the card column.
     */
    private final Object renderDeviceVitals(Object scope, Object changedFlags) {
        StringResolver stringResolver = (StringResolver) first;
        DeviceVitals deviceVitals = (DeviceVitals) second;
        String measurementLabel = (String) third;
        ComposeScope composeScope = (ComposeScope) scope;
        int changed = (Integer) changedFlags;
        boolean mayChange = (changed & 3) != 2;
        int forceBit = changed & 1;
        UiComposer composer = (UiComposer) composeScope;
        if (composer.shouldExecute(forceBit, mayChange)) {
            ModifierCompanion modifier = ModifierCompanion.instance;
            NavigationCallbacks cardModifier = PaddingModifiers.padding(
                    androidx.compose.foundation.layout.b.e(modifier, 1.0F), 16.0F);
            // Children are spaced 4 apart and aligned to the start.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                    new SpacedArrangement(4.0F, true, new ArrangementAlign(15)), Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeLocals locals = composer.currentLocalScope();
            NavigationCallbacks columnMaterialized = ComposeHelpers.applyModifier(composer, cardModifier);
            UiNodeHolder.companion.getClass();
            ComposeNodeFactory factory = ComposeNodes.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            SetterFunction setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            WorkerUtils.set(columnPolicy, composer, setMeasurePolicy);
            SetterFunction setLocals = ComposeNodes.setLocals;
            WorkerUtils.set(locals, composer, setLocals);
            Integer boxedKeyHash = keyHash;
            SetterFunction setKeyHash = ComposeNodes.setCompositeKeyHash;
            WorkerUtils.set(boxedKeyHash, composer, setKeyHash);
            UpdateSetter applyKeyHash = ComposeNodes.applyKeyHash;
            WorkerUtils.update(composer, applyKeyHash);
            SetterFunction setModifier = ComposeNodes.setModifier;
            WorkerUtils.set(columnMaterialized, composer, setModifier);
            // The title is resolved from a resource and drawn in labelMedium. Every text in this
            // card uses the theme's onSecondaryContainer colour, with the timestamp using a faded
            // version of it.
            String title = stringResolver.resolve(R.string.devices_measurement_title);
            AppTextStyle titleStyle = ThemeTokens.typography(composer).labelMedium;
            TextComposables.text(title, null, ThemeTokens.colors(composer).onSecondaryContainer, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            // The pressure row aligns its children to the bottom, with 8 between the large value
            // and the label.
            VerticalAlignment bottom = Alignments.bottom;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(
                    new SpacedArrangement(8.0F, true, new ArrangementAlign(15)), bottom, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeLocals rowLocals = composer.currentLocalScope();
            NavigationCallbacks rowMaterialized = ComposeHelpers.applyModifier(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            WorkerUtils.set(rowPolicy, composer, setMeasurePolicy);
            WorkerUtils.set(rowLocals, composer, setLocals);
            StringAppender.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            WorkerUtils.set(rowMaterialized, composer, setModifier);
            int systolic = deviceVitals.systolic;
            // flags and pulse are nullable Integers. pulse decides whether the pulse row appears,
            // and flags feeds both the chip labels and the emphasis bit further down.
            Integer flags = deviceVitals.flags;
            Integer pulse = deviceVitals.pulse;
            // The pressure reads systolic, a slash, then diastolic; for example, 120 and 80 give
            // 120/80.
            String pressure = systolic + "/" + deviceVitals.diastolic;
            AppTextStyle pressureStyle = ThemeTokens.typography(composer).headlineMedium;
            FontWeights bold = FontWeights.bold;
            // The pressure value is drawn in headlineMedium with bold weight.
            TextComposables.text(pressure, null, ThemeTokens.colors(composer).onSecondaryContainer, 0L, bold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, pressureStyle, composer, 1572864, 0, 131002);
            AppTextStyle labelStyle = ThemeTokens.typography(composer).bodyMedium;
            long labelColor = ThemeTokens.colors(composer).onSecondaryContainer;
            // The caller-supplied label is drawn in bodyMedium after the value, with custom
            // padding, in the same content colour.
            TextComposables.text(measurementLabel, PaddingModifiers.paddingCustom(modifier, 0.0F, 0.0F, 0.0F, 4.0F, 7),
                    labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 131064);
            // Closes the pressure row before any pulse row opens, so both rows are siblings inside
            // the card column.
            composer.end(true);
            // With no pulse, the else branch emits an empty group under a different key in place
            // of the row.
            if (pulse != null) {
                composer.startReplaceGroup(1259276890);
                VerticalAlignment centerVertically = Alignments.centerVertically;
                // The pulse row places the heart icon and the text 6 apart, vertically centred.
                RowMeasurePolicy pulsePolicy = RowLayout.rowMeasurePolicy(
                        new SpacedArrangement(6.0F, true, new ArrangementAlign(15)), centerVertically, composer, 54);
                int pulseKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeScopeLocals pulseLocals = composer.currentLocalScope();
                NavigationCallbacks pulseMaterialized = ComposeHelpers.applyModifier(composer, modifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                WorkerUtils.set(pulsePolicy, composer, setMeasurePolicy);
                WorkerUtils.set(pulseLocals, composer, setLocals);
                StringAppender.setKeyHash(pulseKeyHash, composer, setKeyHash, composer, applyKeyHash);
                WorkerUtils.set(pulseMaterialized, composer, setModifier);
                IconComposables.icon(ChatScreenParts.heartIcon(), null,
                        androidx.compose.foundation.layout.b.o(modifier, 16.0F),
                        ThemeTokens.colors(composer).onSecondaryContainer, composer, 432, 0);
                // The text is the resolved pulse label, a space, and the number; a pulse of 72
                // appends a space and 72 to the label.
                String pulseText = stringResolver.resolve(R.string.devices_pulse) + " " + pulse;
                AppTextStyle pulseStyle = ThemeTokens.typography(composer).bodyMedium;
                TextComposables.text(pulseText, null, ThemeTokens.colors(composer).onSecondaryContainer, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, pulseStyle, composer, 0, 0, 131066);
                // The end(true) closes the pulse row node and the end(false) closes its replace
                // group, in that order.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1259950024);
                composer.end(false);
            }
            // The chip labels are derived from the flags by ComposeHelpers. An empty label list
            // leaves an empty group and no chips.
            List flagLabels = ComposeHelpers.measurementFlagLabels(flags, stringResolver);
            if (!flagLabels.isEmpty()) {
                composer.startReplaceGroup(1260147091);
                // The boolean is true only when flags is non-null and the bit with value 4 is set.
                // A null flags value gives false without unboxing.
                ComposeHelpers.measurementFlagChips(flagLabels, flags != null && (flags.intValue() & 4) != 0,
                        composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1260259528);
                composer.end(false);
            }
            // The group keys for the missing and present timestamp differ by one, so each state
            // has its own group.
            Number measuredAt = deviceVitals.measuredAt;
            if (measuredAt == null) {
                composer.startReplaceGroup(1260342266);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1260342267);
                long millis = measuredAt.longValue();
                // Epoch milliseconds are formatted with the day, the abbreviated month and 24-hour
                // time in the device's default locale. A new formatter is created each time this
                // branch runs.
                String time = new SimpleDateFormat("d MMM HH:mm", Locale.getDefault()).format(new Date(millis));
                time.getClass();
                AppTextStyle timeStyle = ThemeTokens.typography(composer).bodySmall;
                // The timestamp is drawn at 75 percent alpha of the card's content colour in
                // bodySmall.
                TextComposables.text(time, null,
                        KxColor.withAlpha(0.75F, ThemeTokens.colors(composer).onSecondaryContainer), 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 131066);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.instance;
    }

    /**
     * Builds a row with a reply icon, an 8 spacer, a weighted column holding a header and a
     * preview of the quoted message, and a close icon button. The slot layout comes from the
     * tag-25 constructor. The first end(true) closes the column before the button is added, and
     * the last closes the row.
     */
    private final Object renderReplyPreview(Object scope, Object changedFlags) {
        Callback onClose = (Callback) third;
        StringResolver stringResolver = (StringResolver) first;
        ChatMessageMeta chatMessageMeta = (ChatMessageMeta) second;
        ComposeScope composeScope = (ComposeScope) scope;
        int changed = (Integer) changedFlags;
        boolean mayChange = (changed & 3) != 2;
        int forceBit = changed & 1;
        UiComposer composer = (UiComposer) composeScope;
        if (composer.shouldExecute(forceBit, mayChange)) {
            ModifierCompanion modifier = ModifierCompanion.instance;
            NavigationCallbacks rowModifier = PaddingModifiers.paddingHV(modifier, 12.0F, 8.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // The row uses the start arrangement with vertically centred children.
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.rowStart, centerVertically, composer,
                    48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeLocals locals = composer.currentLocalScope();
            NavigationCallbacks rowMaterialized = ComposeHelpers.applyModifier(composer, rowModifier);
            UiNodeHolder.companion.getClass();
            ComposeNodeFactory factory = ComposeNodes.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            SetterFunction setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            WorkerUtils.set(rowPolicy, composer, setMeasurePolicy);
            SetterFunction setLocals = ComposeNodes.setLocals;
            WorkerUtils.set(locals, composer, setLocals);
            Integer boxedKeyHash = keyHash;
            SetterFunction setKeyHash = ComposeNodes.setCompositeKeyHash;
            WorkerUtils.set(boxedKeyHash, composer, setKeyHash);
            UpdateSetter applyKeyHash = ComposeNodes.applyKeyHash;
            WorkerUtils.update(composer, applyKeyHash);
            SetterFunction setModifier = ComposeNodes.setModifier;
            WorkerUtils.set(rowMaterialized, composer, setModifier);
            IconComposables.icon(ReplyIcons.replyIcon(), null, androidx.compose.foundation.layout.b.o(modifier, 18.0F),
                    0L, composer, 432, 8);
            SpacerComposables.spacer(composer, androidx.compose.foundation.layout.b.s(modifier, 8.0F));
            WeightModifier weight = new WeightModifier(1.0F, true);
            // The inner column uses top arrangement and start alignment, and is weighted to fill
            // the width between the spacer and the close button.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.columnTop,
                    Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeLocals columnLocals = composer.currentLocalScope();
            NavigationCallbacks columnMaterialized = ComposeHelpers.applyModifier(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            WorkerUtils.set(columnPolicy, composer, setMeasurePolicy);
            WorkerUtils.set(columnLocals, composer, setLocals);
            StringAppender.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            WorkerUtils.set(columnMaterialized, composer, setModifier);
            String replyingToFormat = stringResolver.resolve(R.string.chat_replying_to);
            String sender = chatMessageMeta.sender;
            // The format string takes one argument: the sender, or the unknown-sender resource
            // when the sender is null. An empty but non-null sender is passed through unchanged.
            String header = String.format(replyingToFormat,
                    Arrays.copyOf(new Object[]{sender == null
                            ? stringResolver.resolve(R.string.chat_reply_unknown_sender) : sender}, 1));
            ThemeKey typographyKey = ThemeValues.typographyKey;
            AppTextStyle headerStyle = ((TypographyHolder) composer.consume(typographyKey)).labelMedium;
            // The header is drawn in labelMedium, semi-bold.
            TextComposables.text(header, null, 0L, 0L, FontWeights.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    headerStyle, composer, 1572864, 0, 131006);
            String preview = chatMessageMeta.text;
            // The preview falls back in order. Non-blank text is used first. Null or blank text
            // moves on to the media format filled with mediaType, when that is non-null. Otherwise
            // the empty-preview resource is used. For example, null text with a media type set
            // gives the media format with that type.
            previewText: {
                if (preview != null) {
                    if (StringUtils.isBlank(preview)) {
                        preview = null;
                    }
                    if (preview != null) {
                        break previewText;
                    }
                }
                String mediaType = chatMessageMeta.mediaType;
                if (mediaType != null) {
                    preview = String.format(stringResolver.resolve(R.string.chat_reply_media),
                            Arrays.copyOf(new Object[]{mediaType}, 1));
                } else {
                    preview = stringResolver.resolve(R.string.chat_reply_preview_empty);
                }
            }
            AppTextStyle previewStyle = ((TypographyHolder) composer.consume(typographyKey)).bodySmall;
            // The preview is drawn in bodySmall with onSurfaceVariant, so it is set apart from the
            // header above it.
            TextComposables.text(preview, null,
                    ((ColorSchemeHolder) composer.consume(ColorSchemeKey.local)).onSurfaceVariant, 0L, null, null, 0L,
                    null, null, 0L, 2, false, 1, 0, previewStyle, composer, 0, 24960, 110586);
            // Closes the weighted column, so the close button becomes a sibling in the row, not a
            // child of the text column.
            composer.end(true);
            // onClose is called on click. The button content is a remembered lambda under key
            // 133070544 that renders from the resolver.
            IconButtonComposables.iconButton(onClose, null, false, null, null,
                    ComposableLambdas.rememberLambda(133070544, new ResolverContent(stringResolver, 6), composer),
                    composer, 1572864, 62);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.instance;
    }

    /**
     * Builds a row with a small circular status dot and a weighted column holding a bold title and
     * an optional subtitle. The slots must hold an OrderHeaderState, a ThemeTokens2 and a
     * StringResolver. Selection drives the dot colour and the subtitle fallback. Selection or
     * highlight drives the title colour.
     */
    private final Object renderOrderHeader(Object scope, Object changedFlags) {
        OrderHeaderState orderHeaderState = (OrderHeaderState) first;
        ThemeTokens2 themeTokens2 = (ThemeTokens2) second;
        StringResolver stringResolver = (StringResolver) third;
        ComposeScope composeScope = (ComposeScope) scope;
        int changed = (Integer) changedFlags;
        boolean mayChange = (changed & 3) != 2;
        int forceBit = changed & 1;
        UiComposer composer = (UiComposer) composeScope;
        if (composer.shouldExecute(forceBit, mayChange)) {
            ModifierCompanion modifier = ModifierCompanion.instance;
            // The row is spaced 10 apart with vertically centred children.
            NavigationCallbacks rowModifier = PaddingModifiers.paddingHV(modifier, 14.0F, 10.0F);
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(
                    new SpacedArrangement(10.0F, true, new ArrangementAlign(15)), Alignments.centerVertically,
                    composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeLocals locals = composer.currentLocalScope();
            NavigationCallbacks rowMaterialized = ComposeHelpers.applyModifier(composer, rowModifier);
            UiNodeHolder.companion.getClass();
            ComposeNodeFactory factory = ComposeNodes.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            SetterFunction setMeasurePolicy = ComposeNodes.setMeasurePolicy;
            WorkerUtils.set(rowPolicy, composer, setMeasurePolicy);
            SetterFunction setLocals = ComposeNodes.setLocals;
            WorkerUtils.set(locals, composer, setLocals);
            Integer boxedKeyHash = keyHash;
            SetterFunction setKeyHash = ComposeNodes.setCompositeKeyHash;
            WorkerUtils.set(boxedKeyHash, composer, setKeyHash);
            UpdateSetter applyKeyHash = ComposeNodes.applyKeyHash;
            WorkerUtils.update(composer, applyKeyHash);
            SetterFunction setModifier = ComposeNodes.setModifier;
            WorkerUtils.set(rowMaterialized, composer, setModifier);
            NavigationCallbacks dotModifier = ClipModifiers.clip(androidx.compose.foundation.layout.b.o(modifier, 8.0F),
                    CircleShapes.circle);
            // selected is read once and reused for the dot colour, the title colour and the
            // subtitle fallback.
            boolean selected = orderHeaderState.selected;
            long dotColor;
            // A selected header takes the accent colour from the ThemeTokens2 slot. Otherwise the
            // dot uses onSurfaceVariant at 36 percent alpha. Each side has its own keyed group,
            // and only the unselected group contains the consume call.
            if (selected) {
                composer.startReplaceGroup(46363823);
                composer.end(false);
                dotColor = themeTokens2.accentColor;
            } else {
                composer.startReplaceGroup(46365596);
                dotColor = KxColor.withAlpha(0.36F,
                        ((ColorSchemeHolder) composer.consume(ColorSchemeKey.local)).onSurfaceVariant);
                composer.end(false);
            }
            // The dot is a box with no content of its own, showing only its clipped background.
            BoxLayout.box(NullSafeEquality.background(dotModifier, dotColor, ChipSections.rectangleShape), composer, 0);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                    new SpacedArrangement(4.0F, true, new ArrangementAlign(15)), Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeLocals columnLocals = composer.currentLocalScope();
            NavigationCallbacks columnMaterialized = ComposeHelpers.applyModifier(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            WorkerUtils.set(columnPolicy, composer, setMeasurePolicy);
            WorkerUtils.set(columnLocals, composer, setLocals);
            StringAppender.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            WorkerUtils.set(columnMaterialized, composer, setModifier);
            String title = orderHeaderState.title;
            ThemeKey typographyKey = ThemeValues.typographyKey;
            AppTextStyle titleStyle = ((TypographyHolder) composer.consume(typographyKey)).bodyLarge;
            FontWeights bold = FontWeights.bold;
            long titleColor;
            // The title uses onSurface when the header is highlighted or selected, and
            // onSurfaceVariant only when both are false.
            if (!orderHeaderState.highlighted && !selected) {
                composer.startReplaceGroup(497947465);
                titleColor = ((ColorSchemeHolder) composer.consume(ColorSchemeKey.local)).onSurfaceVariant;
                composer.end(false);
            } else {
                composer.startReplaceGroup(497858960);
                titleColor = ((ColorSchemeHolder) composer.consume(ColorSchemeKey.local)).onSurface;
                composer.end(false);
            }
            TextComposables.text(title, null, titleColor, 0L, bold, null, 0L, null, null, 0L, 2, false, 2, 0,
                    titleStyle, composer, 1572864, 24960, 110522);
            // A non-blank subtitle is shown unchanged. A null or blank subtitle becomes the
            // current-choice resource when the header is selected, and null otherwise. For
            // example, a blank subtitle on an unselected header gives null, and that path emits
            // only an empty group.
            String subtitle = orderHeaderState.subtitle;
            String noSubtitle = null;
            if (subtitle != null) {
                if (StringUtils.isBlank(subtitle)) {
                    subtitle = null;
                }
                if (subtitle == null) {
                    subtitle = selected ? stringResolver.resolve(R.string.orders_header_current_choice) : noSubtitle;
                }
            } else {
                subtitle = selected ? stringResolver.resolve(R.string.orders_header_current_choice) : noSubtitle;
            }
            if (subtitle == null) {
                composer.startReplaceGroup(498355486);
                composer.end(false);
            } else {
                composer.startReplaceGroup(498355487);
                AppTextStyle subtitleStyle = ((TypographyHolder) composer.consume(typographyKey)).bodySmall;
                TextComposables.text(subtitle, null,
                        ((ColorSchemeHolder) composer.consume(ColorSchemeKey.local)).onSurfaceVariant, 0L, null, null,
                        0L, null, null, 0L, 2, false, 2, 0, subtitleStyle, composer, 0, 24960, 110586);
                composer.end(false);
            }
            // Closes the title column and then the row.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.instance;
    }

    /**
     * Draws one text button with a remembered click task. The task is rebuilt when the
     * SubmitTarget instance or the value string changes. The state slot is handed to the task but
     * is not checked, so a different state object alone keeps the old task.
     */
    private final Object renderSearchBar(Object scope, Object changedFlags) {
        SubmitTarget submitTarget = (SubmitTarget) first;
        String value = (String) second;
        MutableStateValue state = (MutableStateValue) third;
        ComposeScope composeScope = (ComposeScope) scope;
        int changed = (Integer) changedFlags;
        boolean mayChange = (changed & 3) != 2;
        int forceBit = changed & 1;
        UiComposer composer = (UiComposer) composeScope;
        if (composer.shouldExecute(forceBit, mayChange)) {
            // Bitwise | instead of || keeps both checks running on every pass, so each input is
            // compared and recorded each time.
            boolean invalid = composer.changedInstance(submitTarget) | composer.changed(value);
            Object onClick = composer.rememberedValue();
            // ComposerDefaults.empty marks a slot that has never been filled, so the task is also
            // built on the first pass.
            if (invalid || onClick == ComposerDefaults.empty) {
                onClick = new DispatchingTask(submitTarget, value, state, 20);
                composer.updateRememberedValue(onClick);
            }
            Util.textButton((Callback) onClick, null, false, null, null, null, NullSafeEquality.buttonContent,
                    composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.instance;
    }

    // Dispatches on tag to the composable body this instance was created for.
    @Override
    public final Object invoke(Object scope, Object changedFlags) {
        // The three slots and the shared constants are read once. Each case then casts them to its
        // own types, so which slot holds which input depends on the constructor used for that tag.
        int tag = this.tag;
        ModifierCompanion modifier = ModifierCompanion.instance;
        Base64Codec empty = ComposerDefaults.empty;
        UnitResult unit = UnitResult.instance;
        Object thirdArg = this.third;
        Object secondArg = this.second;
        Object firstArg = first;
        switch (tag) {
            case 0:
                {
                    CallbackItem callbackItem = (CallbackItem) firstArg;
                    Callback0 onSelect = (Callback0) secondArg;
                    Callback callback = (Callback) thirdArg;
                    ComposeScope composeScope = (ComposeScope) scope;
                    ((Integer) changedFlags).getClass();
                    // The incoming flags are only checked to be a non-null Integer by the cast.
                    // The callee receives a fixed value from updateChangedFlags, not the caller's
                    // flags.
                    ButtonComposables.itemRow(callbackItem, onSelect, callback, composeScope,
                            BitUtils.updateChangedFlags(1));
                    return unit;
                }
            case 1:
                {
                    NavigationCallbacks boxModifier = (NavigationCallbacks) firstArg;
                    MutableStateValue layoutState = (MutableStateValue) secondArg;
                    Scope content = (Scope) thirdArg;
                    ComposeScope composeScope = (ComposeScope) scope;
                    int changed = (Integer) changedFlags;
                    // Direct bodies derive mayChange from the low two bits, as the private render
                    // methods do, and pass bit 0 straight into shouldExecute.
                    boolean mayChange = (changed & 3) != 2;
                    UiComposer composer = (UiComposer) composeScope;
                    if (composer.shouldExecute(changed & 1, mayChange)) {
                        // The layout callback is built only while its slot is empty, with no
                        // change check. It keeps the layoutState from the first pass even if a
                        // different state object arrives later.
                        Object layoutCallback = composer.rememberedValue();
                        if (layoutCallback == empty) {
                            layoutCallback = new StateUpdateAction(layoutState, 0);
                            composer.updateRememberedValue(layoutCallback);
                        }
                        // The caller's modifier is wrapped with onLayoutChanged and the remembered
                        // callback, and that wrapped modifier becomes the box's modifier.
                        NavigationCallbacks trackedModifier = Arrangements.onLayoutChanged(boxModifier,
                                (Callback0) layoutCallback);
                        BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, true);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeScopeLocals locals = composer.currentLocalScope();
                        NavigationCallbacks boxMaterialized = ComposeHelpers.applyModifier(composer, trackedModifier);
                        UiNodeHolder.companion.getClass();
                        ComposeNodeFactory factory = ComposeNodes.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        WorkerUtils.set(boxPolicy, composer, ComposeNodes.setMeasurePolicy);
                        WorkerUtils.set(locals, composer, ComposeNodes.setLocals);
                        WorkerUtils.set(keyHash, composer, ComposeNodes.setCompositeKeyHash);
                        WorkerUtils.update(composer, ComposeNodes.applyKeyHash);
                        WorkerUtils.set(boxMaterialized, composer, ComposeNodes.setModifier);
                        // The caller's content renders inside the box node opened above.
                        HashCodeHelper.renderContent(0, content, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    SearchState searchState = (SearchState) firstArg;
                    Callback callback = (Callback) thirdArg;
                    Callback callback2 = (Callback) secondArg;
                    ComposeScope composeScope = (ComposeScope) scope;
                    ((Integer) changedFlags).getClass();
                    // Forwards the search state and both callbacks, passing the third slot before
                    // the second.
                    NullSafeEquality.archivedChatsContent(searchState, callback, callback2, composeScope,
                            BitUtils.updateChangedFlags(9));
                    return unit;
                }
            case 3:
                {
                    Callback callback = (Callback) thirdArg;
                    Callback callback2 = (Callback) firstArg;
                    Callback callback3 = (Callback) secondArg;
                    ComposeScope composeScope = (ComposeScope) scope;
                    ((Integer) changedFlags).getClass();
                    // The callbacks are passed as third, first, second, which matches the crossed
                    // slots of the callback constructor.
                    ChatUtils2.actionBar(callback, callback2, callback3, composeScope, BitUtils.updateChangedFlags(7));
                    return unit;
                }
            case 4:
                {
                    Scope content = (Scope) firstArg;
                    NavigationCallbacks contentModifier = (NavigationCallbacks) secondArg;
                    Scope content2 = (Scope) thirdArg;
                    ComposeScope composeScope = (ComposeScope) scope;
                    ((Integer) changedFlags).getClass();
                    // Forwards both content scopes and the modifier with a fixed flag value.
                    ByteReader.content(content, contentModifier, content2, composeScope,
                            BitUtils.updateChangedFlags(391));
                    return unit;
                }
            case 5:
                {
                    FilterSpec filterSpec = (FilterSpec) firstArg;
                    FilterOptions filterOptions = (FilterOptions) secondArg;
                    MutableStateValue state = (MutableStateValue) thirdArg;
                    ComposeScope composeScope = (ComposeScope) scope;
                    int changed = (Integer) changedFlags;
                    boolean mayChange = (changed & 3) != 2;
                    UiComposer composer = (UiComposer) composeScope;
                    if (composer.shouldExecute(changed & 1, mayChange)) {
                        // The task is rebuilt when filterSpec changes by equality or filterOptions
                        // by identity. A different state object alone does not rebuild it.
                        boolean invalid = composer.changed(filterSpec) | composer.changedInstance(filterOptions);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            // Each DispatchingTask site in this class passes its own integer tag:
                            // 3 here, 2 for sort, 5 for the schedule chips and 20 for the search
                            // bar.
                            onClick = new DispatchingTask(filterSpec, filterOptions, state, 3);
                            composer.updateRememberedValue(onClick);
                        }
                        Util.textButton((Callback) onClick, null, false, null, null, null,
                                ListSectionFactory.filterButtonContent, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    SortSpec sortSpec = (SortSpec) firstArg;
                    FilterSpec filterSpec = (FilterSpec) secondArg;
                    MutableStateValue state = (MutableStateValue) thirdArg;
                    ComposeScope composeScope = (ComposeScope) scope;
                    int changed = (Integer) changedFlags;
                    boolean mayChange = (changed & 3) != 2;
                    UiComposer composer = (UiComposer) composeScope;
                    if (composer.shouldExecute(changed & 1, mayChange)) {
                        // Both specs are compared by equality, so an equal but new spec object
                        // keeps the existing task.
                        boolean invalid = composer.changed(sortSpec) | composer.changed(filterSpec);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new DispatchingTask(sortSpec, filterSpec, state, 2);
                            composer.updateRememberedValue(onClick);
                        }
                        Util.textButton((Callback) onClick, null, false, null, null, null,
                                ListSectionFactory.sortButtonContent, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    List dates = (List) firstArg;
                    Long selectedDate = (Long) thirdArg;
                    Callback0 onSelect = (Callback0) secondArg;
                    ComposeScope composeScope = (ComposeScope) scope;
                    ((Integer) changedFlags).getClass();
                    // The date list comes from first, the selected date from third and the
                    // selection callback from second.
                    ChipSections.dateChips(dates, selectedDate, onSelect, composeScope, BitUtils.updateChangedFlags(1));
                    return unit;
                }
            case 8:
                {
                    ScheduleState scheduleState = (ScheduleState) firstArg;
                    Callback callback = (Callback) thirdArg;
                    Callback callback2 = (Callback) secondArg;
                    ComposeScope composeScope = (ComposeScope) scope;
                    int changed = (Integer) changedFlags;
                    boolean mayChange = (changed & 3) != 2;
                    UiComposer composer = (UiComposer) composeScope;
                    if (composer.shouldExecute(changed & 1, mayChange)) {
                        NavigationCallbacks barModifier = PaddingModifiers.paddingSymmetric(
                                androidx.compose.foundation.layout.b.g(modifier, 52.0F), 13.0F, 0.0F, 2);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        // The bar row holds three chip sections spaced 10 apart and vertically
                        // centred.
                        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(
                                new SpacedArrangement(10.0F, true, new ArrangementAlign(15)), centerVertically,
                                composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeScopeLocals locals = composer.currentLocalScope();
                        NavigationCallbacks rowMaterialized = ComposeHelpers.applyModifier(composer, barModifier);
                        UiNodeHolder.companion.getClass();
                        ComposeNodeFactory factory = ComposeNodes.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        WorkerUtils.set(rowPolicy, composer, ComposeNodes.setMeasurePolicy);
                        WorkerUtils.set(locals, composer, ComposeNodes.setLocals);
                        WorkerUtils.set(keyHash, composer, ComposeNodes.setCompositeKeyHash);
                        WorkerUtils.update(composer, ComposeNodes.applyKeyHash);
                        WorkerUtils.set(rowMaterialized, composer, ComposeNodes.setModifier);
                        ChipGroup firstGroup = Util.chipGroup();
                        // The first section's handler is rebuilt when the schedule state instance
                        // or either callback changes.
                        boolean invalid = composer.changedInstance(scheduleState) | composer.changed(callback)
                                | composer.changed(callback2);
                        Object onChipClick = composer.rememberedValue();
                        if (invalid || onChipClick == empty) {
                            onChipClick = new DispatchingTask(scheduleState, callback, callback2, 5);
                            composer.updateRememberedValue(onChipClick);
                        }
                        ChipSections.chipSection(firstGroup, (Callback) onChipClick, composer, 48);
                        ChipGroup secondGroup = ChipGroups.chipGroup();
                        // The second and third sections each remember a handler built once with
                        // tag 16. rememberedValue reads slots in call order, so these three
                        // remember sites must keep this order.
                        Object secondClick = composer.rememberedValue();
                        if (secondClick == empty) {
                            secondClick = new ItemTransform(16);
                            composer.updateRememberedValue(secondClick);
                        }
                        ChipSections.chipSection(secondGroup, (Callback) secondClick, composer, 432);
                        ChipGroup thirdGroup = ChatUtils2.chipGroup();
                        Object thirdClick = composer.rememberedValue();
                        if (thirdClick == empty) {
                            thirdClick = new ItemTransform(16);
                            composer.updateRememberedValue(thirdClick);
                        }
                        ChipSections.chipSection(thirdGroup, (Callback) thirdClick, composer, 432);
                        // Closes the bar row after all three sections.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    String stageTitle = (String) firstArg;
                    CashStageSummary cashStageSummary = (CashStageSummary) secondArg;
                    StringResolver stringResolver = (StringResolver) thirdArg;
                    ComposeScope composeScope = (ComposeScope) scope;
                    int changed = (Integer) changedFlags;
                    boolean mayChange = (changed & 3) != 2;
                    UiComposer composer = (UiComposer) composeScope;
                    if (composer.shouldExecute(changed & 1, mayChange)) {
                        // The stage card is a column with 2 spacing, holding the stage title, the
                        // totals line and the order count.
                        NavigationCallbacks cardModifier = PaddingModifiers.paddingHV(modifier, 10.0F, 8.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                                new SpacedArrangement(2.0F, true, new ArrangementAlign(15)), Alignments.start,
                                composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeScopeLocals locals = composer.currentLocalScope();
                        NavigationCallbacks columnMaterialized = ComposeHelpers.applyModifier(composer, cardModifier);
                        UiNodeHolder.companion.getClass();
                        ComposeNodeFactory factory = ComposeNodes.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        WorkerUtils.set(columnPolicy, composer, ComposeNodes.setMeasurePolicy);
                        WorkerUtils.set(locals, composer, ComposeNodes.setLocals);
                        WorkerUtils.set(keyHash, composer, ComposeNodes.setCompositeKeyHash);
                        WorkerUtils.update(composer, ComposeNodes.applyKeyHash);
                        WorkerUtils.set(columnMaterialized, composer, ComposeNodes.setModifier);
                        ThemeKey typographyKey = ThemeValues.typographyKey;
                        AppTextStyle titleStyle = ((TypographyHolder) composer.consume(typographyKey)).labelSmall;
                        ThemeKey colorKey = ColorSchemeKey.local;
                        TextComposables.text(stageTitle, null,
                                ((ColorSchemeHolder) composer.consume(colorKey)).onSurfaceVariant, 0L, null, null, 0L,
                                null, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
                        // An empty totals map is replaced with one RUB entry of 0, so the line
                        // shows a zero total instead of nothing.
                        Map totals = cashStageSummary.totals;
                        if (totals.isEmpty()) {
                            totals = Collections.singletonMap("RUB", 0L);
                            totals.getClass();
                        }
                        // Entries are sorted with BaseComparator(8), formatted by
                        // EntryFormatter(9) and joined with a plus sign between spaces. Two
                        // currencies give the two formatted entries with a plus between them.
                        String totalsText = CollectionUtils.joinToString(
                                CollectionUtils.sortedWith((Iterable) totals.entrySet(), new BaseComparator(8)), " + ",
                                null, null, new EntryFormatter(9), 30);
                        AppTextStyle totalsStyle = ((TypographyHolder) composer.consume(typographyKey)).bodyMedium;
                        TextComposables.text(totalsText, null, 0L, 0L, FontWeights.bold, null, 0L, null, null, 0L, 2,
                                false, 1, 0, totalsStyle, composer, 1572864, 24960, 110526);
                        // The order count fills the single argument of the resource's format
                        // string, for example 3.
                        String ordersText = String.format(stringResolver.resolve(R.string.orders_stage_cash_orders),
                                Arrays.copyOf(new Object[]{Integer.valueOf(cashStageSummary.orderCount)}, 1));
                        AppTextStyle ordersStyle = ((TypographyHolder) composer.consume(typographyKey)).labelSmall;
                        TextComposables.text(ordersText, null,
                                ((ColorSchemeHolder) composer.consume(colorKey)).onSurfaceVariant, 0L, null, null, 0L,
                                null, null, 0L, 2, false, 1, 0, ordersStyle, composer, 0, 24960, 110586);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    PhotoData photoData = (PhotoData) firstArg;
                    ImageLoaderRef imageLoader = (ImageLoaderRef) secondArg;
                    Callback onClose = (Callback) thirdArg;
                    ComposeScope composeScope = (ComposeScope) scope;
                    int changed = (Integer) changedFlags;
                    boolean mayChange = (changed & 3) != 2;
                    UiComposer composer = (UiComposer) composeScope;
                    if (composer.shouldExecute(changed & 1, mayChange)) {
                        // The backdrop is clipped to 24 rounded corners and filled with the scrim
                        // colour at 92 percent alpha.
                        NavigationCallbacks backdropModifier = NullSafeEquality.background(
                                ClipModifiers.clip(androidx.compose.foundation.layout.b.e(modifier, 1.0F),
                                        RoundedShapes.rounded(24.0F)),
                                KxColor.withAlpha(0.92F,
                                        ((ColorSchemeHolder) composer.consume(ColorSchemeKey.local)).scrim),
                                ChipSections.rectangleShape);
                        BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeScopeLocals locals = composer.currentLocalScope();
                        NavigationCallbacks boxMaterialized = ComposeHelpers.applyModifier(composer, backdropModifier);
                        UiNodeHolder.companion.getClass();
                        ComposeNodeFactory factory = ComposeNodes.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        WorkerUtils.set(boxPolicy, composer, ComposeNodes.setMeasurePolicy);
                        WorkerUtils.set(locals, composer, ComposeNodes.setLocals);
                        WorkerUtils.set(keyHash, composer, ComposeNodes.setCompositeKeyHash);
                        WorkerUtils.update(composer, ComposeNodes.applyKeyHash);
                        WorkerUtils.set(boxMaterialized, composer, ComposeNodes.setModifier);
                        // The photo at photoData.url loads through the passed image loader, is
                        // scaled to fit, and has 12 padding.
                        MediaComposables.asyncImage(photoData.url, null, imageLoader,
                                PaddingModifiers.padding(androidx.compose.foundation.layout.b.g(
                                        androidx.compose.foundation.layout.b.e(modifier, 1.0F), 420.0F), 12.0F),
                                ContentScales.fit, composer, 12582960, 0, 3952);
                        BoxAlignment topEnd = Alignments.topEnd;
                        // The close button is aligned to the box's top-end with 8 padding, and
                        // onClose comes from the third slot.
                        IconButtonComposables.iconButton(onClose,
                                PaddingModifiers.padding(BoxScopeHolder.instance.align(modifier, topEnd), 8.0F), false,
                                null, null, Util.closeIconContent, composer, 1572864, 60);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    String query = (String) firstArg;
                    Callback0 onClear = (Callback0) secondArg;
                    StringResolver stringResolver = (StringResolver) thirdArg;
                    ComposeScope composeScope = (ComposeScope) scope;
                    int changed = (Integer) changedFlags;
                    boolean mayChange = (changed & 3) != 2;
                    UiComposer composer = (UiComposer) composeScope;
                    if (composer.shouldExecute(changed & 1, mayChange)) {
                        // The clear button exists only for a non-blank query. A blank query emits
                        // an empty keyed group, so the button is removed and its remembered
                        // handler slot goes with it.
                        if (!StringUtils.isBlank(query)) {
                            composer.startReplaceGroup(-795001156);
                            // The handler is rebuilt only when onClear changes, and is built as a
                            // ClickHandler with tag 9.
                            boolean invalid = composer.changed(onClear);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new ClickHandler(9, onClear);
                                composer.updateRememberedValue(onClick);
                            }
                            // The content is a remembered lambda under key -1525880098 that
                            // renders from the resolver. The padding spec sets 8 on its first and
                            // third sides and 0 on the others.
                            Util.textButton((Callback) onClick, null, false, null, null,
                                    new PaddingValuesSpec(8.0F, 0.0F, 8.0F, 0.0F),
                                    ComposableLambdas.rememberLambda(-1525880098,
                                            new ContentRenderer(stringResolver, 11), composer),
                                    composer, 817889280, 382);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-794324612);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    CatalogItem catalogItem = (CatalogItem) firstArg;
                    CatalogProduct catalogProduct = (CatalogProduct) secondArg;
                    StringResolver stringResolver = (StringResolver) thirdArg;
                    ComposeScope composeScope = (ComposeScope) scope;
                    int changed = (Integer) changedFlags;
                    boolean mayChange = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    UiComposer composer = (UiComposer) composeScope;
                    if (composer.shouldExecute(forceBit, mayChange)) {
                        // The catalog card is a column with 12 padding and 7 spacing, holding the
                        // title row, the attributes line and the chip row.
                        NavigationCallbacks cardModifier = PaddingModifiers.padding(modifier, 12.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                                new SpacedArrangement(7.0F, true, new ArrangementAlign(15)), Alignments.start,
                                composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeScopeLocals locals = composer.currentLocalScope();
                        NavigationCallbacks columnMaterialized = ComposeHelpers.applyModifier(composer, cardModifier);
                        UiNodeHolder.companion.getClass();
                        ComposeNodeFactory factory = ComposeNodes.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        SetterFunction setMeasurePolicy = ComposeNodes.setMeasurePolicy;
                        WorkerUtils.set(columnPolicy, composer, setMeasurePolicy);
                        SetterFunction setLocals = ComposeNodes.setLocals;
                        WorkerUtils.set(locals, composer, setLocals);
                        Integer boxedKeyHash = keyHash;
                        SetterFunction setKeyHash = ComposeNodes.setCompositeKeyHash;
                        WorkerUtils.set(boxedKeyHash, composer, setKeyHash);
                        UpdateSetter applyKeyHash = ComposeNodes.applyKeyHash;
                        WorkerUtils.update(composer, applyKeyHash);
                        SetterFunction setModifier = ComposeNodes.setModifier;
                        WorkerUtils.set(columnMaterialized, composer, setModifier);
                        NavigationCallbacks titleRowModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                        // The title row is top-aligned, with 8 between the weighted title and the
                        // price.
                        RowMeasurePolicy titleRowPolicy = RowLayout.rowMeasurePolicy(
                                new SpacedArrangement(8.0F, true, new ArrangementAlign(15)), Alignments.top, composer,
                                48);
                        int titleRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeScopeLocals titleRowLocals = composer.currentLocalScope();
                        NavigationCallbacks titleRowMaterialized = ComposeHelpers.applyModifier(composer,
                                titleRowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        WorkerUtils.set(titleRowPolicy, composer, setMeasurePolicy);
                        WorkerUtils.set(titleRowLocals, composer, setLocals);
                        StringAppender.setKeyHash(titleRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        WorkerUtils.set(titleRowMaterialized, composer, setModifier);
                        String title = catalogItem.title;
                        boolean available = catalogItem.available;
                        // Falls back to the product name when the item title is null or blank. For
                        // example, a title of three spaces shows catalogProduct.name.
                        if (title != null) {
                            if (StringUtils.isBlank(title)) {
                                title = null;
                            }
                            if (title == null) {
                                title = catalogProduct.name;
                            }
                        } else {
                            title = catalogProduct.name;
                        }
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ThemeKey typographyKey = ThemeValues.typographyKey;
                        AppTextStyle titleStyle = ((TypographyHolder) composer.consume(typographyKey)).bodyMedium;
                        FontWeights bold = FontWeights.bold;
                        TextComposables.text(title, weight,
                                ((ColorSchemeHolder) composer.consume(ColorSchemeKey.local)).onSurface, 0L, bold, null,
                                0L, null, null, 0L, 2, false, 2, 0, titleStyle, composer, 1572864, 24960, 110520);
                        String price = catalogItem.price;
                        // A null or blank price hides the price text. Its group keys differ by one
                        // between the hidden and shown states.
                        if (price == null || StringUtils.isBlank(price)) {
                            price = null;
                        }
                        if (price == null) {
                            composer.startReplaceGroup(-1816063380);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1816063379);
                            AppTextStyle priceStyle = ((TypographyHolder) composer.consume(typographyKey)).bodyMedium;
                            TextComposables.text(price, null, ColorConstants.priceColor, 0L, bold, null, 0L, null,
                                    null, 0L, 0, false, 1, 0, priceStyle, composer, 1572864, 24576, 114618);
                            composer.end(false);
                        }
                        // Closes the title row before the attributes line, which sits directly in
                        // the card column.
                        composer.end(true);
                        ArrayList attributes = catalogItem.attributes;
                        ArrayList filledAttributes = new ArrayList<>();
                        // Keeps only attributes whose name and value are both non-blank,
                        // preserving their order. An empty attribute list yields an empty result
                        // and no line.
                        for (Object element : attributes) {
                            CatalogAttribute attribute = (CatalogAttribute) element;
                            if (!StringUtils.isBlank(attribute.name) && !StringUtils.isBlank(attribute.value)) {
                                filledAttributes.add(element);
                            }
                        }
                        // The formatter is built once and reused on every pass. It has no input to
                        // compare, so only an empty slot creates it.
                        Object formatter = composer.rememberedValue();
                        if (formatter == empty) {
                            formatter = new EntryFormatter(13);
                            composer.updateRememberedValue(formatter);
                        }
                        // Formatted attributes are joined with a slash between spaces; two
                        // attributes give their two formatted entries with a slash between them.
                        String attributesText = CollectionUtils.joinToString(filledAttributes, " / ", null, null,
                                (Callback0) formatter, 30);
                        if (!StringUtils.isBlank(attributesText)) {
                            composer.startReplaceGroup(202568402);
                            AppTextStyle attributesStyle = ((TypographyHolder) composer.consume(
                                    ThemeValues.typographyKey)).bodySmall;
                            TextComposables.text(attributesText, null,
                                    ((ColorSchemeHolder) composer.consume(ColorSchemeKey.local)).onSurfaceVariant, 0L,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, attributesStyle, composer, 0, 0,
                                    131066);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(202767763);
                            composer.end(false);
                        }
                        // The chip row is vertically centred, with 8 between chips.
                        RowMeasurePolicy chipsPolicy = RowLayout.rowMeasurePolicy(
                                new SpacedArrangement(8.0F, true, new ArrangementAlign(15)),
                                Alignments.centerVertically, composer, 48);
                        int chipsKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeScopeLocals chipsLocals = composer.currentLocalScope();
                        NavigationCallbacks chipsMaterialized = ComposeHelpers.applyModifier(composer, modifier);
                        UiNodeHolder.companion.getClass();
                        ComposeNodeFactory chipsFactory = ComposeNodes.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(chipsFactory);
                        } else {
                            composer.useNode();
                        }
                        WorkerUtils.set(chipsPolicy, composer, ComposeNodes.setMeasurePolicy);
                        WorkerUtils.set(chipsLocals, composer, ComposeNodes.setLocals);
                        WorkerUtils.set(chipsKeyHash, composer, ComposeNodes.setCompositeKeyHash);
                        WorkerUtils.update(composer, ComposeNodes.applyKeyHash);
                        WorkerUtils.set(chipsMaterialized, composer, ComposeNodes.setModifier);
                        String availability;
                        // Availability picks both the label resource and the colour pair.
                        // Available uses the success content and container, and unavailable uses
                        // the error pair.
                        if (available) {
                            availability = stringResolver.resolve(R.string.chat_catalog_available);
                        } else {
                            availability = stringResolver.resolve(R.string.chat_catalog_unavailable);
                        }
                        long availabilityContent;
                        if (available) {
                            // Each colour lookup opens one of two keyed groups, and the single
                            // end(false) after the if/else closes whichever group was opened.
                            composer.startReplaceGroup(1598824100);
                            availabilityContent = ((CatalogColorsHolder) composer.consume(CatalogTheme.local))
                                    .successContent;
                        } else {
                            composer.startReplaceGroup(1598825411);
                            availabilityContent = ((CatalogColorsHolder) composer.consume(CatalogTheme.local))
                                    .errorContent;
                        }
                        composer.end(false);
                        long availabilityContainer;
                        if (available) {
                            composer.startReplaceGroup(1598828347);
                            availabilityContainer = ((CatalogColorsHolder) composer.consume(CatalogTheme.local))
                                    .successContainer;
                        } else {
                            composer.startReplaceGroup(1598829370);
                            availabilityContainer = ((CatalogColorsHolder) composer.consume(CatalogTheme.local))
                                    .errorContainer;
                        }
                        composer.end(false);
                        WorkerUtils2.statusChip(availability, availabilityContent, availabilityContainer, composer, 0);
                        // A null quantity leaves an empty group. Otherwise the integer value fills
                        // the quantity format and is shown in a neutral chip.
                        Number quantity = catalogItem.quantity;
                        if (quantity == null) {
                            composer.startReplaceGroup(-1975827362);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1975827361);
                            Object[] formatArgs = new Object[1];
                            int count = quantity.intValue();
                            String quantityFormat = stringResolver.resolve(R.string.chat_catalog_detail_quantity);
                            formatArgs[0] = count;
                            String quantityText = String.format(quantityFormat, Arrays.copyOf(formatArgs, 1));
                            ThemeKey catalogKey = CatalogTheme.local;
                            WorkerUtils2.statusChip(quantityText,
                                    ((CatalogColorsHolder) composer.consume(catalogKey)).neutralContent,
                                    ((CatalogColorsHolder) composer.consume(catalogKey)).neutralContainer, composer, 0);
                            composer.end(false);
                        }
                        // A null or blank note is hidden. Otherwise it is shown unchanged in a
                        // neutral chip after the quantity chip.
                        String note = catalogItem.note;
                        if (note == null || StringUtils.isBlank(note)) {
                            note = null;
                        }
                        if (note == null) {
                            composer.startReplaceGroup(-1975435429);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1975435428);
                            ThemeKey catalogKey = CatalogTheme.local;
                            WorkerUtils2.statusChip(note,
                                    ((CatalogColorsHolder) composer.consume(catalogKey)).neutralContent,
                                    ((CatalogColorsHolder) composer.consume(catalogKey)).neutralContainer, composer, 0);
                            composer.end(false);
                        }
                        // The first end(true) closes the chip row and the second closes the card
                        // column.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    List items = (List) firstArg;
                    ImageLoaderRef imageLoader = (ImageLoaderRef) thirdArg;
                    Callback0 onSelect = (Callback0) secondArg;
                    ComposeScope composeScope = (ComposeScope) scope;
                    ((Integer) changedFlags).getClass();
                    // The items list comes from first, the image loader from third and the
                    // selection callback from second.
                    WorkerUtils2.catalogList(items, imageLoader, onSelect, composeScope,
                            BitUtils.updateChangedFlags(1));
                    return unit;
                }
            case 14:
                {
                    CatalogProduct catalogProduct = (CatalogProduct) firstArg;
                    ImageLoaderRef imageLoader = (ImageLoaderRef) secondArg;
                    Callback callback = (Callback) thirdArg;
                    ComposeScope composeScope = (ComposeScope) scope;
                    ((Integer) changedFlags).getClass();
                    // Forwards the product, loader and callback in slot order with a fixed flag
                    // value.
                    WorkerUtils2.productDetail(catalogProduct, imageLoader, callback, composeScope,
                            BitUtils.updateChangedFlags(9));
                    return unit;
                }
            case 15:
                {
                    ListStateHolder listStateHolder = (ListStateHolder) firstArg;
                    StringResolver stringResolver = (StringResolver) thirdArg;
                    Callback0 onSelect = (Callback0) secondArg;
                    ComposeScope composeScope = (ComposeScope) scope;
                    ((Integer) changedFlags).getClass();
                    // The list state comes from first, the resolver from third and the selection
                    // callback from second.
                    PickerComposables.picker(listStateHolder, stringResolver, onSelect, composeScope,
                            BitUtils.updateChangedFlags(9));
                    return unit;
                }
            case 16:
                {
                    StringResolver stringResolver = (StringResolver) firstArg;
                    BillingPeriod billingPeriod = (BillingPeriod) thirdArg;
                    Callback0 onPeriodSelected = (Callback0) secondArg;
                    ComposeScope composeScope = (ComposeScope) scope;
                    int changed = (Integer) changedFlags;
                    boolean mayChange = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    UiComposer composer = (UiComposer) composeScope;
                    if (composer.shouldExecute(forceBit, mayChange)) {
                        // The period row has 2 padding and 2 spacing, with the month option before
                        // the year option.
                        NavigationCallbacks rowModifier = PaddingModifiers.padding(modifier, 2.0F);
                        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(
                                new SpacedArrangement(2.0F, true, new ArrangementAlign(15)), Alignments.top, composer,
                                6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeScopeLocals locals = composer.currentLocalScope();
                        NavigationCallbacks rowMaterialized = ComposeHelpers.applyModifier(composer, rowModifier);
                        UiNodeHolder.companion.getClass();
                        ComposeNodeFactory factory = ComposeNodes.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        WorkerUtils.set(rowPolicy, composer, ComposeNodes.setMeasurePolicy);
                        WorkerUtils.set(locals, composer, ComposeNodes.setLocals);
                        WorkerUtils.set(keyHash, composer, ComposeNodes.setCompositeKeyHash);
                        WorkerUtils.update(composer, ComposeNodes.applyKeyHash);
                        WorkerUtils.set(rowMaterialized, composer, ComposeNodes.setModifier);
                        String monthLabel = stringResolver.resolve(R.string.channels_period_month);
                        // Each option is marked selected by identity comparison with its
                        // BillingPeriod constant, so at most one of the two is selected at a time.
                        boolean monthSelected = billingPeriod == BillingPeriod.MONTH;
                        boolean monthInvalid = composer.changed(onPeriodSelected);
                        Object onMonth = composer.rememberedValue();
                        if (monthInvalid || onMonth == empty) {
                            onMonth = new ClickHandler(16, onPeriodSelected);
                            composer.updateRememberedValue(onMonth);
                        }
                        MediaComposables.periodOption(monthLabel, monthSelected, (Callback) onMonth, composer, 0);
                        String yearLabel = stringResolver.resolve(R.string.channels_period_year);
                        boolean yearSelected = billingPeriod == BillingPeriod.YEAR;
                        // Both handlers are rebuilt when the same callback changes, but each
                        // remember site has its own slot. Month and year keep separate
                        // ClickHandler instances, built with tags 16 and 17.
                        boolean yearInvalid = composer.changed(onPeriodSelected);
                        Object onYear = composer.rememberedValue();
                        if (yearInvalid || onYear == empty) {
                            onYear = new ClickHandler(17, onPeriodSelected);
                            composer.updateRememberedValue(onYear);
                        }
                        MediaComposables.periodOption(yearLabel, yearSelected, (Callback) onYear, composer, 0);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    ChatArchivedViewModel chatArchivedViewModel = (ChatArchivedViewModel) firstArg;
                    StateValue searchVisible = (MutableStateValue) secondArg;
                    StateValue pinState = (MutableStateValue) thirdArg;
                    ComposeScope composeScope = (ComposeScope) scope;
                    int changed = (Integer) changedFlags;
                    boolean mayChange = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    UiComposer composer = (UiComposer) composeScope;
                    if (composer.shouldExecute(forceBit, mayChange)) {
                        // Both state values are read during composition, so a change in either one
                        // causes this body to run again.
                        boolean visible = (Boolean) searchVisible.getValue();
                        String query = ((PinState) pinState.getValue()).query;
                        // The handler binds the view model's onSearchChanged method with a String
                        // parameter. It is rebuilt only when a different view model instance
                        // arrives.
                        boolean invalid = composer.changedInstance(chatArchivedViewModel);
                        Object onSearchChanged = composer.rememberedValue();
                        if (invalid || onSearchChanged == empty) {
                            onSearchChanged = new ChatActionHandler2(1, chatArchivedViewModel,
                                    ChatArchivedViewModel.class, "onSearchChanged",
                                    "onSearchChanged(Ljava/lang/String;)V", 0, 0, 11);
                            composer.updateRememberedValue(onSearchChanged);
                        }
                        // The search field receives the current query, the bound handler and the
                        // visibility flag read above.
                        ArchiveScreenParts.searchField(0, query, composer,
                                (Callback0) (SuspendLambdaBase) onSearchChanged, visible);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    ErrorInfo errorInfo = (ErrorInfo) firstArg;
                    String message = (String) secondArg;
                    Callback callback = (Callback) thirdArg;
                    ComposeScope composeScope = (ComposeScope) scope;
                    ((Integer) changedFlags).getClass();
                    // Forwards the error, message and callback in slot order.
                    ArchiveScreenParts.errorBanner(errorInfo, message, callback, composeScope,
                            BitUtils.updateChangedFlags(1));
                    return unit;
                }
            case 19:
                {
                    SearchViewModel searchViewModel = (SearchViewModel) firstArg;
                    StateValue searchVisible = (MutableStateValue) secondArg;
                    StateValue listState = (MutableStateValue) thirdArg;
                    ComposeScope composeScope = (ComposeScope) scope;
                    int changed = (Integer) changedFlags;
                    boolean mayChange = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    UiComposer composer = (UiComposer) composeScope;
                    if (composer.shouldExecute(forceBit, mayChange)) {
                        boolean visible = (Boolean) searchVisible.getValue();
                        // Same pattern as tag 17, but the query comes from a ChatListState, and
                        // the handler is a ChatActionHandler3 bound to the search view model.
                        String query = ((ChatListState) listState.getValue()).query;
                        boolean invalid = composer.changedInstance(searchViewModel);
                        Object onSearchChanged = composer.rememberedValue();
                        if (invalid || onSearchChanged == empty) {
                            onSearchChanged = new ChatActionHandler3(1, searchViewModel, SearchViewModel.class,
                                    "onSearchChanged", "onSearchChanged(Ljava/lang/String;)V", 0, 0, 17);
                            composer.updateRememberedValue(onSearchChanged);
                        }
                        ChatScreenParts.searchHeader(0, query, composer,
                                (Callback0) (SuspendLambdaBase) onSearchChanged, visible);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Callback callback = (Callback) thirdArg;
                    Callback callback2 = (Callback) firstArg;
                    NavigationCallbacks barModifier = (NavigationCallbacks) secondArg;
                    ComposeScope composeScope = (ComposeScope) scope;
                    ((Integer) changedFlags).getClass();
                    // The callbacks are passed as third then first, and the modifier from second.
                    ChatScreenParts.topBarContent(callback, callback2, barModifier, composeScope,
                            BitUtils.updateChangedFlags(385));
                    return unit;
                }
            case 21:
                {
                    NavigationCallbacks sectionModifier = (NavigationCallbacks) firstArg;
                    Pipeline pipeline = (Pipeline) secondArg;
                    Scope content = (Scope) thirdArg;
                    ComposeScope composeScope = (ComposeScope) scope;
                    ((Integer) changedFlags).getClass();
                    // Forwards the modifier, pipeline and content in slot order.
                    ColumnComposables.section(sectionModifier, pipeline, content, composeScope,
                            BitUtils.updateChangedFlags(385));
                    return unit;
                }
            // The larger bodies live in the private render methods, and tags 22, 24, 25, 26 and 27
            // route there.
            case 22:
                return renderCustomerCard(scope, changedFlags);
            case 23:
                {
                    String label = (String) firstArg;
                    FilterItem filterItem = (FilterItem) secondArg;
                    NavigationCallbacks rowModifier = (NavigationCallbacks) thirdArg;
                    ComposeScope composeScope = (ComposeScope) scope;
                    ((Integer) changedFlags).getClass();
                    // Forwards the label, filter item and row modifier in slot order.
                    FilterComposables.filterRow(label, filterItem, rowModifier, composeScope,
                            BitUtils.updateChangedFlags(1));
                    return unit;
                }
            case 24:
                return renderDeviceVitals(scope, changedFlags);
            case 25:
                return renderReplyPreview(scope, changedFlags);
            case 26:
                return renderOrderHeader(scope, changedFlags);
            case 27:
                return renderSearchBar(scope, changedFlags);
            // Any tag outside 0 to 27 reaches this body. Its slots must hold a StringResolver, a
            // LabeledItem and a nullable project name.
            default:
                {
                    StringResolver stringResolver = (StringResolver) firstArg;
                    LabeledItem labeledItem = (LabeledItem) secondArg;
                    String projectName = (String) thirdArg;
                    ComposeScope composeScope = (ComposeScope) scope;
                    int changed = (Integer) changedFlags;
                    boolean mayChange = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    UiComposer composer = (UiComposer) composeScope;
                    if (composer.shouldExecute(forceBit, mayChange)) {
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.columnTop,
                                Alignments.start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposeScopeLocals locals = composer.currentLocalScope();
                        NavigationCallbacks columnMaterialized = ComposeHelpers.applyModifier(composer, modifier);
                        UiNodeHolder.companion.getClass();
                        ComposeNodeFactory factory = ComposeNodes.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        WorkerUtils.set(columnPolicy, composer, ComposeNodes.setMeasurePolicy);
                        WorkerUtils.set(locals, composer, ComposeNodes.setLocals);
                        WorkerUtils.set(keyHash, composer, ComposeNodes.setCompositeKeyHash);
                        WorkerUtils.update(composer, ComposeNodes.applyKeyHash);
                        WorkerUtils.set(columnMaterialized, composer, ComposeNodes.setModifier);
                        // The title is resolved from the item's titleRes and drawn with no
                        // explicit style, unlike the project label below.
                        TextComposables.text(stringResolver.resolve(labeledItem.titleRes), null, 0L, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        // A null project name falls back to the unknown-project resource, and an
                        // empty name is shown unchanged.
                        String projectLabel = projectName == null
                                ? stringResolver.resolve(R.string.current_project_unknown) : projectName;
                        AppTextStyle labelStyle = ((TypographyHolder) composer.consume(ThemeValues.typographyKey))
                                .labelMedium;
                        TextComposables.text(projectLabel, null,
                                ((ColorSchemeHolder) composer.consume(ColorSchemeKey.local)).onSurfaceVariant, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                        // Closes the column that holds the title and the project label.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
