/*
 * Draws a chat panel that works either as an attachment menu or as a catalog, depending on
 * isAttachmentMenu. An outer padded column holds a header row, a search field, optional filter
 * chips and a list box. invoke reads the constructor's fields on each composition. titleState
 * feeds the search field and subtitleState feeds the chips, and both also go to the retry handler
 * on the error path. The attachments list, emptyAction and isEmptyStateEnabled pick one of five
 * list-area states. Nodes opened with startNode are closed in reverse order by endGroup(true).
 */
package ru.caldezo.chat.internal;

import java.util.List;

import ru.caldezo.clinic.R;

public final class ChatAttachmentMenu implements ChatTriFunction {
    /**
     * Also acts as the compact switch. When true, the panel shows the services title, has no
     * avatar or subtitle, gets a weighted list box and uses compactList instead of scrollableList.
     */
    public final boolean isAttachmentMenu;
    public final List items;
    public final Callback onDismiss;
    public final StringResolver strings;
    public final MutableState titleState;
    public final MutableState subtitleState;
    /**
     * Checked before emptyAction. When this is set and attachments is empty, a progress indicator
     * is shown even if emptyAction is non-null.
     */
    public final boolean isEmptyStateEnabled;
    public final List attachments;
    /**
     * Used only when it is non-null, attachments is empty and isEmptyStateEnabled is off. It is
     * then shown through errorState with a remembered retry handler.
     */
    public final ErrorKind emptyAction;
    public final ComposeFunction2 emptyActionHandler;
    public final Callback0 onItemClick;
    /**
     * Read only by the non-compact scrollableList branch.
     */
    public final ScrollState listScrollState;

    public ChatAttachmentMenu(boolean isAttachmentMenu, List items, Callback onDismiss, StringResolver strings, MutableState titleState, MutableState subtitleState, boolean isEmptyStateEnabled, List attachments, ErrorKind emptyAction, ComposeFunction2 emptyActionHandler, Callback0 onItemClick, ScrollState listScrollState) {
        this.isAttachmentMenu = isAttachmentMenu;
        this.items = items;
        this.onDismiss = onDismiss;
        this.strings = strings;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.isEmptyStateEnabled = isEmptyStateEnabled;
        this.attachments = attachments;
        this.emptyAction = emptyAction;
        this.emptyActionHandler = emptyActionHandler;
        this.onItemClick = onItemClick;
        this.listScrollState = listScrollState;
    }

