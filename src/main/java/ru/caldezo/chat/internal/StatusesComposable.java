/*
 * Draws a status-posting screen with Jetpack Compose. StatusScreen shows exactly one of three
 * views: MessageItem for an opened status, the generator screen, or a scaffold that is followed by
 * ModalSheet while a picker flag is true. The remaining composables each draw one piece: list
 * states, rows, cards, an audience editor and a color/font text editor. Every composable follows
 * one protocol: open a restart group, fold argument changes into dirty bits, emit nodes or skip,
 * then store a block that reruns it. parseColor, toFontStyle and toFontWeight turn stored color
 * strings and font indexes into drawing values.
 */
package ru.caldezo.chat.internal;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import ru.caldezo.clinic.R;

/**
 * Has only static members, and being abstract it cannot be instantiated directly; the composables
 * share the two constant lists below.
 */
public abstract class StatusesComposable {
    /**
     * Six hex color strings for ColorPicker's swatch row, in display order; ColorPicker starts its
     * selection at the first entry and draws one swatch per entry. Each entry goes through
     * parseColor, so a string that Color.parseColor rejects would draw with ColorDefaults.ACCENT
     * instead. The raw List type means readers cast each element to String.
     */
    public static final List accentColors = ClassArrayUtils.listOf(new String[]{"#7C3AED", "#0EA5E9", "#10B981", "#F59E0B", "#EF4444", "#111827"});
    /**
     * Five title/text resource id pairs; EmptyState resolves both ids of each pair through
     * ChatRoom.string and renders one StatusCard per pair, in this order, with a 10-unit spacer
     * after each card.
     */
    public static final List ideaCards = ClassArrayUtils.listOf(new IdeaCard[]{new IdeaCard(R.string.status_idea_slot_title,
            R.string.status_idea_slot_text), new IdeaCard(R.string.status_idea_tip_title, R.string.status_idea_tip_text),
            new IdeaCard(R.string.status_idea_thanks_title, R.string.status_idea_thanks_text),
            new IdeaCard(R.string.status_idea_promo_title, R.string.status_idea_promo_text),
            new IdeaCard(R.string.status_idea_memo_title, R.string.status_idea_memo_text)});

