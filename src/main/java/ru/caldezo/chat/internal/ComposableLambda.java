/*
 * Renders one of thirty pieces of composable content, chosen by an integer id fixed at
 * construction, as a two-argument function that receives the composer and a change bitmask. Each
 * branch repeats the same gate: it derives an active flag and a force bit from the mask, asks the
 * composer whether to execute, and either draws its content or skips the group. Most branches draw
 * a single icon through IconView.draw or a single string through TextLabel.render. Case 19 builds
 * and caches a lock vector icon, and case 27 emits a layout node that wraps an icon. Every branch
 * returns Unit.
 */
package ru.caldezo.chat.internal;

/**
 * Implementing ComposeFunction2 means callers pass the composer first and the change mask second;
 * instances differ only by id.
 */
public final class ComposableLambda implements ComposeFunction2 {
   /**
    * Branch selector read at the top of invoke; ids 0 to 28 have their own case, and every other
    * value, including 29 and negatives, falls to default.
    */
   public final int id;

   /**
    * Stores the id without a range check, so an out-of-range id shows up only as default content
    * at render time.
    */
   public ComposableLambda(int id2) {
      this.id = id2;
   }

   /**
    * p0 must be a Composer, since it is cast twice, and p1 a boxed Integer; another type throws
    * ClassCastException, and a null p1 throws NullPointerException on unboxing.
    */
   @Override
   public final Object invoke(Object p0, Object p1) {
      int id = this.id;
      // Shared base modifier extended by cases 2, 3, 24 and 27; the other cases pass null instead.
      BaseModifier emptyModifier = BaseModifier.EMPTY;
      Unit unit = Unit.INSTANCE;
      // Always false, so the ternary used for $active in each case reduces to the comparison
      // itself; cases 19 and 27 write the comparison directly with the same result.
      boolean fallback = false;
      switch (id) {
         case 0: {
            ComposeScope $composer = (ComposeScope) p0;
            int $changed = (Integer) p1;
            // Active unless the low two bits of the mask are exactly binary 10: $changed = 2 or 6
            // gives false, while 0, 1 and 3 give true.
            boolean $active = ($changed & 3) != 2 ? true : fallback;
            // Takes the lowest bit only, so $changed = 3 yields force 1 and $changed = 2 yields
            // force 0; cases 2, 3 and 24 write the same mask as 1 & $changed.
            int $force = $changed & 1;
            Composer composer = (Composer) $composer;
            // shouldExecute gets both flags; when it answers false, the branch calls skipGroup
            // instead of drawing, and Unit is still returned.
            if (composer.shouldExecute($force, $active)) {
               // Passes the string "Позвонить" and, like most plain icon cases, a null modifier
               // with a 0L tint.
               IconView.draw(Coerce.callIcon(), "Позвонить", null, 0L, composer, 48, 12);
            } else {
               composer.skipGroup();
            }
            return unit;
         }

         // First of nine text cases (1, 9 to 15, and 17) that differ only in the literal; all pass
         // the same trailing arguments to TextLabel.render, so changing a shared default means
         // editing each call.
         case 1: {
            ComposeScope $composer = (ComposeScope) p0;
            int $changed = (Integer) p1;
            boolean $active = ($changed & 3) != 2 ? true : fallback;
            int $force = $changed & 1;
            Composer composer = (Composer) $composer;
            if (composer.shouldExecute($force, $active)) {
               TextLabel.render("Новый тег", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipGroup();
            }
            return unit;
         }

         case 2: {
            ComposeScope $composer = (ComposeScope) p0;
            int $changed = (Integer) p1;
            boolean $active = ($changed & 3) != 2 ? true : fallback;
            int $force = 1 & $changed;
            Composer composer = (Composer) $composer;
            if (composer.shouldExecute($force, $active)) {
               VectorIcon icon = ChatScreen.removeIcon();
               // The tint is resolved from the composer each time this branch executes, unlike the
               // constant 0L tint passed in most other icon cases.
               long tint = ColorResolver.resolve(composer);
               // Unlike most icon cases, this one passes a string, a modifier built from
               // emptyModifier with 13.0f, and a composer-resolved tint.
               IconView.draw(icon, "Убрать", androidx.compose.foundation.layout.b.o(emptyModifier, 13.0f), tint, composer, 432, 0);
            } else {
               composer.skipGroup();
            }
            return unit;
         }

         case 3: {
            ComposeScope $composer = (ComposeScope) p0;
            int $changed = (Integer) p1;
            boolean $active = ($changed & 3) != 2 ? true : fallback;
            int $force = 1 & $changed;
            Composer composer = (Composer) $composer;
            if (composer.shouldExecute($force, $active)) {
               // Passes no string and a 0L tint, so only the icon and the 16.0f modifier set this
               // case apart.
               IconView.draw(SmallIcons.icon(), null, androidx.compose.foundation.layout.b.o(emptyModifier, 16.0f), 0L, composer, 432, 8);
            } else {
               composer.skipGroup();
            }
            return unit;
         }

         case 4: {
            ComposeScope $composer = (ComposeScope) p0;
            int $changed = (Integer) p1;
            boolean $active = ($changed & 3) != 2 ? true : fallback;
            int $force = $changed & 1;
            Composer composer = (Composer) $composer;
            if (composer.shouldExecute($force, $active)) {
               // Cases 4, 21, 23 and 28 make this identical call, so changing one leaves the
               // others as they were.
               IconView.draw(ActionIcons.icon(), null, null, 0L, composer, 48, 12);
            } else {
               composer.skipGroup();
            }
            return unit;
         }

         case 5: {
            ComposeScope $composer = (ComposeScope) p0;
            int $changed = (Integer) p1;
            boolean $active = ($changed & 3) != 2 ? true : fallback;
            int $force = $changed & 1;
            Composer composer = (Composer) $composer;
            if (composer.shouldExecute($force, $active)) {
               // Draws the same back icon as cases 6, 8 and 20, but passes no string.
               IconView.draw(BackIcons.back(), null, null, 0L, composer, 48, 12);
            } else {
               composer.skipGroup();
            }
            return unit;
         }

         case 6: {
            ComposeScope $composer = (ComposeScope) p0;
            int $changed = (Integer) p1;
            boolean $active = ($changed & 3) != 2 ? true : fallback;
            int $force = $changed & 1;
            Composer composer = (Composer) $composer;
            if (composer.shouldExecute($force, $active)) {
               // Reads the theme colors from the composer under LocalThemeColors.KEY and casts
               // them to ThemeColors; a value of another type there throws ClassCastException.
               IconView.draw(BackIcons.back(), "Назад", null, ((ThemeColors) composer.consume(LocalThemeColors.KEY)).contentColor, composer, 48, 4);
            } else {
               composer.skipGroup();
            }
            return unit;
         }

         case 7: {
            ComposeScope $composer = (ComposeScope) p0;
            int $changed = (Integer) p1;
            boolean $active = ($changed & 3) != 2 ? true : fallback;
            int $force = $changed & 1;
            Composer composer = (Composer) $composer;
            if (composer.shouldExecute($force, $active)) {
               // Draws the same icon as case 4, but tints it with ThemeColorUtils.current, reading
               // the composer's current color instead of passing 0L.
               IconView.draw(ActionIcons.icon(), null, null, ThemeColorUtils.current(composer), composer, 48, 4);
            } else {
               composer.skipGroup();
            }
            return unit;
         }

         case 8: {
            ComposeScope $composer = (ComposeScope) p0;
            int $changed = (Integer) p1;
            boolean $active = ($changed & 3) != 2 ? true : fallback;
            int $force = $changed & 1;
            Composer composer = (Composer) $composer;
            if (composer.shouldExecute($force, $active)) {
               // Differs from case 6 only in where the tint comes from: AppColors.current here,
               // the ThemeColors contentColor there.
               IconView.draw(BackIcons.back(), "Назад", null, AppColors.current(composer), composer, 48, 4);
            } else {
               composer.skipGroup();
            }
            return unit;
         }

         case 9: {
            ComposeScope $composer = (ComposeScope) p0;
            int $changed = (Integer) p1;
            boolean $active = ($changed & 3) != 2 ? true : fallback;
            int $force = $changed & 1;
            Composer composer = (Composer) $composer;
            if (composer.shouldExecute($force, $active)) {
               TextLabel.render("Заметка к записи", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipGroup();
            }
            return unit;
         }

         case 10: {
            ComposeScope $composer = (ComposeScope) p0;
            int $changed = (Integer) p1;
            boolean $active = ($changed & 3) != 2 ? true : fallback;
            int $force = $changed & 1;
            Composer composer = (Composer) $composer;
            if (composer.shouldExecute($force, $active)) {
               // The label literal includes the ruble sign, so the currency is fixed in the text
               // rather than formatted from data.
               TextLabel.render("Оплачено, ₽", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipGroup();
            }
            return unit;
         }

         case 11: {
            ComposeScope $composer = (ComposeScope) p0;
            int $changed = (Integer) p1;
            boolean $active = ($changed & 3) != 2 ? true : fallback;
            int $force = $changed & 1;
            Composer composer = (Composer) $composer;
            if (composer.shouldExecute($force, $active)) {
               TextLabel.render("Дата", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipGroup();
            }
            return unit;
         }

         case 12: {
            ComposeScope $composer = (ComposeScope) p0;
            int $changed = (Integer) p1;
            boolean $active = ($changed & 3) != 2 ? true : fallback;
            int $force = $changed & 1;
            Composer composer = (Composer) $composer;
            if (composer.shouldExecute($force, $active)) {
               // Cases 12 and 14 render fixed literals rather than values computed from any input,
               // so the displayed text never changes between compositions.
               TextLabel.render("2026-06-04", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipGroup();
            }
            return unit;
         }

         case 13: {
            ComposeScope $composer = (ComposeScope) p0;
            int $changed = (Integer) p1;
            boolean $active = ($changed & 3) != 2 ? true : fallback;
            int $force = $changed & 1;
            Composer composer = (Composer) $composer;
            if (composer.shouldExecute($force, $active)) {
               TextLabel.render("Время", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipGroup();
            }
            return unit;
         }

         case 14: {
            ComposeScope $composer = (ComposeScope) p0;
            int $changed = (Integer) p1;
            boolean $active = ($changed & 3) != 2 ? true : fallback;
            int $force = $changed & 1;
            Composer composer = (Composer) $composer;
            if (composer.shouldExecute($force, $active)) {
               TextLabel.render("14:30", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipGroup();
            }
            return unit;
         }

         case 15: {
            ComposeScope $composer = (ComposeScope) p0;
            int $changed = (Integer) p1;
            boolean $active = ($changed & 3) != 2 ? true : fallback;
            int $force = $changed & 1;
            Composer composer = (Composer) $composer;
            if (composer.shouldExecute($force, $active)) {
               TextLabel.render("Длительность, минут", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipGroup();
            }
            return unit;
         }

         case 16: {
            ComposeScope $composer = (ComposeScope) p0;
            int $changed = (Integer) p1;
            boolean $active = ($changed & 3) != 2 ? true : fallback;
            int $force = $changed & 1;
            Composer composer = (Composer) $composer;
            if (composer.shouldExecute($force, $active)) {
               // The only case that passes Color2.tint and the trailing pair 3120, 4; cases 22 and
               // default draw the same icon with 0L.
               IconView.draw(ChatScreen.removeIcon(), null, null, Color2.tint, composer, 3120, 4);
            } else {
               composer.skipGroup();
            }
            return unit;
         }

         case 17: {
            ComposeScope $composer = (ComposeScope) p0;
            int $changed = (Integer) p1;
            boolean $active = ($changed & 3) != 2 ? true : fallback;
            int $force = $changed & 1;
            Composer composer = (Composer) $composer;
            if (composer.shouldExecute($force, $active)) {
               TextLabel.render("Внешняя ссылка", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipGroup();
            }
            return unit;
         }

         case 18: {
            ComposeScope $composer = (ComposeScope) p0;
            int $changed = (Integer) p1;
            boolean $active = ($changed & 3) != 2 ? true : fallback;
            int $force = $changed & 1;
            Composer composer = (Composer) $composer;
            if (composer.shouldExecute($force, $active)) {
               // Plain icon case with no string, a null modifier and a 0L tint, the same call
               // shape as cases 25 and 26.
               IconView.draw(NodeUtils.icon(), null, null, 0L, composer, 48, 12);
            } else {
               composer.skipGroup();
            }
            return unit;
         }

         case 19: {
            ComposeScope $composer = (ComposeScope) p0;
            int $changed = (Integer) p1;
            boolean $active = ($changed & 3) != 2;
            int $force = $changed & 1;
            Composer composer = (Composer) $composer;
            if (composer.shouldExecute($force, $active)) {
               // the lock icon is built once and cached for later calls
               if (Coerce.lockIcon == null) {
                  // Sets up the builder for a 24 by 24 viewport named Filled.Lock; every
                  // coordinate in the path below stays inside that 0 to 24 range.
                  VectorIconBuilder builder = new VectorIconBuilder("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                  int fillType = PathDefaults.defaultFillType;
                  Brush2 fill = new Brush2(Color2.fill);
                  PathCommands path = new PathCommands(2);
                  // Outer outline: starting at (18,8), it moves to (17,6), arcs over the top
                  // through (12,1) down to (7,6), then traces a rounded body spanning x 4 to 20
                  // and y 8 to 22 before returning to (18,8).
                  path.moveTo(18.0f, 8.0f);
                  path.horizontalLineRelative((-1.0f));
                  path.lineTo(17.0f, 6.0f);
                  path.curveRelative(0.0f, (-2.76f), (-2.240f), (-5.0f), (-5.0f), (-5.0f));
                  path.smoothCurveTo(7.0f, 3.240f, 7.0f, 6.0f);
                  path.verticalLineRelative(2.0f);
                  path.lineTo(6.0f, 8.0f);
                  path.curveRelative((-1.1f), 0.0f, (-2.0f), 0.90f, (-2.0f), 2.0f);
                  path.verticalLineRelative(10.0f);
                  path.curveRelative(0.0f, 1.1f, 0.90f, 2.0f, 2.0f, 2.0f);
                  path.horizontalLineRelative(12.0f);
                  path.curveRelative(1.1f, 0.0f, 2.0f, (-0.90f), 2.0f, (-2.0f));
                  path.lineTo(20.0f, 10.0f);
                  path.curveRelative(0.0f, (-1.1f), (-0.90f), (-2.0f), (-2.0f), (-2.0f));
                  path.close();
                  // Second subpath is a circle of radius 2 centered at (12,15): from (12,17), the
                  // four curve segments end at (10,15), (12,13), (14,15) and back at (12,17).
                  path.moveTo(12.0f, 17.0f);
                  path.curveRelative((-1.1f), 0.0f, (-2.0f), (-0.90f), (-2.0f), (-2.0f));
                  path.smoothCurveRelative(0.90f, (-2.0f), 2.0f, (-2.0f));
                  path.smoothCurveRelative(2.0f, 0.90f, 2.0f, 2.0f);
                  path.smoothCurveRelative((-0.90f), 2.0f, (-2.0f), 2.0f);
                  path.close();
                  // Third subpath outlines the inside of the shackle: a bar from x 15.1 to 8.9 at
                  // y 8, up to y 6, arcing through (12,2.9) to (15.1,6), then down to the start.
                  path.moveTo(15.1f, 8.0f);
                  path.lineTo(8.90f, 8.0f);
                  path.lineTo(8.90f, 6.0f);
                  path.curveRelative(0.0f, (-1.71f), 1.390f, (-3.1f), 3.1f, (-3.1f));
                  path.curveRelative(1.71f, 0.0f, 3.1f, 1.390f, 3.1f, 3.1f);
                  path.verticalLineRelative(2.0f);
                  path.close();
                  // The path nodes and the Color2.fill brush go to the builder only after all
                  // three subpaths are recorded, and build() runs last, so the cached icon is made
                  // from the finished path.
                  VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
                  // Stored in the static Coerce.lockIcon, so once it is non-null, every instance
                  // and every later call reuses it.
                  Coerce.lockIcon = builder.build();
               }
               IconView.draw(Coerce.lockIcon, null, null, 0L, composer, 48, 12);
            } else {
               composer.skipGroup();
            }
            return unit;
         }

         case 20: {
            ComposeScope $composer = (ComposeScope) p0;
            int $changed = (Integer) p1;
            boolean $active = ($changed & 3) != 2 ? true : fallback;
            int $force = $changed & 1;
            Composer composer = (Composer) $composer;
            if (composer.shouldExecute($force, $active)) {
               // Uses the same string as cases 6 and 8, but keeps the 0L tint and the 48, 12
               // trailing pair of the plain icon cases.
               IconView.draw(BackIcons.back(), "Назад", null, 0L, composer, 48, 12);
            } else {
               composer.skipGroup();
            }
            return unit;
         }

         case 21: {
            ComposeScope $composer = (ComposeScope) p0;
            int $changed = (Integer) p1;
            boolean $active = ($changed & 3) != 2 ? true : fallback;
            int $force = $changed & 1;
            Composer composer = (Composer) $composer;
            if (composer.shouldExecute($force, $active)) {
               IconView.draw(ActionIcons.icon(), null, null, 0L, composer, 48, 12);
            } else {
               composer.skipGroup();
            }
            return unit;
         }

         case 22: {
            ComposeScope $composer = (ComposeScope) p0;
            int $changed = (Integer) p1;
            boolean $active = ($changed & 3) != 2 ? true : fallback;
            int $force = $changed & 1;
            Composer composer = (Composer) $composer;
            if (composer.shouldExecute($force, $active)) {
               // Same call as the default branch, so id 22 and any unlisted id render alike.
               IconView.draw(ChatScreen.removeIcon(), null, null, 0L, composer, 48, 12);
            } else {
               composer.skipGroup();
            }
            return unit;
         }

         case 23: {
            ComposeScope $composer = (ComposeScope) p0;
            int $changed = (Integer) p1;
            boolean $active = ($changed & 3) != 2 ? true : fallback;
            int $force = $changed & 1;
            Composer composer = (Composer) $composer;
            if (composer.shouldExecute($force, $active)) {
               IconView.draw(ActionIcons.icon(), null, null, 0L, composer, 48, 12);
            } else {
               composer.skipGroup();
            }
            return unit;
         }

         case 24: {
            ComposeScope $composer = (ComposeScope) p0;
            int $changed = (Integer) p1;
            boolean $active = ($changed & 3) != 2 ? true : fallback;
            int $force = 1 & $changed;
            Composer composer = (Composer) $composer;
            if (composer.shouldExecute($force, $active)) {
               // The modifier chain is built inside out: SpacingModifiers.withPadding with 24.0f
               // is applied to emptyModifier first, and that result is passed with 42.0f to the
               // outer call.
               IconView.draw(UiUtils.largeIcon(), null, androidx.compose.foundation.layout.b.o(SpacingModifiers.withPadding(emptyModifier, 24.0f), 42.0f), 0L, composer, 48, 8);
            } else {
               composer.skipGroup();
            }
            return unit;
         }

         case 25: {
            ComposeScope $composer = (ComposeScope) p0;
            int $changed = (Integer) p1;
            boolean $active = ($changed & 3) != 2 ? true : fallback;
            int $force = $changed & 1;
            Composer composer = (Composer) $composer;
            if (composer.shouldExecute($force, $active)) {
               IconView.draw(ExtraIcons.icon(), null, null, 0L, composer, 48, 12);
            } else {
               composer.skipGroup();
            }
            return unit;
         }

         case 26: {
            ComposeScope $composer = (ComposeScope) p0;
            int $changed = (Integer) p1;
            boolean $active = ($changed & 3) != 2 ? true : fallback;
            int $force = $changed & 1;
            Composer composer = (Composer) $composer;
            if (composer.shouldExecute($force, $active)) {
               IconView.draw(ChatUtils3.icon(), null, null, 0L, composer, 48, 12);
            } else {
               composer.skipGroup();
            }
            return unit;
         }

         case 27: {
            ComposeScope $composer = (ComposeScope) p0;
            int $changed = (Integer) p1;
            boolean $active = ($changed & 3) != 2;
            int $force = $changed & 1;
            Composer composer = (Composer) $composer;
            if (composer.shouldExecute($force, $active)) {
               LayoutPolicy policy = BoxLayouts.policy(Alignments.DEFAULT, false);
               // Derives the key from the composer's group key via Long.hashCode, which XORs the
               // high and low 32-bit halves; a groupKey of (1L << 32) | 1 gives 0.
               int compositeKey = Long.hashCode(composer.groupKey);
               LocalsMap locals = composer.currentLocals();
               // Materializes the empty modifier against this composer before the node starts, so
               // the value is ready for SET_MODIFIER below.
               ResolvedModifier modifier = ModifierUtils.materialize(composer, emptyModifier);
               NodeFactory factory = NodeSetters.FACTORY;
               // emit a layout node: create it on first insert, reuse it otherwise
               composer.startNode();
               // The factory is needed only on the inserting path; reuse takes no factory.
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               // The setters run between startNode and endNode in this order: policy, locals, key,
               // an update pass, then the modifier.
               WorkerUtils.set(policy, composer, NodeSetters.SET_POLICY);
               WorkerUtils.set(locals, composer, NodeSetters.SET_LOCALS);
               WorkerUtils.set(compositeKey, composer, NodeSetters.SET_KEY);
               WorkerUtils.update(composer, NodeSetters.UPDATE);
               WorkerUtils.set(modifier, composer, NodeSetters.SET_MODIFIER);
               VectorIcon icon = StatusIcons.icon();
               // Takes the tint from the AppColors provided under LocalPalette.KEY; any other
               // value type there throws ClassCastException at this cast.
               long tint = ((AppColors) composer.consume(LocalPalette.KEY)).iconColor;
               IconView.draw(icon, null, androidx.compose.foundation.layout.b.o(emptyModifier, 22.0f), tint, composer, 432, 0);
               // Closes the node opened by startNode; the icon draw above sits between the two
               // calls.
               composer.endNode(true);
            } else {
               composer.skipGroup();
            }
            return unit;
         }

         case 28: {
            ComposeScope $composer = (ComposeScope) p0;
            int $changed = (Integer) p1;
            boolean $active = ($changed & 3) != 2 ? true : fallback;
            int $force = $changed & 1;
            Composer composer = (Composer) $composer;
            if (composer.shouldExecute($force, $active)) {
               IconView.draw(ActionIcons.icon(), null, null, 0L, composer, 48, 12);
            } else {
               composer.skipGroup();
            }
            return unit;
         }

         // Draws exactly what case 22 draws, so removing case 22 would not change its output.
         default: {
            ComposeScope $composer = (ComposeScope) p0;
            int $changed = (Integer) p1;
            boolean $active = ($changed & 3) != 2 ? true : fallback;
            int $force = $changed & 1;
            Composer composer = (Composer) $composer;
            if (composer.shouldExecute($force, $active)) {
               IconView.draw(ChatScreen.removeIcon(), null, null, 0L, composer, 48, 12);
            } else {
               composer.skipGroup();
            }
            return unit;
         }
      }
   }
}
