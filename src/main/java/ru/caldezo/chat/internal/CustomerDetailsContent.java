/*
 * Draws a multi-step "create customer" form as one scrollable, padded column. The column holds a
 * title, a subtitle chosen by the current step, a body for that step, an optional error line and a
 * row of buttons. The step's ordinal picks the body and buttons: 0 asks for a phone, 1 shows a
 * duplicate card, and 2 shows the full details form. The caller owns the field values in
 * StateHolder objects. Edits go through setter and toggle callbacks cached in composer slots, and
 * submit actions are rebuilt only when their callback changes. When the composer reports nothing
 * to redraw, the whole body is skipped.
 */
package ru.caldezo.chat.internal;

import java.util.List;

import ru.caldezo.clinic.R;

/**
 * A three-argument composable body that holds every input it draws from. Each field is set once in
 * the constructor and only read during invoke, so a new instance is needed to change any value or
 * callback.
 */
public final class CustomerDetailsContent implements ChatTriFunction {
    public final StringResolver strings;
    public final CreateCustomerState state;
    /**
     * When true, each input, option and button built with enabled is disabled, because that flag
     * is the negation of this one.
     */
    public final boolean loading;
    /**
     * Passed as the error flag of the phone field on step 0 only.
     */
    public final boolean phoneError;
    public final Callback0 onChangePhone;
    /**
     * Marks the last-name field as having an error on step 2; first and middle names are always
     * passed false.
     */
    public final boolean lastNameError;
    /**
     * Used on step 2 both to show the email error hint and to disable the details submit button.
     */
    public final boolean emailError;
    /**
     * Read on step 0 for the field value, on step 2 as a fallback when the state has no phone, and
     * captured by the phone submit action.
     */
    public final StateHolder phone;
    public final StateHolder lastName;
    public final StateHolder firstName;
    public final StateHolder middleName;
    public final StateHolder email;
    public final StateHolder birthDate;
    public final StateHolder gender;
    /**
     * Read as a Boolean on step 2; a null value would throw when unboxed.
     */
    public final StateHolder extrasExpanded;
    public final StateHolder additionalPhones;
    public final StateHolder additionalEmails;
    public final StateHolder address;
    public final StateHolder city;
    public final StateHolder workplace;
    public final StateHolder source;
    public final StateHolder comment;
    public final Callback0 onCancel;
    public final Callback onSubmitPhone;
    /**
     * Wrapped with thirteen of the holders, all but the phone and expansion ones, into the action
     * behind the step 2 submit button.
     */
    public final SubmitHandler onSubmitDetails;
    public final Callback onOpenCustomer;