    /**
     * Draws a clickable pill holding the card icon and the text, both in the accent color, over a
     * fill of the accent at 8% alpha with a 1-unit border at 25% alpha, both rounded to 16.
     * Tapping anywhere on the row calls onRefresh.
     */
    public static final void StatusBadge(String text, Refresher onRefresh, ComposerHolder composerHolder, int flags) {
        ComposeContext composer = (ComposeContext) composerHolder;
        // The group key is fixed for this call site. Both the run path and the skip path reach
        // endRestartGroup below, so the group is always closed exactly once.
        composer.startRestartGroup(-1900765464);
        // Each parameter owns a 3-bit slot starting at bit 1, after the caller's flags are ORed
        // in. text uses bits 1-3 (2 when unchanged, 4 when changed); onRefresh uses bits 4-6 (16
        // unchanged, 32 changed). text is compared by equality through changed, the callback by
        // instance identity through changedInstance.
        int dirty = flags | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onRefresh) ? 32 : 16);
        // Mask 0x13 keeps bit 0 and the low bit of both slots; the result equals 18 (2 + 16) only
        // when bit 0 is clear and both slots read unchanged, which is the one case that allows
        // skipping. Example: text changed gives dirty = 4 | 16 = 20, and 20 & 0x13 = 16, not 18,
        // so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Clipping comes first in the chain so the background and border drawn after it are
            // cut to the same 16-unit rounded shape.
            ModifierChain clipped = CompareUtils.clip(androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F), CornerShapes.rounded(16.0F));
            long accent = ColorDefaults.ACCENT;
            // The chain is built inside out: tinted background, then the border, then click
            // handling with onRefresh, then symmetric padding of 16. Because the padding is added
            // after clickable, the padded area is inside the tap target.
            ModifierChain badgeModifier = PaddingUtils.paddingSymmetric(CompareUtils.clickable(BorderUtils.border(StringReplacer.background(clipped, ColorValue.withAlpha(0.08F, accent), BasicShapes.RECTANGLE), 1.0F, ColorValue.withAlpha(0.25F, accent), CornerShapes.rounded(16.0F)), false,
                    null, onRefresh, 15), 16.0F, 16.0F);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            // The row spaces its children 12 apart and centers them vertically; the policy is
            // written into the node by the measure-policy setter below.
            RowPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(12.0F, true, new AlignmentLambda(15)), centerVertically, composer, 48);
            // The key hash, current locals and materialized modifier are computed before the node
            // opens because the setters right after node creation write exactly these three values
            // into it.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, badgeModifier);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            // Opens the layout node. On first composition the composer is inserting and builds a
            // new node with the factory; on later runs the existing node is reused. The matching
            // close is composer.end(true) after the children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Each setter writes only when the value differs from what the node already holds.
            // Every node in this file applies them in the same order: measure policy, locals, key
            // hash, key-hash sync, modifier.
            WorkerUtils.setIfChanged(rowPolicy, composer, NodeSetters.SET_MEASURE_POLICY);
            WorkerUtils.setIfChanged(localMap, composer, NodeSetters.SET_LOCALS);
            WorkerUtils.setIfChanged(keyHash, composer, NodeSetters.SET_KEY_HASH);
            WorkerUtils.runAction(composer, NodeSetters.SYNC_KEY_HASH);
            WorkerUtils.setIfChanged(materialized, composer, NodeSetters.SET_MODIFIER);
            // Children are emitted between the node's open and close, so the icon and the text
            // become the row's two children, 12 apart.
            IconView.icon(IconSet.cardIcon(), null, null, accent, composer, 48, 4);
            TextAppearance textStyle = ((TypeScale) composer.consume(TypeScaleLocal.LOCAL)).titleMedium;
            // dirty & 0xe forwards text's change slot (bits 1-3) as TextLabel's first slot,
            // letting TextLabel skip when text is unchanged.
            TextLabel.render(text, null, accent, 0L, FontWeightValue.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, dirty & 0xe | 0x180000, 0,
                    131002);
            composer.end(true);
        } else {
            // Skipping leaves the nodes from the previous run as they are; nothing inside the body
            // is evaluated.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no rerun scope is needed; otherwise the stored block
        // reruns StatusBadge alone with the same text, callback and flags.
        UpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new StatusLambda(text, onRefresh, flags, 3);
        }
    }

    /**
     * Draws a clickable row with the icon tinted ColorDefaults.ACCENT and the label in bodyLarge,
     * 16 apart. The row is clipped to 12-unit rounded corners before click handling is added, and
     * onClick fires for taps anywhere in it.
     */
    public static final void IconLabel(IconImage icon, String label, Refresher onClick, ComposerHolder composerHolder, int flags) {
        ComposeContext composer = (ComposeContext) composerHolder;
        composer.startRestartGroup(-228338864);
        // Three slots: icon in bits 1-3, label in bits 4-6, onClick in bits 7-9 (128 unchanged,
        // 256 changed).
        int dirty = flags | (composer.changed(icon) ? 4 : 2) | (composer.changed(label) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 keeps bit 0 plus the low bit of the three slots; 146 = 2 + 16 + 128 means all three
        // unchanged. Example: only onClick changed gives dirty = 2 | 16 | 256 = 274, and 274 &
        // 0x93 = 18, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Padding is applied last in the chain, so it sits inside the clipped, clickable area.
            ModifierChain rowModifier = PaddingUtils.paddingSymmetric(CompareUtils.clickable(CompareUtils.clip(androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F), CornerShapes.rounded(12.0F)), false, null,
                    onClick, 15), 4.0F, 14.0F);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(16.0F, true, new AlignmentLambda(15)), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            WorkerUtils.setIfChanged(rowPolicy, composer, NodeSetters.SET_MEASURE_POLICY);
            WorkerUtils.setIfChanged(localMap, composer, NodeSetters.SET_LOCALS);
            WorkerUtils.setIfChanged(keyHash, composer, NodeSetters.SET_KEY_HASH);
            WorkerUtils.runAction(composer, NodeSetters.SYNC_KEY_HASH);
            WorkerUtils.setIfChanged(materialized, composer, NodeSetters.SET_MODIFIER);
            // dirty & 0xe forwards the icon's change slot to IconView's first slot.
            IconView.icon(icon, null, null, ColorDefaults.ACCENT, composer, dirty & 0xe | 0x30, 4);
            TextLabel.render(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypeScaleLocal.LOCAL)).bodyLarge, composer,
                    dirty >> 3 & 0xe, 0, 131070);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        UpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new IconLambda(icon, label, onClick, flags, 0);
        }
    }

    /**
     * Shows a modal sheet whose content lambda captures chatRoom, onDismiss, onReady and
     * onRequest; onContacts is handed straight to modalSheet as its first argument. StatusScreen
     * calls this with its hide action as onContacts, its reset action as onDismiss, its pick
     * action as onReady and its capture action as onRequest.
     */
    public static final void ModalSheet(ChatRoom chatRoom, Refresher onContacts, Refresher onDismiss, Refresher onReady, Refresher onRequest, ComposerHolder composerHolder, int flags) {
        ComposeContext composer = (ComposeContext) composerHolder;
        composer.startRestartGroup(1015286610);
        // Only chatRoom (bits 1-3), onReady (bits 10-12) and onRequest (bits 13-15) get a change
        // check here; the slots of onContacts and onDismiss come only from the caller's flags.
        int dirty = flags | (composer.changed(chatRoom) ? 4 : 2) | (composer.changedInstance(onReady) ? 2048 : 1024) | (composer.changedInstance(onRequest) ? 16384 : 8192);
        // 0x2493 covers bit 0 and the low bit of slots 0 to 4; 9362 = 2 + 16 + 128 + 1024 + 8192,
        // so all five slots must read unchanged for a skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The sheet content is wrapped by LambdaFactory.composableLambda under a fixed key
            // tied to this call site.
            SheetKt.modalSheet(onContacts, null, SheetKt.sheetState(0, 3, composer, false), 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    LambdaFactory.composableLambda(1186657072, new ContentLambda(chatRoom, onDismiss, onReady, onRequest, 13), composer), composer, 6, 8186);
        } else {
            composer.skipToGroupEnd();
        }
        UpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // This rerun block captures all five arguments, including onContacts and onDismiss.
            updateScope.updateBlock = new ScopeLambda((Object) chatRoom, (Object) onContacts, (Object) onDismiss, (Object) onReady, (Object) onRequest, flags, 13);
        }
    }

    /**
     * Lays out the empty state in a column: a bold titleLarge title, a muted bodyMedium subtitle,
     * one StatusCard per entry of ideaCards, and a small hint, separated by fixed spacers. Tapping
     * a card runs an IdeaLambda built from onUseIdeaText, chatRoom and that card.
     */
    public static final void EmptyState(ChatRoom chatRoom, SuspendFunction onUseIdeaText, ComposerHolder composerHolder, int flags) {
        ComposeContext composer = (ComposeContext) composerHolder;
        composer.startRestartGroup(-786990510);
        int dirty = flags | (composer.changed(chatRoom) ? 4 : 2) | (composer.changedInstance(onUseIdeaText) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier root = EmptyModifier.INSTANCE;
            ModifierChain columnModifier = PaddingUtils.paddingWithDefaults(androidx.compose.foundation.layout.b.e(root, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            WorkerUtils.setIfChanged(columnPolicy, composer, NodeSetters.SET_MEASURE_POLICY);
            WorkerUtils.setIfChanged(localMap, composer, NodeSetters.SET_LOCALS);
            WorkerUtils.setIfChanged(keyHash, composer, NodeSetters.SET_KEY_HASH);
            WorkerUtils.runAction(composer, NodeSetters.SYNC_KEY_HASH);
            WorkerUtils.setIfChanged(materialized, composer, NodeSetters.SET_MODIFIER);
            // Every visible string comes from chatRoom.string, so chatRoom must be non-null and
            // supply these resource ids.
            String title = chatRoom.string(R.string.status_empty_title);
            LocalKey typeKey = TypeScaleLocal.LOCAL;
            TextAppearance titleStyle = ((TypeScale) composer.consume(typeKey)).titleLarge;
            TextLabel.render(title, null, 0L, 0L, FontWeightValue.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
            CommonViews.spacer(composer, androidx.compose.foundation.layout.b.g(root, 6.0F));
            String subtitle = chatRoom.string(R.string.status_empty_subtitle);
            TextAppearance subtitleStyle = ((TypeScale) composer.consume(typeKey)).bodyMedium;
            // The subtitle takes its color from the palette's onSurfaceVariant, read from the
            // composition on each run, so it follows theme changes.
            TextLabel.render(subtitle, null, ((ColorPalette) composer.consume(ColorPaletteLocal.LOCAL)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0,
                    131066);
            CommonViews.spacer(composer, androidx.compose.foundation.layout.b.g(root, 16.0F));
            // The loop runs inside its own replace group, closed by end(false) after the loop.
            // Each iteration reads one remembered slot, in list order, so each card's callback
            // stays in the slot after the previous card's.
            composer.startReplaceGroup(1311758273);
            for (IdeaCard ideaCard : (List<IdeaCard>) ideaCards) {
                String ideaTitle = chatRoom.string(ideaCard.titleRes);
                String ideaText = chatRoom.string(ideaCard.textRes);
                // A card's callback is rebuilt when chatRoom changed (slot 0 reads 4),
                // onUseIdeaText changed (slot 1 reads 32) or the card itself changed. The
                // non-short-circuit | makes composer.changed(ideaCard) run on every pass, so the
                // composer always records the card for the next comparison.
                boolean invalid = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | composer.changed(ideaCard);
                Object onUse = composer.rememberedValue();
                // EMPTY marks a slot never written, so on first composition the lambda is always
                // created and stored.
                if (invalid || onUse == ComposerDefaults.EMPTY) {
                    onUse = new IdeaLambda(onUseIdeaText, chatRoom, ideaCard, 2);
                    composer.updateRememberedValue(onUse);
                }
                // Passes 0 as flags, so StatusCard's own changed checks alone decide whether it
                // skips.
                StatusCard(ideaTitle, ideaText, (Refresher) onUse, composer, 0);
                CommonViews.spacer(composer, androidx.compose.foundation.layout.b.g(root, 10.0F));
            }
            // Closes the loop's replace group. Throughout this file end(false) closes a plain
            // group and end(true) closes a node opened by startReusableNode.
            composer.end(false);
            CommonViews.spacer(composer, androidx.compose.foundation.layout.b.g(root, 4.0F));
            String hint = chatRoom.string(R.string.status_ideas_hint);
            TextAppearance hintStyle = ((TypeScale) composer.consume(TypeScaleLocal.LOCAL)).bodySmall;
            TextLabel.render(hint, null, ((ColorPalette) composer.consume(ColorPaletteLocal.LOCAL)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0,
                    131066);
            CommonViews.spacer(composer, androidx.compose.foundation.layout.b.g(root, 24.0F));
            // Closes the column node opened before the title.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        UpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new NavLambda(chatRoom, onUseIdeaText, flags, 27);
        }
    }

    /**
     * Shows the image at uri, weighted 1 and clipped to 20-unit corners, then a text field bound
     * to a remembered string, a hint, and a filled button. The button runs a PickerLambda built
     * from onSubmit and that string state.
     */
    public static final void AudienceEditor(ChatRoom chatRoom, Uri uri, SuspendFunction onSubmit, ComposerHolder composerHolder, int flags) {
        ComposeContext composer = (ComposeContext) composerHolder;
        composer.startRestartGroup(2396346);
        // uri is compared by instance, not by equals, so a new but equal Uri object still counts
        // as a change and reruns the body.
        int dirty = flags | (composer.changed(chatRoom) ? 4 : 2) | (composer.changedInstance(uri) ? 32 : 16) | (composer.changedInstance(onSubmit) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The audience text lives in a remembered mutable state seeded with an empty string;
            // it survives reruns of this body and is dropped when this group leaves the
            // composition.
            Object audienceSlot = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (audienceSlot == empty) {
                audienceSlot = UiHelpers.mutableState("");
                composer.updateRememberedValue(audienceSlot);
            }
            MutableStateHolder audienceState = (MutableStateHolder) audienceSlot;
            ModifierChain columnModifier = PaddingUtils.padding(androidx.compose.foundation.layout.b.c, 16.0F);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            WorkerUtils.setIfChanged(columnPolicy, composer, NodeSetters.SET_MEASURE_POLICY);
            WorkerUtils.setIfChanged(localMap, composer, NodeSetters.SET_LOCALS);
            WorkerUtils.setIfChanged(keyHash, composer, NodeSetters.SET_KEY_HASH);
            WorkerUtils.runAction(composer, NodeSetters.SYNC_KEY_HASH);
            WorkerUtils.setIfChanged(materialized, composer, NodeSetters.SET_MODIFIER);
            EmptyModifier root = EmptyModifier.INSTANCE;
            CommonViews.asyncImage(uri, null,
                    CompareUtils.clip(androidx.compose.foundation.layout.b.e(root, 1.0F).then(new WeightModifier(1.0F, true)), CornerShapes.rounded(20.0F)), Interpolator.CROP,
                    composer, dirty >> 3 & 0xe | 0x180030);
            CommonViews.spacer(composer, androidx.compose.foundation.layout.b.g(root, 14.0F));
            // The field's value is read from audienceState on every run of the body.
            String value = (String) audienceState.getValue();
            ModifierChain fieldModifier = androidx.compose.foundation.layout.b.e(root, 1.0F);
            // The change handler is remembered once and never rebuilt, since it captures only the
            // state holder, which stays the same object after the first run.
            Object onValueChange = composer.rememberedValue();
            if (onValueChange == empty) {
                onValueChange = new ChangeLambda(audienceState, 16);
                composer.updateRememberedValue(onValueChange);
            }
            // The field's label content comes from ColorLambda(chatRoom, 7) under a fixed lambda
            // key.
            InputFields.textField(value, (SuspendFunction) onValueChange, fieldModifier, false, false, null, null, LambdaFactory.composableLambda(-1465795349, new ColorLambda(chatRoom, 7), composer), null, null,
                    null, false, null, null, null, true, 0, 0, null, null, composer, 12583344, 12582912, 8257400);
            CommonViews.spacer(composer, androidx.compose.foundation.layout.b.g(root, 10.0F));
            String hint = chatRoom.string(R.string.status_audience_hint);
            TextAppearance hintStyle = ((TypeScale) composer.consume(TypeScaleLocal.LOCAL)).bodySmall;
            TextLabel.render(hint, null, ((ColorPalette) composer.consume(ColorPaletteLocal.LOCAL)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0,
                    131066);
            CommonViews.spacer(composer, androidx.compose.foundation.layout.b.g(root, 10.0F));
            // (dirty & 0x380) == 256 is true only when onSubmit's slot (bits 7-9) reported a
            // change, so the send action is rebuilt to capture the new callback; otherwise the
            // stored one is reused.
            boolean submitChanged = (dirty & 0x380) == 256;
            Object onSend = composer.rememberedValue();
            if (submitChanged || onSend == empty) {
                onSend = new PickerLambda(onSubmit, audienceState, 4);
                composer.updateRememberedValue(onSend);
            }
            // The send action reads audienceState through the holder it captured, so later edits
            // reach it without rebuilding the action.
            Buttons.filledButton((Refresher) onSend,
                    androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(root, 1.0F), 50.0F),
                    false, null, null, null, null, null, LambdaFactory.composableLambda(861377300, new LabelLambda(chatRoom, 18), composer), composer, 805306416, 508);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        UpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new UriLambda(chatRoom, uri, onSubmit, flags, 26);
        }
    }

    /**
     * Draws a rounded, clickable card: a column weighted 1 holding the title (titleSmall,
     * semi-bold) and the subtitle (bodySmall, muted), followed by the card icon in the accent
     * color. onClick fires for taps anywhere on the card.
     */
    public static final void StatusCard(String title, String subtitle, Refresher onClick, ComposerHolder composerHolder, int flags) {
        ComposeContext composer = (ComposeContext) composerHolder;
        composer.startRestartGroup(-1642002081);
        // Slots: title bits 1-3, subtitle bits 4-6, onClick bits 7-9.
        int dirty = flags | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyModifier root = EmptyModifier.INSTANCE;
            ModifierChain clipped = CompareUtils.clip(androidx.compose.foundation.layout.b.e(root, 1.0F), CornerShapes.rounded(16.0F));
            long accent = ColorDefaults.ACCENT;
            // Same layering as StatusBadge with lighter tints: a 6% accent fill and an 18% accent
            // border, then click handling, then padding of 14 inside the tap target.
            ModifierChain cardModifier = PaddingUtils.padding(CompareUtils.clickable(BorderUtils.border(StringReplacer.background(clipped, ColorValue.withAlpha(0.06F, accent), BasicShapes.RECTANGLE), 1.0F, ColorValue.withAlpha(0.18F, accent), CornerShapes.rounded(16.0F)), false,
                    null, onClick, 15), 14.0F);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(12.0F, true, new AlignmentLambda(15)), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, cardModifier);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            WorkerUtils.setIfChanged(rowPolicy, composer, setPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            WorkerUtils.setIfChanged(localMap, composer, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            WorkerUtils.setIfChanged(keyHashValue, composer, setKeyHash);
            NodeAction syncKeyHash = NodeSetters.SYNC_KEY_HASH;
            WorkerUtils.runAction(composer, syncKeyHash);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            // Applies the row modifier and returns the weight for the text column.
            WeightModifier textWeight = LayoutHelpers.setModifierAndWeight(composer, materialized, setModifier, 1.0F, true);
            // The weight returned above is the column's modifier, so the text column takes the row
            // width left over after the icon.
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            ModifierChain columnMaterialized = ModifierMaterializer.materialize(composer, textWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            WorkerUtils.setIfChanged(columnPolicy, composer, setPolicy);
            WorkerUtils.setIfChanged(columnLocals, composer, setLocals);
            // NodeHelpers.setKeyHash performs the key-hash set and the sync in one call, in place
            // of the two separate steps used for the outer row.
            NodeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, syncKeyHash);
            WorkerUtils.setIfChanged(columnMaterialized, composer, setModifier);
            LocalKey typeKey = TypeScaleLocal.LOCAL;
            TextAppearance titleStyle = ((TypeScale) composer.consume(typeKey)).titleSmall;
            TextLabel.render(title, null, 0L, 0L, FontWeightValue.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty & 0xe | 0x180000, 0,
                    131006);
            CommonViews.spacer(composer, androidx.compose.foundation.layout.b.g(root, 3.0F));
            TextAppearance subtitleStyle = ((TypeScale) composer.consume(typeKey)).bodySmall;
            // dirty >> 3 & 0xe forwards subtitle's slot (bits 4-6) to TextLabel's first slot.
            TextLabel.render(subtitle, null, ((ColorPalette) composer.consume(ColorPaletteLocal.LOCAL)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, subtitleStyle, composer,
                    dirty >> 3 & 0xe, 24960, 110586);
            // Closes the text column before the icon is emitted, so the icon becomes the row's
            // second child rather than part of the column.
            composer.end(true);
            IconView.icon(IconSet.cardIcon(), null, androidx.compose.foundation.layout.b.o(root, 20.0F), accent, composer, 432, 0);
            // Closes the outer row.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        UpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new CardLambda(title, subtitle, onClick, flags, 6);
        }
    }

    /**
     * Picks one body from searchState, tested in this order: loading shows a centered spinner;
     * else a non-null error shows the message in the error color with a text button calling
     * onLimit; else non-null statuses fill a lazy list; otherwise a centered no-channel message. A
     * state that is loading and also carries an error shows only the spinner.
     */
    public static final void ContentState(ChatRoom chatRoom, SearchState searchState, Refresher onLimit, Refresher onClearAll, SuspendFunction onClick, SuspendFunction onEdit, SuspendFunction onDelete, SuspendFunction onHide, ComposerHolder composerHolder, int flags) {
        Alignment2D center = Alignments.CENTER;
        ComposeContext composer = (ComposeContext) composerHolder;
        composer.startRestartGroup(-180829173);
        // Slots with a change check: chatRoom 0, searchState 1, onLimit 2, onEdit 5, onDelete 6;
        // the slots of onClearAll (3), onClick (4) and onHide (7) come only from flags.
        int dirty = flags | (composer.changed(chatRoom) ? 4 : 2) | (composer.changedInstance(searchState) ? 32 : 16) | (composer.changedInstance(onLimit) ? 256 : 128) | (composer.changedInstance(onEdit) ? 131072 : 65536)
                | (composer.changedInstance(onDelete) ? 1048576 : 524288);
        // 0x492493 covers bit 0 and the low bit of slots 0 to 7; 4793490 is that mask minus bit 0,
        // so the body is skipped only when every one of those slots reads unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            // searchState is dereferenced here, so it must be non-null.
            if (searchState.loading) {
                // Each branch opens a replace group under its own key and closes it with
                // end(false), so switching branches replaces the previous branch's nodes instead
                // of reusing them.
                composer.startReplaceGroup(-1978132968);
                FillElement fill = androidx.compose.foundation.layout.b.c;
                LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(center, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                ModifierChain materialized = ModifierMaterializer.materialize(composer, fill);
                NodeFactory factory = NodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                WorkerUtils.setIfChanged(boxPolicy, composer, NodeSetters.SET_MEASURE_POLICY);
                WorkerUtils.setIfChanged(localMap, composer, NodeSetters.SET_LOCALS);
                WorkerUtils.setIfChanged(keyHash, composer, NodeSetters.SET_KEY_HASH);
                WorkerUtils.runAction(composer, NodeSetters.SYNC_KEY_HASH);
                WorkerUtils.setIfChanged(materialized, composer, NodeSetters.SET_MODIFIER);
                // The spinner fills no more than the box gives it; the box centers it.
                ProgressViews.spinner(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                // end(true) closes the box node, then end(false) closes the branch group.
                composer.end(true);
                composer.end(false);
            } else if (searchState.error != null) {
                composer.startReplaceGroup(-1978128817);
                ModifierChain columnModifier = PaddingUtils.padding(androidx.compose.foundation.layout.b.c, 24.0F);
                ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.CENTER, Alignments.CENTER_HORIZONTALLY, composer, 54);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                ModifierChain materialized = ModifierMaterializer.materialize(composer, columnModifier);
                NodeFactory factory = NodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                WorkerUtils.setIfChanged(columnPolicy, composer, NodeSetters.SET_MEASURE_POLICY);
                WorkerUtils.setIfChanged(localMap, composer, NodeSetters.SET_LOCALS);
                WorkerUtils.setIfChanged(keyHash, composer, NodeSetters.SET_KEY_HASH);
                WorkerUtils.runAction(composer, NodeSetters.SYNC_KEY_HASH);
                WorkerUtils.setIfChanged(materialized, composer, NodeSetters.SET_MODIFIER);
                // The error text uses the palette's error color and no text style, so TextLabel's
                // defaults apply for size and weight.
                TextLabel.render(searchState.error, null, ((ColorPalette) composer.consume(ColorPaletteLocal.LOCAL)).error, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        0, 0, 262138);
                CommonViews.spacer(composer, androidx.compose.foundation.layout.b.g(EmptyModifier.INSTANCE, 12.0F));
                // dirty >> 6 & 0xe moves onLimit's slot from bits 7-9 down to bits 1-3, the first
                // slot of textButton.
                Buttons.textButton(onLimit, null, false, null, null, null, LambdaFactory.composableLambda(64890207, new LabelLambda(chatRoom, 20), composer), composer,
                        dirty >> 6 & 0xe | 0x30000000, 510);
                composer.end(true);
                composer.end(false);
            } else {
                if (searchState.statuses != null) {
                    composer.startReplaceGroup(-1978102786);
                    ModifierChain listModifier = PaddingUtils.paddingSymmetricWithDefaults(androidx.compose.foundation.layout.b.c, 16.0F, 0.0F, 2);
                    SpacedArrangement spacing = new SpacedArrangement(10.0F, true, new AlignmentLambda(15));
                    // The list content lambda is rebuilt when onDelete (bits 19-21 read 1048576),
                    // chatRoom, searchState or onEdit (bits 16-18 read 131072) changed. For
                    // searchState, changedInstance is consulted only when its slot does not
                    // already read 32.
                    boolean invalid = (dirty & 0x380000) == 1048576 | (dirty & 0xe) == 4
                            | ((dirty & 0x70) == 32 || composer.changedInstance(searchState)) | (dirty & 0x70000) == 131072;
                    Object listContent = composer.rememberedValue();
                    if (invalid || listContent == ComposerDefaults.EMPTY) {
                        // WrappedLambda receives searchState, chatRoom and five callbacks, and is
                        // stored in the slot before it is used.
                        WrappedLambda wrappedLambda = new WrappedLambda(searchState, chatRoom, onClearAll, onHide, onClick, onEdit, onDelete, 5);
                        composer.updateRememberedValue(wrappedLambda);
                        listContent = wrappedLambda;
                    }
                    // The stored lambda is the lazy list's content; items are spaced 10 apart.
                    ActionViews.lazyColumn(listModifier, null, null, spacing, null, null, false, null, (SuspendFunction) listContent, composer, 24582, 494);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1978114439);
                    ModifierChain boxModifier = PaddingUtils.padding(androidx.compose.foundation.layout.b.c, 32.0F);
                    LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(center, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    ModifierChain materialized = ModifierMaterializer.materialize(composer, boxModifier);
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    WorkerUtils.setIfChanged(boxPolicy, composer, NodeSetters.SET_MEASURE_POLICY);
                    WorkerUtils.setIfChanged(localMap, composer, NodeSetters.SET_LOCALS);
                    WorkerUtils.setIfChanged(keyHash, composer, NodeSetters.SET_KEY_HASH);
                    WorkerUtils.runAction(composer, NodeSetters.SYNC_KEY_HASH);
                    WorkerUtils.setIfChanged(materialized, composer, NodeSetters.SET_MODIFIER);
                    // Reached only when not loading, with no error and a null statuses list.
                    String message = chatRoom.string(R.string.status_no_channel);
                    TextAppearance messageStyle = ((TypeScale) composer.consume(TypeScaleLocal.LOCAL)).bodyLarge;
                    TextLabel.render(message, null, ((ColorPalette) composer.consume(ColorPaletteLocal.LOCAL)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composer, 0,
                            0, 131066);
                    composer.end(true);
                    composer.end(false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        UpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new ComposeScreenLambda(chatRoom, searchState, onLimit, onClearAll, onClick, onEdit, onDelete, onHide, flags);
        }
    }

    /**
     * Draws one icon button that calls onOpen. The room for its icon content is read from the
     * composition through SessionLocals.currentRoom instead of being passed in.
     */
    public static final void StatusTheme(Refresher onOpen, ComposerHolder composerHolder, int flags) {
        ComposeContext composer = (ComposeContext) composerHolder;
        composer.startRestartGroup(1281813252);
        // One slot only: onOpen in bits 1-3; masking with 3 and comparing with 2 skips when onOpen
        // is unchanged and bit 0 is clear.
        int dirty = (composer.changedInstance(onOpen) ? 4 : 2) | flags;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ChatRoom room = SessionLocals.currentRoom(composer);
            ActionViews.iconButton(onOpen, null, false, null, null, LambdaFactory.composableLambda(1651924002, new ColorLambda(room, 5), composer), composer, dirty & 0xe | 0x180000, 62);
        } else {
            composer.skipToGroupEnd();
        }
        UpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new CallbackLambda(onOpen, flags, 16);
        }
    }

    /**
     * Draws one status row: a thumbnail clipped to 10-unit corners, a weighted column with the
     * status text and a state line, and a trailing control chosen by state and busy. Tapping the
     * row calls onEdit.
     */
    public static final void MessageBubble(ChatRoom chatRoom, SearchItem searchItem, boolean busy, Refresher onEdit, Refresher onClear, Refresher onDelete, ComposerHolder composerHolder, int flags) {
        ComposeContext composer = (ComposeContext) composerHolder;
        composer.startRestartGroup(2069757549);
        // Six slots: chatRoom 0, searchItem 1, busy 2 (through changedFlag), onEdit 3, onClear 4,
        // onDelete 5.
        int dirty = flags | (composer.changed(chatRoom) ? 4 : 2) | (composer.changed(searchItem) ? 32 : 16) | (composer.changedFlag(busy) ? 256 : 128) | (composer.changedInstance(onEdit) ? 2048 : 1024)
                | (composer.changedInstance(onClear) ? 16384 : 8192) | (composer.changedInstance(onDelete) ? 131072 : 65536);
        // 0x12493 covers bit 0 and the low bit of slots 0 to 5; 74898 = 2 + 16 + 128 + 1024 + 8192
        // + 65536, all six unchanged.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            EmptyModifier root = EmptyModifier.INSTANCE;
            ModifierChain clipped = CompareUtils.clip(androidx.compose.foundation.layout.b.e(root, 1.0F), CornerShapes.rounded(14.0F));
            LocalKey paletteKey = ColorPaletteLocal.LOCAL;
            // The row fill is the palette's surfaceVariant at half alpha, read on every run so it
            // follows theme changes.
            long cardColor = ColorValue.withAlpha(0.5F, ((ColorPalette) composer.consume(paletteKey)).surfaceVariant);
            RectShape rectangle = BasicShapes.RECTANGLE;
            ModifierChain rowModifier = PaddingUtils.padding(CompareUtils.clickable(StringReplacer.background(clipped, cardColor, rectangle), false, null, onEdit, 15), 12.0F);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(12.0F, true, new AlignmentLambda(15)), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            WorkerUtils.setIfChanged(rowPolicy, composer, setPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            WorkerUtils.setIfChanged(localMap, composer, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            WorkerUtils.setIfChanged(keyHashValue, composer, setKeyHash);
            NodeAction syncKeyHash = NodeSetters.SYNC_KEY_HASH;
            WorkerUtils.runAction(composer, syncKeyHash);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            WorkerUtils.setIfChanged(materialized, composer, setModifier);
            ModifierChain thumbModifier = CompareUtils.clip(androidx.compose.foundation.layout.b.o(root, 48.0F), CornerShapes.rounded(10.0F));
            Alignment2D center = Alignments.CENTER;
            LayoutPolicy thumbPolicy = BoxLayouts.boxPolicy(center, false);
            int thumbKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap thumbLocals = composer.currentLocalMap();
            ModifierChain thumbMaterialized = ModifierMaterializer.materialize(composer, thumbModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            WorkerUtils.setIfChanged(thumbPolicy, composer, setPolicy);
            WorkerUtils.setIfChanged(thumbLocals, composer, setLocals);
            NodeHelpers.setKeyHash(thumbKeyHash, composer, setKeyHash, composer, syncKeyHash);
            WorkerUtils.setIfChanged(thumbMaterialized, composer, setModifier);
            // Only kind "image" with a non-null image shows the picture; an image kind whose image
            // is null falls through to the color swatch.
            boolean isImage = StringReplacer.areEqual(searchItem.kind, "image");
            Status state = searchItem.state;
            String text = searchItem.text;
            if (isImage && searchItem.image != null) {
                composer.startReplaceGroup(616287493);
                CommonViews.asyncImage(searchItem.image, null, androidx.compose.foundation.layout.b.c, Interpolator.CROP, composer, 1573296);
                composer.end(false);
            } else {
                composer.startReplaceGroup(616451545);
                FillElement fill = androidx.compose.foundation.layout.b.c;
                // The swatch uses the item's background string, or ColorDefaults.ACCENT when
                // parseColor returns null for a missing, blank or unparseable value.
                ColorValue swatchColor = parseColor(searchItem.background);
                ModifierChain swatchModifier = StringReplacer.background(fill, swatchColor != null ? swatchColor.value : ColorDefaults.ACCENT, rectangle);
                LayoutPolicy swatchPolicy = BoxLayouts.boxPolicy(center, false);
                int swatchKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap swatchLocals = composer.currentLocalMap();
                ModifierChain swatchMaterialized = ModifierMaterializer.materialize(composer, swatchModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                WorkerUtils.setIfChanged(swatchPolicy, composer, setPolicy);
                WorkerUtils.setIfChanged(swatchLocals, composer, setLocals);
                NodeHelpers.setKeyHash(swatchKeyHash, composer, setKeyHash, composer, syncKeyHash);
                WorkerUtils.setIfChanged(swatchMaterialized, composer, setModifier);
                // Preview shows the first two characters of the status text.
                String preview;
                if (text != null) {
                    // Taking before trimming means leading spaces count: "  Hello" takes "  " and
                    // trims to an empty preview, while "Hi there" gives "Hi".
                    preview = StringUtils.trim(StringUtils.take(2, text)).toString();
                } else {
                    preview = null;
                }
                // A null text yields an empty preview string, so TextLabel never receives null
                // here.
                String previewText = preview == null ? "" : preview;
                long white = ColorValue.WHITE;
                TextAppearance previewStyle = ((TypeScale) composer.consume(TypeScaleLocal.LOCAL)).labelLarge;
                // The preview uses the item's face through toFontStyle and no explicit weight,
                // drawn in white on the swatch.
                TextLabel.render(previewText, null, white, 0L, null, toFontStyle(searchItem.font), 0L, null, null, 0L, 0, false, 0, 0, previewStyle, composer, 384, 0, 130938);
                composer.end(true);
                composer.end(false);
            }
            // Closes the thumbnail box; the swatch branch closed its own inner box earlier.
            composer.end(true);
            WeightModifier textWeight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            ModifierChain columnMaterialized = ModifierMaterializer.materialize(composer, textWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            WorkerUtils.setIfChanged(columnPolicy, composer, setPolicy);
            WorkerUtils.setIfChanged(columnLocals, composer, setLocals);
            NodeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, syncKeyHash);
            WorkerUtils.setIfChanged(columnMaterialized, composer, setModifier);
            // Blank or null text is replaced by the status_kind_photo string. Example: "   " shows
            // the photo label, while "Hi" stays "Hi".
            if (text != null) {
                if (StringUtils.isBlank(text)) {
                    text = null;
                }
                if (text == null) {
                    text = chatRoom.string(R.string.status_kind_photo);
                }
            } else {
                text = chatRoom.string(R.string.status_kind_photo);
            }
            LocalKey typeKey = TypeScaleLocal.LOCAL;
            TextAppearance titleStyle = ((TypeScale) composer.consume(typeKey)).bodyMedium;
            TextLabel.render(text, null, 0L, 0L, FontWeightValue.MEDIUM, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864, 24960, 110526);
            // The second line depends on the state's ordinal: 0 gives the sending text in primary,
            // 1 the remaining time in onSurfaceVariant, 2 the send-failed text in the error color,
            // and any other ordinal throws through unexpectedBranch. state must therefore be
            // non-null.
            int ordinal = state.ordinal();
            ValuePair statusLine;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw LayoutHelpers.unexpectedBranch(composer, -1153702986, false);
                    }
                    composer.startReplaceGroup(-1153697454);
                    String failedText = chatRoom.string(R.string.status_send_failed);
                    long errorColor = ((ColorPalette) composer.consume(paletteKey)).error;
                    ColorValue failedColor = new ColorValue(errorColor);
                    statusLine = new ValuePair(failedText, failedColor);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1153693731);
                    // Remaining time is measured against System.currentTimeMillis while composing;
                    // the text changes only when this function runs again.
                    long remaining = searchItem.expiresAt - System.currentTimeMillis();
                    String remainingText;
                    if (remaining <= 0L) {
                        remainingText = chatRoom.string(R.string.status_expired);
                    } else {
                        // Integer division. Example: 150000 ms gives 2 minutes; 30000 ms gives 0,
                        // clamped to 1 so a positive remainder never shows as zero; 5400000 ms
                        // gives 90 minutes, which is at least 60, so the hours string gets 90 / 60
                        // = 1.
                        long minutes = remaining / 60000L;
                        remainingText = minutes >= 60L
                                ? String.format(chatRoom.string(R.string.status_left_hours),
                                Arrays.copyOf(new Object[]{Long.valueOf(minutes / 60L)}, 1))
                                : String.format(chatRoom.string(R.string.status_left_minutes),
                                Arrays.copyOf(new Object[]{Long.valueOf(minutes < 1L ? 1L : minutes)}, 1));
                    }
                    long mutedColor = ((ColorPalette) composer.consume(paletteKey)).onSurfaceVariant;
                    ColorValue remainingColor = new ColorValue(mutedColor);
                    statusLine = new ValuePair(remainingText, remainingColor);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-1153701168);
                String sendingText = chatRoom.string(R.string.status_sending);
                long primaryColor = ((ColorPalette) composer.consume(paletteKey)).primary;
                ColorValue sendingColor = new ColorValue(primaryColor);
                statusLine = new ValuePair(sendingText, sendingColor);
                composer.end(false);
            }
            // statusLine pairs the text with its color so one TextLabel call serves all three
            // states.
            TextLabel.render((String) statusLine.first, null, ((ColorValue) statusLine.second).value, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((TypeScale) composer.consume(typeKey)).bodySmall, composer, 0, 0, 131066);
            // Closes the weighted text column; what follows is the row's trailing control.
            composer.end(true);
            // Trailing control, first match wins: Sending shows a small spinner; Failed shows
            // delete and clear buttons; otherwise busy shows a spinner and anything else a single
            // clear button. busy has no effect for Sending or Failed items.
            if (state == Status.Sending) {
                composer.startReplaceGroup(323917428);
                ProgressViews.spinner(androidx.compose.foundation.layout.b.o(root, 20.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                composer.end(false);
            } else if (state == Status.Failed) {
                composer.startReplaceGroup(323921823);
                RowPolicy actionsPolicy = RowLayouts.rowPolicy(new SpacedArrangement(2.0F, true, new AlignmentLambda(15)), Alignments.TOP, composer, 6);
                int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap actionsLocals = composer.currentLocalMap();
                ModifierChain actionsMaterialized = ModifierMaterializer.materialize(composer, root);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                WorkerUtils.setIfChanged(actionsPolicy, composer, setPolicy);
                WorkerUtils.setIfChanged(actionsLocals, composer, setLocals);
                NodeHelpers.setKeyHash(actionsKeyHash, composer, setKeyHash, composer, syncKeyHash);
                WorkerUtils.setIfChanged(actionsMaterialized, composer, setModifier);
                // onDelete's slot (bits 16-18) shifted right by 15, and onClear's slot (bits
                // 13-15) shifted by 12 below, both land on bits 1-3 of iconButton's flags.
                ActionViews.iconButton(onDelete, null, false, null, null, LambdaFactory.composableLambda(-1821168460, new ColorLambda(chatRoom, 8), composer), composer,
                        dirty >> 15 & 0xe | 0x180000, 62);
                ActionViews.iconButton(onClear, null, false, null, null, LambdaFactory.composableLambda(1339498987, new ColorLambda(chatRoom, 9), composer), composer,
                        dirty >> 12 & 0xe | 0x180000, 62);
                composer.end(true);
                composer.end(false);
            } else if (busy) {
                composer.startReplaceGroup(323938004);
                ProgressViews.spinner(androidx.compose.foundation.layout.b.o(root, 20.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                composer.end(false);
            } else {
                composer.startReplaceGroup(323940939);
                ActionViews.iconButton(onClear, null, false, null, null, LambdaFactory.composableLambda(-1539793936, new ColorLambda(chatRoom, 11), composer), composer,
                        dirty >> 12 & 0xe | 0x180000, 62);
                composer.end(false);
            }
            // Closes the outer row.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        UpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new MessageLambda(chatRoom, searchItem, busy, onEdit, onClear, onDelete, flags);
        }
    }

    /**
     * Reads the room and Android context from the composition, keeps five remembered states
     * (picker flag, picked media, seed text, opened status, pending capture) and three result
     * launchers, then shows one view: MessageItem for an opened status, the generator screen when
     * status.generator.open is true, or a scaffold followed by ModalSheet while the picker flag is
     * true.
     */
    public static final void StatusScreen(SearchState status, Refresher onCopy, Refresher onSend, ChatTriFunction onWrapHeader, ChatObserver onFullScreen, SuspendFunction onRetry, SuspendFunction onDelete, SuspendFunction onSettings, Refresher onLogout, SuspendFunction onCopyLabel,
            SuspendFunction onAddStat, SuspendFunction onBack, SuspendFunction onSync, ChatObserver onEdit, Refresher onDismiss, SuspendFunction onDismissAll, SuspendFunction onDeleteAll, ComposerHolder composerHolder, int flags) {
        // generator is read before the restart group opens, so status must be non-null even on a
        // run that skips.
        GeneratorState generator = status.generator;
        ComposeContext composer = (ComposeContext) composerHolder;
        composer.startRestartGroup(1096189431);
        // Seventeen parameters need two dirty words: dirty holds status and nine callbacks in
        // slots 0 to 9, with slot 9 in bits 28-30. dirty1 starts from zero, takes no caller flags,
        // and holds the other seven callbacks in slots 0 to 6.
        int dirtyHead = flags | (composer.changed(status) ? 4 : 2) | (composer.changedInstance(onCopy) ? 32 : 16) | (composer.changedInstance(onSend) ? 256 : 128) | (composer.changedInstance(onWrapHeader) ? 2048 : 1024);
        int dirtyWithFullScreen = dirtyHead | (composer.changedInstance(onFullScreen) ? 16384 : 8192);
        int dirtyWithRetry = dirtyWithFullScreen | (composer.changedInstance(onRetry) ? 131072 : 65536);
        int dirty = dirtyWithRetry | (composer.changedInstance(onDelete) ? 1048576 : 524288) | (composer.changedInstance(onSettings) ? 8388608 : 4194304)
                | (composer.changedInstance(onLogout) ? 67108864 : 33554432) | (composer.changedInstance(onCopyLabel) ? 536870912 : 268435456);
        int dirty1 = (composer.changedInstance(onAddStat) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onSync) ? 256 : 128) | (composer.changedInstance(onEdit) ? 2048 : 1024)
                | (composer.changedInstance(onDismiss) ? 16384 : 8192) | (composer.changedInstance(onDismissAll) ? 131072 : 65536) | (composer.changedInstance(onDeleteAll) ? 1048576 : 524288);
        // The body runs when either word has a slot reading other than unchanged: 306783378 is
        // 0x12492493 minus bit 0, and 599186 is 0x92493 minus bit 0.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x92493 & dirty1) != 599186)) {
            ChatRoom room = SessionLocals.currentRoom(composer);
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            // The remembered states are read in a fixed order; slots are matched by position, so
            // reordering these reads or putting one behind a condition would hand a read another
            // state's value.
            Object pickerSlot = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (pickerSlot == empty) {
                pickerSlot = UiHelpers.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(pickerSlot);
            }
            MutableStateHolder pickerVisible = (MutableStateHolder) pickerSlot;
            Object mediaSlot = composer.rememberedValue();
            if (mediaSlot == empty) {
                // pickedMedia starts as ChatPrefs.NONE rather than null.
                mediaSlot = UiHelpers.mutableState(ChatPrefs.NONE);
                composer.updateRememberedValue(mediaSlot);
            }
            MutableStateHolder pickedMedia = (MutableStateHolder) mediaSlot;
            Object seedSlot = composer.rememberedValue();
            if (seedSlot == empty) {
                seedSlot = UiHelpers.mutableState("");
                composer.updateRememberedValue(seedSlot);
            }
            MutableStateHolder seedText = (MutableStateHolder) seedSlot;
            Object openedSlot = composer.rememberedValue();
            if (openedSlot == empty) {
                openedSlot = UiHelpers.mutableState(null);
                composer.updateRememberedValue(openedSlot);
            }
            MutableStateHolder openedStatus = (MutableStateHolder) openedSlot;
            Object captureSlot = composer.rememberedValue();
            if (captureSlot == empty) {
                captureSlot = UiHelpers.mutableState(null);
                composer.updateRememberedValue(captureSlot);
            }
            MutableStateHolder pendingCapture = (MutableStateHolder) captureSlot;
            // A new contract object is built on each run and handed to rememberLauncher together
            // with its result handler.
            SnapshotList pickContract = new SnapshotList(4);
            Object onPicked = composer.rememberedValue();
            if (onPicked == empty) {
                // The pick result handler captures only pickedMedia, so it is remembered once.
                onPicked = new ChangeLambda(pickedMedia, 13);
                composer.updateRememberedValue(onPicked);
            }
            LookupResult pickLauncher = LauncherUtils.rememberLauncher(pickContract, (SuspendFunction) onPicked, composer, 48);
            SnapshotList generatorContract = new SnapshotList(4);
            // syncFlags isolates onSync's slot (bits 7-9 of dirty1); a value of 256 means onSync
            // changed, which rebuilds onGenerated here and onSelect in the generator branch.
            int syncFlags = dirty1 & 0x380;
            boolean syncChanged = syncFlags == 256;
            Object onGenerated = composer.rememberedValue();
            if (syncChanged || onGenerated == empty) {
                onGenerated = new PressLambda(10, onSync);
                composer.updateRememberedValue(onGenerated);
            }
            LookupResult generatorLauncher = LauncherUtils.rememberLauncher(generatorContract, (SuspendFunction) onGenerated, composer, 0);
            SnapshotList captureContract = new SnapshotList(8, false);
            Object onCaptured = composer.rememberedValue();
            if (onCaptured == empty) {
                // The capture handler captures pendingCapture and pickedMedia, tying the capture
                // launcher's result to the media state; both holders stay fixed, so it is built
                // once.
                onCaptured = new ResultLambda(pendingCapture, pickedMedia, 6);
                composer.updateRememberedValue(onCaptured);
            }
            LookupResult captureLauncher = LauncherUtils.rememberLauncher(captureContract, (SuspendFunction) onCaptured, composer, 48);
            // An opened status takes over the whole screen; this branch emits only MessageItem and
            // returns early.
            SearchItem opened = (SearchItem) openedStatus.getValue();
            if (opened != null) {
                composer.startReplaceGroup(1944736889);
                Object onClose = composer.rememberedValue();
                if (onClose == empty) {
                    // The close action wraps openedStatus only, so it is built once.
                    onClose = new StateLambda(openedStatus, 19);
                    composer.updateRememberedValue(onClose);
                }
                Refresher closeAction = (Refresher) onClose;
                // Retry is rebuilt when the opened item changed or onRetry's slot (bits 16-18)
                // reads 131072; delete below uses onDelete's slot (bits 19-21) reading 1048576 the
                // same way.
                boolean retryChanged = (dirty & 0x70000) == 131072;
                boolean retryInvalid = composer.changed(opened) | retryChanged;
                Object onRetryItem = composer.rememberedValue();
                if (retryInvalid || onRetryItem == empty) {
                    onRetryItem = new IdeaLambda(onRetry, opened, openedStatus, 1);
                    composer.updateRememberedValue(onRetryItem);
                }
                Refresher retryAction = (Refresher) onRetryItem;
                boolean deleteChanged = (dirty & 0x380000) == 1048576;
                boolean deleteInvalid = composer.changed(opened) | deleteChanged;
                Object onDeleteItem = composer.rememberedValue();
                if (deleteInvalid || onDeleteItem == empty) {
                    onDeleteItem = new ItemActionLambda(onDelete, 19, opened);
                    composer.updateRememberedValue(onDeleteItem);
                }
                // closeAction becomes MessageItem's onDismiss, retryAction its onEdit and the
                // delete action its onDelete.
                MessageItem(room, opened, closeAction, retryAction, (Refresher) onDeleteItem, composer, 384);
                composer.end(false);
                // The early return skips the endRestartGroup at the bottom, so the group is closed
                // here; each exit path closes it exactly once. Each exit stores a ScreenLambda
                // with the same arguments and a different final integer (1 here, 2 for the
                // generator, 0 at the end).
                UpdateScope updateScope = composer.endRestartGroup();
                if (updateScope != null) {
                    updateScope.updateBlock = new ScreenLambda(status, onCopy, onSend, onWrapHeader, onFullScreen, onRetry, onDelete, onSettings, onLogout, onCopyLabel, onAddStat, onBack, onSync, onEdit, onDismiss, onDismissAll, onDeleteAll, flags, 1);
                    return;
                }
                return;
            }
            // An empty replace group marks the not-opened outcome, so the opened and not-opened
            // outcomes occupy distinct groups.
            composer.startReplaceGroup(1944736888);
            composer.end(false);
            // Generator branch: composes only the generator screen and returns early like the
            // opened branch.
            if (generator.open) {
                composer.startReplaceGroup(1945109044);
                // The prompt is rebuilt on every run from the current seed text and status fields.
                String prompt = buildSeedPrompt((String) seedText.getValue(), room, status.phone, status.accentColor, status.displayName);
                // The generate action is rebuilt when the generator launcher instance changes.
                boolean launcherChanged = composer.changedInstance(generatorLauncher);
                Object onGenerate = composer.rememberedValue();
                if (launcherChanged || onGenerate == empty) {
                    onGenerate = new LaunchLambda(generatorLauncher, 4);
                    composer.updateRememberedValue(onGenerate);
                }
                Refresher generateAction = (Refresher) onGenerate;
                boolean selectChanged = syncFlags == 256;
                Object onSelect = composer.rememberedValue();
                if (selectChanged || onSelect == empty) {
                    onSelect = new SelectLambda(5, onSync);
                    composer.updateRememberedValue(onSelect);
                }
                Refresher selectAction = (Refresher) onSelect;
                // The shifts align each forwarded callback with its position in generatorScreen.
                // Example: onLogout's slot at bits 25-27 moves down 15 to bits 10-12 (mask
                // 0x1c00), slot 3 of the callee; onCopyLabel lands at 0xe000, slot 4.
                int shiftedDirty = dirty >> 15;
                // dirty1 << 15 moves onAddStat (bits 1-3) to bits 16-18 and onBack (bits 4-6) to
                // bits 19-21, the callee's slots 5 and 6; dirty1 << 18 puts onEdit's bits 10-12 at
                // 28-30, slot 9.
                int shiftedDirty1 = dirty1 << 15;
                UiHelpers.generatorScreen(room, generator, prompt, onLogout, onCopyLabel, onAddStat, onBack, generateAction, selectAction, onEdit, onDismiss, onDismissAll, onDeleteAll, composer,
                        shiftedDirty & 0xe000 | (shiftedDirty & 0x1c00 | 0x40) | shiftedDirty1 & 0x70000 | shiftedDirty1 & 0x380000 | dirty1 << 18 & 0x70000000,
                        dirty1 >> 12 & 0x3fe);
                composer.end(false);
                UpdateScope updateScope = composer.endRestartGroup();
                if (updateScope != null) {
                    updateScope.updateBlock = new ScreenLambda(status, onCopy, onSend, onWrapHeader, onFullScreen, onRetry, onDelete, onSettings, onLogout, onCopyLabel, onAddStat, onBack, onSync, onEdit, onDismiss, onDismissAll, onDeleteAll, flags, 2);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1945869195);
            composer.end(false);
            // The scaffold gets a top bar lambda and a body lambda, both under fixed keys; the
            // body lambda receives pickerVisible and openedStatus, the same holders this function
            // reads to pick its view.
            ScaffoldViews.scaffold(null, LambdaFactory.composableLambda(-1037984581, new TopBarLambda(room, onCopy, pickedMedia, onSettings, status, seedText), composer), null, null, null, 0, 0L, 0L,
                    null, LambdaFactory.composableLambda(-602281722, new BodyLambda(room, onWrapHeader, onFullScreen, status, onSend, onRetry, onDelete, pickedMedia, seedText, pickerVisible, openedStatus, 1), composer), composer,
                    805306416, 509);
            // The sheet is composed after the scaffold, and only while pickerVisible holds true;
            // the else branch keeps an empty group for the hidden case.
            if ((Boolean) pickerVisible.getValue()) {
                composer.startReplaceGroup(1948425889);
                Object onHideSheet = composer.rememberedValue();
                if (onHideSheet == empty) {
                    onHideSheet = new StateLambda(pickerVisible, 18);
                    composer.updateRememberedValue(onHideSheet);
                }
                Refresher hideAction = (Refresher) onHideSheet;
                Object onResetMedia = composer.rememberedValue();
                if (onResetMedia == empty) {
                    // The reset action captures the picker flag, seed text and picked media; those
                    // holders stay fixed, so it is built once.
                    onResetMedia = new ResetLambda(pickerVisible, seedText, pickedMedia, 2);
                    composer.updateRememberedValue(onResetMedia);
                }
                Refresher resetAction = (Refresher) onResetMedia;
                boolean pickChanged = composer.changedInstance(pickLauncher);
                Object onPick = composer.rememberedValue();
                if (pickChanged || onPick == empty) {
                    // Rebuilt when the pick launcher instance changes; it also captures
                    // pickerVisible.
                    onPick = new PickLaunchLambda(pickLauncher, pickerVisible, 4);
                    composer.updateRememberedValue(onPick);
                }
                Refresher pickAction = (Refresher) onPick;
                // The capture action needs both the Android context and the capture launcher, so a
                // change in either rebuilds it.
                boolean captureChanged = composer.changedInstance(context) | composer.changedInstance(captureLauncher);
                Object onCapture = composer.rememberedValue();
                if (captureChanged || onCapture == empty) {
                    onCapture = new ActionLambda(context, captureLauncher, pickerVisible, pendingCapture, 11);
                    composer.updateRememberedValue(onCapture);
                }
                ModalSheet(room, hideAction, resetAction, pickAction, (Refresher) onCapture, composer, 432);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1949050539);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        UpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new ScreenLambda(status, onCopy, onSend, onWrapHeader, onFullScreen, onRetry, onDelete, onSettings, onLogout, onCopyLabel, onAddStat, onBack, onSync, onEdit, onDismiss, onDismissAll, onDeleteAll, flags, 0);
        }
    }

    /**
     * Full-screen view of one status: a box filled black for an image kind, otherwise with the
     * item's parsed background color or ACCENT, showing either the fitted image with an optional
     * bottom caption or large centered text. A top bar is overlaid: close first, a weighted
     * spacer, a state-dependent part, then an edit button.
     */
    public static final void MessageItem(ChatRoom chatRoom, SearchItem searchItem, Refresher onDismiss, Refresher onEdit, Refresher onDelete, ComposerHolder composerHolder, int flags) {
        // kind is read before the restart group opens, so searchItem must be non-null even when
        // the body is skipped.
        String kind = searchItem.kind;
        ComposeContext composer = (ComposeContext) composerHolder;
        composer.startRestartGroup(1798294785);
        // Slots: chatRoom 0, searchItem 1, onEdit 3, onDelete 4; onDismiss's slot 2 comes only
        // from flags.
        int dirty = flags | (composer.changed(chatRoom) ? 4 : 2) | (composer.changed(searchItem) ? 32 : 16) | (composer.changedInstance(onEdit) ? 2048 : 1024) | (composer.changedInstance(onDelete) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            String background = searchItem.background;
            Integer font = searchItem.font;
            String text = searchItem.text;
            ColorValue parsedColor = parseColor(background);
            long backgroundColor = parsedColor != null ? parsedColor.value : ColorDefaults.ACCENT;
            FillElement fill = androidx.compose.foundation.layout.b.c;
            // An image kind gets the black backdrop even when image is null; the text branch below
            // then draws white text on black.
            ModifierChain backgroundModifier = StringReplacer.background(fill, StringReplacer.areEqual(kind, "image") ? ColorValue.BLACK : backgroundColor, BasicShapes.RECTANGLE);
            LayoutPolicy rootPolicy = BoxLayouts.boxPolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, backgroundModifier);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            WorkerUtils.setIfChanged(rootPolicy, composer, setPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            WorkerUtils.setIfChanged(localMap, composer, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            WorkerUtils.setIfChanged(keyHashValue, composer, setKeyHash);
            NodeAction syncKeyHash = NodeSetters.SYNC_KEY_HASH;
            WorkerUtils.runAction(composer, syncKeyHash);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            WorkerUtils.setIfChanged(materialized, composer, setModifier);
            boolean isImage = StringReplacer.areEqual(kind, "image");
            EmptyModifier root = EmptyModifier.INSTANCE;
            BoxAligner boxAligner = BoxAligner.INSTANCE;
            if (isImage && searchItem.image != null) {
                composer.startReplaceGroup(1728949262);
                CommonViews.asyncImage(searchItem.image, null, fill, Interpolator.FIT, composer, 1573296);
                // Blank text is cleared to null, which opens an empty group instead of the
                // caption.
                if (text == null || StringUtils.isBlank(text)) {
                    text = null;
                }
                if (text == null) {
                    composer.startReplaceGroup(1729216109);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1729216110);
                    long white = ColorValue.WHITE;
                    TextAppearance captionStyle = ((TypeScale) composer.consume(TypeScaleLocal.LOCAL)).bodyLarge;
                    // The caption is anchored bottom-center in the box and padded by the bottom
                    // insets plus 24.
                    TextLabel.render(text, PaddingUtils.padding(ModifierUtils.bottomInsetsPadding(androidx.compose.foundation.layout.b.e(boxAligner.align(root, Alignments.BOTTOM_CENTER), 1.0F)), 24.0F), white, 0L,
                            null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, captionStyle, composer, 384, 0, 130040);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(1729683776);
                // Text branch: null text becomes an empty string; size 30sp with 40sp line height,
                // face and weight taken from the item's font index.
                String bodyText = text == null ? "" : text;
                long white = ColorValue.WHITE;
                long fontSize = UiHelpers.sp(30);
                long lineHeight = UiHelpers.sp(40);
                FontFace fontFace = toFontStyle(font);
                FontWeightValue fontWeight = toFontWeight(font);
                TextLabel.render(bodyText, PaddingUtils.padding(androidx.compose.foundation.layout.b.e(boxAligner.align(root, Alignments.CENTER), 1.0F), 32.0F), white, fontSize, fontWeight, fontFace, 0L,
                        null, new TextAlignment(3), lineHeight, 0, false, 0, 0, null, composer, 24960, 48, 258856);
                composer.end(false);
            }
            // The top bar is emitted after the content, so it draws over it; it is anchored
            // top-center and padded by the top insets.
            ModifierChain topBarModifier = PaddingUtils.paddingSymmetric(ModifierUtils.topInsetsPadding(androidx.compose.foundation.layout.b.e(boxAligner.align(root, Alignments.TOP_CENTER), 1.0F)), 8.0F, 6.0F);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy topBarPolicy = RowLayouts.rowPolicy(Arrangements.SPACE_BETWEEN, centerVertically, composer, 48);
            int topBarKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap topBarLocals = composer.currentLocalMap();
            ModifierChain topBarMaterialized = ModifierMaterializer.materialize(composer, topBarModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            WorkerUtils.setIfChanged(topBarPolicy, composer, setPolicy);
            WorkerUtils.setIfChanged(topBarLocals, composer, setLocals);
            NodeHelpers.setKeyHash(topBarKeyHash, composer, setKeyHash, composer, syncKeyHash);
            WorkerUtils.setIfChanged(topBarMaterialized, composer, setModifier);
            ActionViews.iconButton(onDismiss, null, false, null, null, Arrangements.CLOSE_ICON, composer, 1572870, 62);
            CommonViews.spacer(composer, new WeightModifier(1.0F, true));
            // Middle of the top bar by state ordinal: 0 shows a white spinner and the sending
            // label, 1 shows nothing, 2 shows a delete button, and other ordinals throw.
            int ordinal = searchItem.state.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw LayoutHelpers.unexpectedBranch(composer, 1049061487, false);
                    }
                    composer.startReplaceGroup(1049078046);
                    ActionViews.iconButton(onDelete, null, false, null, null, LambdaFactory.composableLambda(-2029210440, new ColorLambda(chatRoom, 3), composer), composer,
                            dirty >> 12 & 0xe | 0x180000, 62);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1838086967);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-1838777151);
                RowPolicy sendingPolicy = RowLayouts.rowPolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda(15)), centerVertically, composer, 48);
                int sendingKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap sendingLocals = composer.currentLocalMap();
                ModifierChain sendingMaterialized = ModifierMaterializer.materialize(composer, root);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                WorkerUtils.setIfChanged(sendingPolicy, composer, setPolicy);
                WorkerUtils.setIfChanged(sendingLocals, composer, setLocals);
                NodeHelpers.setKeyHash(sendingKeyHash, composer, setKeyHash, composer, syncKeyHash);
                WorkerUtils.setIfChanged(sendingMaterialized, composer, setModifier);
                ModifierChain spinnerModifier = androidx.compose.foundation.layout.b.o(root, 18.0F);
                long white = ColorValue.WHITE;
                ProgressViews.spinner(spinnerModifier, white, 2.0F, 0L, 0, 0.0F, composer, 438, 56);
                TextLabel.render(chatRoom.string(R.string.status_sending), null, white, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((TypeScale) composer.consume(TypeScaleLocal.LOCAL)).labelMedium, composer, 384, 0, 131066);
                composer.end(true);
                composer.end(false);
            }
            // The edit button is always present; onEdit's slot (bits 10-12) shifted right by 9
            // lands on bits 1-3.
            ActionViews.iconButton(onEdit, null, false, null, null, LambdaFactory.composableLambda(943329442, new ColorLambda(chatRoom, 4), composer), composer, dirty >> 9 & 0xe | 0x180000, 62);
            // The two ends close the top bar row and then the outer box.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        UpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new ScopeLambda(chatRoom, searchItem, onDismiss, onEdit, onDelete, flags);
        }
    }

    /**
     * Text status editor: a remembered color, starting at accentColors' first entry, paints the
     * whole background; a centered basic text field edits text in white 28sp type in the chosen
     * font. A bottom panel holds the swatch row, a font chip, a send button enabled only for
     * non-blank text, and a hint.
     */
    public static final void ColorPicker(ChatRoom chatRoom, String text, SuspendFunction onSet, ChatTriFunction onReset, ComposerHolder composerHolder, int flags) {
        RectShape rectangle = BasicShapes.RECTANGLE;
        ComposeContext composer = (ComposeContext) composerHolder;
        composer.startRestartGroup(-1772844198);
        // Slots: chatRoom 0, text 1, onReset 3; onSet's slot 2 comes only from flags. 0x493 with
        // 1170 = 2 + 16 + 128 + 1024 covers slots 0 to 3.
        int dirty = flags | (composer.changed(chatRoom) ? 4 : 2) | (composer.changed(text) ? 32 : 16) | (composer.changedInstance(onReset) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object colorSlot = composer.rememberedValue();
            List colors = StatusesComposable.accentColors;
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (colorSlot == empty) {
                // The state then holds whichever swatch string was last picked.
                colorSlot = UiHelpers.mutableState(CollectionUtils.first(colors));
                composer.updateRememberedValue(colorSlot);
            }
            MutableStateHolder colorState = (MutableStateHolder) colorSlot;
            Object fontSlot = composer.rememberedValue();
            if (fontSlot == empty) {
                // Font index starts at 0, which toFontStyle maps to DEFAULT and toFontWeight to
                // SEMI_BOLD.
                fontSlot = UiHelpers.mutableState(0);
                composer.updateRememberedValue(fontSlot);
            }
            MutableStateHolder fontState = (MutableStateHolder) fontSlot;
            ColorValue selectedColor = parseColor((String) colorState.getValue());
            // An unparseable selection falls back to ColorDefaults.ACCENT for the background.
            long backgroundColor = selectedColor != null ? selectedColor.value : ColorDefaults.ACCENT;
            FillElement fill = androidx.compose.foundation.layout.b.c;
            ModifierChain backgroundModifier = StringReplacer.background(fill, backgroundColor, rectangle);
            LayoutPolicy rootPolicy = BoxLayouts.boxPolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, backgroundModifier);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            WorkerUtils.setIfChanged(rootPolicy, composer, setPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            WorkerUtils.setIfChanged(localMap, composer, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            WorkerUtils.setIfChanged(keyHashValue, composer, setKeyHash);
            NodeAction syncKeyHash = NodeSetters.SYNC_KEY_HASH;
            WorkerUtils.runAction(composer, syncKeyHash);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            WorkerUtils.setIfChanged(materialized, composer, setModifier);
            ModifierChain editorModifier = PaddingUtils.paddingSymmetric(fill, 28.0F, 96.0F);
            LayoutPolicy editorPolicy = BoxLayouts.boxPolicy(Alignments.CENTER, false);
            int editorKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap editorLocals = composer.currentLocalMap();
            ModifierChain editorMaterialized = ModifierMaterializer.materialize(composer, editorModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            WorkerUtils.setIfChanged(editorPolicy, composer, setPolicy);
            WorkerUtils.setIfChanged(editorLocals, composer, setLocals);
            NodeHelpers.setKeyHash(editorKeyHash, composer, setKeyHash, composer, syncKeyHash);
            WorkerUtils.setIfChanged(editorMaterialized, composer, setModifier);
            long white = ColorValue.WHITE;
            long fontSize = UiHelpers.sp(28);
            long lineHeight = UiHelpers.sp(36);
            FontFace fontFace = toFontStyle(((Number) fontState.getValue()).intValue());
            FontWeightValue fontWeight = toFontWeight(((Number) fontState.getValue()).intValue());
            // The field's style is rebuilt from the font index on every run, so a change to
            // fontState restyles the typed text.
            TextAppearance editorStyle = new TextAppearance(white, fontSize, fontWeight, fontFace, 0L, 3, lineHeight, 16613336);
            SolidBrush cursorBrush = new SolidBrush(white);
            EmptyModifier root = EmptyModifier.INSTANCE;
            ModifierChain fieldModifier = androidx.compose.foundation.layout.b.e(root, 1.0F);
            Object onValueChange = composer.rememberedValue();
            // Value changes go through a PressLambda over onSet, remembered once on first
            // composition.
            if (onValueChange == empty) {
                onValueChange = new PressLambda(11, onSet);
                composer.updateRememberedValue(onValueChange);
            }
            TextInputs.basicField(text, (SuspendFunction) onValueChange, fieldModifier, false, false, editorStyle, null, null, false, 0, 0, null, null, null, cursorBrush,
                    LambdaFactory.composableLambda(-1612929807, new PlaceholderLambda(text, chatRoom, fontState, 24), composer), composer, dirty >> 3 & 0xe | 0x180, 221184, 16344);
            composer.end(true);
            Alignment2D bottomCenter = Alignments.BOTTOM_CENTER;
            // The panel is anchored bottom-center over the editor, padded by the bottom insets and
            // 16, with its rows 12 apart.
            ModifierChain panelModifier = PaddingUtils.padding(ModifierUtils.bottomInsetsPadding(androidx.compose.foundation.layout.b.e(BoxAligner.INSTANCE.align(root, bottomCenter), 1.0F)), 16.0F);
            ColumnPolicy panelPolicy = ColumnLayouts.columnPolicy(new SpacedArrangement(12.0F, true, new AlignmentLambda(15)), Alignments.START, composer, 0);
            int panelKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap panelLocals = composer.currentLocalMap();
            ModifierChain panelMaterialized = ModifierMaterializer.materialize(composer, panelModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            WorkerUtils.setIfChanged(panelPolicy, composer, setPolicy);
            WorkerUtils.setIfChanged(panelLocals, composer, setLocals);
            NodeHelpers.setKeyHash(panelKeyHash, composer, setKeyHash, composer, syncKeyHash);
            WorkerUtils.setIfChanged(panelMaterialized, composer, setModifier);
            RowPolicy swatchRowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(10.0F, true, new AlignmentLambda(15)), Alignments.TOP, composer, 6);
            int swatchRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap swatchRowLocals = composer.currentLocalMap();
            ModifierChain swatchRowMaterialized = ModifierMaterializer.materialize(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            WorkerUtils.setIfChanged(swatchRowPolicy, composer, setPolicy);
            WorkerUtils.setIfChanged(swatchRowLocals, composer, setLocals);
            NodeHelpers.setKeyHash(swatchRowKeyHash, composer, setKeyHash, composer, syncKeyHash);
            // Applies the row modifier, opens the loop group and iterates the accent colors.
            Iterator iterator = LoopHelpers.setModifierAndIterate(composer, swatchRowMaterialized, setModifier, -262590564, colors);
            while (iterator.hasNext()) {
                String swatch = (String) iterator.next();
                // Selection is by string equality with the state's value, not by comparing parsed
                // colors.
                boolean isSelected = StringReplacer.areEqual(swatch, (String) colorState.getValue());
                ModifierChain sized = androidx.compose.foundation.layout.b.o(root, 32.0F);
                RoundShape circle = CornerShapes.CIRCLE;
                ModifierChain clipped = CompareUtils.clip(sized, circle);
                ColorValue swatchColor = parseColor(swatch);
                // A selected swatch gets a 3-unit opaque white border; the others get a 1-unit
                // border at 40% white, both following the circle clip.
                ModifierChain swatchModifier = BorderUtils.border(StringReplacer.background(clipped, swatchColor != null ? swatchColor.value : ColorDefaults.ACCENT, rectangle), isSelected ? 3.0F : 1.0F,
                        ColorValue.withAlpha(isSelected ? 1.0F : 0.4F, ColorValue.WHITE), circle);
                // Each swatch's pick lambda is remembered in its own slot and rebuilt when that
                // swatch string changes.
                boolean swatchChanged = composer.changed(swatch);
                Object onPick = composer.rememberedValue();
                if (swatchChanged || onPick == empty) {
                    onPick = new PickLambda(swatch, colorState, 3);
                    composer.updateRememberedValue(onPick);
                }
                BoxLayouts.box(CompareUtils.clickable(swatchModifier, false, null, (Refresher) onPick, 15), composer, 0);
            }
            // end(false) closes the loop group, then end(true) closes the swatch row node.
            composer.end(false);
            composer.end(true);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy actionsPolicy = RowLayouts.rowPolicy(new SpacedArrangement(10.0F, true, new AlignmentLambda(15)), centerVertically, composer, 54);
            int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap actionsLocals = composer.currentLocalMap();
            ModifierChain actionsMaterialized = ModifierMaterializer.materialize(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            WorkerUtils.setIfChanged(actionsPolicy, composer, setPolicy);
            WorkerUtils.setIfChanged(actionsLocals, composer, setLocals);
            WorkerUtils.setIfChanged(actionsKeyHash, composer, setKeyHash);
            WorkerUtils.runAction(composer, syncKeyHash);
            WorkerUtils.setIfChanged(actionsMaterialized, composer, setModifier);
            ModifierChain chipClipped = CompareUtils.clip(root, CornerShapes.rounded(20.0F));
            ModifierChain chipBackground = StringReplacer.background(chipClipped, ColorValue.withAlpha(0.18F, white), rectangle);
            // The font chip is a 20-unit rounded pill of 18% white whose click runs a StateLambda
            // over fontState, built once.
            Object onCycleFont = composer.rememberedValue();
            if (onCycleFont == empty) {
                onCycleFont = new StateLambda(fontState, 21);
                composer.updateRememberedValue(onCycleFont);
            }
            ModifierChain chipModifier = PaddingUtils.paddingSymmetric(CompareUtils.clickable(chipBackground, false, null, (Refresher) onCycleFont, 15), 14.0F, 10.0F);
            RowPolicy chipPolicy = RowLayouts.rowPolicy(new SpacedArrangement(6.0F, true, new AlignmentLambda(15)), centerVertically, composer, 54);
            int chipKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap chipLocals = composer.currentLocalMap();
            ModifierChain chipMaterialized = ModifierMaterializer.materialize(composer, chipModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            WorkerUtils.setIfChanged(chipPolicy, composer, setPolicy);
            WorkerUtils.setIfChanged(chipLocals, composer, setLocals);
            NodeHelpers.setKeyHash(chipKeyHash, composer, setKeyHash, composer, syncKeyHash);
            WorkerUtils.setIfChanged(chipMaterialized, composer, setModifier);
            FontFace chipFace = toFontStyle(((Number) fontState.getValue()).intValue());
            FontWeightValue chipWeight = toFontWeight(((Number) fontState.getValue()).intValue());
            ReadableState fontReader = fontState;
            // "Aa" is drawn in the current face and weight as a sample of the font.
            TextLabel.render("Aa", null, white, 0L, chipWeight, chipFace, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 261946);
            int fontIndex = ((Number) fontReader.getValue()).intValue();
            // Index 1 to 4 picks font names 1 to 4; any other index, including 0, picks
            // status_font_0. Example: index 3 shows status_font_3, with toFontStyle's DEFAULT face
            // and toFontWeight's BLACK weight.
            String fontName = chatRoom.string(fontIndex != 1
                    ? fontIndex != 2
                    ? fontIndex != 3 ? fontIndex != 4 ? R.string.status_font_0 : R.string.status_font_4
                    : R.string.status_font_3 : R.string.status_font_2 : R.string.status_font_1);
            long fontNameColor = ColorValue.withAlpha(0.85F, white);
            LocalKey typeKey = TypeScaleLocal.LOCAL;
            TextLabel.render(fontName, null, fontNameColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeKey)).labelMedium, composer, 384, 0,
                    131066);
            composer.end(true);
            CommonViews.spacer(composer, new WeightModifier(1.0F, true));
            // canSend only disables the button for blank text; the send action is still built.
            boolean canSend = !StringUtils.isBlank(text);
            ModifierChain buttonModifier = androidx.compose.foundation.layout.b.g(root, 48.0F);
            // The send action is rebuilt when onReset changed (bits 10-12 read 2048) or text
            // changed (slot 1 reads 32); color and font are passed as holders, not values, so
            // changes to them need no rebuild.
            boolean invalid = (dirty & 0x1c00) == 2048 | (dirty & 0x70) == 32;
            Object onSend = composer.rememberedValue();
            if (invalid || onSend == empty) {
                ActionLambda sendAction = new ActionLambda(onReset, text, colorState, fontReader, 12);
                composer.updateRememberedValue(sendAction);
                onSend = sendAction;
            }
            Buttons.filledButton((Refresher) onSend, buttonModifier, canSend, null, null, null, null, null, LambdaFactory.composableLambda(-1010087181, new LabelLambda(chatRoom, 19), composer), composer,
                    805306416, 504);
            // Closes the actions row before the hint, so the hint sits below it in the panel
            // column.
            composer.end(true);
            String hint = chatRoom.string(R.string.status_audience_hint);
            TextAppearance hintStyle = ((TypeScale) composer.consume(typeKey)).bodySmall;
            TextLabel.render(hint, null, ColorValue.withAlpha(0.8F, white), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 384, 0, 131066);
            // The two ends close the panel column and then the root box.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        UpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new ChatLambda(chatRoom, text, onSet, onReset, flags, 20);
        }
    }

    // Returns null when the value is blank or not a parseable color.
    public static final ColorValue parseColor(String hex) {
        ColorValue color = null;
        // Null and blank values return null without calling Color.parseColor.
        if (hex != null && !StringUtils.isBlank(hex)) {
            Object result;
            // Color.parseColor throws IllegalArgumentException for input it does not recognize.
            // Every Throwable, including one from the conversion, becomes a FailureResult.
            // Example: "not a color" makes parseColor throw, so null comes back.
            try {
                long argb = ColorConversions.fromArgb(Color.parseColor(hex));
                result = new ColorValue(argb);
            } catch (Throwable e) {
                result = new FailureResult(e);
            }
            // Success is detected by type, so a parse error never escapes to composition; each
            // caller here substitutes ColorDefaults.ACCENT for null.
            if (!(result instanceof FailureResult)) {
                color = (ColorValue) result;
            }
        }
        return color;
    }

    /**
     * Builds a newline-joined prompt: an intro, the seed message, a style line, then accent, phone
     * and name lines only when each is non-null and non-blank, and finally a constraints line.
     */
    public static final String buildSeedPrompt(String message, ChatRoom chatRoom, String phone, String accent, String name) {
        // StatusScreen passes the seed text state's value here, which starts as an empty string.
        String trimmed = StringUtils.trim(message).toString();
        // An empty trimmed message falls back to the example seed string. Example: "  hello "
        // becomes "hello"; "   " becomes the example.
        String seed = trimmed.length() <= 0 ? chatRoom.string(R.string.status_gen_seed_example) : trimmed;
        ArrayList parts = ClassArrayUtils.arrayListOf(new String[]{chatRoom.string(R.string.status_gen_seed_intro),
                String.format(chatRoom.string(R.string.status_gen_seed_message), Arrays.copyOf(new Object[]{seed}, 1)),
                chatRoom.string(R.string.status_gen_seed_style)});
        // Optional lines are appended in the fixed order accent, phone, name. Example: accent
        // null, phone "123", name "  " gives five lines: intro, message, style, phone,
        // constraints.
        if (accent != null && !StringUtils.isBlank(accent)) {
            parts.add(String.format(chatRoom.string(R.string.status_gen_seed_accent), Arrays.copyOf(new Object[]{accent}, 1)));
        }
        if (phone != null && !StringUtils.isBlank(phone)) {
            parts.add(String.format(chatRoom.string(R.string.status_gen_seed_phone), Arrays.copyOf(new Object[]{phone}, 1)));
        }
        if (name != null && !StringUtils.isBlank(name)) {
            parts.add(String.format(chatRoom.string(R.string.status_gen_seed_name), Arrays.copyOf(new Object[]{name}, 1)));
        }
        parts.add(chatRoom.string(R.string.status_gen_seed_constraints));
        // Lines are joined with "\n" between parts.
        return CollectionUtils.joinToString(parts, "\n", null, null, null, 62);
    }

    /**
     * Maps a stored font index to a face: 1 serif, 2 monospace, 4 cursive; anything else,
     * including null and 3, gets the default face.
     */
    public static final FontFace toFontStyle(Integer font) {
        if (font == null || font.intValue() != 1) {
            if (font == null || font.intValue() != 2) {
                if (font == null || font.intValue() != 4) {
                    return FontFaces.DEFAULT;
                }
                return FontFaces.CURSIVE;
            }
            return FontFaces.MONOSPACE;
        }
        return FontFaces.SERIF;
    }

    /**
     * Only index 3 gets the BLACK weight; every other index, and null, is SEMI_BOLD, so index 3
     * pairs the default face with the BLACK weight.
     */
    public static final FontWeightValue toFontWeight(Integer font) {
        if (font == null || font.intValue() != 3) {
            return FontWeightValue.SEMI_BOLD;
        }
        return FontWeightValue.BLACK;
    }
}
