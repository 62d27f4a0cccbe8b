/*
 * Composes the new-patient form screen, with variant choosing what invoke draws: 0 puts a
 * variant-2 instance inside a surface in the theme's surface color, 1 passes the form, onEdit and
 * both callbacks to PermissionUtils.newPatientSheet, and any other value lays out the screen
 * itself. That layout is a header row with an icon button, a title and a footer control, then a
 * separator. Below it sits a scrolling column of phone and name fields, a toggle for an extra
 * section with email, birth date, gender and medical card, and any error text. Every edit goes
 * through a handler built from onEdit and the NewPatientForm.
 */
package ru.caldezo.chat.internal;

import android.util.Patterns;

import java.util.List;

public final class PatientFormContent implements ComposeFunction2 {
    /**
     * Selects the branch of invoke: 0 and 1 are explicit cases, and every other value takes the
     * default branch that draws the screen, including the 2 that case 0 creates.
     */
    public final int variant;
    public final NewPatientForm patient;
    /**
     * Given to newPatientSheet in variant 1 and to every field and toggle handler in the default
     * branch; a change in it, judged by composer.changed, rebuilds those handlers.
     */
    public final Callback0 onEdit;
    /**
     * header is wired to the icon button at the start of the header row and footer to Util.footer
     * after the title; both are also handed to newPatientSheet in variant 1.
     */
    public final Callback header;
    public final Callback footer;

    /**
     * Parameter order here is header, footer, patient, onEdit, unlike the other constructor; case
     * 0 uses this one to build the variant-2 content.
     */
    public PatientFormContent(Callback header, Callback footer, NewPatientForm patient, Callback0 onEdit, int variant) {
        this.variant = variant;
        this.header = header;
        this.footer = footer;
        this.patient = patient;
        this.onEdit = onEdit;
    }