    /**
     * Stores each argument as given, with no null checks or copies, so the holders stay shared
     * with the caller and later edits are seen by this instance.
     */
    public CustomerDetailsContent(StringResolver strings, CreateCustomerState state, boolean loading, boolean phoneError,
            Callback0 onChangePhone, boolean lastNameError, boolean emailError, StateHolder phone, StateHolder lastName,
            StateHolder firstName, StateHolder middleName, StateHolder email, StateHolder birthDate, StateHolder gender,
            StateHolder extrasExpanded, StateHolder additionalPhones, StateHolder additionalEmails, StateHolder address,
            StateHolder city, StateHolder workplace, StateHolder source, StateHolder comment, Callback0 onCancel,
            Callback onSubmitPhone, SubmitHandler onSubmitDetails, Callback onOpenCustomer) {
        this.strings = strings;
        this.state = state;
        this.loading = loading;
        this.phoneError = phoneError;
        this.onChangePhone = onChangePhone;
        this.lastNameError = lastNameError;
        this.emailError = emailError;
        this.phone = phone;
        this.lastName = lastName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.email = email;
        this.birthDate = birthDate;
        this.gender = gender;
        this.extrasExpanded = extrasExpanded;
        this.additionalPhones = additionalPhones;
        this.additionalEmails = additionalEmails;
        this.address = address;
        this.city = city;
        this.workplace = workplace;
        this.source = source;
        this.comment = comment;
        this.onCancel = onCancel;
        this.onSubmitPhone = onSubmitPhone;
        this.onSubmitDetails = onSubmitDetails;
        this.onOpenCustomer = onOpenCustomer;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        LayoutScope scope = (LayoutScope) scopeArg;
        UiComposer uiComposer = (UiComposer) composerArg;
        // Unboxing the Integer throws a NullPointerException if flagsArg is null.
        int flags = (Integer) flagsArg;
        // Called only for its implicit null check: a null scope throws here. The scope is not used
        // anywhere else.
        scope.getClass();
        // Only bits 0 and 4 are tested. Example: flags 16 gives 16 & 17 = 16, so changed is false;
        // flags 17 or 0 gives 17 or 0, so changed is true.
        boolean changed = (flags & 0x11) != 16;
        int forceFlag = flags & 1;
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        // The composer receives the low bit and the changed flag and decides whether to rebuild;
        // when it says no, the else branch skips this group.
        if (composer.shouldCompose(forceFlag, changed)) {
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            // The full-width call on the empty modifier is wrapped in vertical scrolling with a
            // remembered scroll state, then in symmetric padding of 16 and 8.
            UiModifier columnModifier = PaddingModifiers.paddingSymmetric(
                    ScrollModifiers.scrollVertically(androidx.compose.foundation.layout.b.e(modifierBase, 1.0F),
                            ScrollModifiers.rememberScroll(composer), true),
                    16.0F, 8.0F);
            // Children of the outer column are spaced 12 units apart and aligned to the start.
            SpacedArrangement columnSpacing = new SpacedArrangement(12.0F, true, new AlignmentLambda(15));
            LayoutAlignment startAlignment = Alignments.start;
            ColumnPolicy columnPolicy = ColumnLayout.policy(columnSpacing, startAlignment, composer, 0);
            // The hash of the composer's current compound key is stored on the node created below.
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalsMap locals = composer.localMap();
            // The modifier is materialized against this composer before the node exists, so it can
            // be set right after the node is attached.
            UiModifier materialized = UiKit.materialize(composer, columnModifier);
            NodeConstructor nodeConstructor = NodeSetters.constructor;
            composer.startNode();
            // A node is constructed only while the composer is inserting new content; on later
            // passes the existing node is reused and only updated.
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.reuseNode();
            }
            // The measure policy, locals, key hash, attach action and modifier are applied in this
            // fixed order to the node just started. The matching endGroup(true) at the end of the
            // body closes it.
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(columnPolicy, composer, setPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdater.set(locals, composer, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.set(keyHashValue, composer, setKeyHash);
            NodeAction attach = NodeSetters.attach;
            NodeUpdater.apply(composer, attach);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(materialized, composer, setModifier);
            StringResolver strings = this.strings;
            String title = strings.getString(R.string.contacts_create_customer_title);
            LocalKey typographyLocal = TypographyLocals.local;
            // The headline style is read from the composition-local typography, so it follows
            // whatever theme the caller provides.
            TextStyleSpec titleStyle = ((TextStyles) composer.readLocal(typographyLocal)).headline;
            TextComposable.text(title, null, 0L, 0L, FontWeights.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 1572864, 0, 131006);
            CreateCustomerState state = this.state;
            // The step field is read twice; ordinal selects the subtitle and formStep drives both
            // later switches. The duplicate is read once here for the body and the buttons.
            CreateCustomerStep step = state.step;
            CustomerCard duplicate = state.duplicate;
            CreateCustomerStep formStep = state.step;
            int ordinal = step.ordinal();
            String subtitle;
            // Ordinal 0 gives the phone subtitle, 1 the duplicate subtitle and 2 the details
            // subtitle. Any other ordinal calls Failures.noWhenBranch and returns null before any
            // body content is drawn.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Failures.noWhenBranch();
                        return null;
                    }
                    subtitle = strings.getString(R.string.contacts_create_customer_details_subtitle);
                } else {
                    subtitle = strings.getString(R.string.contacts_create_customer_duplicate_subtitle);
                }
            } else {
                subtitle = strings.getString(R.string.contacts_create_customer_phone_subtitle);
            }
            // The subtitle uses the body style in the muted colour, both read from composition
            // locals.
            TextStyleSpec bodyStyle = ((TextStyles) composer.readLocal(typographyLocal)).body;
            LocalKey colorsLocal = ColorLocals.local;
            TextComposable.text(subtitle, null, ((AppColors) composer.readLocal(colorsLocal)).muted, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            // Compared by identity with each remembered slot to detect a slot that has never been
            // filled.
            EmptyMarker empty = ComposerSentinel.EMPTY;
            // A single flag shared by every field, option and button below, except the details
            // submit button, which also checks emailError.
            boolean enabled = !loading;
            // Step-specific form: 0 = phone entry, 1 = duplicate found, 2 = customer details
            switch (formStep.ordinal()) {
                case 0: {
                    // Each step opens its own group with a distinct key, so switching steps
                    // replaces the content rather than matching it slot by slot.
                    composer.startGroup(536897043);
                    String phoneValue = (String) phone.getValue();
                    UiModifier phoneModifier = androidx.compose.foundation.layout.b.e(modifierBase, 1.0F);
                    KeyboardConfig phoneKeyboard = new KeyboardConfig(4, 7, 115);
                    // getRemembered takes no key, so each cached object is matched by its position
                    // in the call order. Adding, removing or reordering these remember calls
                    // shifts which cached callback each field receives.
                    Object phoneSetter = composer.getRemembered();
                    if (phoneSetter == empty) {
                        phoneSetter = new StateSetter(phone, 14);
                        composer.setRemembered(phoneSetter);
                    }
                    // The label is wrapped as a composable block with a fixed key, so the same
                    // label content is used on every pass.
                    ComposableBlock phoneLabel = Lambdas.composable(1291229153, new LabelContent(strings, 18), composer);
                    // The phone field shows phoneError and receives the cached setter. The setter
                    // is cached once and not recreated, because the holder it writes to never
                    // changes for this instance.
                    Fields.textField(phoneValue, (Callback) phoneSetter, phoneModifier, enabled, false, null, phoneLabel,
                            null, null, null, null, phoneError, null, phoneKeyboard, null, true, 0, 0, null, null,
                            composer, 1573296, 12779520, 8216496);
                    composer.endGroup(false);
                    break;
                }
                case 1: {
                    composer.startGroup(537631092);
                    // The duplicate card is drawn only when the state holds one. Otherwise an
                    // empty group with a different key is opened, so the composer still records
                    // which branch ran.
                    if (duplicate != null) {
                        composer.startGroup(537631092);
                        CustomerCards.duplicateCard(duplicate, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(537631091);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    break;
                }
                case 2: {
                    composer.startGroup(537961769);
                    String statePhone = state.phone;
                    // The phone stored in the state wins. The value typed in the phone holder is
                    // shown only when the state's phone is null.
                    String shownPhone = statePhone == null ? (String) phone.getValue() : statePhone;
                    // The header receives onChangePhone, so the user can go back to phone entry
                    // from the details step.
                    CustomerCards.phoneHeader(shownPhone, enabled, onChangePhone, composer, 0);

                    String lastNameValue = (String) lastName.getValue();
                    UiModifier lastNameModifier = androidx.compose.foundation.layout.b.e(modifierBase, 1.0F);
                    KeyboardConfig lastNameKeyboard = new KeyboardConfig(0, 6, 119);
                    Object lastNameSetter = composer.getRemembered();
                    if (lastNameSetter == empty) {
                        lastNameSetter = new StateSetter(lastName, 21);
                        composer.setRemembered(lastNameSetter);
                    }
                    // The last name is the only field given the static required hint, and its
                    // error flag comes from lastNameError.
                    Fields.textField(lastNameValue, (Callback) lastNameSetter, lastNameModifier, enabled, false, null,
                            Lambdas.composable(-649418839, new LabelContent(strings, 19), composer), null, null, null,
                            StaticContent.requiredHint, lastNameError, null, lastNameKeyboard, null, true, 0, 0, null,
                            null, composer, 1573296, 12779904, 8212400);

                    String firstNameValue = (String) firstName.getValue();
                    UiModifier firstNameModifier = androidx.compose.foundation.layout.b.e(modifierBase, 1.0F);
                    KeyboardConfig firstNameKeyboard = new KeyboardConfig(0, 6, 119);
                    Object firstNameSetter = composer.getRemembered();
                    if (firstNameSetter == empty) {
                        firstNameSetter = new StateSetter(firstName, 22);
                        composer.setRemembered(firstNameSetter);
                    }
                    ComposableBlock firstNameLabel = Lambdas.composable(1587003424, new LabelContent(strings, 20),
                            composer);
                    // The first-name and middle-name fields always get false as their error flag,
                    // so they are never shown in error here.
                    Fields.textField(firstNameValue, (Callback) firstNameSetter, firstNameModifier, enabled, false, null,
                            firstNameLabel, null, null, null, null, false, null, firstNameKeyboard, null, true, 0, 0,
                            null, null, composer, 1573296, 12779520, 8224688);

                    String middleNameValue = (String) middleName.getValue();
                    UiModifier middleNameModifier = androidx.compose.foundation.layout.b.e(modifierBase, 1.0F);
                    KeyboardConfig middleNameKeyboard = new KeyboardConfig(0, 6, 119);
                    Object middleNameSetter = composer.getRemembered();
                    if (middleNameSetter == empty) {
                        middleNameSetter = new StateSetter(middleName, 23);
                        composer.setRemembered(middleNameSetter);
                    }
                    ComposableBlock middleNameLabel = Lambdas.composable(-355105631, new LabelContent(strings, 21),
                            composer);
                    Fields.textField(middleNameValue, (Callback) middleNameSetter, middleNameModifier, enabled, false,
                            null, middleNameLabel, null, null, null, null, false, null, middleNameKeyboard, null, true, 0,
                            0, null, null, composer, 1573296, 12779520, 8224688);

                    String emailValue = (String) email.getValue();
                    UiModifier emailModifier = androidx.compose.foundation.layout.b.e(modifierBase, 1.0F);
                    KeyboardConfig emailKeyboard = new KeyboardConfig(6, 7, 115);
                    Object emailSetter = composer.getRemembered();
                    if (emailSetter == empty) {
                        emailSetter = new StateSetter(email, 25);
                        composer.setRemembered(emailSetter);
                    }
                    ComposableBlock emailLabel = Lambdas.composable(1997752610, new LabelContent(strings, 22), composer);
                    // The hint block receives emailError, and the same flag is passed as the
                    // field's error state.
                    ComposableBlock emailHint = Lambdas.composable(1294513839, new ErrorHint(1, emailError), composer);
                    Fields.textField(emailValue, (Callback) emailSetter, emailModifier, enabled, false, null, emailLabel,
                            null, null, null, emailHint, emailError, null, emailKeyboard, null, true, 0, 0, null, null,
                            composer, 1573296, 12779904, 8212400);

                    // The birth date is held as a Long, read as-is and passed straight to the date
                    // field with its cached setter.
                    Long birthDateValue = (Long) birthDate.getValue();
                    Object birthDateSetter = composer.getRemembered();
                    if (birthDateSetter == empty) {
                        birthDateSetter = new StateSetter(birthDate, 24);
                        composer.setRemembered(birthDateSetter);
                    }
                    UiKit.dateField(birthDateValue, enabled, (Callback) birthDateSetter, composer, 384);

                    // The gender title and options sit in a nested column spaced 6 units apart,
                    // built with the same node steps as the outer column.
                    ColumnPolicy genderPolicy = ColumnLayout.policy(
                            new SpacedArrangement(6.0F, true, new AlignmentLambda(15)), startAlignment, composer, 6);
                    int genderKeyHash = Long.hashCode(composer.compoundKey);
                    LocalsMap genderLocals = composer.localMap();
                    UiModifier genderModifier = UiKit.materialize(composer, modifierBase);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(genderPolicy, composer, setPolicy);
                    NodeUpdater.set(genderLocals, composer, setLocals);
                    // Combines setting the key hash with the attach action, replacing the two
                    // separate calls used for the outer column.
                    NodeHelpers.setKeyAndApply(genderKeyHash, composer, setKeyHash, composer, attach);
                    NodeUpdater.set(genderModifier, composer, setModifier);
                    String genderTitle = strings.getString(R.string.contacts_create_customer_gender);
                    TextStyleSpec labelStyle = ((TextStyles) composer.readLocal(typographyLocal)).label;
                    long mutedColor = ((AppColors) composer.readLocal(colorsLocal)).muted;
                    TextComposable.text(genderTitle, null, mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, labelStyle, composer, 0, 0, 131066);

                    // The three gender options sit side by side in a row spaced 8 units apart and
                    // aligned to the top.
                    RowPolicy optionsPolicy = RowLayout.policy(
                            new SpacedArrangement(8.0F, true, new AlignmentLambda(15)), Alignments.top, composer, 0);
                    int optionsKeyHash = Long.hashCode(composer.compoundKey);
                    LocalsMap optionsLocals = composer.localMap();
                    UiModifier optionsModifier = UiKit.materialize(composer, modifierBase);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(optionsPolicy, composer, setPolicy);
                    NodeUpdater.set(optionsLocals, composer, setLocals);
                    NodeHelpers.setKeyAndApply(optionsKeyHash, composer, setKeyHash, composer, attach);
                    NodeUpdater.set(optionsModifier, composer, setModifier);

                    String notSetLabel = strings.getString(R.string.customer_detail_gender_not_set);
                    // A blank or empty gender string counts as the not-set option being selected.
                    boolean notSet = TextChecks.isBlank((String) gender.getValue());
                    Object selectNotSet = composer.getRemembered();
                    if (selectNotSet == empty) {
                        selectNotSet = new StateToggle(gender, 3);
                        composer.setRemembered(selectNotSet);
                    }
                    UiKit.choiceOption(notSetLabel, notSet, enabled, (Callback0) selectNotSet, composer, 3072);
                    String femaleLabel = strings.getString(R.string.customer_detail_gender_female);
                    // Selection is an exact string comparison, so a value such as "Female" matches
                    // neither option and none of the three appears selected unless it is blank.
                    boolean female = Equality.equal((String) gender.getValue(), "female");
                    Object selectFemale = composer.getRemembered();
                    if (selectFemale == empty) {
                        selectFemale = new StateToggle(gender, 4);
                        composer.setRemembered(selectFemale);
                    }
                    UiKit.choiceOption(femaleLabel, female, enabled, (Callback0) selectFemale, composer, 3072);
                    String maleLabel = strings.getString(R.string.customer_detail_gender_male);
                    boolean male = Equality.equal((String) gender.getValue(), "male");
                    Object selectMale = composer.getRemembered();
                    if (selectMale == empty) {
                        selectMale = new StateToggle(gender, 5);
                        composer.setRemembered(selectMale);
                    }
                    UiKit.choiceOption(maleLabel, male, enabled, (Callback0) selectMale, composer, 3072);
                    // These two ends close the options row node and then the gender column node,
                    // in reverse order of opening.
                    composer.endGroup(true);
                    composer.endGroup(true);

                    boolean expanded = (Boolean) extrasExpanded.getValue();
                    Object toggleExpanded = composer.getRemembered();
                    if (toggleExpanded == empty) {
                        toggleExpanded = new StateToggle(extrasExpanded, 6);
                        composer.setRemembered(toggleExpanded);
                    }
                    Callback0 onToggleExpanded = (Callback0) toggleExpanded;
                    // Each value below is read and its remembered callback created in a fixed
                    // order. That order must stay stable for the position-based slot lookup, and
                    // everything is then handed to a single extras section call.
                    List phoneList = (List) additionalPhones.getValue();
                    Object addPhone = composer.getRemembered();
                    if (addPhone == empty) {
                        // The add and remove callbacks for extra phones both write to the same
                        // holder but occupy separate slots.
                        addPhone = new StateSetter(additionalPhones, 26);
                        composer.setRemembered(addPhone);
                    }
                    Callback onAddPhone = (Callback) addPhone;
                    Object removePhone = composer.getRemembered();
                    if (removePhone == empty) {
                        removePhone = new StateSetter(additionalPhones, 27);
                        composer.setRemembered(removePhone);
                    }
                    Callback onRemovePhone = (Callback) removePhone;
                    List emailList = (List) additionalEmails.getValue();
                    Object addEmail = composer.getRemembered();
                    if (addEmail == empty) {
                        addEmail = new StateSetter(additionalEmails, 28);
                        composer.setRemembered(addEmail);
                    }
                    Callback onAddEmail = (Callback) addEmail;
                    Object removeEmail = composer.getRemembered();
                    if (removeEmail == empty) {
                        removeEmail = new StateSetter(additionalEmails, 15);
                        composer.setRemembered(removeEmail);
                    }
                    Callback onRemoveEmail = (Callback) removeEmail;
                    String addressValue = (String) address.getValue();
                    Object addressSetter = composer.getRemembered();
                    if (addressSetter == empty) {
                        addressSetter = new StateSetter(address, 16);
                        composer.setRemembered(addressSetter);
                    }
                    Callback onAddressChange = (Callback) addressSetter;
                    String cityValue = (String) city.getValue();
                    Object citySetter = composer.getRemembered();
                    if (citySetter == empty) {
                        citySetter = new StateSetter(city, 17);
                        composer.setRemembered(citySetter);
                    }
                    Callback onCityChange = (Callback) citySetter;
                    String workplaceValue = (String) workplace.getValue();
                    Object workplaceSetter = composer.getRemembered();
                    if (workplaceSetter == empty) {
                        workplaceSetter = new StateSetter(workplace, 18);
                        composer.setRemembered(workplaceSetter);
                    }
                    Callback onWorkplaceChange = (Callback) workplaceSetter;
                    String sourceValue = (String) source.getValue();
                    Object sourceSetter = composer.getRemembered();
                    if (sourceSetter == empty) {
                        sourceSetter = new StateSetter(source, 19);
                        composer.setRemembered(sourceSetter);
                    }
                    Callback onSourceChange = (Callback) sourceSetter;
                    String commentValue = (String) comment.getValue();
                    Object commentSetter = composer.getRemembered();
                    if (commentSetter == empty) {
                        commentSetter = new StateSetter(comment, 20);
                        composer.setRemembered(commentSetter);
                    }
                    Callback onCommentChange = (Callback) commentSetter;
                    // The expansion flag, the two lists with their add and remove callbacks, and
                    // the five text values with their setters all go to one section, which decides
                    // what to show when collapsed.
                    UiKit.extraSection(expanded, enabled, onToggleExpanded, phoneList, onAddPhone, onRemovePhone,
                            emailList, onAddEmail, onRemoveEmail, addressValue, onAddressChange, cityValue, onCityChange,
                            workplaceValue, onWorkplaceChange, sourceValue, onSourceChange, commentValue,
                            onCommentChange, composer, 113467776, 102261126);
                    composer.endGroup(false);
                    break;
                }
                default:
                    // Reached only if the step ordinal is outside 0..2; it throws through the
                    // composer instead of drawing.
                    throw Errors.unexpectedBranch(composer, -398319997, false);
            }
            String error = state.error;
            // The error text is drawn in the error colour only when the state carries one. A null
            // error still opens an empty group with its own key, so both branches keep a group.
            if (error == null) {
                composer.startGroup(543422666);
                composer.endGroup(false);
            } else {
                composer.startGroup(543422667);
                TextStyleSpec errorStyle = ((TextStyles) composer.readLocal(typographyLocal)).body;
                TextComposable.text(error, null, ((AppColors) composer.readLocal(colorsLocal)).error, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            }
            UiModifier buttonsModifier = androidx.compose.foundation.layout.b.e(modifierBase, 1.0F);
            LayoutAlignment endAlignment = Alignments.end;
            // The buttons row spans the full width, spaces its buttons 8 units apart and centres
            // them vertically.
            RowPolicy buttonsPolicy = RowLayout.policy(
                    new SpacedArrangement(8.0F, true, new io.sentry.android.core.h(9, endAlignment)),
                    Alignments.centerVertically, composer, 54);
            int buttonsKeyHash = Long.hashCode(composer.compoundKey);
            LocalsMap buttonsLocals = composer.localMap();
            UiModifier buttonsMaterialized = UiKit.materialize(composer, buttonsModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(buttonsPolicy, composer, setPolicy);
            NodeUpdater.set(buttonsLocals, composer, setLocals);
            NodeHelpers.setKeyAndApply(buttonsKeyHash, composer, setKeyHash, composer, attach);
            NodeUpdater.set(buttonsMaterialized, composer, setModifier);
            ComposableBlock cancelLabel = Lambdas.composable(-185019344, new ButtonLabel(strings, 25), composer);
            // Cancel is drawn on every step and is disabled only while loading.
            Buttons.outlined(onCancel, null, enabled, null, null, null, cancelLabel, composer, 805306368, 506);
            switch (formStep.ordinal()) {
                case 0: {
                    composer.startGroup(-1952514534);
                    // The phone submit action is rebuilt when onSubmitPhone differs from the
                    // previous pass or the slot is empty. Otherwise the cached action, which also
                    // captured the phone holder, is reused.
                    boolean submitChanged = composer.changed(onSubmitPhone);
                    Object submitPhone = composer.getRemembered();
                    if (submitChanged || submitPhone == empty) {
                        submitPhone = new ValueCallbackAction(onSubmitPhone, phone, 2);
                        composer.setRemembered(submitPhone);
                    }
                    Buttons.filled((Callback0) submitPhone, null, enabled, null, null, null, null, null,
                            Lambdas.composable(-1310441957, new StepButtonLabel(state, strings, 0), composer), composer,
                            805306368, 506);
                    composer.endGroup(false);
                    break;
                }
                case 1: {
                    composer.startGroup(-1951987596);
                    // On the duplicate step an outlined button calls onChangePhone, so the user
                    // can enter a different number.
                    Buttons.outlined(onChangePhone, null, enabled, null, null, null,
                            Lambdas.composable(-628374767, new ButtonLabel(strings, 26), composer), composer, 805306368,
                            506);
                    if (duplicate != null) {
                        composer.startGroup(-1951666343);
                        // The single | makes both changed calls run on every pass, so the number
                        // of composer calls stays the same whatever the first returns. The action
                        // is rebuilt when either the callback or the duplicate card changes.
                        boolean openChanged = composer.changed(onOpenCustomer) | composer.changed(duplicate);
                        Object openCustomer = composer.getRemembered();
                        if (openChanged || openCustomer == empty) {
                            openCustomer = new CardCallbackAction(onOpenCustomer, 0, duplicate);
                            composer.setRemembered(openCustomer);
                        }
                        Buttons.filled((Callback0) openCustomer, null, enabled, null, null, null, null, null,
                                Lambdas.composable(-1876575515, new ButtonLabel(strings, 27), composer), composer,
                                805306368, 506);
                        composer.endGroup(false);
                    } else {
                        // With no duplicate, only the change-phone button appears; the empty group
                        // keeps the branch structure stable.
                        composer.startGroup(-1951666344);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    break;
                }
                case 2: {
                    composer.startGroup(-1951159214);
                    // Only a change in onSubmitDetails forces a rebuild. The holders passed in are
                    // the same objects on every pass, so a cached action still works with them.
                    boolean submitChanged = composer.changed(onSubmitDetails);
                    Object submitDetails = composer.getRemembered();
                    if (submitChanged || submitDetails == empty) {
                        submitDetails = new SubmitDetailsAction(onSubmitDetails, birthDate, address, city, workplace,
                                source, comment, additionalPhones, additionalEmails, lastName, firstName, middleName,
                                email, gender);
                        composer.setRemembered(submitDetails);
                    }
                    Callback0 onSubmit = (Callback0) submitDetails;
                    // Submitting details requires both not loading and no email error. Example:
                    // loading false and emailError true gives false, so the button is disabled
                    // while cancel stays enabled.
                    boolean submitEnabled = !loading && !emailError;
                    Buttons.filled(onSubmit, null, submitEnabled, null, null, null, null, null,
                            Lambdas.composable(27488867, new StepButtonLabel(state, strings, 1), composer), composer,
                            805306368, 506);
                    composer.endGroup(false);
                    break;
                }
                default:
                    throw Errors.unexpectedBranch(composer, -201531024, false);
            }
            // Closes the buttons row node, then the outer column node, matching the two startNode
            // calls still open at this point.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Nothing changed and no redraw was forced, so the previous content of this group is
            // kept unchanged.
            composer.skipGroup();
        }
        // The shared unit instance is returned as the result of every completed pass, whether
        // drawn or skipped.
        return UnitResult.INSTANCE;
    }
}
