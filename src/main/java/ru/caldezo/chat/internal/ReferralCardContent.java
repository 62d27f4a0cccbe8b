/*
 * Packs the arguments of one of three composable calls into a single two-argument function object,
 * which is invoked with a composition scope and a boxed flags integer. Each constructor fixes
 * variant and spreads its arguments over the nine generic fields. invoke switches on variant and
 * casts the fields back. Variants 0 and 1 forward to CalendarComposables.DayContent or
 * BaseValueWriter.DevicesContent, and variant 2 emits the referral card itself. That card is a
 * root column holding a hero box (image, title, stats and a toggle button) and then a content
 * column (code card and action row, optional invite form, optional message).
 */
package ru.caldezo.chat.internal;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Map;

import ru.caldezo.clinic.R;

public final class ReferralCardContent implements ComposeFunction2 {
    /**
     * Chooses the branch of invoke: 0 forwards to DayContent, 1 forwards to DevicesContent, and
     * any other value takes the default branch, which only the third constructor sets (as 2).
     */
    public final int variant;
    /**
     * Generic slots whose meaning depends on variant. Each constructor writes them, and the
     * matching invoke branch casts them back, so the type stored here and the type cast in that
     * branch must agree or the cast throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Typed FunctionBase rather than Object, so whatever each constructor stores here (a Callback
     * in variant 1, a ComposeFunction2 in the others) has to be a FunctionBase for the code to
     * compile.
     */
    public final FunctionBase seventh;
    public final Object eighth;
    public final Object ninth;

    /**
     * Variant 1 puts callback5 in fourth and callback03 and callback04 in fifth and sixth, so the
     * fields do not follow parameter order. Branch 1 of invoke reads them from the same fields, so
     * the two places must change together.
     */
    public ReferralCardContent(DevicesData devicesData, Callback callback, Callback callback2, Callback0 callback03, Callback0 callback04, Callback callback5, Callback callback6, Callback0 callback7, ChatTriFunction chatTriFunction, int flags) {
        this.variant = 1;
        this.first = devicesData;
        this.second = callback;
        this.third = callback2;
        this.fifth = callback03;
        this.sixth = callback04;
        this.fourth = callback5;
        this.seventh = callback6;
        this.eighth = callback7;
        this.ninth = chatTriFunction;
    }

    /**
     * Variant 2 puts onSubmit in seventh and clipboard in fourth, which is the layout the default
     * branch of invoke reads back.
     */
    public ReferralCardContent(ReferralStats stats, l04 toggleState, ReferralUiState uiState, ComposeFunction2 onSubmit, ClipboardHandle clipboard, Context context, l04 copiedState, l04 inviteVisibleState, l04 inputState) {
        this.variant = 2;
        this.first = stats;
        this.second = toggleState;
        this.third = uiState;
        this.seventh = onSubmit;
        this.fourth = clipboard;
        this.fifth = context;
        this.sixth = copiedState;
        this.eighth = inviteVisibleState;
        this.ninth = inputState;
    }