    // Always builds the variant that hosts the whole form screen; the last argument is ignored.
    public PatientFormContent(NewPatientForm patient, Callback0 onEdit, Callback header, Callback footer, int variant) {
        this.variant = 1;
        this.patient = patient;
        this.onEdit = onEdit;
        this.header = header;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object scopeArg, Object flagsArg) {
        int variant = this.variant;
        UnitValue result = UnitValue.INSTANCE;
        switch (variant) {
            case 0:
                {
                    ComposeScope scope = (ComposeScope) scopeArg;
                    int flags = (Integer) flagsArg;
                    // Only the low two bits decide the changed flag: flags 2 (or 6) give false,
                    // while low bits 0, 1 or 3 give true; the lowest bit alone is passed
                    // separately to shouldExecute.
                    boolean changed = (flags & 3) != 2;
                    // The scope argument is cast to ComposerState and used as the composer for
                    // every call in this branch.
                    ComposerState composer = (ComposerState) scope;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        // The content lambda wraps a fresh variant-2 instance built from the same
                        // four inputs, so the form is drawn inside a surface whose color is read
                        // from ThemeLocals.localColors.
                        Surfaces.surface(androidx.compose.foundation.layout.b.c, null,
                                ((ThemeColors) composer.consume(ThemeLocals.localColors)).surface, 0L, 0.0F, 0.0F, null,
                                ComposableLambdas.composableLambda(2138124057,
                                        new PatientFormContent(this.header, this.footer, this.patient, this.onEdit, 2),
                                        composer),
                                composer, 12582918, 122);
                    } else {
                        // When shouldExecute returns false, nothing is emitted and the composer
                        // skips to the end of the current group.
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 1:
                {
                    ComposeScope scope = (ComposeScope) scopeArg;
                    ((Integer) flagsArg).getClass();
                    // flagsArg is unboxed only so that a null or non-Integer argument fails above;
                    // the flags actually passed to newPatientSheet come from BitUtils.dpToPx with
                    // a fixed argument.
                    int flags = BitUtils.dpToPx(9);
                    PermissionUtils.newPatientSheet(this.patient, this.onEdit, this.header, this.footer, scope, flags);
                    return result;
                }
            default:
                {
                    ComposeScope scope = (ComposeScope) scopeArg;
                    int flags = (Integer) flagsArg;
                    boolean changed = (flags & 3) != 2;
                    int skipFlag = flags & 1;
                    ComposerState composer = (ComposerState) scope;
                    if (composer.shouldExecute(skipFlag, changed)) {
                        // The outer layout gets the same base modifier field that variant 0 gives
                        // its surface.
                        NavigationCallbacks screenModifier = Modifiers.fill(androidx.compose.foundation.layout.b.c);
                        VerticalArrangement top = Arrangements.top;
                        HorizontalAlignment start = Alignments.start;
                        // The outer layout stacks children from the top, aligned to the start; its
                        // node receives the compound key hash and the current locals, both
                        // captured before the node is started.
                        LayoutMeasurePolicy screenPolicy = RowMeasurePolicy.measure(top, start, composer, 0);
                        int screenHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals screenLocals = composer.currentLocals();
                        NavigationCallbacks screenNodeModifier = ThemeHelpers.applyModifier(composer, screenModifier);
                        Nodes.INSTANCE.getClass();
                        NodeConstructor constructor = ComposeNodeFactory.constructor;
                        // On the first pass (inserting), a node is created from the constructor;
                        // on later passes the existing one is reused. Either way, the setters that
                        // follow push policy, locals, hash and modifier onto the current node. The
                        // same sequence repeats for each nested layout below.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        SetUpdate setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
                        WorkerUtils.set(screenPolicy, composer, setMeasurePolicy);
                        SetUpdate setLocals = ComposeNodeFactory.setLocals;
                        WorkerUtils.set(screenLocals, composer, setLocals);
                        Integer screenHashValue = screenHash;
                        SetUpdate setCompositeHash = ComposeNodeFactory.setCompositeHash;
                        WorkerUtils.set(screenHashValue, composer, setCompositeHash);
                        UpdateBlock updateBlock = ComposeNodeFactory.updateBlock;
                        WorkerUtils.apply(composer, updateBlock);
                        SetUpdate setModifier = ComposeNodeFactory.setModifier;
                        WorkerUtils.set(screenNodeModifier, composer, setModifier);
                        ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
                        // Header row: full width with symmetric padding of 8 and 6, children
                        // placed from the start and centered vertically.
                        NavigationCallbacks headerModifier = Padding.paddingSymmetric(
                                androidx.compose.foundation.layout.b.e(modifierRoot, 1.0F), 8.0F, 6.0F);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        ColumnPolicy headerPolicy = RowColumnMeasure.measure(Arrangements.start, centerVertically, composer, 48);
                        int headerHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals headerLocals = composer.currentLocals();
                        NavigationCallbacks headerNodeModifier = ThemeHelpers.applyModifier(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        WorkerUtils.set(headerPolicy, composer, setMeasurePolicy);
                        WorkerUtils.set(headerLocals, composer, setLocals);
                        NodeUpdaters.setCompositeHash(headerHash, composer, setCompositeHash, composer, updateBlock);
                        WorkerUtils.set(headerNodeModifier, composer, setModifier);
                        Scope backContent = FormIcons.backContent;
                        IconButtons.iconButton(this.header, null, false, null, null, backContent, composer, 1572864, 62);
                        // The title gets a weight of 1.0 and is the only weighted child of the
                        // header row.
                        WeightSpec titleWeight = new WeightSpec(1.0F, true);
                        ThemeLocal typographyLocal = TypographyLocals.localTypography;
                        // The title style comes from the typography local, with its font weight
                        // set to normal explicitly.
                        TextStyleSpec titleStyle = ((TypographyHolder) composer.consume(typographyLocal)).titleStyle;
                        FontWeightSpec normal = FontWeightSpec.normal;
                        TextViews.text("Новый пациент", titleWeight,
                                PermissionUtils.textColor(composer), 0L, normal, null, 0L, null, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 1572870, 0, 131000);
                        NewPatientForm patient = this.patient;
                        // Only phone validity reaches the footer control, alongside a submit
                        // content lambda over the same form; the other values copied here are used
                        // later in the form, not in the header.
                        boolean phoneValid = patient.isPhoneValid();
                        String gender = patient.gender;
                        String email = patient.email;
                        // extraExpanded and isSubmitting are read once per pass, and the extra
                        // section and the enabled flags below all use these copies.
                        boolean extraExpanded = patient.extraExpanded;
                        boolean submitting = patient.isSubmitting;
                        Scope submitContent = ComposableLambdas.composableLambda(-419782046,
                                new ButtonContentLambda(1, patient), composer);
                        Util.footer(this.footer, null, phoneValid, null, null, null, submitContent, composer, 805306368, 506);
                        // Every startReusableNode here is paired with one end(true); this one
                        // closes the header row.
                        composer.end(true);
                        ThemeLocal colorsLocal = ThemeLocals.localColors;
                        // Separator in the theme's divider color, placed between the header row
                        // and the scrolling form.
                        Coerce.spacer(null, 0.0F, ((ThemeColors) composer.consume(colorsLocal)).divider, composer, 0, 3);
                        // The form takes a weight of 1.0 in the outer layout and scrolls
                        // vertically with a scroll state remembered across recompositions. It
                        // fills the width and is padded by 18 and 14.
                        NavigationCallbacks formModifier = Modifiers.padInsets(Padding.paddingDefaults(
                                Padding.paddingSymmetricDefaults(Modifiers.fillMaxWidth(ScrollModifiers.verticalScroll(
                                        new WeightSpec(1.0F, true), ScrollModifiers.rememberScrollState(composer), true)),
                                        18.0F, 0.0F, 2),
                                0.0F, 14.0F, 0.0F, 0.0F, 13));
                        // Form children are spaced 14 apart and aligned to the start.
                        LayoutMeasurePolicy formPolicy = RowMeasurePolicy.measure(
                                new SpacedArrangement(14.0F, true, new IllegalStateUtils(15)), start, composer, 6);
                        int formHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals formLocals = composer.currentLocals();
                        NavigationCallbacks formNodeModifier = ThemeHelpers.applyModifier(composer, formModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        WorkerUtils.set(formPolicy, composer, setMeasurePolicy);
                        WorkerUtils.set(formLocals, composer, setLocals);
                        NodeUpdaters.setCompositeHash(formHash, composer, setCompositeHash, composer, updateBlock);
                        WorkerUtils.set(formNodeModifier, composer, setModifier);
                        // Each field below follows the same order: a label, the value read from
                        // the form, then an editor whose change handler is remembered.
                        PermissionUtils.label("Телефон", composer, 6);
                        String phone = patient.phone;
                        NavigationCallbacks phoneModifier = androidx.compose.foundation.layout.b.e(modifierRoot, 1.0F);
                        KeyboardConfig phoneKeyboard = new KeyboardConfig(4, 0, 123);
                        ChatUtils phoneTransformation = new ChatUtils(2);
                        CornerShape phoneShape = Shapes.roundedCorners(14.0F);
                        Callback0 onEdit = this.onEdit;
                        // | evaluates both changed calls on every pass, unlike ||, so the second
                        // check still runs when the first already reports a change. A new handler
                        // is built when either input changed or when the slot still holds
                        // RememberSlots.EMPTY on the first pass.
                        boolean phoneChanged = composer.changed(onEdit) | composer.changedInstance(patient);
                        Object onPhoneChange = composer.rememberedValue();
                        EmptySlot emptySlot = RememberSlots.EMPTY;
                        if (phoneChanged || onPhoneChange == emptySlot) {
                            // The trailing number picks the handler's variant; every
                            // FieldChangeHandler in this method gets a distinct one, here 8 for
                            // the phone.
                            onPhoneChange = new FieldChangeHandler(onEdit, patient, 8);
                            composer.updateRememberedValue(onPhoneChange);
                        }
                        // Phone uses outlinedField with its own keyboard config and a ChatUtils
                        // transformation; the three name fields below use
                        // PermissionUtils.textField instead.
                        Assertions.outlinedField(phone, (Callback0) onPhoneChange, phoneModifier, false, false, null, null,
                                null, null, null, null, false, phoneTransformation, phoneKeyboard, null, true, 0, 0,
                                phoneShape, null, composer, 384, 12779520, 6111224);
                        PermissionUtils.label("Фамилия", composer, 6);
                        String lastName = patient.lastName;
                        boolean lastNameChanged = composer.changed(onEdit) | composer.changedInstance(patient);
                        Object onLastNameChange = composer.rememberedValue();
                        if (lastNameChanged || onLastNameChange == emptySlot) {
                            onLastNameChange = new FieldChangeHandler(onEdit, patient, 10);
                            composer.updateRememberedValue(onLastNameChange);
                        }
                        // Last, first and middle name share the same textField call, with handlers
                        // 10, 11 and 12.
                        PermissionUtils.textField(lastName, (Callback0) onLastNameChange, composer, 0);
                        PermissionUtils.label("Имя", composer, 6);
                        String firstName = patient.firstName;
                        boolean firstNameChanged = composer.changed(onEdit) | composer.changedInstance(patient);
                        Object onFirstNameChange = composer.rememberedValue();
                        if (firstNameChanged || onFirstNameChange == emptySlot) {
                            onFirstNameChange = new FieldChangeHandler(onEdit, patient, 11);
                            composer.updateRememberedValue(onFirstNameChange);
                        }
                        PermissionUtils.textField(firstName, (Callback0) onFirstNameChange, composer, 0);
                        PermissionUtils.label("Отчество", composer, 6);
                        String middleName = patient.middleName;
                        boolean middleNameChanged = composer.changed(onEdit) | composer.changedInstance(patient);
                        Object onMiddleNameChange = composer.rememberedValue();
                        if (middleNameChanged || onMiddleNameChange == emptySlot) {
                            onMiddleNameChange = new FieldChangeHandler(onEdit, patient, 12);
                            composer.updateRememberedValue(onMiddleNameChange);
                        }
                        PermissionUtils.textField(middleName, (Callback0) onMiddleNameChange, composer, 0);
                        // The whole row toggles the extra section: its click handler is
                        // FieldToggleHandler variant 2, and its icon follows extraExpanded.
                        NavigationCallbacks toggleRowBase = androidx.compose.foundation.layout.b.e(modifierRoot, 1.0F);
                        boolean toggleChanged = composer.changed(onEdit) | composer.changedInstance(patient);
                        Object onToggleExtra = composer.rememberedValue();
                        if (toggleChanged || onToggleExtra == emptySlot) {
                            onToggleExtra = new FieldToggleHandler(onEdit, patient, 2);
                            composer.updateRememberedValue(onToggleExtra);
                        }
                        NavigationCallbacks toggleModifier = Padding.paddingSymmetricDefaults(
                                PermissionUtils.clickable(toggleRowBase, false, null, (Callback) onToggleExtra, 15), 0.0F,
                                4.0F, 1);
                        ColumnPolicy togglePolicy = RowColumnMeasure.measure(
                                new SpacedArrangement(8.0F, true, new IllegalStateUtils(15)), centerVertically, composer, 48);
                        int toggleHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals toggleLocals = composer.currentLocals();
                        NavigationCallbacks toggleNodeModifier = ThemeHelpers.applyModifier(composer, toggleModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        WorkerUtils.set(togglePolicy, composer, setMeasurePolicy);
                        WorkerUtils.set(toggleLocals, composer, setLocals);
                        NodeUpdaters.setCompositeHash(toggleHash, composer, setCompositeHash, composer, updateBlock);
                        WorkerUtils.set(toggleNodeModifier, composer, setModifier);
                        // Shows the collapse icon while the section is open and the expand icon
                        // while it is closed.
                        IconViews.icon(extraExpanded ? ArrowIcons.expandLessIcon() : IconButtons.expandMoreIcon(), null, null,
                                PermissionUtils.contentColor(composer), composer, 48, 4);
                        TextStyleSpec hintStyle = ((TypographyHolder) composer.consume(typographyLocal)).labelStyle;
                        FontWeightSpec medium = FontWeightSpec.medium;
                        // The hint uses the label style in medium weight and the content color.
                        TextViews.text("Дополнительно — email, дата рождения, пол, медкарта",
                                null, PermissionUtils.contentColor(composer), 0L, medium, null, 0L, null, null, 0L, 0, false,
                                0, 0, hintStyle, composer, 1572870, 0, 131002);
                        // Closes the toggle row node.
                        composer.end(true);
                        // Each branch opens a replace group with its own key, even the empty one,
                        // so the remembered slots inside the extra section stay tied to that
                        // branch when extraExpanded flips.
                        if (extraExpanded) {
                            composer.startReplaceGroup(784420497);
                            PermissionUtils.label("Email", composer, 6);
                            NavigationCallbacks emailModifier = androidx.compose.foundation.layout.b.e(modifierRoot, 1.0F);
                            // An empty email is not flagged; otherwise the trimmed text must match
                            // Patterns.EMAIL_ADDRESS. Surrounding spaces alone never make it
                            // invalid, while a value such as abc sets emailInvalid to true.
                            boolean emailInvalid = !StringUtils.isEmpty(email)
                                    && !Patterns.EMAIL_ADDRESS.matcher(StringUtils.trim(email).toString()).matches();
                            KeyboardConfig emailKeyboard = new KeyboardConfig(6, 0, 123);
                            CornerShape emailShape = Shapes.roundedCorners(14.0F);
                            boolean emailChanged = composer.changed(onEdit) | composer.changedInstance(patient);
                            Object onEmailChange = composer.rememberedValue();
                            if (emailChanged || onEmailChange == emptySlot) {
                                onEmailChange = new FieldChangeHandler(onEdit, patient, 13);
                                composer.updateRememberedValue(onEmailChange);
                            }
                            Assertions.outlinedField(email, (Callback0) onEmailChange, emailModifier, false, false, null,
                                    null, null, null, null,
                                    ComposableLambdas.composableLambda(-179185109, new FieldSlotLambda(6, patient), composer),
                                    emailInvalid, null, emailKeyboard, null, true, 0, 0, emailShape, null, composer, 384,
                                    12779904, 6115320);
                            // birthDate is a boxed Long handed straight to dateField.
                            Long birthDate = patient.birthDate;
                            // Birth date, both gender options and the medical card section each
                            // receive !submitting, so their enabled state follows the submitting
                            // flag.
                            boolean dateEnabled = !submitting;
                            boolean dateChanged = composer.changed(onEdit) | composer.changedInstance(patient);
                            Object onBirthDateChange = composer.rememberedValue();
                            if (dateChanged || onBirthDateChange == emptySlot) {
                                onBirthDateChange = new FieldChangeHandler(onEdit, patient, 14);
                                composer.updateRememberedValue(onBirthDateChange);
                            }
                            ThemeHelpers.dateField(birthDate, dateEnabled, (Callback0) onBirthDateChange, composer, 0);
                            PermissionUtils.label("Пол", composer, 6);
                            // Gender options sit in their own row, spaced 8 apart and top-aligned,
                            // with the plain root modifier.
                            ColumnPolicy genderPolicy = RowColumnMeasure.measure(
                                    new SpacedArrangement(8.0F, true, new IllegalStateUtils(15)), Alignments.top, composer, 0);
                            int genderHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocals genderLocals = composer.currentLocals();
                            NavigationCallbacks genderNodeModifier = ThemeHelpers.applyModifier(composer, modifierRoot);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            WorkerUtils.set(genderPolicy, composer, setMeasurePolicy);
                            WorkerUtils.set(genderLocals, composer, setLocals);
                            NodeUpdaters.setCompositeHash(genderHash, composer, setCompositeHash, composer, updateBlock);
                            WorkerUtils.set(genderNodeModifier, composer, setModifier);
                            // Selection is by string comparison: male selects the first option,
                            // female the second, and any other gender string selects neither.
                            boolean male = Equality.areEqual(gender, "male");
                            boolean maleEnabled = !submitting;
                            boolean maleChanged = composer.changed(onEdit) | composer.changedInstance(patient);
                            Object onMaleSelected = composer.rememberedValue();
                            if (maleChanged || onMaleSelected == emptySlot) {
                                onMaleSelected = new FieldToggleHandler(onEdit, patient, 3);
                                composer.updateRememberedValue(onMaleSelected);
                            }
                            // The two options use different FieldToggleHandler variants: 3 for the
                            // first and 0 for the second.
                            ThemeHelpers.showTooltip("Мужской", male, maleEnabled, (Callback) onMaleSelected, composer, 6);
                            boolean female = Equality.areEqual(gender, "female");
                            boolean femaleEnabled = !submitting;
                            boolean femaleChanged = composer.changed(onEdit) | composer.changedInstance(patient);
                            Object onFemaleSelected = composer.rememberedValue();
                            if (femaleChanged || onFemaleSelected == emptySlot) {
                                onFemaleSelected = new FieldToggleHandler(onEdit, patient, 0);
                                composer.updateRememberedValue(onFemaleSelected);
                            }
                            ThemeHelpers.showTooltip("Женский", female, femaleEnabled, (Callback) onFemaleSelected, composer, 6);
                            // Closes the gender row node.
                            composer.end(true);
                            boolean medicalCardExpanded = patient.medicalCardExpanded;
                            boolean medicalEnabled = !submitting;
                            boolean medicalToggleChanged = composer.changed(onEdit) | composer.changedInstance(patient);
                            Object medicalToggle = composer.rememberedValue();
                            if (medicalToggleChanged || medicalToggle == emptySlot) {
                                medicalToggle = new FieldToggleHandler(onEdit, patient, 1);
                                composer.updateRememberedValue(medicalToggle);
                            }
                            Callback onToggleMedical = (Callback) medicalToggle;
                            List allergies = patient.allergies;
                            // The medical card handlers take FieldChangeHandler variants 0 to 7
                            // and 9, which the fields above (8 and 10 to 14) do not use, so every
                            // change handler in this method is distinct.
                            boolean allergyAddChanged = composer.changed(onEdit) | composer.changedInstance(patient);
                            Object allergyAdd = composer.rememberedValue();
                            if (allergyAddChanged || allergyAdd == emptySlot) {
                                allergyAdd = new FieldChangeHandler(onEdit, patient, 0);
                                composer.updateRememberedValue(allergyAdd);
                            }
                            Callback0 onAllergyAdd = (Callback0) allergyAdd;
                            boolean allergyRemoveChanged = composer.changed(onEdit) | composer.changedInstance(patient);
                            Object allergyRemove = composer.rememberedValue();
                            if (allergyRemoveChanged || allergyRemove == emptySlot) {
                                allergyRemove = new FieldChangeHandler(onEdit, patient, 1);
                                composer.updateRememberedValue(allergyRemove);
                            }
                            Callback0 onAllergyRemove = (Callback0) allergyRemove;
                            List chronicDiseases = patient.chronicDiseases;
                            boolean chronicAddChanged = composer.changed(onEdit) | composer.changedInstance(patient);
                            Object chronicAdd = composer.rememberedValue();
                            if (chronicAddChanged || chronicAdd == emptySlot) {
                                chronicAdd = new FieldChangeHandler(onEdit, patient, 2);
                                composer.updateRememberedValue(chronicAdd);
                            }
                            Callback0 onChronicAdd = (Callback0) chronicAdd;
                            boolean chronicRemoveChanged = composer.changed(onEdit) | composer.changedInstance(patient);
                            Object chronicRemove = composer.rememberedValue();
                            if (chronicRemoveChanged || chronicRemove == emptySlot) {
                                chronicRemove = new FieldChangeHandler(onEdit, patient, 3);
                                composer.updateRememberedValue(chronicRemove);
                            }
                            Callback0 onChronicRemove = (Callback0) chronicRemove;
                            String bloodType = patient.bloodType;
                            boolean bloodTypeChanged = composer.changed(onEdit) | composer.changedInstance(patient);
                            Object bloodTypeChange = composer.rememberedValue();
                            if (bloodTypeChanged || bloodTypeChange == emptySlot) {
                                bloodTypeChange = new FieldChangeHandler(onEdit, patient, 4);
                                composer.updateRememberedValue(bloodTypeChange);
                            }
                            Callback0 onBloodTypeChange = (Callback0) bloodTypeChange;
                            String rhFactor = patient.rhFactor;
                            boolean rhChanged = composer.changed(onEdit) | composer.changedInstance(patient);
                            Object rhChange = composer.rememberedValue();
                            if (rhChanged || rhChange == emptySlot) {
                                rhChange = new FieldChangeHandler(onEdit, patient, 5);
                                composer.updateRememberedValue(rhChange);
                            }
                            Callback0 onRhChange = (Callback0) rhChange;
                            String contactName = patient.emergencyContactName;
                            boolean contactNameChanged = composer.changed(onEdit) | composer.changedInstance(patient);
                            Object contactNameChange = composer.rememberedValue();
                            if (contactNameChanged || contactNameChange == emptySlot) {
                                contactNameChange = new FieldChangeHandler(onEdit, patient, 6);
                                composer.updateRememberedValue(contactNameChange);
                            }
                            Callback0 onContactNameChange = (Callback0) contactNameChange;
                            String contactPhone = patient.emergencyContactPhone;
                            boolean contactPhoneChanged = composer.changed(onEdit) | composer.changedInstance(patient);
                            Object contactPhoneChange = composer.rememberedValue();
                            if (contactPhoneChanged || contactPhoneChange == emptySlot) {
                                contactPhoneChange = new FieldChangeHandler(onEdit, patient, 7);
                                composer.updateRememberedValue(contactPhoneChange);
                            }
                            Callback0 onContactPhoneChange = (Callback0) contactPhoneChange;
                            String contactRelation = patient.emergencyContactRelation;
                            boolean relationChanged = composer.changed(onEdit) | composer.changedInstance(patient);
                            Object onRelationChange = composer.rememberedValue();
                            if (relationChanged || onRelationChange == emptySlot) {
                                onRelationChange = new FieldChangeHandler(onEdit, patient, 9);
                                composer.updateRememberedValue(onRelationChange);
                            }
                            // All medical card state is passed together with its nine change
                            // handlers and its expand toggle, FieldToggleHandler variant 1.
                            ThemeHelpers.DeviceListContent(medicalCardExpanded, medicalEnabled, onToggleMedical, allergies,
                                    onAllergyAdd, onAllergyRemove, chronicDiseases, onChronicAdd, onChronicRemove, bloodType,
                                    onBloodTypeChange, rhFactor, onRhChange, contactName, onContactNameChange, contactPhone,
                                    onContactPhoneChange, contactRelation, (Callback0) onRelationChange, composer, 0, 0);
                            // Replace groups close with end(false), unlike the node ends, which
                            // use end(true).
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(787253525);
                            composer.end(false);
                        }
                        // The error line is drawn only when patient.error is non-null, in the
                        // caption style and the theme's error color; a null error still opens and
                        // closes an empty group with its own key.
                        String error = patient.error;
                        if (error == null) {
                            composer.startReplaceGroup(787287779);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(787287780);
                            TextStyleSpec errorStyle = ((TypographyHolder) composer.consume(typographyLocal)).captionStyle;
                            TextViews.text(error, null, ((ThemeColors) composer.consume(colorsLocal)).error, 0L, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 131066);
                            composer.end(false);
                        }
                        ResultUtils.divider(composer, androidx.compose.foundation.layout.b.o(modifierRoot, 8.0F));
                        // The two final ends close the form column and then the outer layout, in
                        // reverse order of their starts.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        // Skipping here covers the whole screen, header and form alike.
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
        }
    }
}