    @Override
    public final Object invoke(Object receiver, Object holder, Object flags) {
        ColumnContentScope scope = (ColumnContentScope) receiver;
        ComposeScope composerHolder = (ComposeScope) holder;
        int changed = (Integer) flags;
        ContentAlignment topAlignment = Alignments.overlayAlignment;
        // Throws NullPointerException on a null receiver before any composition work starts.
        scope.getClass();
        // skipping is false only when bit 0 is clear and bit 4 is set. For changed 16, 16 & 0x11 =
        // 16, so skipping is false; for changed 17 the result is 17, so skipping is true.
        boolean skipping = (changed & 0x11) != 16;
        int key = changed & 1;
        Composer composer = (Composer) composerHolder;
        // When shouldExecute rejects these values, the whole body is passed over and
        // skipToGroupEnd keeps the content emitted earlier.
        if (composer.shouldExecute(key, skipping)) {
            ModifierRoot fill = ModifierRoot.instance;
            boolean isAttachmentMenu = this.isAttachmentMenu;
            // The outer column's base modifier differs by mode. It then gets insets padding and
            // symmetric padding of 18 and 10.
            UiModifier paddedModifier = Paddings.paddingSymmetric(InsetsModifiers.insetsPadding(isAttachmentMenu ? androidx.compose.foundation.layout.b.c : androidx.compose.foundation.layout.b.e(fill, 1.0f)), 18.0f, 10.0f);
            SpacedArrangement sizing = new SpacedArrangement(14.0f, true, new IllegalStateUtils(15));
            HorizontalAlignment alignment = Alignments.columnAlignment;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(sizing, alignment, composer, 6);
            // Each node takes the current key hash, the composition locals and the materialized
            // modifier, and all three are captured before startNode.
            int hashCode = Long.hashCode(composer.keyHash);
            PersistentHashMap slots = composer.currentLocals();
            UiModifier contentModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            UiNodeFactory.companion.getClass();
            NodeConstructor setter = NodeSetters.constructor;
            composer.startNode();
            // On first composition a new node is created and on recomposition the existing node is
            // reused. In both cases the setters below then write its measure policy, locals, key
            // hash and modifier.
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            NodeSetter measurePolicySetter = NodeSetters.setMeasurePolicy;
            WorkerUtils.update(columnPolicy, composer, measurePolicySetter);
            NodeSetter slotsSetter = NodeSetters.setLocals;
            WorkerUtils.update(slots, composer, slotsSetter);
            Integer integer = hashCode;
            NodeSetter hashSetter = NodeSetters.setKeyHash;
            WorkerUtils.update(integer, composer, hashSetter);
            NodeHook applierSetter = NodeSetters.keyHashHook;
            WorkerUtils.applyHook(composer, applierSetter);
            NodeSetter modifierSetter = NodeSetters.setModifier;
            WorkerUtils.update(contentModifier, composer, modifierSetter);
            UiModifier fillWidth = androidx.compose.foundation.layout.b.e(fill, 1.0f);
            VerticalAlignment verticalArrangement = Alignments.rowAlignment;
            RowMeasurePolicy rowState = RowLayout.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new IllegalStateUtils(15)), verticalArrangement, composer, 48);
            int hashCode1 = Long.hashCode(composer.keyHash);
            PersistentHashMap slots1 = composer.currentLocals();
            UiModifier contentModifier1 = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            WorkerUtils.update(rowState, composer, measurePolicySetter);
            WorkerUtils.update(slots1, composer, slotsSetter);
            // Passes the hash with the same key-hash setter and hook used for the outer column.
            Interpolator.updateKeyHash(hashCode1, composer, hashSetter, composer, applierSetter);
            WorkerUtils.update(contentModifier1, composer, modifierSetter);
            // The accent circular surface of size 42 appears only outside the attachment menu. The
            // other branch opens an empty group under its own key, so each mode keeps its own
            // group position.
            if (!isAttachmentMenu) {
                composer.startGroup(1027572308);
                Surfaces.surface(androidx.compose.foundation.layout.b.o(fill, 42.0f), Shapes.circle, ((ThemeColors) composer.consume(ThemeLocals.localColors)).accent, 0L, 0.0f, 0.0f, null, ComposableSlots.surfaceContent, composer, 12582918, 120);
                composer.endGroup(false);
            } else {
                composer.startGroup(1028228671);
                composer.endGroup(false);
            }
            // Gives the title column weight 1 within the header row.
            WeightModifier weightedModifier = new WeightModifier(1.0f, true);
            ColumnMeasurePolicy columnPolicy1 = ColumnLayout.columnMeasurePolicy(Arrangements.top, alignment, composer, 0);
            int hashCode2 = Long.hashCode(composer.keyHash);
            PersistentHashMap slots2 = composer.currentLocals();
            UiModifier contentModifier2 = ModifierMaterializer.materialize(composer, weightedModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            WorkerUtils.update(columnPolicy1, composer, measurePolicySetter);
            WorkerUtils.update(slots2, composer, slotsSetter);
            Interpolator.updateKeyHash(hashCode2, composer, hashSetter, composer, applierSetter);
            WorkerUtils.update(contentModifier2, composer, modifierSetter);
            StringResolver resolver = this.strings;
            // The title string comes from a different resource in each mode, resolved through the
            // same StringResolver.
            String title = isAttachmentMenu ? resolver.getString(R.string.chat_attachment_menu_services) : resolver.getString(R.string.chat_catalog_title);
            LocalKey typographyKey = TypographyLocals.localTypography;
            TextStyleSpec titleStyle = ((TextStyles) composer.consume(typographyKey)).title;
            FontWeightSpec titleWeight = FontWeightSpec.emphasized;
            LocalKey colorKey = ColorLocals.localPalette;
            TextViews.text(title, null, ((Palette) composer.consume(colorKey)).primaryText, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
            // A subtitle line from chat_catalog_subtitle is added only in catalog mode.
            if (!isAttachmentMenu) {
                composer.startGroup(347373382);
                String subtitle = resolver.getString(R.string.chat_catalog_subtitle);
                TextStyleSpec subtitleStyle = ((TextStyles) composer.consume(typographyKey)).body;
                TextViews.text(subtitle, null, ((Palette) composer.consume(colorKey)).secondaryText, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 24960, 110586);
                composer.endGroup(false);
            } else {
                composer.startGroup(347747893);
                composer.endGroup(false);
            }
            // Closes the title column's node. The endGroup(true) after the close button then
            // closes the header row.
            composer.endGroup(true);
            // The close button's content is a composable lambda built on the same resolver, and
            // its click goes to onDismiss.
            Scope menuContent = ComposableLambdas.composableLambda(-941538939, new CloseIconLambda(resolver, 11), composer);
            Widgets.iconButton(this.onDismiss, null, false, null, null, menuContent, composer, 1572864, 62);
            composer.endGroup(true);
            MutableState titleState = this.titleState;
            String titleText = (String) titleState.getValue();
            UiModifier titleModifier = androidx.compose.foundation.layout.b.e(fill, 1.0f);
            RoundedShape shape = Shapes.rounded(22.0f);
            // The sentinel means nothing is stored at this position yet, so the change callback on
            // titleState is built once and then reused on later compositions.
            Object cached = composer.rememberedValue();
            Base64Codec sentinel = ComposerEmpty.EMPTY;
            if (cached == sentinel) {
                cached = new StateUpdateLambda(titleState, 5);
                composer.updateRememberedValue(cached);
            }
            boolean compact;
            // compact is assigned isAttachmentMenu inside this call. It is reused below for the
            // list box size, the empty state and the choice of list.
            Assertions.textField(titleText, (Callback0) cached, titleModifier, false, false, null, null, ComposableLambdas.composableLambda(-693703058, new SearchLabelLambda(compact = isAttachmentMenu, resolver, 0), composer), ComposableSlots.textFieldIcon, null, null, false, null, null, null, true, 0, 0, shape, null, composer, 113246640, 12582912, 6159992);
            List items = this.items;
            boolean noItems = items.isEmpty();
            MutableState subtitleState = this.subtitleState;
            // Filter chips appear only when items is non-empty. Their selection is read from
            // subtitleState, and their callback is remembered once, like the text field's.
            if (!noItems) {
                composer.startGroup(124738207);
                String subtitleText = (String) subtitleState.getValue();
                Object cached2 = composer.rememberedValue();
                if (cached2 == sentinel) {
                    cached2 = new StateUpdateLambda(subtitleState, 6);
                    composer.updateRememberedValue(cached2);
                }
                CoroutineLauncher.filterChips(items, subtitleText, (Callback0) cached2, composer, 384);
                composer.endGroup(false);
            } else {
                composer.startGroup(124980379);
                composer.endGroup(false);
            }
            // The two modes give the list box different size constraints. In compact mode the box
            // also takes weight 1 in the outer column.
            UiModifier listModifier = compact ? androidx.compose.foundation.layout.b.i(androidx.compose.foundation.layout.b.e(fill, 1.0f).then(new WeightModifier(1.0f, true)), 260.0f, 0.0f, 2) : androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.e(fill, 1.0f), 260.0f, 650.0f);
            BoxMeasurePolicy rowPolicy = BoxLayout.boxMeasurePolicy(Alignments.boxAlignment, false);
            int hashCode3 = Long.hashCode(composer.keyHash);
            PersistentHashMap slots3 = composer.currentLocals();
            UiModifier boxModifier = ModifierMaterializer.materialize(composer, listModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            WorkerUtils.update(rowPolicy, composer, measurePolicySetter);
            WorkerUtils.update(slots3, composer, slotsSetter);
            Interpolator.updateKeyHash(hashCode3, composer, hashSetter, composer, applierSetter);
            WorkerUtils.update(boxModifier, composer, modifierSetter);
            boolean isEmptyStateEnabled = this.isEmptyStateEnabled;
            List attachments = this.attachments;
            BoxScopeInstance factory = BoxScopeInstance.INSTANCE;
            // The order of checks sets the precedence. With the flag on, emptyAction non-null and
            // no attachments, only the progress indicator shows; with the flag off, the error
            // state shows instead.
            if (isEmptyStateEnabled && attachments.isEmpty()) {
                composer.startGroup(435854717);
                ProgressIndicators.circular(factory.align(fill, topAlignment), IndicatorColors.accent, 0.0f, 0L, 0, 0.0f, composer, 0, 60);
                composer.endGroup(false);
            } else {
                ErrorKind emptyAction = this.emptyAction;
                if (emptyAction != null && attachments.isEmpty()) {
                    composer.startGroup(436150519);
                    ComposeFunction2 emptyActionHandler = this.emptyActionHandler;
                    boolean handlerChanged = composer.changed(emptyActionHandler);
                    Object cached3 = composer.rememberedValue();
                    // Unlike the earlier callbacks, this one is rebuilt when emptyActionHandler
                    // changes, so a new handler replaces the remembered retry lambda.
                    if (handlerChanged || cached3 == sentinel) {
                        cached3 = new RetryLambda(emptyActionHandler, titleState, subtitleState, 0);
                        composer.updateRememberedValue(cached3);
                    }
                    CoroutineLauncher.errorState(emptyAction, (Callback) cached3, factory.align(fill, topAlignment), composer, 0);
                    composer.endGroup(false);
                } else if (attachments.isEmpty()) {
                    composer.startGroup(436490403);
                    CoroutineLauncher.emptyState(compact, factory.align(fill, topAlignment), composer, 0);
                    composer.endGroup(false);
                } else {
                    Callback0 onItemClick = this.onItemClick;
                    // A non-empty list goes to compactList or to scrollableList. Only
                    // scrollableList takes listScrollState.
                    if (compact) {
                        composer.startGroup(436746618);
                        CoroutineLauncher.compactList(attachments, onItemClick, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(436974437);
                        CoroutineLauncher.scrollableList(attachments, this.listScrollState, onItemClick, composer, 0);
                        composer.endGroup(false);
                    }
                }
            }
            // Closes the list box's node, then the outer column's node that was opened first.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