    /**
     * Variant 0 stores its arguments in parameter order, first through ninth, matching branch 0 of
     * invoke.
     */
    public ReferralCardContent(LocalDate localDate, ScheduleState schedule, Map map, String str, Callback0 callback0, Callback0 callback02, ComposeFunction2 composeFunction2, Callback0 callback03, ComposableContent composableContent, int flags) {
        this.variant = 0;
        this.first = localDate;
        this.second = schedule;
        this.third = map;
        this.fourth = str;
        this.fifth = callback0;
        this.sixth = callback02;
        this.seventh = composeFunction2;
        this.eighth = callback03;
        this.ninth = composableContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts the first argument to ComposeScope and unboxes the second as Integer.
        // A wrong type throws ClassCastException, and a null second argument throws
        // NullPointerException on unboxing.
        switch (this.variant) {
            case 0:
                {
                    LocalDate localDate = (LocalDate) this.first;
                    ScheduleState schedule = (ScheduleState) this.second;
                    Map map = (Map) this.third;
                    String str = (String) this.fourth;
                    Callback0 callback0 = (Callback0) this.fifth;
                    Callback0 callback02 = (Callback0) this.sixth;
                    ComposeFunction2 composeFunction2 = (ComposeFunction2) this.seventh;
                    Callback0 callback03 = (Callback0) this.eighth;
                    ComposableContent composableContent = (ComposableContent) this.ninth;
                    ComposeScope composeScope = (ComposeScope) obj;
                    ((Integer) obj2).intValue();
                    // The incoming flags are unboxed but not forwarded. DayContent always receives
                    // BitUtils.updateChangedFlags(65), the same value on every call.
                    CalendarComposables.DayContent(localDate, schedule, map, str, callback0, callback02, composeFunction2, callback03, composableContent, composeScope, BitUtils.updateChangedFlags(65));
                    return c57.a;
                }
            case 1:
                {
                    DevicesData devicesData = (DevicesData) this.first;
                    Callback callback = (Callback) this.second;
                    Callback callback2 = (Callback) this.third;
                    Callback0 callback03 = (Callback0) this.fifth;
                    Callback0 callback04 = (Callback0) this.sixth;
                    Callback callback5 = (Callback) this.fourth;
                    Callback callback6 = (Callback) this.seventh;
                    Callback0 callback7 = (Callback0) this.eighth;
                    ChatTriFunction chatTriFunction = (ChatTriFunction) this.ninth;
                    ComposeScope composeScope2 = (ComposeScope) obj;
                    ((Integer) obj2).intValue();
                    // As in branch 0, the flags passed on are fixed: DevicesContent always gets
                    // BitUtils.updateChangedFlags(9).
                    BaseValueWriter.DevicesContent(devicesData, callback, callback2, callback03, callback04, callback5, callback6, callback7, chatTriFunction, composeScope2, BitUtils.updateChangedFlags(9));
                    return c57.a;
                }
            default:
                {
                    // Referral branch: it reads the nine fields back and composes the whole card
                    // inline instead of delegating.
                    ReferralStats stats = (ReferralStats) this.first;
                    l04 toggleState = (l04) this.second;
                    ReferralUiState uiState = (ReferralUiState) this.third;
                    ComposeFunction2 onSubmit = (ComposeFunction2) this.seventh;
                    ClipboardHandle clipboard = (ClipboardHandle) this.fourth;
                    Context context = (Context) this.fifth;
                    ValueHolder copiedState = (l04) this.sixth;
                    l04 inviteVisibleState = (l04) this.eighth;
                    l04 inputState = (l04) this.ninth;
                    ComposeScope composeScope3 = (ComposeScope) obj;
                    int intValue = (Integer) obj2;
                    // notSkipping is false only when the low two bits are exactly binary 10, and
                    // forceBit is the lowest bit. For example, 2 gives false and 0, 3 gives true
                    // and 1, and 0 gives true and 0.
                    boolean notSkipping = (intValue & 3) != 2;
                    int forceBit = intValue & 1;
                    ComposeScopeImpl composer = (ComposeScopeImpl) composeScope3;
                    // When shouldExecute returns false, nothing below is composed and only
                    // skipToGroupEnd runs.
                    if (composer.shouldExecute(forceBit, notSkipping)) {
                        // root column
                        VerticalArrangement top = Arrangements.top;
                        HorizontalAlignment start = Alignments.start;
                        // The arrangement, alignment, base modifier and node setters fetched for
                        // the root column are reused by every nested node below.
                        ColumnPolicy rootPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        // Each node records the hash of the composer's compoundKey and the current
                        // composition locals, both read just before that node starts.
                        int hashCode = Long.hashCode(composer.compoundKey);
                        et4 locals = composer.currentLocals();
                        BaseModifier modifier = BaseModifier.instance;
                        dw3 rootModifier = BaseValueWriter.applyModifier(composer, modifier);
                        UiNode.companion.getClass();
                        NodeConstructor constructor = UiNodeSetters.constructor;
                        // Every layout below repeats this step. It calls startNode, then
                        // createNode with the shared constructor while inserting or reuseNode
                        // otherwise. Then it writes the measure policy, locals, key hash and
                        // modifier through the setters. Each such node is closed later by a
                        // matching composer.end(true).
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.reuseNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                        WorkerUtils.update(rootPolicy, composer, setMeasurePolicy);
                        NodeSetter setLocals = UiNodeSetters.setLocals;
                        WorkerUtils.update(locals, composer, setLocals);
                        Integer num = hashCode;
                        NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                        WorkerUtils.update(num, composer, setKeyHash);
                        NodeCallback keyHashCallback = UiNodeSetters.keyHashCallback;
                        // Here keyHashCallback is applied right after the key hash is set. The
                        // later nodes hand the hash, setKeyHash and keyHashCallback to
                        // Interpolator.updateKeyHash in one call instead.
                        WorkerUtils.apply(composer, keyHashCallback);
                        NodeSetter setModifier = UiNodeSetters.setModifier;
                        WorkerUtils.update(rootModifier, composer, setModifier);
                        // hero box
                        dw3 heroModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(modifier,
                                1.0F), 158.0F);
                        // The hero box's children are emitted in this order: background image,
                        // padded hero column, toggle button. Because later Box children draw over
                        // earlier ones, the image stays underneath.
                        BoxPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
                        int hashCode2 = Long.hashCode(composer.compoundKey);
                        et4 locals2 = composer.currentLocals();
                        dw3 boxModifier = BaseValueWriter.applyModifier(composer, heroModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.reuseNode();
                        }
                        WorkerUtils.update(boxPolicy, composer, setMeasurePolicy);
                        WorkerUtils.update(locals2, composer, setLocals);
                        Interpolator.updateKeyHash(hashCode2, composer, setKeyHash, composer, keyHashCallback);
                        WorkerUtils.update(boxModifier, composer, setModifier);
                        ImagePainter painter = ComposeResources.painter(R.drawable.referral_hero_bg, composer);
                        BoxAlignment center = Alignments.center;
                        FillElement fillMax = androidx.compose.foundation.layout.b.c;
                        // The background comes from referral_hero_bg with crop scaling, centered,
                        // with a null content description.
                        Util.image(painter, null, fillMax, center, ContentScales.crop, 0.0F, null, composer, 28088, 96);
                        dw3 padded = Paddings.all(fillMax, 20.0F);
                        // The hero column uses spaceBetween, which puts the title block at the top
                        // and the stats block at the bottom of the padded area.
                        ColumnPolicy heroPolicy = ColumnLayout.measurePolicy(Arrangements.spaceBetween, start, composer, 6);
                        int hashCode3 = Long.hashCode(composer.compoundKey);
                        et4 locals3 = composer.currentLocals();
                        dw3 heroColumnModifier = BaseValueWriter.applyModifier(composer, padded);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.reuseNode();
                        }
                        WorkerUtils.update(heroPolicy, composer, setMeasurePolicy);
                        WorkerUtils.update(locals3, composer, setLocals);
                        Interpolator.updateKeyHash(hashCode3, composer, setKeyHash, composer, keyHashCallback);
                        WorkerUtils.update(heroColumnModifier, composer, setModifier);
                        // title block
                        dw3 titleWidth = androidx.compose.foundation.layout.b.e(modifier, 0.62F);
                        // The title block is a column of the bold title, a spacer and the
                        // subtitle, all in the start alignment.
                        ColumnPolicy titlePolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        int hashCode4 = Long.hashCode(composer.compoundKey);
                        et4 locals4 = composer.currentLocals();
                        dw3 titleModifier = BaseValueWriter.applyModifier(composer, titleWidth);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.reuseNode();
                        }
                        WorkerUtils.update(titlePolicy, composer, setMeasurePolicy);
                        WorkerUtils.update(locals4, composer, setLocals);
                        Interpolator.updateKeyHash(hashCode4, composer, setKeyHash, composer, keyHashCallback);
                        WorkerUtils.update(titleModifier, composer, setModifier);
                        CompositionKey typographyKey = TypographyLocals.local;
                        TextStyleSpec titleStyle = ((TypographySet) composer.consume(typographyKey)).titleStyle;
                        FontWeight2 bold = FontWeight2.bold;
                        Texts.text("Партнёрская программа", null, Palette.titleColor, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002);
                        ResultUtils.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 4.0F));
                        TextStyleSpec bodyStyle = ((TypographySet) composer.consume(typographyKey)).bodyStyle;
                        long subtitleColor = Palette.subtitleColor;
                        Texts.text("Кешбек с пополнений пригласённых врачей — на оплату подписок.", null, subtitleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 3, 0, bodyStyle, composer, 6, 24576, 114682);
                        // Closes the title block column; each end(true) pairs with the most recent
                        // open startNode.
                        composer.end(true);
                        // stats block
                        ColumnPolicy statsPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        int hashCode5 = Long.hashCode(composer.compoundKey);
                        et4 locals5 = composer.currentLocals();
                        dw3 statsModifier = BaseValueWriter.applyModifier(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.reuseNode();
                        }
                        WorkerUtils.update(statsPolicy, composer, setMeasurePolicy);
                        WorkerUtils.update(locals5, composer, setLocals);
                        Interpolator.updateKeyHash(hashCode5, composer, setKeyHash, composer, keyHashCallback);
                        WorkerUtils.update(statsModifier, composer, setModifier);
                        // A null stats or a null earned value both fall back to 0.0, so the line
                        // shows 0 rather than failing.
                        Double earnedBoxed = stats != null ? stats.earned : null;
                        double d2 = earnedBoxed != null ? earnedBoxed : 0.0d;
                        String str;
                        // Whole amounts print without decimals and others print with two. For
                        // example, 1500.0 gives "1500", so the text reads "Заработано 1500 ₽".
                        // 12.5 gives "12.50" through String.format, which uses the default locale,
                        // so the separator may be a comma.
                        if (d2 % 1.0d == 0.0d) {
                            str = String.valueOf((int) d2);
                        } else {
                            str = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d2)}, 1));
                        }
                        String earnedText = Interpolator.concat("Заработано ", str, " ₽");
                        TextStyleSpec headlineStyle = ((TypographySet) composer.consume(typographyKey)).headlineStyle;
                        long accentColor = Palette.accentColor;
                        Texts.text(earnedText, null, accentColor, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, headlineStyle, composer, 1572864, 0, 131002);
                        // The invited and active counts fall back to 0 when stats is null, and
                        // joinCounts receives them together with the two label prefixes.
                        String countsText = HashCodeHelper.joinCounts(stats != null ? stats.invited : 0, stats != null ? stats.active : 0, "Привлечено ", "  ·  Активны ");
                        Texts.text(countsText, null, subtitleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typographyKey)).bodyStyle, composer, 0, 0, 131066);
                        // This closes the stats column, and the next end closes the padded hero
                        // column, leaving the box open for the toggle button.
                        composer.end(true);
                        composer.end(true);
                        // The toggle action has no change keys, so the StateLambda built over
                        // toggleState on the first pass is reused on every later pass.
                        // ComposeSlots.empty marks a slot that has not been filled yet.
                        Object toggleAction = composer.rememberedValue();
                        Base64Codec empty = ComposeSlots.empty;
                        if (toggleAction == empty) {
                            toggleAction = new StateLambda(toggleState, 13);
                            composer.updateRememberedValue(toggleAction);
                        }
                        // The toggle button is aligned to the bottom-end corner through the box
                        // scope, and the end(true) after it closes the hero box.
                        Buttons.iconButton((Callback) toggleAction, BoxScopeInstance.instance.align(modifier, Alignments.bottomEnd), false, null, null, ReferralComposables.iconContent, composer, 1572870, 60);
                        composer.end(true);
                        // content column
                        dw3 contentPadding = Paddings.each(modifier, 16.0F, 4.0F, 16.0F, 16.0F);
                        // The content column holds, in order, the code card with its action row,
                        // the invite form and the status message, each emitted only when its
                        // condition holds.
                        ColumnPolicy contentPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(12.0F, true, new IllegalStateUtils(15)), start, composer, 0);
                        int hashCode6 = Long.hashCode(composer.compoundKey);
                        et4 locals6 = composer.currentLocals();
                        dw3 contentModifier = BaseValueWriter.applyModifier(composer, contentPadding);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.reuseNode();
                        }
                        WorkerUtils.update(contentPolicy, composer, setMeasurePolicy);
                        WorkerUtils.update(locals6, composer, setLocals);
                        Interpolator.updateKeyHash(hashCode6, composer, setKeyHash, composer, keyHashCallback);
                        WorkerUtils.update(contentModifier, composer, setModifier);
                        String str2 = stats != null ? stats.code : null;
                        // The card and the action row appear only for a non-null, non-blank code.
                        // A null code or one like "   " takes the empty replace group instead.
                        if (str2 != null && !StringUtils.isBlank(str2)) {
                            // Each branch of this conditional and the two below opens a replace
                            // group with its own key, even when it emits nothing, so the composer
                            // can tell the branches apart when a condition flips. Every
                            // startReplaceGroup is closed by end(false).
                            composer.startReplaceGroup(1980089988);
                            RoundedShape shape = Shapes.rounded(12.0F);
                            long surfaceColor = ((ColorScheme2) composer.consume(ColorSchemeLocals.local)).surface;
                            // The card is rounded with radius 12 and uses the surface color of the
                            // current color scheme. Its content is a composable lambda over the
                            // code under a fixed key.
                            KotlinJsEditorAce.card(androidx.compose.foundation.layout.b.e(modifier, 1.0F), shape, surfaceColor, 0L, 0.0F, 0.0F, null,
                                    ComposeResources.lambda(1489510758, new CodeLambda(str2, 21), composer), composer, 12582918, 120);
                            dw3 rowWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                            // The action row holds the copy, share and invite buttons, centered
                            // vertically.
                            RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(20.0F, true, new IllegalStateUtils(15)), Alignments.centerVertically, composer, 0);
                            int hashCode7 = Long.hashCode(composer.compoundKey);
                            et4 locals7 = composer.currentLocals();
                            dw3 rowModifier = BaseValueWriter.applyModifier(composer, rowWidth);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.reuseNode();
                            }
                            WorkerUtils.update(rowPolicy, composer, setMeasurePolicy);
                            WorkerUtils.update(locals7, composer, setLocals);
                            Interpolator.updateKeyHash(hashCode7, composer, setKeyHash, composer, keyHashCallback);
                            WorkerUtils.update(rowModifier, composer, setModifier);
                            // copy icon, built once and cached
                            VectorIcon copyIcon = ComposeResources.contentCopyIcon;
                            // The vector is built only while the shared static field is still
                            // null. The first composition fills it, and every later composition of
                            // any card reuses the same VectorIcon.
                            if (copyIcon == null) {
                                // The path coordinates below are in a 24 by 24 viewport, matching
                                // the builder's size arguments.
                                VectorBuilder builder = new VectorBuilder("Filled.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = VectorDefaults.fillType;
                                Brush2 brush2 = new Brush2(Color2.defaultColor);
                                PathBuilder path = new PathBuilder(2);
                                path.moveTo(16.0F, 1.0F);
                                path.lineTo(4.0F, 1.0F);
                                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                path.verticalLineToRelative(14.0F);
                                path.horizontalLineToRelative(2.0F);
                                path.lineTo(4.0F, 3.0F);
                                path.horizontalLineToRelative(12.0F);
                                path.lineTo(16.0F, 1.0F);
                                path.close();
                                path.moveTo(19.0F, 5.0F);
                                path.lineTo(8.0F, 5.0F);
                                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                path.verticalLineToRelative(14.0F);
                                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                path.horizontalLineToRelative(11.0F);
                                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.lineTo(21.0F, 7.0F);
                                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                path.close();
                                path.moveTo(19.0F, 21.0F);
                                path.lineTo(8.0F, 21.0F);
                                path.lineTo(8.0F, 7.0F);
                                path.horizontalLineToRelative(11.0F);
                                path.verticalLineToRelative(14.0F);
                                path.close();
                                VectorBuilder.addPath(builder, path.nodes, 0, brush2);
                                copyIcon = builder.build();
                                ComposeResources.contentCopyIcon = copyIcon;
                            }
                            // The label is "Скопировано" while copiedState holds true and
                            // "Копировать" otherwise; copiedState must hold a Boolean or the cast
                            // throws.
                            String copyLabel = ((Boolean) copiedState.getValue()).booleanValue()
                                    ? "Скопировано"
                                    : "Копировать";
                            // The non-short-circuit | runs both change checks on every pass,
                            // whereas || would skip the code check whenever the clipboard changed.
                            // The copy lambda is rebuilt when either the clipboard instance or the
                            // code differs from the last pass.
                            boolean copyChanged = composer.changedInstance(clipboard) | composer.changed(str2);
                            Object copyAction = composer.rememberedValue();
                            if (copyChanged || copyAction == empty) {
                                copyAction = new CopyCodeLambda(clipboard, str2, copiedState, 0);
                                composer.updateRememberedValue(copyAction);
                            }
                            ActionButtons.actionButton(copyIcon, copyLabel, false, (Callback) copyAction, composer, 384);
                            VectorIcon shareIcon = JobFactory.shareIcon();
                            // The share action follows the same pattern and is rebuilt when the
                            // context instance or the code changes.
                            boolean shareChanged = composer.changedInstance(context) | composer.changed(str2);
                            Object shareAction = composer.rememberedValue();
                            if (shareChanged || shareAction == empty) {
                                shareAction = new ContextLambda(context, str2, 4);
                                composer.updateRememberedValue(shareAction);
                            }
                            ActionButtons.actionButton(shareIcon, "Поделиться", true, (Callback) shareAction, composer, 432);
                            VectorIcon inviteIcon = ChatScreen.inviteIcon();
                            // The invite action, like the hero toggle, has no change keys and
                            // keeps the lambda built on the first pass.
                            Object inviteAction = composer.rememberedValue();
                            if (inviteAction == empty) {
                                inviteAction = new StateLambda(inviteVisibleState, 14);
                                composer.updateRememberedValue(inviteAction);
                            }
                            ActionButtons.actionButton(inviteIcon, "Пригласить", false, (Callback) inviteAction, composer, 3504);
                            // This closes the action row node, and the next line closes the
                            // replace group of the code card.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1982060038);
                            composer.end(false);
                        }
                        // The invite form is emitted only while inviteVisibleState holds true.
                        if ((Boolean) inviteVisibleState.getValue()) {
                            composer.startReplaceGroup(1982211566);
                            String str3 = (String) inputState.getValue();
                            InputOptions inputOptions = new InputOptions(4, 0, 123);
                            dw3 fieldModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                            // The input change lambda over inputState is remembered once, without
                            // keys.
                            Object inputAction = composer.rememberedValue();
                            if (inputAction == empty) {
                                inputAction = new InputLambda(inputState, 8);
                                composer.updateRememberedValue(inputAction);
                            }
                            Inputs.outlinedField(str3, (Callback0) inputAction, fieldModifier, false, false, null, ReferralComposables.inputLabel, null, null, null, null, false, null,
                                    inputOptions, null, true, 0, 0, null, null, composer, 1573296, 12779520, 8224696);
                            // Submit is enabled only for non-blank input while uiState.submitting
                            // is false. For example, "abc" with submitting false enables it, while
                            // "  " or submitting true disables it.
                            boolean canSubmit = !StringUtils.isBlank((String) inputState.getValue()) && !uiState.submitting;
                            dw3 buttonModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                            // The submit lambda is keyed only on onSubmit. It also captures
                            // inputState, but a new inputState holder alone does not rebuild it.
                            boolean submitChanged = composer.changed(onSubmit);
                            Object submitAction = composer.rememberedValue();
                            if (submitChanged || submitAction == empty) {
                                submitAction = new SubmitLambda(onSubmit, 13, inputState);
                                composer.updateRememberedValue(submitAction);
                            }
                            // The button label is a composable lambda over uiState under a fixed
                            // key, and the button's enabled state is canSubmit.
                            ReferralComposables.button((Callback) submitAction, buttonModifier, canSubmit, null, null, null, null, null,
                                    ComposeResources.lambda(827612762, new ButtonLabelLambda(uiState, 1), composer), composer, 805306416, 504);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1983249446);
                            composer.end(false);
                        }
                        // The status message is shown in the accent color whenever it is non-null,
                        // including an empty string. A null message takes an empty replace group.
                        String str4 = uiState.message;
                        if (str4 == null) {
                            composer.startReplaceGroup(1983296906);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1983296907);
                            Texts.text(str4, null, accentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(typographyKey)).bodyStyle,
                                    composer, 0, 0, 131066);
                            composer.end(false);
                        }
                        // This closes the content column and the next line closes the root column,
                        // so every startNode above has its end(true).
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return c57.a;
                }
        }
    }
}
