/*
 * Renders a channel screen as a composable: a full-size column with screen insets holds a top bar
 * and then one of three bodies chosen from the ScreenStateHolder. The three bodies are a loading
 * indicator, an error with a retry label, or a scrollable padded column with a header, a spacer
 * and either a session section or a channel section. The constructor's callbacks are only
 * forwarded to those child composables, and this class keeps no state between calls. The composer
 * calls invoke with the scope and a change bitmask, and the node and group calls inside must stay
 * balanced for that composer.
 */
package ru.caldezo.chat.internal;

import androidx.compose.foundation.layout.FillElement;

import ru.caldezo.clinic.R;

public final class ChannelListContent implements ComposeFunction2 {
    public final ScreenStateHolder channel;
    public final ComposeFunction2 itemContent;
    public final Callback onBack;
    public final Callback onDismiss;
    public final Callback onOpen;
    public final Callback onRetry;
    public final StringResolver resources;
    public final Callback0 onItemClick;
    public final Callback0 onSelect;
    public final Callback0 onSessionItemClick;
    /**
     * Extra space added to the fixed 20 of bottom padding in the scrollable body, so a value of 16
     * gives 36 in total.
     */
    public final float bottomPadding;

    public ChannelListContent(ScreenStateHolder channel, Callback onDismiss, StringResolver resources, Callback onRetry, float bottomPadding, Callback0 onSessionItemClick, Callback0 onItemClick, Callback onOpen, ComposeFunction2 itemContent, Callback0 onSelect, Callback onBack) {
        this.channel = channel;
        this.onDismiss = onDismiss;
        this.resources = resources;
        this.onRetry = onRetry;
        this.bottomPadding = bottomPadding;
        this.onSessionItemClick = onSessionItemClick;
        this.onItemClick = onItemClick;
        this.onOpen = onOpen;
        this.itemContent = itemContent;
        this.onSelect = onSelect;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        int iIntValue = (Integer) obj2;
        // In the argument mask, the value 2 in the low two bits means nothing changed. That flag
        // and bit 0 go to shouldExecute, which decides whether the body runs or the previous
        // output is kept through skipToGroupEnd.
        boolean changed = (iIntValue & 3) != 2;
        int i = iIntValue & 1;
        ComposerCore composer = (ComposerCore) composeScope;
        if (composer.shouldExecute(i, changed)) {
            FillElement fillElement = androidx.compose.foundation.layout.b.c;
            NavigationCallbacks modifierW = ModifierExtensions.withScreenInsets(fillElement);
            LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocals();
            NavigationCallbacks modifierS0 = ComposeModifiers.materialize(composer, modifierW);
            UiNode.companion.getClass();
            NodeFactory nodeFactory = UiNodeOps.nodeConstructor;
            // On first composition (inserting) a new layout node is built from the factory; on
            // recomposition the existing node is reused and only the following updates apply to
            // it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, key hash and modifier are written into the node, with the
            // attach step between the key hash and the modifier; the inner column repeats the same
            // order.
            WorkerUtils.update(columnPolicy, composer, UiNodeOps.setMeasurePolicy);
            WorkerUtils.update(localMap, composer, UiNodeOps.setLocals);
            WorkerUtils.update(Integer.valueOf(keyHash), composer, UiNodeOps.setKeyHash);
            WorkerUtils.attach(composer, UiNodeOps.onAttach);
            WorkerUtils.update(modifierS0, composer, UiNodeOps.setModifier);
            ScreenStateHolder screenStateHolder = this.channel;
            String str = screenStateHolder.title;
            String str2 = screenStateHolder.error;
            ChannelScreenComposables.topBar(str, this.onDismiss, composer, 0);
            // Loading wins over error: while loading is true, a non-null error string is not
            // shown.
            if (screenStateHolder.loading) {
                // Each branch opens a group with its own key so the composer can tell the bodies
                // apart when the state moves from one branch to another.
                composer.startGroup(-1570817995);
                ChannelScreenComposables.loadingState(0, composer);
                composer.endGroup(false);
            } else {
                StringResolver stringResolver = this.resources;
                if (str2 != null) {
                    composer.startGroup(-1570815797);
                    ChannelScreenComposables.errorState(str2, stringResolver.get(R.string.channels_retry), this.onRetry, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-1570807573);
                    // The body fills the available space, scrolls vertically with a remembered
                    // scroll state, and then takes the content insets.
                    NavigationCallbacks modifierR = ModifierExtensions.withContentInsets(Scrolling.verticalScroll(fillElement, Scrolling.rememberScrollState(composer), true));
                    NavigationCallbacks modifierF = Paddings.paddingSymmetric(modifierR, 20.0f, 0.0f, 2);
                    // Bottom padding is 20 plus bottomPadding, on top of the 20 horizontal padding
                    // applied just before.
                    NavigationCallbacks modifierC = Paddings.padding(modifierF, 0.0f, 0.0f, 0.0f, 20.0f + this.bottomPadding, 7);
                    LayoutPolicy contentPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.center, composer, 48);
                    int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap2 = composer.currentLocals();
                    NavigationCallbacks modifierS02 = ComposeModifiers.materialize(composer, modifierC);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    WorkerUtils.update(contentPolicy, composer, UiNodeOps.setMeasurePolicy);
                    WorkerUtils.update(localMap2, composer, UiNodeOps.setLocals);
                    ComposeNodeHelpers.setKeyHash(keyHash2, composer, UiNodeOps.setKeyHash, composer, UiNodeOps.onAttach);
                    WorkerUtils.update(modifierS02, composer, UiNodeOps.setModifier);
                    ChannelScreenComposables.header(screenStateHolder.header, screenStateHolder.title, composer, 0);
                    // A 24-unit spacer separates the header from the section below it.
                    float f = 24;
                    ResultUtils.spacer(composer, androidx.compose.foundation.layout.b.g(ModifierRoot.INSTANCE, f));
                    // Only the exact kind "session" selects the session section; every other
                    // value, including an empty string, goes to the channel section, and a null
                    // kind throws NullPointerException here.
                    if (screenStateHolder.kind.equals("session")) {
                        composer.startGroup(833578533);
                        ChannelScreenComposables.sessionSection(screenStateHolder, stringResolver, this.onSessionItemClick, this.onItemClick, this.onOpen, composer, 8);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(833947061);
                        ChannelScreenComposables.channelSection(screenStateHolder, stringResolver, this.itemContent, this.onSelect, this.onBack, composer, 8);
                        composer.endGroup(false);
                    }
                    // The first call closes the inner column node and the second closes the branch
                    // group, in the reverse order of opening.
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
            }
            // Closes the outer column node started before the top bar.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
