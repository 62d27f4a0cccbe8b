/*
 * Renders one of thirty fixed UI fragments, chosen by the index given at construction: cases 0 to
 * 28, plus a default for any other index. The fragments are text labels, icons, a heading, a
 * styled box, and a row holding a spinner and status text. invoke takes a composer and a
 * change-flags integer. Each branch decodes the same active/forced pair from the flags, asks the
 * composer whether to compose, and then either emits its content or calls skipToEnd. Two branches
 * build vector icons from path commands the first time and keep them in static caches. One branch
 * opens and fills a layout node by hand.
 */
package ru.caldezo.chat.internal;

/**
 * Implements ComposeFunction2. Because caseIndex is final, a given instance runs the same branch
 * on every invoke.
 */
public final class ChatScreenLambda2 implements ComposeFunction2 {
    /**
     * Selects the switch branch. Any value outside 0 to 28 falls to the default "Файл" (file)
     * label.
     */
    public final int caseIndex;

    /**
     * No range check is done here; an out-of-range index simply reaches the default case in
     * invoke.
     */
    public ChatScreenLambda2(int i) {
        this.caseIndex = i;
    }

    /**
     * p0 must be the composer, since it is cast to both ComposerHolder and ComposerEngine. p1 must
     * be a boxed Integer of change flags. A wrong type throws ClassCastException, and a null p1
     * throws NullPointerException when unboxed. Every branch returns the same UnitResult.instance.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        int caseIndex = this.caseIndex;
        // Base modifier shared by the branches. Only cases 11, 12, 14 and 18 build on it; the
        // others pass null or nothing.
        EmptyModifier modifier = EmptyModifier.instance;
        UnitResult unit = UnitResult.instance;
        // Every case repeats the same flag decoding and the same shouldCompose/skipToEnd split.
        // Only the content emitted inside the if differs.
        switch (caseIndex) {
            case 0:
                {
                    ComposerHolder holder = (ComposerHolder) p0;
                    int changed = (Integer) p1;
                    // active is false only when the low two bits equal 2. For example, flags 2
                    // give active=false and forced=0, flags 3 give active=true and forced=1, and
                    // flags 0 give active=true and forced=0.
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerEngine composer = (ComposerEngine) holder;
                    // When shouldCompose returns false, nothing is emitted for this branch and
                    // skipToEnd is called instead.
                    if (composer.shouldCompose(forced, active)) {
                        // Build the outlined info icon once and cache it.
                        VectorIcon icon = InfoIconCache.icon;
                        // A null cache triggers the build below. Once stored, the same VectorIcon
                        // is reused instead of rebuilt.
                        if (icon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Outlined.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.fillType;
                            // One fill built from Color2.pathFill is shared by every subpath of
                            // this icon.
                            Image fill = new Image(Color2.pathFill);
                            PathCommands path = new PathCommands(2);
                            // First subpath, the dot. From (11,7) it goes right 2, down 2 and left
                            // 2, then closes: a 2 by 2 square covering x 11 to 13 and y 7 to 9.
                            path.moveTo(11.0F, 7.0F);
                            path.horizontalBy(2.0F);
                            path.verticalBy(2.0F);
                            path.horizontalBy(-2.0F);
                            path.close();
                            // Second subpath, the bar. Starting at (11,11) it is 2 wide and 6
                            // tall, covering x 11 to 13 and y 11 to 17, just below the dot.
                            path.moveTo(11.0F, 11.0F);
                            path.horizontalBy(2.0F);
                            path.verticalBy(6.0F);
                            path.horizontalBy(-2.0F);
                            path.close();
                            // Outer circle of radius 10 around (12,12). It starts at the top
                            // (12,2), curves to (2,12), then relative smooth curves reach (12,22)
                            // and (22,12), and an absolute smooth curve returns to (12,2).
                            path.moveTo(12.0F, 2.0F);
                            path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.smoothCurveBy(4.48F, 10.0F, 10.0F, 10.0F);
                            path.smoothCurveBy(10.0F, -4.48F, 10.0F, -10.0F);
                            path.smoothCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                            path.close();
                            // Inner circle of radius 8. It runs from the bottom (12,20) through
                            // (4,12), (12,4) and (20,12) back to (12,20), the opposite direction
                            // to the outer circle.
                            path.moveTo(12.0F, 20.0F);
                            path.curveBy(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                            path.smoothCurveBy(3.59F, -8.0F, 8.0F, -8.0F);
                            path.smoothCurveBy(8.0F, 3.59F, 8.0F, 8.0F);
                            path.smoothCurveBy(-3.59F, 8.0F, -8.0F, 8.0F);
                            path.close();
                            // All four subpaths go into a single path with the same fill. build
                            // runs only after every command has been added.
                            VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
                            icon = builder.build();
                            // The cache is a static field, so every instance of this class shares
                            // the one built icon.
                            InfoIconCache.icon = icon;
                        }
                        // Content description "Условия программы" (programme terms), tinted with
                        // ThemeColors.infoTint.
                        IconImage.render(icon, "Условия программы", null, ThemeColors.infoTint, composer, 48, 4);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ComposerHolder holder = (ComposerHolder) p0;
                    int changed = (Integer) p1;
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerEngine composer = (ComposerEngine) holder;
                    if (composer.shouldCompose(forced, active)) {
                        // Plain label "Номер телефона" (phone number). It uses the same default
                        // arguments as the other plain labels in this switch.
                        TextLabel.render("Номер телефона", null,
                                0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ComposerHolder holder = (ComposerHolder) p0;
                    int changed = (Integer) p1;
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerEngine composer = (ComposerEngine) holder;
                    if (composer.shouldCompose(forced, active)) {
                        // The heading style is read from the TypeScale the composer supplies under
                        // TypeScaleLocal.key.
                        TextStyleSpec style = ((TypeScale) composer.consume(TypeScaleLocal.key)).headingStyle;
                        TextWeight weight = TextWeight.heading;
                        // Heading "Как работает партнёрская программа" (how the partner programme
                        // works). Unlike the plain labels, it sets ThemeColors.headingColor,
                        // TextWeight.heading and the heading style.
                        TextLabel.render("Как работает партнёрская программа",
                                null, ThemeColors.headingColor, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 1572870, 0, 131002);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ComposerHolder holder = (ComposerHolder) p0;
                    int changed = (Integer) p1;
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerEngine composer = (ComposerEngine) holder;
                    if (composer.shouldCompose(forced, active)) {
                        // Plain label "Отправить диагностику" (send diagnostics).
                        TextLabel.render("Отправить диагностику",
                                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ComposerHolder holder = (ComposerHolder) p0;
                    int changed = (Integer) p1;
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerEngine composer = (ComposerEngine) holder;
                    if (composer.shouldCompose(forced, active)) {
                        // Plain label "Что случилось? (необязательно)" (what happened? optional).
                        TextLabel.render("Что случилось? (необязательно)",
                                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    ComposerHolder holder = (ComposerHolder) p0;
                    int changed = (Integer) p1;
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerEngine composer = (ComposerEngine) holder;
                    if (composer.shouldCompose(forced, active)) {
                        // Emits only a StyledBox given the body style from the composer's
                        // TypeScale; no text is passed here.
                        StyledBox.render(null, 0L, 0L, ((TypeScale) composer.consume(TypeScaleLocal.key)).bodyStyle, composer, 0);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    ComposerHolder holder = (ComposerHolder) p0;
                    int changed = (Integer) p1;
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerEngine composer = (ComposerEngine) holder;
                    if (composer.shouldCompose(forced, active)) {
                        // Close icon with content description "Выйти из режима редактирования"
                        // (exit edit mode).
                        IconImage.render(ChatScreen.closeIcon(),
                                "Выйти из режима редактирования",
                                null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    ComposerHolder holder = (ComposerHolder) p0;
                    int changed = (Integer) p1;
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerEngine composer = (ComposerEngine) holder;
                    if (composer.shouldCompose(forced, active)) {
                        // Close icon with description "Сбросить предвыбор" (reset preselection).
                        // It is tinted with iconColor from the AppColors the composer supplies
                        // under PaletteLocal.key.
                        IconImage.render(ChatScreen.closeIcon(),
                                "Сбросить предвыбор",
                                null, ((AppColors) composer.consume(PaletteLocal.key)).iconColor, composer, 48, 4);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    ComposerHolder holder = (ComposerHolder) p0;
                    int changed = (Integer) p1;
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerEngine composer = (ComposerEngine) holder;
                    if (composer.shouldCompose(forced, active)) {
                        // Back icon with no content description. Case 9 makes exactly the same
                        // call.
                        IconImage.render(NavigationIcons.backIcon(), null, null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    ComposerHolder holder = (ComposerHolder) p0;
                    int changed = (Integer) p1;
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerEngine composer = (ComposerEngine) holder;
                    if (composer.shouldCompose(forced, active)) {
                        IconImage.render(NavigationIcons.backIcon(), null, null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    ComposerHolder holder = (ComposerHolder) p0;
                    int changed = (Integer) p1;
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerEngine composer = (ComposerEngine) holder;
                    if (composer.shouldCompose(forced, active)) {
                        // Close icon with no description, tinted with Color2.iconTint.
                        IconImage.render(ChatScreen.closeIcon(), null, null, Color2.iconTint, composer, 3120, 4);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    ComposerHolder holder = (ComposerHolder) p0;
                    int changed = (Integer) p1;
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerEngine composer = (ComposerEngine) holder;
                    if (composer.shouldCompose(forced, active)) {
                        // Symmetric padding with values 12 and 8, built on the shared base
                        // modifier.
                        UiModifier padded = Spacing.paddingSymmetric(modifier, 12.0F, 8.0F);
                        TextStyleSpec style = ((TypeScale) composer.consume(TypeScaleLocal.key)).noteStyle;
                        // Note "🎙 Голосовая заметка сохранится" (voice note will be saved). It
                        // uses noteStyle from the TypeScale and TaskUiKt.fallbackColor.
                        TextLabel.render("🎙 Голосовая заметка сохранится",
                                padded, TaskUiKt.fallbackColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 438, 0, 131064);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    ComposerHolder holder = (ComposerHolder) p0;
                    int changed = (Integer) p1;
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerEngine composer = (ComposerEngine) holder;
                    if (composer.shouldCompose(forced, active)) {
                        VectorIcon icon = ChatScreen.closeIcon();
                        // The secondary color is resolved through the composer for the "Удалить"
                        // (delete) icon.
                        long color = TaskUiKt.getSecondaryColor(composer);
                        IconImage.render(icon, "Удалить",
                                androidx.compose.foundation.layout.b.o(modifier, 16.0F), color, composer, 432, 0);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    ComposerHolder holder = (ComposerHolder) p0;
                    int changed = (Integer) p1;
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerEngine composer = (ComposerEngine) holder;
                    if (composer.shouldCompose(forced, active)) {
                        // Plain label "Добавить заметку" (add note).
                        TextLabel.render("Добавить заметку",
                                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    ComposerHolder holder = (ComposerHolder) p0;
                    int changed = (Integer) p1;
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerEngine composer = (ComposerEngine) holder;
                    if (composer.shouldCompose(forced, active)) {
                        // Row node holding a spinner and the recognition status text.
                        UiModifier rowModifier = Spacing.paddingAll(modifier, 20.0F);
                        // Row children are centred vertically. Spacing comes from a
                        // SpacedArrangement built with 12.0F.
                        VerticalAlignment alignment = Alignments.centerVertically;
                        // The policy, key, locals and modifier are all computed before startNode,
                        // so they are ready when the setters run.
                        RowPolicy policy = RowPolicies.create(new SpacedArrangement(12.0F, true, new IllegalStateUtils(15)), alignment, composer, 48);
                        // The composer's long compoundKey is folded to an int with Long.hashCode.
                        // setCompoundKey then stores it on the node.
                        int hashCode = Long.hashCode(composer.compoundKey);
                        LocalValues locals = composer.currentLocals();
                        UiModifier applied = BaseValueWriter.applyModifier(composer, rowModifier);
                        // Dereferences the companion, so a null companion throws
                        // NullPointerException before the node is started.
                        UiNodeInfo.companion.getClass();
                        NodeConstructor factory = NodeSetters.factory;
                        // Must be paired with endNode(true) below. The spinner and text emitted in
                        // between sit inside this node.
                        composer.startNode();
                        // While the composer is inserting, a fresh node is created from the
                        // factory; otherwise the current node is reused. Both paths then receive
                        // the same setters.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.reuseNode();
                        }
                        // Setters run in a fixed order: policy, locals, compound key, then the key
                        // is applied, and the modifier comes last.
                        NodeUpdater.set(policy, composer, NodeSetters.setPolicy);
                        NodeUpdater.set(locals, composer, NodeSetters.setLocals);
                        NodeUpdater.set(hashCode, composer, NodeSetters.setCompoundKey);
                        NodeUpdater.apply(composer, NodeSetters.applyCompoundKey);
                        NodeUpdater.set(applied, composer, NodeSetters.setModifier);
                        // Emitting the spinner before the text fixes their order inside the row.
                        Spinner.render(androidx.compose.foundation.layout.b.o(modifier, 22.0F), TaskUiKt.fallbackColor, 2.0F, 0L, 0, 0.0F, composer, 438, 56);
                        // Status text "Распознаём…" (recognising…), in the muted color with
                        // TextWeight.status.
                        TextLabel.render("Распознаём…", null, TaskUiKt.getMutedColor(composer), 0L,
                                TextWeight.status, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262074);
                        // Closes the node opened by startNode. Without this call, the following
                        // content would be emitted inside the row.
                        composer.endNode(true);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    ComposerHolder holder = (ComposerHolder) p0;
                    int changed = (Integer) p1;
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerEngine composer = (ComposerEngine) holder;
                    if (composer.shouldCompose(forced, active)) {
                        TextLabel.render("Что нужно сделать",
                                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    ComposerHolder holder = (ComposerHolder) p0;
                    int changed = (Integer) p1;
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerEngine composer = (ComposerEngine) holder;
                    if (composer.shouldCompose(forced, active)) {
                        // Close icon with description "Отмена" (cancel), tinted with the muted
                        // color resolved through the composer.
                        IconImage.render(ChatScreen.closeIcon(), "Отмена", null, TaskUiKt.getMutedColor(composer), composer, 48, 4);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    ComposerHolder holder = (ComposerHolder) p0;
                    int changed = (Integer) p1;
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerEngine composer = (ComposerEngine) holder;
                    if (composer.shouldCompose(forced, active)) {
                        // Close icon with no content description.
                        IconImage.render(ChatScreen.closeIcon(), null, null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    ComposerHolder holder = (ComposerHolder) p0;
                    int changed = (Integer) p1;
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerEngine composer = (ComposerEngine) holder;
                    if (composer.shouldCompose(forced, active)) {
                        // Icon from CoroutineLauncher.largeIcon, given IconSizes.large together
                        // with the base modifier.
                        IconImage.render(CoroutineLauncher.largeIcon(), null, androidx.compose.foundation.layout.b.o(modifier, IconSizes.large), 0L, composer, 48, 8);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    ComposerHolder holder = (ComposerHolder) p0;
                    int changed = (Integer) p1;
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerEngine composer = (ComposerEngine) holder;
                    if (composer.shouldCompose(forced, active)) {
                        // Back icon with description "Назад" (back). Case 22 makes the identical
                        // call.
                        IconImage.render(NavigationIcons.backIcon(), "Назад", null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    ComposerHolder holder = (ComposerHolder) p0;
                    int changed = (Integer) p1;
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerEngine composer = (ComposerEngine) holder;
                    if (composer.shouldCompose(forced, active)) {
                        // Plain label "Своя сумма, ₽" (custom amount, roubles).
                        TextLabel.render("Своя сумма, ₽", null, 0L, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    ComposerHolder holder = (ComposerHolder) p0;
                    int changed = (Integer) p1;
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerEngine composer = (ComposerEngine) holder;
                    if (composer.shouldCompose(forced, active)) {
                        // Label "Что нового" (what's new) in TextWeight.title.
                        TextLabel.render("Что нового", null, 0L, 0L, TextWeight.title, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    ComposerHolder holder = (ComposerHolder) p0;
                    int changed = (Integer) p1;
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerEngine composer = (ComposerEngine) holder;
                    if (composer.shouldCompose(forced, active)) {
                        IconImage.render(NavigationIcons.backIcon(), "Назад", null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    ComposerHolder holder = (ComposerHolder) p0;
                    int changed = (Integer) p1;
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerEngine composer = (ComposerEngine) holder;
                    if (composer.shouldCompose(forced, active)) {
                        // Plain label "Сделать фото" (take photo).
                        TextLabel.render("Сделать фото", null, 0L, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    ComposerHolder holder = (ComposerHolder) p0;
                    int changed = (Integer) p1;
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerEngine composer = (ComposerEngine) holder;
                    if (composer.shouldCompose(forced, active)) {
                        // Capture icon from NodeUtils with no content description.
                        IconImage.render(NodeUtils.captureIcon(), null, null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    ComposerHolder holder = (ComposerHolder) p0;
                    int changed = (Integer) p1;
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerEngine composer = (ComposerEngine) holder;
                    if (composer.shouldCompose(forced, active)) {
                        // Plain label "Снять видео" (record video).
                        TextLabel.render("Снять видео", null, 0L, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    ComposerHolder holder = (ComposerHolder) p0;
                    int changed = (Integer) p1;
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerEngine composer = (ComposerEngine) holder;
                    if (composer.shouldCompose(forced, active)) {
                        // Media icon from MediaIcons with no content description.
                        IconImage.render(MediaIcons.mediaIcon(), null, null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    ComposerHolder holder = (ComposerHolder) p0;
                    int changed = (Integer) p1;
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerEngine composer = (ComposerEngine) holder;
                    if (composer.shouldCompose(forced, active)) {
                        // Plain label "Из галереи" (from gallery).
                        TextLabel.render("Из галереи", null, 0L, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    ComposerHolder holder = (ComposerHolder) p0;
                    int changed = (Integer) p1;
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerEngine composer = (ComposerEngine) holder;
                    if (composer.shouldCompose(forced, active)) {
                        // Build the filled photo icon once and cache it.
                        VectorIcon cachedPhotoIcon = BaseValueWriter.cachedPhotoIcon;
                        // A null cache triggers the build. After it is stored, compositions reuse
                        // the same icon.
                        if (cachedPhotoIcon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.Photo", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.fillType;
                            Image fill = new Image(Color2.pathFill);
                            PathCommands path = new PathCommands(2);
                            // Frame subpath: from (21,19) up to (21,5), a corner to (19,3), across
                            // to (5,3), a corner to (3,5), down to (3,19), a corner to (5,21),
                            // across to (19,21), and a corner back to (21,19). That gives an 18 by
                            // 18 square with radius 2 corners.
                            path.moveTo(21.0F, 19.0F);
                            path.verticalTo(5.0F);
                            path.curveBy(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.horizontalTo(5.0F);
                            path.curveBy(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.verticalBy(14.0F);
                            path.curveBy(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalBy(14.0F);
                            path.curveBy(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.close();
                            // Peak subpath: (8.5,13.5) to (11,16.51) to (14.5,12) to (19,18), then
                            // left to (5,18) and back up to (8.5,13.5).
                            path.moveTo(8.5F, 13.5F);
                            path.lineBy(2.5F, 3.01F);
                            path.lineTo(14.5F, 12.0F);
                            path.lineBy(4.5F, 6.0F);
                            path.horizontalTo(5.0F);
                            path.lineBy(3.5F, -4.5F);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
                            cachedPhotoIcon = builder.build();
                            // A separate static cache on BaseValueWriter, independent of the info
                            // icon cache, shared by every instance.
                            BaseValueWriter.cachedPhotoIcon = cachedPhotoIcon;
                        }
                        IconImage.render(cachedPhotoIcon, null, null, 0L, composer, 48, 12);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            default:
                {
                    ComposerHolder holder = (ComposerHolder) p0;
                    int changed = (Integer) p1;
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerEngine composer = (ComposerEngine) holder;
                    if (composer.shouldCompose(forced, active)) {
                        // Reached by any caseIndex not matched above, negatives included. It
                        // renders the plain label "Файл" (file).
                        TextLabel.render("Файл", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
        }
    }
}
