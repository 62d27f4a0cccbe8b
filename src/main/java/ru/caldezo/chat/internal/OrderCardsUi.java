/*
 * Builds an order sheet for a chat screen. OrderScreenContent opens a modal sheet and passes all
 * of its inputs, plus the bottom navigation-bar inset, to the sheet's content. OrderDetails lays
 * out a header, a profile row, chips and two tabs, and shows either OrderItemRow's lazy list or
 * the history list depending on a remembered tab index. HistorySection, ActionButton, InfoRow,
 * StatusChip and ChoiceTab are smaller building blocks, and the comment, transfer and payment
 * editors are wrapped in SectionCard. Each function opens a restart group, uses a dirty mask to
 * decide whether to run or skip, and gives any returned scope a block built from its original
 * arguments and flags. Editable fields keep their drafts in remembered mutable state, which is
 * reseeded only when the input it is keyed on changes.
 */
package ru.caldezo.chat.internal;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Holds only static composables. Each one takes a ComposerHolder plus an int flags word in which
 * the caller may preset per-parameter change bits, and all but SectionCard OR their own comparison
 * results into those bits.
 */
public abstract class OrderCardsUi {
    /**
     * Five status options in declaration order, each pairing a code string such as
     * "partially_paid" with a display label.
     */
    public static final List orderStatuses = ClassArrayUtils.listOf(new StatusOption[]{new StatusOption("pending", "\u041e\u0436\u0438\u0434\u0430\u0435\u0442"), new StatusOption("paid", "\u041e\u043f\u043b\u0430\u0447\u0435\u043d\u043e"), new StatusOption("partially_paid", "\u0427\u0430\u0441\u0442\u0438\u0447\u043d\u043e"), new StatusOption("refunded", "\u0412\u043e\u0437\u0432\u0440\u0430\u0442"), new StatusOption("failed", "\u041e\u0448\u0438\u0431\u043a\u0430")});

