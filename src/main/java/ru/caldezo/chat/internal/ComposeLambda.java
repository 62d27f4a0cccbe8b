/*
 * Packs many two-argument callbacks into one class: kind, fixed at construction, picks the branch
 * in invoke. Each branch casts payload to the type it expects, so pairing a kind with the wrong
 * payload fails with ClassCastException. Most branches are composable bodies that take the
 * composer and a change mask, then either emit layout nodes and text or skip their group. Other
 * branches compare two rectangles, queue an image message on a chat view model, launch a layout
 * job, route hub events, or return a stored value. The branches share nothing except the two final
 * fields and the modifier and unit singletons read at the top of invoke.
 */
package ru.caldezo.chat.internal;

import android.graphics.RectF;
import android.net.Uri;
import android.util.Patterns;

// Набор лямбд с двумя аргументами; нужная ветка выбирается по kind.
public final class ComposeLambda implements ComposeFunction2 {
    /**
     * Selects the branch in invoke. Values 0 through 28 have their own cases; every other value,
     * negative ones included, falls to the default step-indicator branch.
     */
    public final int kind;
    /**
     * Object captured for the selected branch; the type it must have depends on kind.
     */
    public final Object payload;

    public ComposeLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Stores kind and payload the same way as the two-argument constructor; the leading int is not
     * kept.
     */
    public ComposeLambda(int unused, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        String noCaption = null;
        // Base modifier that every composable branch starts from before adding size, padding,
        // weight or alignment.
        ModifierCompanion modifier = ModifierCompanion.instance;
        // Returned by every branch except 0, 26 and 28, which return a Boolean, the payload and a
        // string respectively.
        UnitValue unit = UnitValue.instance;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                BoxAlignment boxAlignment = (BoxAlignment) payload;
                RectF rect = (RectF) first;
                RectF otherRect = (RectF) second;
                // Both rectangles are converted first, so the test runs on Box values rather than
                // on RectF.
                Box box = RectUtils.toBox(rect);
                Box otherBox = RectUtils.toBox(otherRect);
                boolean result;
                // Kind 21 asks whether the boxes overlap at all; any other kind asks whether the
                // second box holds the centre of the first. A small box straddling the edge of a
                // large one therefore passes under 21 but fails otherwise when its centre lies
                // outside.
                switch (boxAlignment.kind) {
                    case 21:
                        result = box.intersects(otherBox);
                        break;
                    default:
                        result = otherBox.contains(box.center());
                        break;
                }
                return result;
            }
            case 1: {
                LabelSpec labelSpec = (LabelSpec) payload;
                ComposeScope scope = (ComposeScope) first;
                int changed = (Integer) second;
                // shouldRun is false only when the low two bits equal 2: changed = 2 gives false,
                // while 0, 1 and 3 give true. Together with bit 0 it decides whether the body runs
                // or the group is skipped. The later composable cases repeat this test.
                boolean shouldRun = (changed & 3) != 2;
                UiComposer composer = (UiComposer) scope;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    // Builds a column node in a fixed order: the measure policy, local map, key
                    // hash and materialized modifier are computed first, then the node is started,
                    // and then its updaters are applied before any child is emitted.
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    UiModifier materialized = ComposeSupport.materializeModifier(composer, modifier);
                    UiNodeFactory.companion.getClass();
                    ComposeConstructor constructor = ComposeUpdaters.CONSTRUCTOR;
                    // Paired with the endGroup(true) at the end of this branch, which closes the
                    // column after its children.
                    composer.startReusableNode();
                    // inserting is true when this position is composed for the first time and a
                    // new node must be built; otherwise the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    WorkerUtils.set(columnPolicy, composer, ComposeUpdaters.SET_MEASURE_POLICY);
                    WorkerUtils.set(localMap, composer, ComposeUpdaters.SET_LOCAL_MAP);
                    WorkerUtils.set(keyHash, composer, ComposeUpdaters.SET_COMPOSITE_HASH);
                    WorkerUtils.init(composer, ComposeUpdaters.INIT_NODE);
                    WorkerUtils.set(materialized, composer, ComposeUpdaters.SET_MODIFIER);
                    // Shows the percent followed by a percent sign, so 42 reads "42%".
                    TextComponents.text(Interpolator.concat(labelSpec.percent, "%"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 262142);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 8.0F));
                    // The progress callback is remembered across recompositions. It is rebuilt
                    // only when labelSpec changes or nothing has been stored yet, so an unchanged
                    // spec keeps the same callback instance.
                    boolean specChanged = composer.changed(labelSpec);
                    Object remembered = composer.rememberedValue();
                    if (specChanged || remembered == RememberSentinel.EMPTY) {
                        remembered = new ValueCallback(3, labelSpec);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered ValueCallback supplies the progress, and the bar spans the
                    // full width.
                    ProgressIndicators.linearProgress((ComposeFunction0) remembered, androidx.compose.foundation.layout.b.e(modifier, 1.0F), 0L, 0L, 0, 0.0F, null, composer, 48,
                            124);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                NoticeSpec noticeSpec = (NoticeSpec) payload;
                ComposeScope scope = (ComposeScope) first;
                int changed = (Integer) second;
                boolean shouldRun = (changed & 3) != 2;
                UiComposer composer = (UiComposer) scope;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    TextComponents.text(noticeSpec.message, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // Only the info object inside the holder is used.
                VersionInfo versionInfo = ((VersionHolder) payload).info;
                ComposeScope scope = (ComposeScope) first;
                int changed = (Integer) second;
                boolean shouldRun = (changed & 3) != 2;
                UiComposer composer = (UiComposer) scope;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    UiModifier materialized = ComposeSupport.materializeModifier(composer, modifier);
                    UiNodeFactory.companion.getClass();
                    ComposeConstructor constructor = ComposeUpdaters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    WorkerUtils.set(columnPolicy, composer, ComposeUpdaters.SET_MEASURE_POLICY);
                    WorkerUtils.set(localMap, composer, ComposeUpdaters.SET_LOCAL_MAP);
                    WorkerUtils.set(keyHash, composer, ComposeUpdaters.SET_COMPOSITE_HASH);
                    WorkerUtils.init(composer, ComposeUpdaters.INIT_NODE);
                    WorkerUtils.set(materialized, composer, ComposeUpdaters.SET_MODIFIER);
                    // Places the build value inside the sentence, so a build of 512 ends it with
                    // 512 in parentheses.
                    TextComponents.text(Interpolator.enclose("Вышла новая версия приложения (сборка ",
                            versionInfo.build, ")."), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0,
                            0, 262142);
                    Number sizeBytes = versionInfo.sizeBytes;
                    // A missing size still opens and closes a group, with a key that differs from
                    // the non-null branch. This lets the composer tell the two layouts apart when
                    // the size appears or disappears.
                    if (sizeBytes == null) {
                        composer.startReplaceableGroup(985344411);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(985344412);
                        long sizeValue = sizeBytes.longValue();
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 4.0F));
                        // Integer division by 1048576 rounds down to whole units: 5,500,000 bytes
                        // shows 5, and anything below 1,048,576 bytes shows 0.
                        TextComponents.text("Размер: " + sizeValue / 1048576L + " МБ",
                                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(TypographyLocals.LOCAL)).bodyMedium,
                                composer, 0, 0, 131070);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                AttachmentSpec attachmentSpec = (AttachmentSpec) payload;
                ComposeScope scope = (ComposeScope) first;
                ((Integer) second).getClass();
                // Delegates drawing to AttachmentTile. The mask argument is only checked, which
                // throws NullPointerException if it is null, and a fresh flags value is passed in
                // its place; cases 10, 11, 12, 17, 20, 23, 24, 25, 27 and the default delegate the
                // same way.
                ChatUtils2.AttachmentTile(attachmentSpec, scope, ChangedFlags.update(1));
                return unit;
            }
            case 5: {
                StaffMember staffMember = (StaffMember) payload;
                ComposeScope scope = (ComposeScope) first;
                int changed = (Integer) second;
                boolean shouldRun = (changed & 3) != 2;
                UiComposer composer = (UiComposer) scope;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    // The display name goes through the same text call as the other cases, but
                    // with a different set of non-default arguments.
                    TextComponents.text(staffMember.displayName, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 24960,
                            241662);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                NewPatientForm newPatientForm = (NewPatientForm) payload;
                ComposeScope scope = (ComposeScope) first;
                int changed = (Integer) second;
                boolean shouldRun = (changed & 3) != 2;
                UiComposer composer = (UiComposer) scope;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    String email = newPatientForm.email;
                    String hint = !StringUtils.isBlank(email) && !Patterns.EMAIL_ADDRESS.matcher(StringUtils.trim(email).toString()).matches() ? "Неверный формат email" : "По желанию";
                    TextComponents.text(hint, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                PickerState pickerState = (PickerState) payload;
                ComposeScope scope = (ComposeScope) first;
                int changed = (Integer) second;
                boolean shouldRun = (changed & 3) != 2;
                UiComposer composer = (UiComposer) scope;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    // This box fills the full width, whereas the other boxes and columns here
                    // start from the base modifier unchanged.
                    UiModifier fillWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                    BoxPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    UiModifier materialized = ComposeSupport.materializeModifier(composer, fillWidth);
                    UiNodeFactory.companion.getClass();
                    ComposeConstructor constructor = ComposeUpdaters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    WorkerUtils.set(boxPolicy, composer, ComposeUpdaters.SET_MEASURE_POLICY);
                    WorkerUtils.set(localMap, composer, ComposeUpdaters.SET_LOCAL_MAP);
                    WorkerUtils.set(keyHash, composer, ComposeUpdaters.SET_COMPOSITE_HASH);
                    WorkerUtils.init(composer, ComposeUpdaters.INIT_NODE);
                    WorkerUtils.set(materialized, composer, ComposeUpdaters.SET_MODIFIER);
                    // The picker is the single child of the box and receives the composer to emit
                    // into it.
                    PickerViews.picker(pickerState, null, null, 0, composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                IconSpec iconSpec = (IconSpec) payload;
                ComposeScope scope = (ComposeScope) first;
                int changed = (Integer) second;
                boolean shouldRun = (changed & 3) != 2;
                UiComposer composer = (UiComposer) scope;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    BoxPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    UiModifier materialized = ComposeSupport.materializeModifier(composer, modifier);
                    UiNodeFactory.companion.getClass();
                    ComposeConstructor constructor = ComposeUpdaters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    WorkerUtils.set(boxPolicy, composer, ComposeUpdaters.SET_MEASURE_POLICY);
                    WorkerUtils.set(localMap, composer, ComposeUpdaters.SET_LOCAL_MAP);
                    WorkerUtils.set(keyHash, composer, ComposeUpdaters.SET_COMPOSITE_HASH);
                    WorkerUtils.init(composer, ComposeUpdaters.INIT_NODE);
                    WorkerUtils.set(materialized, composer, ComposeUpdaters.SET_MODIFIER);
                    IconImage icon = IconSet.statusIcon();
                    long tint;
                    // An active spec tints with the theme primary colour, and an inactive one with
                    // the secondary text colour. Each colour is read inside its own group key so
                    // the two paths stay distinct between recompositions.
                    if (iconSpec.active) {
                        composer.startReplaceableGroup(1669431590);
                        tint = ((ThemeColors) composer.consume(ThemeColorLocals.LOCAL)).primary;
                    } else {
                        composer.startReplaceableGroup(1669432971);
                        tint = ((ContentColors) composer.consume(ContentColorLocals.LOCAL)).secondaryText;
                    }
                    // Closes whichever group was opened above before the icon is emitted, so the
                    // icon sits outside both groups.
                    composer.endGroup(false);
                    // The icon is sized to 22 dp and placed inside the box node opened above.
                    IconUtils.Icon(icon, null, androidx.compose.foundation.layout.b.o(modifier, 22.0F), tint, composer, 432, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                IconImage icon = (IconImage) payload;
                ComposeScope scope = (ComposeScope) first;
                int changed = (Integer) second;
                boolean shouldRun = (changed & 3) != 2;
                UiComposer composer = (UiComposer) scope;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    // The error colour is read from the composer during composition, and the icon
                    // is drawn at 29 dp with no surrounding node.
                    long errorColor = ColorDefaults.Error(composer);
                    IconUtils.Icon(icon, null, androidx.compose.foundation.layout.b.o(modifier, 29.0F), errorColor, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                PanelSpec panelSpec = (PanelSpec) payload;
                ComposeScope scope = (ComposeScope) first;
                ((Integer) second).intValue();
                Util.renderPanel(panelSpec, scope, ChangedFlags.update(1));
                return unit;
            }
            case 11: {
                BarSpec barSpec = (BarSpec) payload;
                ComposeScope scope = (ComposeScope) first;
                ((Integer) second).intValue();
                Util.renderBar(barSpec, scope, ChangedFlags.update(1));
                return unit;
            }
            case 12: {
                ChipSpec chipSpec = (ChipSpec) payload;
                ComposeScope scope = (ComposeScope) first;
                ((Integer) second).getClass();
                Chips.Chip(chipSpec, scope, ChangedFlags.update(9));
                return unit;
            }
            case 13: {
                ClockSource clockSource = (ClockSource) payload;
                ComposeScope scope = (ComposeScope) first;
                int changed = (Integer) second;
                boolean shouldRun = (changed & 3) != 2;
                UiComposer composer = (UiComposer) scope;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    // Pads the label 12 dp horizontally and 8 dp vertically and uses the
                    // labelLarge style from the current typography.
                    TextComponents.text(clockSource.label, PaddingHelpers.paddingHV(modifier, 12.0F, 8.0F), 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                            ((TypographySet) composer.consume(TypographyLocals.LOCAL)).labelLarge, composer, 48, 24960, 110588);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                CatalogFormOption catalogFormOption = (CatalogFormOption) payload;
                ComposeScope scope = (ComposeScope) first;
                int changed = (Integer) second;
                boolean shouldRun = (changed & 3) != 2;
                UiComposer composer = (UiComposer) scope;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    UiModifier materialized = ComposeSupport.materializeModifier(composer, modifier);
                    UiNodeFactory.companion.getClass();
                    ComposeConstructor constructor = ComposeUpdaters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    WorkerUtils.set(columnPolicy, composer, ComposeUpdaters.SET_MEASURE_POLICY);
                    WorkerUtils.set(localMap, composer, ComposeUpdaters.SET_LOCAL_MAP);
                    WorkerUtils.set(keyHash, composer, ComposeUpdaters.SET_COMPOSITE_HASH);
                    WorkerUtils.init(composer, ComposeUpdaters.INIT_NODE);
                    WorkerUtils.set(materialized, composer, ComposeUpdaters.SET_MODIFIER);
                    TextComponents.text(catalogFormOption.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262142);
                    String subtitle = catalogFormOption.subtitle;
                    // A blank subtitle is treated like a missing one, so "   " produces no second
                    // line.
                    if (subtitle == null || StringUtils.isBlank(subtitle)) {
                        subtitle = null;
                    }
                    // The empty group and the subtitle group use different keys, so switching
                    // between them replaces rather than updates the content.
                    if (subtitle == null) {
                        composer.startReplaceableGroup(-762979248);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-762979247);
                        TextStyleSpec subtitleStyle = ((TypographySet) composer.consume(TypographyLocals.LOCAL)).bodySmall;
                        TextComponents.text(subtitle, null, ((ContentColors) composer.consume(ContentColorLocals.LOCAL)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                subtitleStyle, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                LabelPair labelPair = (LabelPair) payload;
                ComposeScope scope = (ComposeScope) first;
                int changed = (Integer) second;
                boolean shouldRun = (changed & 3) != 2;
                UiComposer composer = (UiComposer) scope;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    UiModifier materialized = ComposeSupport.materializeModifier(composer, modifier);
                    UiNodeFactory.companion.getClass();
                    ComposeConstructor constructor = ComposeUpdaters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    WorkerUtils.set(columnPolicy, composer, ComposeUpdaters.SET_MEASURE_POLICY);
                    WorkerUtils.set(localMap, composer, ComposeUpdaters.SET_LOCAL_MAP);
                    WorkerUtils.set(keyHash, composer, ComposeUpdaters.SET_COMPOSITE_HASH);
                    WorkerUtils.init(composer, ComposeUpdaters.INIT_NODE);
                    WorkerUtils.set(materialized, composer, ComposeUpdaters.SET_MODIFIER);
                    TextComponents.text(labelPair.first, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262142);
                    // Unlike case 14, the second line is drawn even when it is empty or blank.
                    String secondLine = labelPair.second;
                    TextStyleSpec secondStyle = ((TypographySet) composer.consume(TypographyLocals.LOCAL)).bodySmall;
                    TextComponents.text(secondLine, null, ((ContentColors) composer.consume(ContentColorLocals.LOCAL)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, secondStyle,
                            composer, 0, 0, 131066);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                TextItem textItem = (TextItem) payload;
                ComposeScope scope = (ComposeScope) first;
                int changed = (Integer) second;
                boolean shouldRun = (changed & 3) != 2;
                UiComposer composer = (UiComposer) scope;
                if (composer.shouldExecute(changed & 1, shouldRun)) {
                    TextComponents.text(textItem.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                ListHeader listHeader = (ListHeader) payload;
                ComposeScope scope = (ComposeScope) first;
                ((Integer) second).intValue();
                Arrangements.renderHeader(listHeader, scope, ChangedFlags.update(9));
                return unit;
            }
            case 18: {
                ChatViewModel chatViewModel = (ChatViewModel) payload;
                Uri uri = (Uri) first;
                String caption = (String) second;
                // Throws NullPointerException for a null URI before any state is touched.
                uri.getClass();
                // Without a channel id nothing is queued, and the call just returns unit.
                if (((StatusUiState) chatViewModel.state.getValue()).channelId != null) {
                    // A new pending id is taken for each call, so sending the same URI twice
                    // produces two separate entries.
                    String pendingId = chatViewModel.newPendingId();
                    ImageItem imageItem = new ImageItem(uri, caption != null ? StringUtils.trim(caption).toString() : null);
                    // The image is stored under the pending id before the status entry and the
                    // launch both refer to that id.
                    chatViewModel.messagesById.put(pendingId, imageItem);
                    // The status entry carries the trimmed caption or null, the URI as text, and a
                    // creation time of now. Its expiry is 86,400,000 ms (24 hours) later and it is
                    // marked Sending. The two clock reads may differ by a millisecond.
                    chatViewModel.setStatus(new SearchItem(pendingId, "image", caption != null ? StringUtils.trim(caption).toString() : noCaption, null, null, uri.toString(),
                            System.currentTimeMillis(), System.currentTimeMillis() + 86400000L, MessageStatus.Sending));
                    // Runs last, so the job starts with both the stored item and the Sending
                    // status already recorded under pendingId.
                    chatViewModel.launchAction(pendingId, imageItem);
                }
                return unit;
            }
            case 19: {
                ChatTopBarUiModel chatTopBarUiModel = (ChatTopBarUiModel) payload;
                String subtitle = chatTopBarUiModel.subtitle;
                String title = chatTopBarUiModel.title;
                ComposeScope scope = (ComposeScope) first;
                int changed = (Integer) second;
                boolean shouldRun = (changed & 3) != 2;
                int skipBit = changed & 1;
                UiComposer composer = (UiComposer) scope;
                if (composer.shouldExecute(skipBit, shouldRun)) {
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    // The row spaces its children 10 dp apart and centres them vertically.
                    RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new SpacingAlignment(15)), centerVertically, composer, 54);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    UiModifier materialized = ComposeSupport.materializeModifier(composer, modifier);
                    UiNodeFactory.companion.getClass();
                    ComposeConstructor constructor = ComposeUpdaters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    SetOp setMeasurePolicy = ComposeUpdaters.SET_MEASURE_POLICY;
                    WorkerUtils.set(rowPolicy, composer, setMeasurePolicy);
                    SetOp setLocalMap = ComposeUpdaters.SET_LOCAL_MAP;
                    WorkerUtils.set(localMap, composer, setLocalMap);
                    Integer boxedKeyHash = keyHash;
                    SetOp setCompositeHash = ComposeUpdaters.SET_COMPOSITE_HASH;
                    WorkerUtils.set(boxedKeyHash, composer, setCompositeHash);
                    SetNullOp initNode = ComposeUpdaters.INIT_NODE;
                    WorkerUtils.init(composer, initNode);
                    SetOp setModifier = ComposeUpdaters.SET_MODIFIER;
                    WorkerUtils.set(materialized, composer, setModifier);
                    // A second node, a centred box nested in the row, holds the avatar and the
                    // badge. It reuses the updater locals captured for the row.
                    BoxPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
                    int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalValueMap boxLocalMap = composer.currentLocalMap();
                    UiModifier boxModifier = ComposeSupport.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    WorkerUtils.set(boxPolicy, composer, setMeasurePolicy);
                    WorkerUtils.set(boxLocalMap, composer, setLocalMap);
                    // Takes the hash-setting and init updaters that the row applied in two
                    // separate calls.
                    Interpolator.updateInt(boxKeyHash, composer, setCompositeHash, composer, initNode);
                    WorkerUtils.set(boxModifier, composer, setModifier);
                    AvatarUtils.avatar(title, chatTopBarUiModel.avatarUrl, AvatarUtils.DEFAULT_COLOR, 36.0F, composer, 384, 0);
                    String channelProvider = chatTopBarUiModel.channelProvider;
                    PlaneAlignment bottomEnd = Alignments.bottomEnd;
                    // The 14 dp provider badge is aligned to the bottom end of the box, over the
                    // 36 dp avatar.
                    ChannelBadges.badge(channelProvider, BoxScopes.INSTANCE.align(modifier, bottomEnd), 14.0F, composer, 0, 0);
                    // Closes the box, so the column that follows becomes the row's next child
                    // rather than the box's.
                    composer.endGroup(true);
                    // The text column takes this modifier in place of the base one.
                    ElevatedBorder weight = new ElevatedBorder(1.0F, true);
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                    LocalValueMap columnLocalMap = composer.currentLocalMap();
                    UiModifier columnModifier = ComposeSupport.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    WorkerUtils.set(columnPolicy, composer, setMeasurePolicy);
                    WorkerUtils.set(columnLocalMap, composer, setLocalMap);
                    Interpolator.updateInt(columnKeyHash, composer, setCompositeHash, composer, initNode);
                    WorkerUtils.set(columnModifier, composer, setModifier);
                    LocalKey typographyKey = TypographyLocals.LOCAL;
                    TextStyleSpec titleStyle = ((TypographySet) composer.consume(typographyKey)).headlineSmall;
                    // The title is semi-bold and uses the headlineSmall style from the typography
                    // read once into typographyKey.
                    TextComponents.text(title, null, 0L, 0L, FontWeights.semiBold, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864, 24960,
                            110526);
                    // The subtitle is shown only when it is not blank; otherwise an empty group
                    // with a separate key keeps the structure stable.
                    if (!StringUtils.isBlank(subtitle)) {
                        composer.startReplaceableGroup(1615465641);
                        TextStyleSpec subtitleStyle = ((TypographySet) composer.consume(typographyKey)).bodyMedium;
                        TextComponents.text(subtitle, null, ((ContentColors) composer.consume(ContentColorLocals.LOCAL)).secondaryText, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                subtitleStyle, composer, 0, 24960, 110586);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1615812283);
                        composer.endGroup(false);
                    }
                    // The first endGroup(true) closes the column and the second closes the row.
                    // The box was closed earlier, so the three nodes opened here close in reverse
                    // order.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                ThreadAction threadAction = (ThreadAction) payload;
                ComposeScope scope = (ComposeScope) first;
                ((Integer) second).getClass();
                ChatScreenUtils.MarkReadIcon(threadAction, scope, ChangedFlags.update(7));
                return unit;
            }
            case 21: {
                ScaledLayoutNode scaledLayoutNode = (ScaledLayoutNode) payload;
                MeasureReceiver measureReceiver = (MeasureReceiver) first;
                LayoutConstraints constraints = (LayoutConstraints) second;
                // The measure arguments are not turned into a result here; the constraints are
                // handed to a job launched in the node's own coroutine scope.
                CoroutineLaunch.launch(scaledLayoutNode.coroutineScope(), null, null, new ScaledLayoutNodeJob(scaledLayoutNode, constraints, null, 0), 3);
                return unit;
            }
            case 22: {
                EventHub eventHub = (EventHub) payload;
                ((Integer) first).getClass();
                // The three type checks are independent, so an object that is both an Event and a
                // Disposable is recorded, dispatched and then disposed.
                if (second instanceof Event) {
                    Event event = (Event) second;
                    ListenerSet pending = eventHub.pending;
                    // The pending set is created lazily on the first event and then kept on the
                    // hub.
                    if (pending == null) {
                        // чтение поля инициализирует класс EmptyHolder
                        ListenerSet emptySet = EmptyHolder.INSTANCE;
                        pending = new ListenerSet();
                        eventHub.pending = pending;
                    }
                    // Each event is added to pending before the listeners receive it.
                    pending.add(event);
                    eventHub.listeners.dispatch(event);
                }
                if (second instanceof Command) {
                    eventHub.handle((Command) second);
                }
                if (second instanceof Disposable) {
                    ((Disposable) second).dispose();
                }
                return unit;
            }
            case 23: {
                DrawerSpec drawerSpec = (DrawerSpec) payload;
                ComposeScope scope = (ComposeScope) first;
                ((Integer) second).intValue();
                Drawers.Drawer(drawerSpec, scope, ChangedFlags.update(1));
                return unit;
            }
            case 24: {
                Pipeline pipeline = (Pipeline) payload;
                ComposeScope scope = (ComposeScope) first;
                ((Integer) second).getClass();
                Screens.Screen(pipeline, scope, ChangedFlags.update(1));
                return unit;
            }
            case 25: {
                MediaPreview mediaPreview = (MediaPreview) payload;
                ComposeScope scope = (ComposeScope) first;
                ((Integer) second).intValue();
                ChatUtils3.renderMediaPreview(mediaPreview, scope, ChangedFlags.update(9));
                return unit;
            }
            case 26: {
                ValueHolder valueHolder = (ValueHolder) payload;
                LayoutSnapshot layout = (LayoutSnapshot) first;
                LayoutSnapshot otherLayout = (LayoutSnapshot) second;
                // Returns the captured holder whatever layouts are passed; the casts still reject
                // arguments of other types.
                return valueHolder;
            }
            case 27: {
                IndicatorSpec indicatorSpec = (IndicatorSpec) payload;
                ComposeScope scope = (ComposeScope) first;
                ((Integer) second).getClass();
                Indicators.Indicator(indicatorSpec, scope, ChangedFlags.update(1));
                return unit;
            }
            case 28: {
                TextResource textResource = (TextResource) payload;
                ComposeScope scope = (ComposeScope) first;
                ((Integer) second).intValue();
                UiComposer composer = (UiComposer) scope;
                // Reading the value inside an opened and closed group gives this text lookup its
                // own group position, and the string itself is returned instead of unit.
                composer.startReplaceableGroup(666084174);
                String value = textResource.value;
                composer.endGroup(false);
                return value;
            }
            // Catches every kind without its own case and draws the step indicator for the
            // payload.
            default: {
                StepState stepState = (StepState) payload;
                ComposeScope scope = (ComposeScope) first;
                ((Integer) second).intValue();
                ComposeSupport.stepIndicator(stepState, scope, ChangedFlags.update(1));
                return unit;
            }
        }
    }
}
