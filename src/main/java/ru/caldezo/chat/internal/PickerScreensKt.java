/*
 * Screens for choosing a project: an intro list of four titled feature rows, a project card with a
 * gradient button, toggle tiles, selectable project cards, the selector scaffold and a dialog for
 * a custom integer size. Each function opens a restart group and folds its arguments' change state
 * into a bitmask. It builds its layout only when shouldExecute allows, and otherwise skips to the
 * group end. When endRestartGroup returns a scope, the function stores a lambda capturing its
 * arguments as that scope's block. Layout nodes follow a fixed startNode, create-or-reuse,
 * setters, end sequence, and theme colors come from ColorLocals.localColors.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.caldezo.clinic.R;

public abstract class PickerScreensKt {

    /**
     * Default size presets, eight values from 500 to 100000, which ProjectSelector uses when the
     * caller's presets are not kept.
     */
    public static final List sizeSteps = ClassArrayUtils.listOf(
            new Integer[]{500, 1000, 3000, 5000, 10000, 20000, 50000, 100000});

    /**
     * The skip decision rests on i alone, because the function has no parameters to compare: bit 0
     * and whether i is nonzero go to shouldExecute.
     */
    public static final void ProjectPicker(int i, ComposeScope scope) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(1023645786);
        if (composer.shouldExecute(i & 1, i != 0)) {
            StringResolver resolver = StringResolverProvider.current(composer);
            // Column layout with 10-unit spacing and start alignment. It becomes the measure
            // policy of the node created below.
            ColumnPolicy lazyListState = ColumnPolicies.columnPolicy(
                    new SpacedArrangement(10.0f, true, new IllegalStateUtils(15)), Alignments.start, composer, 6);
            int packedResult = Long.hashCode(composer.compoundKeyHash);
            LocalValues currentResult = composer.currentLocals();
            ModifierRoot companion = ModifierRoot.empty;
            NavigationCallbacks modifiedResult = BaseValueWriter.applyModifier(composer, companion);
            UiNodeCompanion.shared.getClass();
            NodeFactory publisherFactory = UiNodeOps.factory;
            // This node sequence must stay in order: start the node, create it when inserting or
            // reuse it otherwise, then set the measure policy, locals and key hash, run the reuse
            // hook, and set the modifier before emitting children. end(true) closes the node after
            // the last row.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(publisherFactory);
            } else {
                composer.useNode();
            }
            WorkerUtils.set(lazyListState, composer, UiNodeOps.setMeasurePolicy);
            WorkerUtils.set(currentResult, composer, UiNodeOps.setLocals);
            WorkerUtils.set(packedResult, composer, UiNodeOps.setKeyHash);
            WorkerUtils.init(composer, UiNodeOps.onReuse);
            WorkerUtils.set(modifiedResult, composer, UiNodeOps.setModifier);
            String headerText = resolver.getString(R.string.project_picker_value_header);
            TextStyle headerStyle = ((TypeScale) composer.consume(TypeScaleLocals.localTypeScale)).labelStyle;
            FontWeights headerAlignment = FontWeights.strong;
            // The header text uses the brand header color at 70 percent alpha and the label style
            // of the current type scale.
            long headerColor = Color2.withAlpha(0.7f, BrandColors.headerText);
            TextComposables.text(headerText, UiHelpers.paddingEdges(companion, 2.0f, 0.0f, 0.0f, 2.0f, 6),
                    headerColor,
                    0L, headerAlignment, null, 0L, null, null,
                    0L, 0, false, 0, 0, headerStyle,
                    composer, 1572912, 0, 131000);
            // Four feature rows follow in a fixed order, each a TitledRow with an icon plus a
            // title and subtitle resolved from string resources.
            TitledRow(Util.scheduleIcon(),
                    resolver.getString(R.string.project_picker_value_schedule_title),
                    resolver.getString(R.string.project_picker_value_schedule_sub),
                    composer, 0);
            TitledRow(PeopleIcons.patientsIcon(),
                    resolver.getString(R.string.project_picker_value_patients_title),
                    resolver.getString(R.string.project_picker_value_patients_sub),
                    composer, 0);
            TitledRow(CoroutineLauncher.tasksIcon(),
                    resolver.getString(R.string.project_picker_value_tasks_title),
                    resolver.getString(R.string.project_picker_value_tasks_sub),
                    composer, 0);
            TitledRow(GroupIcons.consiliumIcon(),
                    resolver.getString(R.string.project_picker_value_consilium_title),
                    resolver.getString(R.string.project_picker_value_consilium_sub),
                    composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null. Only a returned scope gets a block, here an IntLambda
        // carrying i.
        RestartScope metadata = composer.endRestartGroup();
        if (metadata != null) {
            metadata.block = new IntLambda(i, 27);
        }
    }

    public static final void ProjectCard(String projectTitle, Callback onSelect,
                                          NavigationCallbacks modifier,
                                          ComposeScope scope, int i) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(1999036467);
        // Each parameter gets a 3-bit slot: 4 shifted into it when composer reports a change, and
        // 2 otherwise. The title is in slot 0, onSelect in slot 1 and the modifier in slot 2.
        int bitmask = i | (composer.changed(projectTitle) ? 4 : 2)
                | (composer.changedInstance(onSelect) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        // Mask 0x93 keeps bit 0 and the low bit of each slot. With i = 0 and nothing changed,
        // 2|16|128 = 146 matches, and the body may be skipped. If the title changed, 4|16|128
        // masks to 144, and the body runs.
        if (composer.shouldExecute(bitmask & 1, (bitmask & 0x93) != 146)) {
            NavigationCallbacks card = androidx.compose.foundation.layout.b.e(modifier, 1.0f);

            // The card background fades vertically from a fully transparent surface color through
            // 92 percent alpha to the opaque surface color.
            Color2[] gradientColors = new Color2[3];
            gradientColors[0] = new Color2(Color2.withAlpha(0.0f, getSurfaceColor(composer)));
            gradientColors[1] = new Color2(Color2.withAlpha(0.92f, getSurfaceColor(composer)));
            gradientColors[2] = new Color2(getSurfaceColor(composer));
            NavigationCallbacks cardBg = NullSafeEquality.background(card,
                    Gradients.vertical(ClassArrayUtils.listOf(gradientColors)), null, 6);

            // Padding of 20 surrounds a box that centers its single child, the button, using the
            // same node sequence as ProjectPicker.
            NavigationCallbacks padded = UiHelpers.padding(cardBg, 20.0f);
            LayoutPolicy centerInner = BoxPolicies.boxPolicy(Alignments.center, false);
            int arrangeMask = Long.hashCode(composer.compoundKeyHash);
            LocalValues arrangeProvider = composer.currentLocals();
            NavigationCallbacks arrangeModifier = BaseValueWriter.applyModifier(composer, padded);
            UiNodeCompanion.shared.getClass();
            NodeFactory arrangeApplier = UiNodeOps.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(arrangeApplier);
            } else {
                composer.useNode();
            }
            WorkerUtils.set(centerInner, composer, UiNodeOps.setMeasurePolicy);
            WorkerUtils.set(arrangeProvider, composer, UiNodeOps.setLocals);
            WorkerUtils.set(arrangeMask, composer, UiNodeOps.setKeyHash);
            WorkerUtils.init(composer, UiNodeOps.onReuse);
            WorkerUtils.set(arrangeModifier, composer, UiNodeOps.setModifier);

            CornerShape shape = Shapes.defaultShape;
            Insets cardBorder = ButtonStyles.contentPadding;
            long btnBorderColor = Color2.Transparent;
            long btnTextColor = Color2.White;
            CornerShape btnShape = shape;
            CornerShape btnShape2 = shape;
            // ButtonStyles.colors receives transparent and white as its first two colors. The
            // visible fill comes from the horizontal brand gradient set as the background of the
            // button's modifier.
            ButtonPalette btnColors = ButtonStyles.colors(btnBorderColor, btnTextColor, 0L, 0L, composer, 12);
            NavigationCallbacks arrangeBtnShape = PermissionUtils.clip(
                    androidx.compose.foundation.layout.b.i(
                            androidx.compose.foundation.layout.b.e(ModifierRoot.empty, 1.0f), 56.0f, 0.0f, 2),
                    btnShape2);
            NavigationCallbacks arrangeBtnBg = arrangeBtnShape;

            Color2[] primaryGradient = new Color2[3];
            primaryGradient[0] = new Color2(BrandColors.gradientStart);
            primaryGradient[1] = new Color2(BrandColors.primary);
            primaryGradient[2] = new Color2(BrandColors.gradientEnd);
            NavigationCallbacks arrangeBtn = NullSafeEquality.background(arrangeBtnBg,
                    Gradients.horizontal(ClassArrayUtils.listOf(primaryGradient)), null, 6);
            // The flags move onSelect's slot into slot 0, because onSelect is the button's first
            // argument: a changed onSelect gives 32 >> 3 = 4, kept by the 0xe mask. The label is a
            // remembered TextLambda showing projectTitle.
            Util.button(onSelect, arrangeBtn, false,
                    btnShape,
                    btnColors,
                    null, null, null,
                    ComposableLambdas.remember(822433149, new TextLambda(projectTitle, 9), composer),
                    composer, bitmask >> 3 & 0xe | 0x30000000, 0x1e4);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope metadata = composer.endRestartGroup();
        if (metadata != null) {
            metadata.block = new LabelActionLambda(projectTitle, onSelect, modifier, i, 1);
        }
    }

    public static final void ChipBadge(String tileLabel, boolean selected, Callback onSelect,
                                        ComposeScope scope, int i) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(-845908383);
        int bitmask = i | (composer.changed(tileLabel) ? 4 : 2)
                | (composer.changedBoolean(selected) ? 32 : 16);
        if (composer.shouldExecute(bitmask & 1, (bitmask & 0x93) != 146)) {
            StringResolver resolver = StringResolverProvider.current(composer);
            NavigationCallbacks tileModifier = androidx.compose.foundation.layout.b.e(ModifierRoot.empty, 1.0f);
            CornerShape tileShape = Shapes.defaultShape;
            // Tile colors derive from the brand primary: 6 percent alpha for the fill and 18
            // percent for a border one unit wide. The same width is also passed to the content
            // lambda.
            long tileBg = Color2.withAlpha(0.06f, BrandColors.primary);
            int tileBorderW = 1;
            long tileBorderWidthDp = Color2.withAlpha(0.18f, BrandColors.primary);
            BorderSpec tileBorder = ChatScreen.border((float) tileBorderW, tileBorderWidthDp);
            // The content lambda receives onSelect, selected, the resolver and the label, and it
            // is remembered under a fixed key.
            Surfaces.surface(tileModifier, tileShape, tileBg, 0L, 0.0f, 0.0f,
                    tileBorder, ComposableLambdas.remember(-73415748,
                            new ToggleLabelLambda(onSelect, selected, resolver, tileLabel, tileBorderW), composer),
                    composer, 12582918, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope metadata = composer.endRestartGroup();
        if (metadata != null) {
            metadata.block = new LabelToggleLambda(tileLabel, selected, onSelect, i, 10);
        }
    }

    public static final void SelectionIndicator(ProjectItem currentItem, boolean selected,
                                                 Callback onSelect,
                                                 ComposeScope scope, int i) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(-1282540147);
        int bitmask = i | (composer.changed(currentItem) ? 4 : 2)
                | (composer.changedBoolean(selected) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute(bitmask & 1, (bitmask & 0x93) != 146)) {
            StringResolver resolver = StringResolverProvider.current(composer);
            NavigationCallbacks indicatorModifier = androidx.compose.foundation.layout.b.e(ModifierRoot.empty, 1.0f);
            // The clip and the surface use the same rounded 22 shape, and clicking inside the
            // clipped area calls onSelect.
            NavigationCallbacks indicatorSized = PermissionUtils.clip(indicatorModifier, RoundedShapes.rounded(22.0f));
            NavigationCallbacks indicatorClickable = PermissionUtils.clickable(indicatorSized, false, null, onSelect,
                    15);
            CornerShape indicatorShape = RoundedShapes.rounded(22.0f);
            LocalKey paletteKey = ColorLocals.localColors;
            long indicatorBg = ((ThemeColors) composer.consume(paletteKey)).cardBackground;
            BorderSpec indicatorBorder;
            // Each border branch opens a replace group with its own key, which keeps the two
            // branches' slots apart. The unselected branch reads the palette outline inside its
            // group; the selected branch ends its group before building the border.
            if (selected) {
                composer.startReplaceGroup(134546162);
                composer.end(false);
                indicatorBorder = ChatScreen.border(2.0f, BrandColors.primary);
            } else {
                composer.startReplaceGroup(134547554);
                indicatorBorder = ChatScreen.border(1.0f, ((ThemeColors) composer.consume(paletteKey)).outline);
                composer.end(false);
            }
            // Selection raises the elevation from 4 to 14 and switches to a 2-unit primary border:
            // selected true gives border 2 and elevation 14.
            float indicatorElevation = selected ? 14.0f : 4.0f;
            Surfaces.surface(indicatorClickable, indicatorShape, indicatorBg, 0L, 0.0f,
                    indicatorElevation, indicatorBorder,
                    ComposableLambdas.remember(-1534715694,
                            new OptionLambda(selected, currentItem, resolver, 11), composer),
                    composer, 12582912, 24);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope metadata = composer.endRestartGroup();
        if (metadata != null) {
            metadata.block = new OptionLambda(currentItem, selected, onSelect, i, 12);
        }
    }

    public static final void ProjectSelector(
            ArrayList availableProjects, Long selectedId, String currentTitle,
            Callback0 onChange, String currentSubtitle,
            List sizePresets, boolean customEnabled,
            Callback0 onTextChanged, Callback onSelectedChanged,
            ComposeScope scope, int i) {
        // getClass on onChange throws NullPointerException if it is null, before any group is
        // opened.
        onChange.getClass();
        Composer composer = (Composer) scope;
        composer.startRestartGroup(725054992);
        // Slots sit three bits apart: availableProjects is slot 0, selectedId 1, currentTitle 3,
        // onChange 4, currentSubtitle 5, sizePresets 6 (always the unchanged value 0x80000),
        // customEnabled 7, onTextChanged 8 and onSelectedChanged 9.
        int bitmask = i | (composer.changedInstance(availableProjects) ? 4 : 2)
                | (composer.changed(selectedId) ? 32 : 16)
                | (composer.changed(currentTitle) ? 2048 : 1024)
                | (composer.changedInstance(onChange) ? 16384 : 8192)
                | (composer.changed(currentSubtitle) ? 131072 : 65536)
                | 0x80000
                | (composer.changedBoolean(customEnabled) ? 8388608 : 4194304)
                | (composer.changedInstance(onTextChanged) ? 67108864 : 33554432)
                | (composer.changedInstance(onSelectedChanged) ? 536870912 : 268435456);
        List presetList;
        // 0x12492493 selects bit 0 and the low bit of every slot. The body may be skipped only
        // when bit 0 is clear and all those low bits are set, giving 306783378.
        if (composer.shouldExecute(bitmask & 1, (0x12492493 & bitmask) != 306783378)) {
            composer.startDefaults();

            // When bit 0 of i is set and the defaults are still valid, the caller's sizePresets is
            // kept. Otherwise the preset list falls back to sizeSteps.
            if ((i & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                presetList = sizePresets;
            } else {
                presetList = sizeSteps;
            }
            composer.endDefaults();
            StringResolver resolver = StringResolverProvider.current(composer);
            Base64Codec base64Empty = ComposerSentinels.empty;
            // When the remembered slot holds the empty sentinel, a state holding false is created
            // and stored with updateRememberedValue for later passes.
            Object customValueNode = composer.rememberedValue();
            if (customValueNode == base64Empty) {
                Boolean initialValue = Boolean.FALSE;
                customValueNode = StateFactory.mutableState(initialValue);
                composer.updateRememberedValue(customValueNode);
            }
            MutableState customValue = (MutableState) customValueNode;

            // The selection state is rebuilt when availableProjects changed, when selectedId's
            // slot holds 32 (its changed value), or when the slot still holds the sentinel.
            boolean rebuild = composer.changed(availableProjects);
            Object stateValue = composer.rememberedValue();
            if ((bitmask & 0x70) == 32) {
                rebuild = true;
            }
            if (rebuild || stateValue == base64Empty) {
                // The initial selection is selectedId if given, else the first project's id, else
                // null for an empty list. For example, a null selectedId with projects 7 and 9
                // starts at 7.
                Long initialId = selectedId;
                if (initialId == null) {
                    ProjectItem firstProject = (ProjectItem) CollectionUtils.firstOrNull(availableProjects);
                    initialId = firstProject != null ? Long.valueOf(firstProject.id) : null;
                }
                stateValue = StateFactory.mutableState(initialId);
                composer.updateRememberedValue(stateValue);
            }
            MutableState selectedValueNode = (MutableState) stateValue;

            // First project whose id equals the currently selected id, or null.
            ProjectItem selectedItem = null;
            // The state is read on each iteration. A null selection never matches, so selectedItem
            // stays null.
            Iterator iterator = availableProjects.iterator();
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                long candidateId = ((ProjectItem) candidate).id;
                Long value = (Long) selectedValueNode.getValue();
                if (value != null && candidateId == value.longValue()) {
                    selectedItem = (ProjectItem) candidate;
                    break;
                }
            }
            long themeBg = getSurfaceColor(composer);
            // The scaffold gets the theme surface color, a remembered ActionLambda built from
            // onSelectedChanged, and a content lambda that receives the presets, both states, the
            // matched item and every callback.
            ChatScreen2.scaffold(null,
                    ComposableLambdas.remember(1455623372, new ActionLambda(onSelectedChanged, resolver, 8), composer),
                    null, null, null, 0, themeBg, 0L, null,
                    ComposableLambdas.remember(-1231523935, new SelectorContentLambda(
                            presetList, customEnabled, onTextChanged, resolver,
                            availableProjects, currentTitle, selectedValueNode,
                            currentSubtitle, selectedItem, onChange,
                            customValue), composer),
                    composer, 805306416, 445);
        } else {
            composer.skipToGroupEnd();
            // The skipped path still needs a preset list for the restart block, so it reuses the
            // passed sizePresets.
            presetList = sizePresets;
        }
        RestartScope metadata = composer.endRestartGroup();
        if (metadata != null) {
            metadata.block = new SelectorRestartLambda(availableProjects, selectedId, currentTitle, onChange,
                    currentSubtitle, presetList, customEnabled, onTextChanged,
                    onSelectedChanged, i);
        }
    }

    public static final void IntegerInput(boolean customValueExpanded, List customSizePresets,
                                           boolean customValueValid,
                                           Callback onCustomValueExpandedChanged,
                                           Callback0 onCustomValueSubmit,
                                           ComposeScope scope, int i) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(1565772348);
        // The flags put customValueExpanded in slot 0, customSizePresets in 1, customValueValid in
        // 2 and onCustomValueSubmit in 4. 0x2493 selects bit 0 and the low bits of slots 0 to 4,
        // which are compared against 9362.
        int bitmask = i | (composer.changedBoolean(customValueExpanded) ? 4 : 2)
                | (composer.changedInstance(customSizePresets) ? 32 : 16)
                | (composer.changedBoolean(customValueValid) ? 256 : 128)
                | (composer.changedInstance(onCustomValueSubmit) ? 16384 : 8192);
        if (composer.shouldExecute(bitmask & 1, (bitmask & 0x2493) != 9362)) {
            // A collapsed input emits nothing. The restart group is closed here with variant 0 of
            // the restart lambda and the method returns, so this path also ends the group exactly
            // once.
            if (!customValueExpanded) {
                RestartScope meta = composer.endRestartGroup();
                if (meta != null) {
                    meta.block = new InputRestartLambda(customValueExpanded, customSizePresets, customValueValid,
                            onCustomValueExpandedChanged, onCustomValueSubmit, i, 0);
                }
                return;
            }
            StringResolver resolver = StringResolverProvider.current(composer);
            Base64Codec base64Empty = ComposerSentinels.empty;
            Object srcNode = composer.rememberedValue();
            if (srcNode == base64Empty) {
                // The text starts empty and is held in a remembered mutable string state.
                String customValueInit = "";
                srcNode = StateFactory.mutableState(customValueInit);
                composer.updateRememberedValue(srcNode);
            }
            MutableState srcState = (MutableState) srcNode;

            // parsedValue is whatever StringMatcher.toIntOrNull returns for the trimmed text,
            // possibly null, and it goes to the submit button lambda.
            Integer parsedValue = StringMatcher.toIntOrNull(
                    StringUtils.trim((String) srcState.getValue()).toString());
            Object textValue = composer.rememberedValue();
            // A value of 256 means customValueValid's slot reports a change, so the guarded
            // callback is rebuilt with the new validity. It is also created when the slot still
            // holds the sentinel.
            if ((bitmask & 0x380) == 256 || textValue == base64Empty) {
                GuardedActionLambda guardedAction = new GuardedActionLambda(customValueValid,
                        onCustomValueExpandedChanged, 2);
                composer.updateRememberedValue(guardedAction);
                textValue = guardedAction;
            }
            // The dialog receives the guarded callback first, then remembered lambdas for submit,
            // dismiss, a resolver-based part and the input content, each under a fixed key. The
            // content lambda shares srcState, the same state parsed above.
            NullSafeEquality.alertDialog((Callback) textValue,
                    ComposableLambdas.remember(-656480124, new SubmitButtonLambda(parsedValue, onCustomValueSubmit,
                            customValueValid, resolver), composer),
                    null, ComposableLambdas.remember(1240499334,
                            new DismissButtonLambda(onCustomValueExpandedChanged, customValueValid, resolver, 6),
                            composer), null,
                    ComposableLambdas.remember(-1157488504, new ResolverLambda(resolver, 27), composer),
                    ComposableLambdas.remember(-208998775,
                            new InputContentLambda(customSizePresets, customValueValid, onCustomValueSubmit, srcState,
                                    resolver),
                            composer), null, 0L, 0L, 0L, 0L, null, composer, 1772592, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        // The normal path closes the group here with variant 1 of the restart lambda.
        RestartScope meta = composer.endRestartGroup();
        if (meta != null) {
            meta.block = new InputRestartLambda(customValueExpanded, customSizePresets, customValueValid,
                    onCustomValueExpandedChanged, onCustomValueSubmit, i, 1);
        }
    }

    public static final void TitledRow(IconVector feature, String title, String subtitle,
                                       ComposeScope scope, int i) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(232029713);
        // The slots follow the parameter order: feature 0, title 1, subtitle 2. The result is
        // checked with the same 0x93 mask as ProjectCard.
        int bitmask = (composer.changed(feature) ? 4 : 2) | i | (composer.changed(title) ? 32 : 16)
                | (composer.changed(subtitle) ? 256 : 128);
        if (composer.shouldExecute(bitmask & 1, (bitmask & 0x93) != 146)) {
            NavigationCallbacks rowModifier = androidx.compose.foundation.layout.b.e(ModifierRoot.empty, 1.0f);
            CornerShape rowShape = Shapes.defaultShape;
            LocalKey themeKey = ColorLocals.localColors;
            // The row surface uses the card background at 70 percent alpha with a 1-unit outline
            // border, both from the theme palette.
            long rowBg = Color2.withAlpha(0.7f, ((ThemeColors) composer.consume(themeKey)).cardBackground);
            BorderSpec rowBorder = ChatScreen.border(1.0f, ((ThemeColors) composer.consume(themeKey)).outline);
            Surfaces.surface(rowModifier, rowShape, rowBg, 0L, 0.0f, 0.0f, rowBorder,
                    ComposableLambdas.remember(-1774934378,
                            new TitledRowLambda(feature, title, subtitle), composer),
                    composer, 12582918, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope metadata = composer.endRestartGroup();
        if (metadata != null) {
            // The restart block uses TitledRowLambda's four-argument constructor, separate from
            // the three-argument content form.
            metadata.block = new TitledRowLambda(feature, title, subtitle, i);
        }
    }

    /**
     * Both getters cast the scope to Composer and read one field of the ThemeColors provided by
     * ColorLocals.localColors. A scope that is not a Composer fails the cast.
     */
    public static final long getSurfaceColor(ComposeScope scope) {
        Object value = ((Composer) scope).consume(ColorLocals.localColors);
        return ((ThemeColors) value).surface;
    }

    public static final long getContentColor(ComposeScope scope) {
        Object value = ((Composer) scope).consume(ColorLocals.localColors);
        return ((ThemeColors) value).content;
    }
}