    /**
     * Draws a column with a fixed heading and a horizontal lazy row whose content is built from
     * orders, selectedStatus and onSelect. When error is non-null, its resolved message is shown
     * below the row in the accent color.
     */
    public static final void HistorySection(ArrayList orders, String selectedStatus, OrderAction error, Callback0 onSelect, ComposerHolder composerHolder, int flags) {
        // The cast requires a Composer instance; any other ComposerHolder throws
        // ClassCastException here, before any group is opened.
        Composer composer = (Composer) composerHolder;
        composer.startRestartGroup(479572376);
        // Parameter slot i occupies bits 3i+1 to 3i+3, and bit 0 is separate. A value of 4 in a
        // slot means the composer saw a new value and 2 means it saw the same one, which is why
        // the per-slot values grow by factors of eight. For example, if only selectedStatus
        // changed, dirty = 2|32|128|1024 = 1186.
        int dirty = flags | (composer.changedInstance(orders) ? 4 : 2) | (composer.changed(selectedStatus) ? 32 : 16) | (composer.changed(error) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024);
        // The mask 0x493 keeps bit 0 plus the "same" bit of each of the four slots, and the result
        // equals 1170 (0x492) only when all four report the same value. In the example above, 1186
        // & 0x493 = 0x482, so the body runs; when every slot reads "same", the group is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            StringResolver strings = StringResolvers.current(composer);
            // Children of the column get 8-unit spacing and start alignment. The lazy row below
            // builds its own equal spacing object.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, new IllegalStateUtils(15)), Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            UiModifier modifier = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            // Emits a layout node. It is created on first insertion and reused otherwise, then its
            // measure policy, locals, key hash, INIT step and modifier are pushed through the
            // setters in that order. Every row, column and box in this class repeats this
            // sequence.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, composer, UiNodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(locals, composer, UiNodeSetters.SET_LOCALS);
            NodeUpdater.set(keyHash, composer, UiNodeSetters.SET_KEY_HASH);
            NodeUpdater.init(composer, UiNodeSetters.INIT);
            NodeUpdater.set(modifier, composer, UiNodeSetters.SET_MODIFIER);
            long titleColor = Palette.textColor(composer);
            CompositionLocal typography = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextAppearance titleStyle = ((TextStyles) composer.consume(typography)).sectionTitleStyle;
            // The heading is a fixed literal in heading weight with the theme's section title
            // style, and it is the column's first child.
            TextViews.text("\u0414\u043e\u0441\u0442\u0443\u043f\u043d\u044b\u0435 \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u044f",
                    null, titleColor, 0L, FontWeights.HEADING, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002);
            SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new IllegalStateUtils(15));
            // The row content is rebuilt when the orders instance differs (checked directly
            // against the composer), or when the selectedStatus or onSelect slot holds its
            // "changed" value (32 and 2048). error is left out because the row content does not
            // receive it.
            boolean invalid = composer.changedInstance(orders) | (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048;
            Object content = composer.rememberedValue();
            // EMPTY marks a slot that has nothing stored yet, so on first composition the content
            // is created and stored regardless of invalid.
            if (invalid || content == ComposerConstants.EMPTY) {
                content = new g3(orders, selectedStatus, onSelect, 16);
                composer.updateRememberedValue(content);
            }
            ComposeWidgets.lazyRow(null, null, null, spacing, null, null, false, null, (Callback0) content, composer, 0, 495);
            // Both branches open and close a replace group, each with its own key. This keeps the
            // group structure aligned whether or not the error text is present; the null branch's
            // group is empty.
            if (error == null) {
                composer.startReplaceGroup(-1007920135);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1007920134);
                // error.message goes through the StringResolver fetched at the top of the body and
                // is drawn in the caption style.
                TextViews.text(StringLookup.resolve(strings, error.message), null, Palette.ACCENT, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((TextStyles) composer.consume(typography)).captionStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            }
            // Closes the column node opened with startNode.
            composer.endGroup(true);
        } else {
            // Taken when the mask test finds no changed input; the previously composed content is
            // kept as it is.
            composer.skipToGroupEnd();
        }
        // A scope is returned only sometimes, so it is null-checked. The block receives every
        // argument and the raw flags rather than the computed dirty mask.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new xu(orders, selectedStatus, error, onSelect, flags, 5);
        }
    }

    /**
     * Draws a pill-shaped clickable surface whose content lambda gets label and selected.
     * Selection changes both the content color and the fill.
     */
    public static final void ActionButton(String label, boolean selected, boolean enabled, Callback onClick, ComposerHolder composerHolder, int flags) {
        Composer composer = (Composer) composerHolder;
        composer.startRestartGroup(-1487131816);
        // Slots are label 0, selected 1, enabled 2 and onClick 3; the booleans are compared with
        // changedBoolean.
        int dirty = flags | (composer.changed(label) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedBoolean(enabled) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            long contentColor;
            // When selected, the color is a constant, so its replace group stays empty. When not
            // selected, the theme text color is read inside the group because that read goes
            // through the composer.
            if (selected) {
                composer.startReplaceGroup(1090439107);
                composer.endGroup(false);
                contentColor = Palette.ACCENT;
            } else {
                composer.startReplaceGroup(1090439651);
                contentColor = Palette.textColor(composer);
                composer.endGroup(false);
            }
            UiModifier sized = androidx.compose.foundation.layout.b.g(EmptyModifier.INSTANCE, 38.0F);
            CornerShape shape = Palette.PILL_SHAPE;
            // The shape is clipped before clickable is applied, so the click modifier wraps the
            // clipped pill. enabled is passed to clickable to gate onClick.
            UiModifier modifier = ModifierExtensions.clickable(ModifierExtensions.clip(sized, shape), enabled, null, onClick, 14);
            long background;
            // A selected button fills with contentColor itself (the accent); an unselected one
            // uses the scheme's surfaceTone. In both cases the 1-unit border is contentColor at
            // 18% alpha.
            if (selected) {
                composer.startReplaceGroup(1090446941);
                composer.endGroup(false);
                background = contentColor;
            } else {
                composer.startReplaceGroup(1090447304);
                background = ((AppColors) composer.consume(ColorSchemeLocals.LOCAL_SCHEME)).surfaceTone;
                composer.endGroup(false);
            }
            Surfaces.surface(modifier, shape, background, 0L, 0.0F, 0.0F, ComposeUtils.border(1.0F, Colors.withAlpha(0.18F, contentColor)), ComposableLambdas.remember(-378009699, new sh0(2, label, selected), composer), composer,
                    12582912, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ln1(label, selected, enabled, onClick, flags, 1);
        }
    }

    /**
     * Shows a comment editor inside a SectionCard. The draft text lives in remembered state seeded
     * from comment, and the draft, busy flag and both callbacks go to the card's content lambda.
     */
    public static final void CommentSection(String comment, boolean busy, Callback onCancel, Callback0 onSave, ComposerHolder composerHolder, int flags) {
        Composer composer = (Composer) composerHolder;
        composer.startRestartGroup(24525267);
        int dirty = (composer.changed(comment) ? 4 : 2) | flags | (composer.changedBoolean(busy) ? 32 : 16) | (composer.changedInstance(onCancel) ? 256 : 128) | (composer.changedInstance(onSave) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Slot 0 reads 4 only when the composer saw a new comment value. In that case the
            // draft is reseeded and local edits are discarded; recompositions with the same
            // comment keep whatever the user typed.
            boolean commentChanged = (dirty & 0xe) == 4;
            Object draftValue = composer.rememberedValue();
            if (commentChanged || draftValue == ComposerConstants.EMPTY) {
                draftValue = StateFactory.mutableStateOf(comment);
                composer.updateRememberedValue(draftValue);
            }
            MutableState draftState = (MutableState) draftValue;
            // 54 is passed as SectionCard's flags. Since 54 & 0x13 = 18, SectionCard's skip test
            // sees both of its parameters as unchanged.
            SectionCard("\u041a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0439",
                    ComposableLambdas.remember(-1121213516, new zc0(busy, draftState, onCancel, onSave), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ub0(comment, busy, onCancel, onSave, flags, 8);
        }
    }

    /**
     * Pill chip showing text on a solid or tinted background. Bit 4 of defaults means filled was
     * not supplied, and it then falls back to false.
     */
    public static final void StatusChip(String text, long color, boolean filled, ComposerHolder composerHolder, int flags, int defaults) {
        Composer composer = (Composer) composerHolder;
        composer.startRestartGroup(1740606585);
        // When the caller has already filled slot 0 (flags & 6 non-zero), text is not compared
        // again; color is always compared. For example, OrderDetails passes 390 = 0x186, which
        // presets both the text and filled slots, so only the color check runs.
        int dirty = ((flags & 6) == 0 ? (composer.changed(text) ? 4 : 2) | flags : flags) | (composer.changedLong(color) ? 32 : 16);
        int filledDefault = defaults & 4;
        if (filledDefault != 0) {
            // With the default in effect, 0x180 sets bit 7, which is the bit the 0x93 test reads
            // for the filled slot. A defaulted filled therefore never counts as changed.
            dirty |= 0x180;
        } else if ((flags & 0x180) == 0) {
            dirty |= composer.changedBoolean(filled) ? 256 : 128;
        }
        // 0x93 covers bit 0 plus the "same" bits of text, color and filled; 146 (0x92) means all
        // three read the same.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (filledDefault != 0) {
                // The default is applied inside the body, so it overrides whatever value was
                // passed whenever bit 4 is set. The username chip in OrderDetails passes false
                // with defaults 4.
                filled = false;
            }
            // Filled chips use color as the background and outlined chips use color at 8% alpha.
            // The border is color at 18% alpha either way, and the content lambda gets filled,
            // color and text.
            Surfaces.surface(null, Palette.PILL_SHAPE, filled ? color : Colors.withAlpha(0.08F, color), 0L, 0.0F, 0.0F, ComposeUtils.border(1.0F, Colors.withAlpha(0.18F, color)),
                    ComposableLambdas.remember(-1078466498, new ia2(filled, color, text, 1), composer), composer, 12582912, 57);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // defaults is handed to the restart block along with flags, because the filled
            // fallback depends on it.
            scope.updateBlock = new sa2(text, color, filled, flags, defaults, 0);
        }
    }

    /**
     * Draws a row with the label on the left and the value after it, spaced 10 units apart and
     * aligned at the top.
     */
    public static final void InfoRow(String label, String value, ComposerHolder composerHolder, int flags) {
        Composer composer = (Composer) composerHolder;
        composer.startRestartGroup(1165515323);
        int dirty;
        // Slot 0 (label) and slot 1 (value) are compared only when the caller's flags leave that
        // slot zero.
        if ((flags & 6) == 0) {
            dirty = flags | (composer.changed(label) ? 4 : 2);
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        // 0x13 checks bit 0 and the "same" bits of both slots; 18 means both are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            UiModifier rowModifier = androidx.compose.foundation.layout.b.e(modifierRoot, 1.0F);
            RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new IllegalStateUtils(15)), Alignments.TOP, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rowPolicy, composer, UiNodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(locals, composer, UiNodeSetters.SET_LOCALS);
            NodeUpdater.set(keyHash, composer, UiNodeSetters.SET_KEY_HASH);
            NodeUpdater.init(composer, UiNodeSetters.INIT);
            NodeUpdater.set(materialized, composer, UiNodeSetters.SET_MODIFIER);
            // The label gets the 104-unit layout modifier, while the value uses weight instead.
            UiModifier labelModifier = androidx.compose.foundation.layout.b.s(modifierRoot, 104.0F);
            long labelColor = Palette.mutedTextColor(composer);
            CompositionLocal typography = TypographyLocals.LOCAL_TYPOGRAPHY;
            // The label forwards its own slot bits (dirty & 0xe) plus 0x30 as the text call's
            // flags, so the text call learns whether label changed.
            TextViews.text(label, labelModifier, labelColor, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, ((TextStyles) composer.consume(typography)).captionStyle, composer,
                    dirty & 0xe | 0x30, 24960, 110584);
            // Values that are empty or only whitespace are replaced by the placeholder literal
            // before drawing.
            String shownValue = StringUtils.isBlank(value) ? "\u041d\u0435 \u0443\u043a\u0430\u0437\u0430\u043d\u043e" : value;
            // Weight 1 with fill set gives the value the width left over after the label and
            // spacing.
            WeightElement weight = new WeightElement(1.0F, true);
            long valueColor = Palette.textColor(composer);
            TextAppearance valueStyle = ((TextStyles) composer.consume(typography)).valueStyle;
            TextViews.text(shownValue, weight, valueColor, 0L, FontWeights.VALUE, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, composer, 1572864, 0, 131000);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new di(label, value, flags, 10);
        }
    }

    /**
     * Card container: a surface with the card shape, surfaceTone at 54% alpha and a 1-unit border
     * at 72% of the border color. Title and content go to a remembered inner lambda.
     */
    public static final void SectionCard(String title, ComposableContent content, ComposerHolder composerHolder, int flags) {
        Composer composer = (Composer) composerHolder;
        composer.startRestartGroup(-765735047);
        // No comparisons are made here; the skip decision rests only on the caller's flags. Every
        // caller in this class passes 54, which makes the second argument false.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            UiModifier modifier = androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F);
            CornerShape shape = CardShapes.CARD;
            CornerShape pillShape = Palette.PILL_SHAPE;
            Surfaces.surface(modifier, shape, Colors.withAlpha(0.54F, ((AppColors) composer.consume(ColorSchemeLocals.LOCAL_SCHEME)).surfaceTone), 0L, 0.0F, 0.0F, ComposeUtils.border(1.0F, Colors.withAlpha(0.72F, Palette.borderColor(composer))),
                    ComposableLambdas.remember(152953172, new rg0(title, content, 4), composer), composer, 12582918, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new rg0(title, content, flags, 5);
        }
    }

    /**
     * Rescheduling editor inside a SectionCard. Date, time, selected name, selected id and an
     * error message are each held in remembered mutable state and passed to the card's lambda
     * together with options, busy and both callbacks.
     */
    public static final void TransferSection(TransferData transfer, ArrayList options, boolean busy, Callback onCancel, ChatTriFunction onReschedule, ComposerHolder composerHolder, int flags) {
        // transfer.id is read before the restart group starts, so transfer must be non-null even
        // when the body will be skipped.
        String transferId = transfer.id;
        Composer composer = (Composer) composerHolder;
        composer.startRestartGroup(270945405);
        int dirty = flags | (composer.changed(transfer) ? 4 : 2) | (composer.changedInstance(options) ? 32 : 16) | (composer.changedBoolean(busy) ? 256 : 128) | (composer.changedInstance(onCancel) ? 2048 : 1024)
                | (composer.changedInstance(onReschedule) ? 16384 : 8192);
        // There are five slots here: 0x2493 adds bit 13 for onReschedule, and 9362 (0x2492) means
        // all five are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Long selectedId = transfer.selectedId;
            String selectedName = transfer.selectedName;
            // Each changed() call compares against its own composer slot, so transferId is checked
            // once for the date state and again for the time state. Both states reseed from the
            // transfer when the id differs and keep edits otherwise.
            boolean idChanged = composer.changed(transferId);
            Object dateValue = composer.rememberedValue();
            Base64Codec empty = ComposerConstants.EMPTY;
            if (idChanged || dateValue == empty) {
                dateValue = StateFactory.mutableStateOf(transfer.date);
                composer.updateRememberedValue(dateValue);
            }
            MutableState dateState = (MutableState) dateValue;
            boolean idChangedForTime = composer.changed(transferId);
            Object timeValue = composer.rememberedValue();
            if (idChangedForTime || timeValue == empty) {
                timeValue = StateFactory.mutableStateOf(transfer.time);
                composer.updateRememberedValue(timeValue);
            }
            MutableState timeState = (MutableState) timeValue;
            // The chosen name and id are keyed on their own incoming values, not on the transfer
            // id. A new upstream selection therefore replaces a local pick even when the transfer
            // is the same.
            boolean nameChanged = composer.changed(selectedName);
            Object nameValue = composer.rememberedValue();
            if (nameChanged || nameValue == empty) {
                nameValue = StateFactory.mutableStateOf(selectedName);
                composer.updateRememberedValue(nameValue);
            }
            MutableState nameState = (MutableState) nameValue;
            boolean selectedIdChanged = composer.changed(selectedId);
            Object selectedIdValue = composer.rememberedValue();
            if (selectedIdChanged || selectedIdValue == empty) {
                selectedIdValue = StateFactory.mutableStateOf(selectedId);
                composer.updateRememberedValue(selectedIdValue);
            }
            MutableState selectedIdState = (MutableState) selectedIdValue;
            // The error state has no key: it is created once with null and is not reset here when
            // a different transfer arrives.
            Object errorValue = composer.rememberedValue();
            if (errorValue == empty) {
                errorValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(errorValue);
            }
            MutableState errorState = (MutableState) errorValue;
            SectionCard("\u041f\u0435\u0440\u0435\u043d\u043e\u0441 \u0437\u0430\u043f\u0438\u0441\u0438",
                    ComposableLambdas.remember(-1704204676, new pa2(busy, nameState, options, selectedIdState, onCancel, dateState, timeState, onReschedule, errorState), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ld0(transfer, options, busy, onCancel, onReschedule, flags, 4);
        }
    }

    /**
     * Row with a cancel button and a confirm button placed with space-between arrangement; both
     * are disabled while busy.
     */
    public static final void ToggleRow(boolean busy, String confirmText, Callback onCancel, Callback onConfirm, ComposerHolder composerHolder, int flags) {
        Composer composer = (Composer) composerHolder;
        composer.startRestartGroup(1868107010);
        // busy sits in slot 0, onCancel in slot 2 (bits 7–9) and onConfirm in slot 3 (bits 10–12).
        // Slot 1 is left to whatever the caller's flags hold.
        int dirty = flags | (composer.changedBoolean(busy) ? 4 : 2) | (composer.changedInstance(onCancel) ? 256 : 128) | (composer.changedInstance(onConfirm) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            UiModifier rowModifier = androidx.compose.foundation.layout.b.e(modifierRoot, 1.0F);
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rowPolicy, composer, UiNodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(locals, composer, UiNodeSetters.SET_LOCALS);
            NodeUpdater.set(keyHash, composer, UiNodeSetters.SET_KEY_HASH);
            NodeUpdater.init(composer, UiNodeSetters.INIT);
            NodeUpdater.set(materialized, composer, UiNodeSetters.SET_MODIFIER);
            boolean enabled = !busy;
            // dirty >> 6 & 0xe moves onCancel's slot into slot 0 of the button's flags; for
            // example, a changed onCancel (256) becomes 4. 0x30000000 is OR'd in as a constant.
            Buttons.outlined(onCancel, null, enabled, null, null, null, IconContents.OUTLINED_CONTENT, composer, dirty >> 6 & 0xe | 0x30000000, 506);
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.s(modifierRoot, 8.0F));
            // dirty >> 9 & 0xe likewise moves onConfirm into slot 0, so a changed onConfirm (2048)
            // becomes 4. The button's content lambda receives confirmText and busy.
            Buttons.filled(onConfirm, null, enabled, null, null, null, null, null, ComposableLambdas.remember(913536854, new yk0(1, confirmText, busy), composer), composer,
                    dirty >> 9 & 0xe | 0x30000000, 506);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ub0(busy, confirmText, onCancel, onConfirm, flags);
        }
    }

    /**
     * Full order view: a header with back, optional external link, id and contact actions; a
     * profile row with avatar, name, age/gender details and an allergy chip; a chips row; two
     * tabs; and a weighted box showing either OrderItemRow or the history list.
     */
    public static final void OrderDetails(OrderData order, String selectedStatus, OrderAction error, List history, boolean historyLoading, boolean busy, float bottomInset, Callback0 onStatusChange, Callback0 onCommentSave,
            ComposeFunction2 onPaymentUpdate, ChatTriFunction onReschedule, Callback onBack, ComposerHolder composerHolder, int flags) {
        Composer composer = (Composer) composerHolder;
        composer.startRestartGroup(80392638);
        // Ten parameters fill slots 0–9 of dirty (bits 1–30). A 32-bit int has no room for an
        // eleventh slot, so onReschedule and onBack go into slots 0 and 1 of dirty1.
        int dirty = flags | (composer.changedInstance(order) ? 4 : 2) | (composer.changed(selectedStatus) ? 32 : 16) | (composer.changed(error) ? 256 : 128) | (composer.changedInstance(history) ? 2048 : 1024)
                | (composer.changedBoolean(historyLoading) ? 16384 : 8192) | (composer.changedBoolean(busy) ? 131072 : 65536) | (composer.changedFloat(bottomInset) ? 1048576 : 524288)
                | (composer.changedInstance(onStatusChange) ? 8388608 : 4194304) | (composer.changedInstance(onCommentSave) ? 67108864 : 33554432)
                | (composer.changedInstance(onPaymentUpdate) ? 536870912 : 268435456);
        int dirty1 = (composer.changedInstance(onReschedule) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16);
        // 0x12492493 against 306783378 (0x12492492) applies the all-unchanged test to ten slots,
        // and dirty1 is tested with 0x13 against 18. If either word shows a change, the body runs.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18)) {
            StatusKind status = order.status;
            String clientName = order.clientName;
            String username = order.username;
            String orderId = order.id;
            OrderStatus statusColors = Palette.statusColors(status);
            // The tab index resets to 0, the first tab, whenever the order id changes, so a
            // different order never opens on the history tab. With the same id, the user's choice
            // is kept.
            boolean idChanged = composer.changed(orderId);
            Object tabValue = composer.rememberedValue();
            Base64Codec empty = ComposerConstants.EMPTY;
            if (idChanged || tabValue == empty) {
                tabValue = StateFactory.mutableStateOf(0);
                composer.updateRememberedValue(tabValue);
            }
            MutableState selectedTab = (MutableState) tabValue;
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
            VerticalArrangement topArrangement = Arrangements.TOP;
            HorizontalAlign startAlignment = Alignments.START;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocals();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters are kept in locals here, and every nested node below reuses them.
            NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
            NodeUpdater.set(locals, composer, setLocals);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
            NodeUpdater.set(boxedKeyHash, composer, setKeyHash);
            NodeInitializer init = UiNodeSetters.INIT;
            NodeUpdater.init(composer, init);
            NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
            NodeUpdater.set(columnModifier, composer, setModifier);
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            UiModifier headerModifier = Paddings.symmetric(androidx.compose.foundation.layout.b.e(modifierRoot, 1.0F), 6.0F, 4.0F);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy headerPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues headerLocals = composer.currentLocals();
            UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(headerPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(headerLocals, composer, setLocals);
            ComposeSupport.setKeyHashAndInit(headerKeyHash, composer, setKeyHash, composer, init);
            NodeUpdater.set(headerMaterialized, composer, setModifier);
            // dirty1 >> 3 & 0xe passes onBack's slot (dirty1 slot 1) to the icon button as its
            // slot 0; for example, a changed onBack (32) becomes 4.
            ComposeWidgets.iconButton(onBack, null, false, null, null, IconContents.BACK_ICON, composer, dirty1 >> 3 & 0xe | 0x180000, 62);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // A weight-1 spacer takes the leftover width, pushing the link, id and contact
            // controls to the row's trailing end.
            Spacers.spacer(composer, rowScope.weight(modifierRoot, 1.0F, true));
            String externalLink = order.externalLink;
            // A blank link is treated like a missing one, so the link button appears only for
            // non-blank text.
            if (externalLink == null || StringUtils.isBlank(externalLink)) {
                externalLink = null;
            }
            if (externalLink == null) {
                composer.startReplaceGroup(924863396);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(924863397);
                // The open-link callback is rebuilt when the context instance or the link text
                // changes, so a new context or link produces a new callback.
                boolean linkChanged = composer.changedInstance(context) | composer.changed(externalLink);
                Object openLink = composer.rememberedValue();
                if (linkChanged || openLink == empty) {
                    openLink = new km1(context, externalLink, 1);
                    composer.updateRememberedValue(openLink);
                }
                // The icon content is a remembered lambda built over statusColors.
                ComposeWidgets.iconButton((Callback) openLink, null, false, null, null, ComposableLambdas.remember(1949110972, new f02(3, statusColors), composer), composer, 1572864, 62);
                composer.endGroup(false);
            }
            OrderIdActions.actions(orderId, null, composer, 0);
            String id = order.id;
            // The contact control gets the username when one is present and falls back to the
            // order id when it is not, along with the client name and the status color.
            ContactButtons.contact(id, username == null ? id : username, clientName, statusColors.color, null, composer, 0);
            // Closes the header row.
            composer.endGroup(true);
            UiModifier profileModifier = Paddings.symmetricDefault(androidx.compose.foundation.layout.b.e(modifierRoot, 1.0F), 20.0F, 0.0F, 2);
            // Profile row: the avatar, then a weighted info column, with 12-unit spacing and
            // centered vertically.
            RowPolicy profilePolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0F, true, new IllegalStateUtils(15)), centerVertically, composer, 48);
            int profileKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues profileLocals = composer.currentLocals();
            UiModifier profileMaterialized = ModifierMaterializer.materialize(composer, profileModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(profilePolicy, composer, setMeasurePolicy);
            NodeUpdater.set(profileLocals, composer, setLocals);
            ComposeSupport.setKeyHashAndInit(profileKeyHash, composer, setKeyHash, composer, init);
            NodeUpdater.set(profileMaterialized, composer, setModifier);
            // The avatar falls back to avatarFallback and is tinted with the status color at size
            // 52.
            Avatars.avatar(order.avatar, order.avatarFallback, statusColors.color, 52.0F, composer, 3072, 0);
            UiModifier infoModifier = rowScope.weight(modifierRoot, 1.0F, true);
            ColumnPolicy infoPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(4.0F, true, new IllegalStateUtils(15)), startAlignment, composer, 0);
            int infoKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues infoLocals = composer.currentLocals();
            UiModifier infoMaterialized = ModifierMaterializer.materialize(composer, infoModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(infoPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(infoLocals, composer, setLocals);
            ComposeSupport.setKeyHashAndInit(infoKeyHash, composer, setKeyHash, composer, init);
            NodeUpdater.set(infoMaterialized, composer, setModifier);
            long nameColor = Palette.textColor(composer);
            CompositionLocal typography = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextAppearance headerStyle = ((TextStyles) composer.consume(typography)).headerStyle;
            TextViews.text(clientName, null, nameColor, 0L, FontWeights.HEADING, null, 0L, null, null, 0L, 2, false, 2, 0, headerStyle, composer, 1572864, 24960, 110522);
            Number age = order.age;
            String ageText;
            if (age != null) {
                int years = age.intValue();
                int lastTwoDigits = years % 100;
                int lastDigit = years % 10;
                // Russian plural form of the age suffix
                String suffix = " \u043b\u0435\u0442";
                // When the last two digits are 11–14, the default suffix is kept. Otherwise a last
                // digit of 1 picks one form and 2–4 picks another. Traces: 21 gives the digit-1
                // form, 12 the default, 23 the 2–4 form, 25 the default, and 111 the default
                // because 111 % 100 is 11.
                if (11 > lastTwoDigits || lastTwoDigits >= 15) {
                    if (lastDigit == 1) {
                        suffix = " \u0433\u043e\u0434";
                    } else if (2 <= lastDigit && lastDigit < 5) {
                        suffix = " \u0433\u043e\u0434\u0430";
                    }
                }
                // The age number is joined to the chosen suffix literal, which begins with a
                // space.
                ageText = ComposeSupport.concat(years, suffix);
            } else {
                ageText = null;
            }
            String gender = order.gender;
            // The age text and a one-letter gender mark (only for the exact strings "male" and
            // "female") are filtered for nulls and joined with the separator literal. With neither
            // present, the result is empty.
            String details = CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{ageText,
                    CommonUtils.areEqual(gender, "male") ? "\u041c" : CommonUtils.areEqual(gender, "female") ? "\u0416" : null}), " \u00b7 ", null, null,
                    null, 62);
            RowPolicy detailsPolicy = RowLayout.measurePolicy(new SpacedArrangement(6.0F, true, new IllegalStateUtils(15)), centerVertically, composer, 54);
            int detailsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues detailsLocals = composer.currentLocals();
            UiModifier detailsMaterialized = ModifierMaterializer.materialize(composer, modifierRoot);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(detailsPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(detailsLocals, composer, setLocals);
            ComposeSupport.setKeyHashAndInit(detailsKeyHash, composer, setKeyHash, composer, init);
            NodeUpdater.set(detailsMaterialized, composer, setModifier);
            // Blank details get an empty replace group instead of text, so the group structure
            // matches in both cases.
            if (!StringUtils.isBlank(details)) {
                composer.startReplaceGroup(-397981925);
                TextViews.text(details, null, Palette.mutedTextColor(composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(typography)).valueStyle, composer,
                        0, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-397860839);
                composer.endGroup(false);
            }
            if (order.hasAllergy) {
                composer.startReplaceGroup(-397805876);
                // Allergy chip in the warning color, filled. Flags 390 preset the text and filled
                // slots, so only the color is compared.
                StatusChip("\u26a0\ufe0f \u0410\u043b\u043b\u0435\u0440\u0433\u0438\u044f", ((ExtraColors) composer.consume(ExtraColorLocals.LOCAL_EXTRA_COLORS)).warning, true, composer, 390,
                        0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-397670375);
                composer.endGroup(false);
            }
            // Three closes match the details row, the info column and the profile row opened
            // above.
            ComposerEnds.endNodes(composer, true, true, true);
            UiModifier chipsModifier = Paddings.sides(androidx.compose.foundation.layout.b.e(modifierRoot, 1.0F), 20.0F, 10.0F, 20.0F, 0.0F, 8);
            SpacedArrangement chipSpacing = new SpacedArrangement(8.0F, true, new IllegalStateUtils(15));
            VerticalAlign topAlignment = Alignments.TOP;
            RowPolicy chipsPolicy = RowLayout.measurePolicy(chipSpacing, topAlignment, composer, 0);
            int chipsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues chipsLocals = composer.currentLocals();
            UiModifier chipsMaterialized = ModifierMaterializer.materialize(composer, chipsModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(chipsPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(chipsLocals, composer, setLocals);
            ComposeSupport.setKeyHashAndInit(chipsKeyHash, composer, setKeyHash, composer, init);
            NodeUpdater.set(chipsMaterialized, composer, setModifier);
            String bookingTitle = order.bookingTitle;
            // The booking chip title falls back in order: the explicit bookingTitle, then the
            // label looked up for bookingKind, then a fixed literal if the lookup also yields
            // null.
            if (bookingTitle == null) {
                composer.startReplaceGroup(-1661372409);
                bookingTitle = StringLookup.label(order.bookingKind, composer);
            } else {
                composer.startReplaceGroup(-1661374176);
            }
            // One endGroup after the if closes whichever replace group was opened; only the lookup
            // branch reads through the composer.
            composer.endGroup(false);
            String chipTitle = bookingTitle == null ? "\u0417\u0430\u043f\u0438\u0441\u044c" : bookingTitle;
            StatusChip(chipTitle, statusColors.color, true, composer, 384, 0);
            // The username chip is outlined in the text color, and defaults 4 forces filled to
            // false.
            if (username == null) {
                composer.startReplaceGroup(37310998);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(37310999);
                StatusChip(username, Palette.textColor(composer), false, composer, 0, 4);
                composer.endGroup(false);
            }
            // Read-only orders get an extra outlined chip in the muted color. As with the booking
            // title, the single endGroup after the if closes whichever group was opened.
            if (order.readOnly) {
                composer.startReplaceGroup(-1661361452);
                StatusChip("\u0422\u043e\u043b\u044c\u043a\u043e \u043f\u0440\u043e\u0441\u043c\u043e\u0442\u0440", Palette.mutedTextColor(composer),
                        false, composer, 6, 4);
            } else {
                composer.startReplaceGroup(37467890);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            // Tab strip: symmetric padding 20 and 12, clipped to 12-unit rounded corners, with a
            // 60%-alpha surfaceTone background and 3 units of inner padding around the tabs.
            UiModifier tabsModifier = Paddings.all(CommonUtils.background(ModifierExtensions.clip(Paddings.symmetric(androidx.compose.foundation.layout.b.e(modifierRoot, 1.0F), 20.0F, 12.0F),
                    RoundedShapes.rounded(12.0F)), Colors.withAlpha(0.6F, ((AppColors) composer.consume(ColorSchemeLocals.LOCAL_SCHEME)).surfaceTone), InsetsAndShapes.RECTANGLE), 3.0F);
            RowPolicy tabsPolicy = RowLayout.measurePolicy(new SpacedArrangement(3.0F, true, new IllegalStateUtils(15)), topAlignment, composer, 6);
            int tabsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues tabsLocals = composer.currentLocals();
            UiModifier tabsMaterialized = ModifierMaterializer.materialize(composer, tabsModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(tabsPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(tabsLocals, composer, setLocals);
            ComposeSupport.setKeyHashAndInit(tabsKeyHash, composer, setKeyHash, composer, init);
            NodeUpdater.set(tabsMaterialized, composer, setModifier);
            // Tab 0 is the booking tab and tab 1 the history tab. Both get weight 1, so they split
            // the strip equally.
            boolean bookingTabSelected = ((Number) selectedTab.getValue()).intValue() == 0;
            long bookingTabColor = statusColors.color;
            UiModifier bookingTabModifier = rowScope.weight(modifierRoot, 1.0F, true);
            // Each tab's click callback is rebuilt when the selectedTab state instance differs and
            // is otherwise reused.
            boolean bookingTabChanged = composer.changed(selectedTab);
            Object selectBookingTab = composer.rememberedValue();
            if (bookingTabChanged || selectBookingTab == empty) {
                selectBookingTab = new hp0(selectedTab, 17);
                composer.updateRememberedValue(selectBookingTab);
            }
            // Flags 6 preset the slot of the literal label, which ChoiceTab never compares itself.
            ChoiceTab("\u0417\u0430\u043f\u0438\u0441\u044c", bookingTabSelected, bookingTabColor, bookingTabModifier, (Callback) selectBookingTab, composer, 6);
            boolean historyTabSelected = ((Number) selectedTab.getValue()).intValue() == 1;
            long historyTabColor = statusColors.color;
            UiModifier historyTabModifier = rowScope.weight(modifierRoot, 1.0F, true);
            boolean historyTabChanged = composer.changed(selectedTab);
            Object selectHistoryTab = composer.rememberedValue();
            if (historyTabChanged || selectHistoryTab == empty) {
                selectHistoryTab = new hp0(selectedTab, 18);
                composer.updateRememberedValue(selectHistoryTab);
            }
            ChoiceTab("\u0418\u0441\u0442\u043e\u0440\u0438\u044f", historyTabSelected, historyTabColor, historyTabModifier, (Callback) selectHistoryTab, composer, 6);
            composer.endGroup(true);
            // The content box takes the remaining height through weight 1 and centers its child.
            UiModifier contentModifier = androidx.compose.foundation.layout.b.e(new WeightElement(1.0F, true), 1.0F);
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues boxLocals = composer.currentLocals();
            UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, contentModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(boxPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(boxLocals, composer, setLocals);
            ComposeSupport.setKeyHashAndInit(boxKeyHash, composer, setKeyHash, composer, init);
            NodeUpdater.set(boxMaterialized, composer, setModifier);
            // The body is chosen by reading selectedTab, so switching tabs recomposes this branch.
            if (((Number) selectedTab.getValue()).intValue() == 0) {
                composer.startReplaceGroup(965909372);
                // Remaps OrderDetails slots to OrderItemRow's. order, selectedStatus and error
                // keep slots 0–2, with 8 added to slot 0. Shifting by 6 moves busy, bottomInset
                // and the three callbacks from slots 5–9 down to 3–7 and drops history and
                // historyLoading. onReschedule moves from dirty1 slot 0 to slot 8 through << 24.
                // For example, a changed busy (131072) becomes 2048, the value OrderItemRow tests
                // for slot 3.
                int shifted = dirty >> 6;
                OrderItemRow(order, selectedStatus, error, busy, bottomInset, onStatusChange, onCommentSave, onPaymentUpdate, onReschedule, composer,
                        dirty & 0xe | 8 | dirty & 0x70 | dirty & 0x380 | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted
                        | shifted & 0x1c00000 | dirty1 << 24 & 0xe000000);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(965926993);
                // History tab: a vertically scrolling column with 20-unit side padding and a
                // bottom padding of bottomInset + 28, so the list ends past the inset passed in.
                UiModifier historyModifier = Paddings.sides(Paddings.symmetricDefault(ComposeUtils.verticalScroll(fillMaxSize, ComposeUtils.rememberScroll(composer), true), 20.0F, 0.0F, 2), 0.0F, 4.0F, 0.0F, bottomInset + 28.0F, 5);
                ColumnPolicy historyPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composer, 0);
                int historyKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValues historyLocals = composer.currentLocals();
                UiModifier historyMaterialized = ModifierMaterializer.materialize(composer, historyModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(historyPolicy, composer, setMeasurePolicy);
                NodeUpdater.set(historyLocals, composer, setLocals);
                ComposeSupport.setKeyHashAndInit(historyKeyHash, composer, setKeyHash, composer, init);
                NodeUpdater.set(historyMaterialized, composer, setModifier);
                // dirty >> 9 & 0x7e passes history (slot 3) and historyLoading (slot 4) as the
                // list's slots 0 and 1, leaving bit 0 out.
                HistoryLists.history(history, historyLoading, null, composer, dirty >> 9 & 0x7e, 4);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // The two closes end the content box and the outer column.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new wa2(order, selectedStatus, error, history, historyLoading, busy, bottomInset, onStatusChange, onCommentSave, onPaymentUpdate, onReschedule, onBack, flags);
        }
    }

    /**
     * Lazy column for the booking tab. Its item content is built from the order, status, error,
     * busy flag, a per-order selection state and the four callbacks.
     */
    public static final void OrderItemRow(OrderData order, String selectedStatus, OrderAction error, boolean busy, float bottomInset, Callback0 onStatusChange, Callback0 onCommentSave, ComposeFunction2 onPaymentUpdate, ChatTriFunction onReschedule, ComposerHolder composerHolder, int flags) {
        Composer composer = (Composer) composerHolder;
        composer.startRestartGroup(-768321115);
        int dirty = (composer.changedInstance(order) ? 4 : 2) | flags | (composer.changed(selectedStatus) ? 32 : 16) | (composer.changed(error) ? 256 : 128);
        // Slots 3–8 skip their comparison when the caller already filled them, as OrderDetails
        // does through its remapped flags. Slots 0–2 are always compared and OR'd with the
        // incoming bits.
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changedBoolean(busy) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= composer.changedFloat(bottomInset) ? 16384 : 8192;
        }
        if ((0x30000 & flags) == 0) {
            dirty |= composer.changedInstance(onStatusChange) ? 131072 : 65536;
        }
        if ((0x180000 & flags) == 0) {
            dirty |= composer.changedInstance(onCommentSave) ? 1048576 : 524288;
        }
        if ((flags & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onPaymentUpdate) ? 8388608 : 4194304;
        }
        if ((flags & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onReschedule) ? 67108864 : 33554432;
        }
        // 0x2492493 covers bit 0 and the "same" bits of all nine slots; 38347922 (0x2492492) means
        // every one is unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            // The selection starts at null and resets to null whenever the order id changes.
            boolean idChanged = composer.changed(order.id);
            Object selectionValue = composer.rememberedValue();
            Base64Codec empty = ComposerConstants.EMPTY;
            if (idChanged || selectionValue == empty) {
                selectionValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(selectionValue);
            }
            MutableState selection = (MutableState) selectionValue;
            FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
            // The bottom padding is 34 + bottomInset; a 24-unit inset gives 58.
            Padding contentPadding = new Padding(20.0F, 4.0F, 20.0F, 34.0F + bottomInset);
            SpacedArrangement spacing = new SpacedArrangement(14.0F, true, new IllegalStateUtils(15));
            // The content is rebuilt when any slot holds its "changed" value (for example 2048 for
            // busy), or when the order or selection instance differs. bottomInset (slot 4) is
            // absent because it only feeds contentPadding, which is passed separately.
            boolean invalid = ((dirty & 0xe) == 4 || composer.changedInstance(order)) | (dirty & 0x1c00) == 2048 | (dirty & 0x70) == 32 | (dirty & 0x380) == 256
                    | composer.changed(selection) | (0x70000 & dirty) == 131072 | (0x380000 & dirty) == 1048576 | (0x1c00000 & dirty) == 8388608
                    | (dirty & 0xe000000) == 67108864;
            Object content = composer.rememberedValue();
            if (invalid || content == empty) {
                ta2 listContent = new ta2(order, busy, selectedStatus, error, selection, onStatusChange, onCommentSave, onPaymentUpdate, onReschedule);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            ComposeWidgets.lazyColumn(fillMaxSize, null, contentPadding, spacing, null, null, false, null, (Callback0) content, composer, 24582, 490);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new OrderItemRowUpdate(order, selectedStatus, error, busy, bottomInset, onStatusChange, onCommentSave, onPaymentUpdate, onReschedule, flags);
        }
    }

    /**
     * SectionCard with a literal title whose content lambda receives orderDetailsData. With a
     * single slot, the skip test is dirty & 3 against 2.
     */
    public static final void OrderPaymentSection(OrderDetailsData orderDetailsData, ComposerHolder composerHolder, int flags) {
        Composer composer = (Composer) composerHolder;
        composer.startRestartGroup(-702968647);
        int dirty = (composer.changedInstance(orderDetailsData) ? 4 : 2) | flags;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            SectionCard("\u0417\u0430\u043a\u0430\u0437 \u0438 \u043e\u043f\u043b\u0430\u0442\u0430", ComposableLambdas.remember(2010687800, new oo(12, orderDetailsData), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new f02(flags, 2, orderDetailsData);
        }
    }

    /**
     * Entry composable: opens a modal sheet dismissed through onDismiss and passes every loading,
     * error, history and callback input, plus the bottom navigation-bar inset, to the sheet's
     * content lambda.
     */
    public static final void OrderScreenContent(OrderData order, boolean loading, OrderAction loadError, String selectedStatus, OrderAction actionError, List history, boolean historyLoading, boolean busy, Callback onBack,
            Callback0 onStatusChange, Callback0 onCommentSave, ComposeFunction2 onPaymentUpdate, ChatTriFunction onReschedule, Callback onDismiss, ComposerHolder composerHolder, int flags, int flags1) {
        Composer composer = (Composer) composerHolder;
        composer.startRestartGroup(-2124321092);
        int dirty;
        // Bit 3 of the caller's flags picks how order is compared: clear uses changed and set uses
        // changedInstance. Either way, the comparison happens only when bits 1–2 are clear.
        if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? composer.changed(order) : composer.changedInstance(order)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // Each remaining slot follows the same rule: it is compared only when the caller's flags
        // leave that slot zero.
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedBoolean(loading) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changed(loadError) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changed(selectedStatus) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= composer.changed(actionError) ? 16384 : 8192;
        }
        if ((flags & 0x30000) == 0) {
            dirty |= composer.changedInstance(history) ? 131072 : 65536;
        }
        if ((flags & 0x180000) == 0) {
            dirty |= composer.changedBoolean(historyLoading) ? 1048576 : 524288;
        }
        if ((flags & 0xc00000) == 0) {
            dirty |= composer.changedBoolean(busy) ? 8388608 : 4194304;
        }
        if ((flags & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 67108864 : 33554432;
        }
        if ((flags & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onStatusChange) ? 536870912 : 268435456;
        }
        // The four trailing parameters go into slots 0–3 of a second word; dirty2 adds onDismiss
        // as slot 3.
        int dirty1;
        if ((flags1 & 6) == 0) {
            dirty1 = flags1 | (composer.changedInstance(onCommentSave) ? 4 : 2);
        } else {
            dirty1 = flags1;
        }
        if ((flags1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onPaymentUpdate) ? 32 : 16;
        }
        if ((flags1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onReschedule) ? 256 : 128;
        }
        int dirty2 = (flags1 & 0xc00) == 0 ? dirty1 | (composer.changedInstance(onDismiss) ? 2048 : 1024) : dirty1;
        // Two words are tested: ten slots of dirty against 306783378 and four slots of dirty2
        // against 1170.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170)) {
            WeakHashMap insetsCache = InsetsCache.HOLDERS;
            // The bottom inset is the navigation-bar padding read during this run, not a
            // parameter. It is therefore absent from the restart block.
            float bottomInset = InsetsAndShapes.asPaddingValues(WindowInsetsHolders.current(composer).navigationBars, composer).bottom();
            // dirty2 >> 9 & 0xe moves onDismiss from slot 3 into the sheet's slot 0; for example,
            // a changed onDismiss (2048) becomes 4.
            ModalSheets.modalSheet(onDismiss, null,
                    ComposableLambdas.remember(1810209859, new ua2(loading, order, loadError, selectedStatus, actionError, history, historyLoading, busy, bottomInset, onStatusChange, onCommentSave, onPaymentUpdate, onReschedule, onDismiss, onBack, 0), composer),
                    composer, dirty2 >> 9 & 0xe | 0xc00, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new va2(order, loading, loadError, selectedStatus, actionError, history, historyLoading, busy, onBack, onStatusChange, onCommentSave, onPaymentUpdate, onReschedule, onDismiss, flags, flags1);
        }
    }

    /**
     * Payment editor card. Status and amount text start from payment and live in remembered state,
     * and an error state starts at null. All three, plus busy and both callbacks, go to the card's
     * lambda.
     */
    public static final void PaymentSection(PaymentData payment, boolean busy, Callback onDismiss, ComposeFunction2 onPaymentUpdate, ComposerHolder composerHolder, int flags) {
        // payment.status is read before the restart group, so payment must be non-null even when
        // the body is skipped.
        String status = payment.status;
        Composer composer = (Composer) composerHolder;
        composer.startRestartGroup(1032703976);
        int dirty = flags | (composer.changed(payment) ? 4 : 2) | (composer.changedBoolean(busy) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128) | (composer.changedInstance(onPaymentUpdate) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Long amountCents = payment.amountCents;
            // The status state reseeds only when the incoming status string changes; otherwise the
            // local pick survives recomposition.
            boolean statusChanged = composer.changed(status);
            Object statusValue = composer.rememberedValue();
            Base64Codec empty = ComposerConstants.EMPTY;
            if (statusChanged || statusValue == empty) {
                statusValue = StateFactory.mutableStateOf(status);
                composer.updateRememberedValue(statusValue);
            }
            MutableState statusState = (MutableState) statusValue;
            // The amount text reseeds when amountCents changes, and a null amount becomes an empty
            // field.
            boolean amountChanged = composer.changed(amountCents);
            Object amountValue = composer.rememberedValue();
            if (amountChanged || amountValue == empty) {
                String amountText;
                if (amountCents != null) {
                    // The amount is stored in cents
                    long cents = amountCents;
                    // Splits the amount into whole units and a remainder. 12345 gives 123 and 45,
                    // shown as "123.45"; 1200 gives "12" with no fraction part; 1205 gives 12 and
                    // 5, with the 5 padded to two characters by padStart.
                    long whole = cents / 100L;
                    int fraction = (int) (cents % 100L);
                    if (fraction == 0) {
                        amountText = String.valueOf(whole);
                    } else {
                        amountText = whole + "." + StringUtils.padStart(2, String.valueOf(fraction));
                    }
                } else {
                    amountText = null;
                }
                amountValue = StateFactory.mutableStateOf(amountText == null ? "" : amountText);
                composer.updateRememberedValue(amountValue);
            }
            MutableState amountState = (MutableState) amountValue;
            // The error state is unkeyed: it is created once with null and is not reset here when
            // payment changes.
            Object errorValue = composer.rememberedValue();
            if (errorValue == empty) {
                errorValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(errorValue);
            }
            MutableState errorState = (MutableState) errorValue;
            SectionCard("\u041e\u043f\u043b\u0430\u0442\u0430", ComposableLambdas.remember(-605782199, new oa2(statusState, busy, amountState, onDismiss, onPaymentUpdate, errorState), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ub0(payment, busy, onDismiss, onPaymentUpdate, flags, 7);
        }
    }

    /**
     * Rounded segment tab, clipped to a 10-unit rounded shape and clickable. The content lambda
     * receives selected, color and label.
     */
    public static final void ChoiceTab(String label, boolean selected, long color, UiModifier modifier, Callback onClick, ComposerHolder composerHolder, int flags) {
        Composer composer = (Composer) composerHolder;
        composer.startRestartGroup(373664724);
        // Slot 0 (label) is never compared here and comes only from the caller's flags;
        // OrderDetails passes 6 for its literal labels.
        int dirty = flags | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedLong(color) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            UiModifier clickableModifier = ModifierExtensions.clickable(ModifierExtensions.clip(modifier, RoundedShapes.rounded(10.0F)), false, null, onClick, 15);
            CornerShape shape = RoundedShapes.rounded(10.0F);
            long background;
            // Selected tabs get the scheme's highlight color and elevation 1; unselected ones are
            // transparent with no elevation.
            if (selected) {
                composer.startReplaceGroup(-1685442117);
                background = ((AppColors) composer.consume(ColorSchemeLocals.LOCAL_SCHEME)).highlight;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1685441505);
                composer.endGroup(false);
                background = Colors.TRANSPARENT;
            }
            float elevation = selected ? 1.0F : 0.0F;
            Surfaces.surface(clickableModifier, shape, background, 0L, 0.0F, elevation, null, ComposableLambdas.remember(-1530219793, new ia2(selected, color, label, 0), composer), composer, 12582912, 88);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new pe(label, selected, color, modifier, onClick, flags);
        }
    }
}
