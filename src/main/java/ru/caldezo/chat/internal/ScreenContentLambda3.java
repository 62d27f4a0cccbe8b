/*
 * One three-argument callback whose behaviour depends on variant; content supplies the value or
 * composable each branch needs. Variants 2, 3 and 4 and the default act as measure policies that
 * read a number from content and turn it into a size. Variant 0 renders content in a list item,
 * variant 1 builds an interaction modifier around it, and variant 5 places it in a section titled
 * "Профиль". The composable branches skip their work when the composer declines to execute.
 */
package ru.caldezo.chat.internal;

public final class ScreenContentLambda3 implements ChatTriFunction
{
    public final int variant;
    public final Callback content;

    @Override
    public final Object invoke(final Object first, final Object second, final Object third) {
        switch (this.variant) {
            default: {
                final LayoutMeasureScope measureScope = (LayoutMeasureScope)first;
                final MeasurableNode measurable = (MeasurableNode)second;
                final ConstraintsValue constraints = (ConstraintsValue)third;
                // Here content must return a DpValue; a NaN width is measured as 0 pixels, and
                // constrainWidth then fits the result into the incoming constraints.
                final float width = ((DpValue)this.content.invoke()).value;
                final long packed = constraints.packed;
                final int constrained = ConstraintsFactory.constrainWidth(!DpValue.areEqual(width, Float.NaN) ? measureScope.roundToPx(width) : 0, packed);
                final PlaceableNode placeable = measurable.measure(ConstraintsValue.copy(constraints.packed, 0, 0, constrained, 0, 11));
                // The layout reports the child's measured width and height and places the child
                // with PlaceAction.
                return measureScope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, new PlaceAction(placeable, 15));
            }
            case 0:
                final ItemScope itemScope = (ItemScope)first;
                final ComposeScope composeScope0 = (ComposeScope)second;
                final int intValue = (Integer)third;
                itemScope.getClass();
                // execute is always true, so run simply follows the result of shouldExecute.
                final boolean execute = true;
                final boolean changed = (intValue & 0x11) != 0x10;
                final int forceBit = intValue & 0x1;
                final Composer composer0 = (Composer)composeScope0;
                boolean run;
                if (composer0.shouldExecute(forceBit, changed)) {
                    run = execute;
                }
                else {
                    run = false;
                }
                if (run) {
                    ContentRenderer.render(this.content, composer0, 0);
                    return Unit.INSTANCE;
                }
                composer0.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                final NavigationCallbacks navigationCallbacks = (NavigationCallbacks)first;
                final ComposeScope composeScope1 = (ComposeScope)second;
                final int intValue2 = (Integer)third;
                final Composer composer = (Composer)composeScope1;
                composer.startReplaceGroup(-756081143);
                // When the composition provides an indication, no extra state is made; otherwise a
                // state is taken from remembered storage or created on the first composition.
                final IndicationProvider indication = (IndicationProvider)composer.consume(IndicationLocals.current);
                ScreenState state;
                if (indication != null) {
                    // Both branches open a keyed group and close it at once, which keeps their
                    // slot layouts apart.
                    composer.startReplaceGroup(-1604682242);
                    composer.endGroup(false);
                    state = null;
                }
                else {
                    composer.startReplaceGroup(-1604549624);
                    final Object remembered = composer.rememberedValue();
                    if (remembered == RememberSentinel.EMPTY) {
                        state = Interpolator.createState(composer);
                    }
                    else {
                        state = (ScreenState)remembered;
                    }
                    composer.endGroup(false);
                }
                final NavigationCallbacks result = PermissionUtils.applyInteraction(EmptyModifier.INSTANCE, state, indication, true, null, this.content);
                composer.endGroup(false);
                return result;
            case 2:
                final LayoutMeasureScope measureScope2 = (LayoutMeasureScope)first;
                final MeasurableNode measurable2 = (MeasurableNode)second;
                final ConstraintsValue constraints2 = (ConstraintsValue)third;
                measureScope2.getClass();
                measurable2.getClass();
                // The content value goes through stepInterpolate with the four given sizes, is
                // rounded to pixels and is raised to at least 1.
                int w = measureScope2.roundToPx(PermissionUtils.stepInterpolate(((Number)this.content.invoke()).floatValue(), 34.0f, 50.0f, 84.0f, 132.0f));
                if (w < 1) {
                    w = 1;
                }
                final PlaceableNode placeable2 = measurable2.measure(ConstraintsValue.copy(constraints2.packed, 0, 0, w, w, 3));
                // The height is forced to w, while the width comes from the measured child.
                return measureScope2.layout(placeable2.width, w, EmptyMap.INSTANCE, new PlaceAction(placeable2, 9));
            case 3:
                final LayoutMeasureScope measureScope3 = (LayoutMeasureScope)first;
                final MeasurableNode measurable3 = (MeasurableNode)second;
                final ConstraintsValue constraints3 = (ConstraintsValue)third;
                measureScope3.getClass();
                measurable3.getClass();
                // The child is measured with the incoming constraints unchanged, but the layout is
                // a square whose side is side pixels, at least 1, whatever the child's size.
                final PlaceableNode placeable3 = measurable3.measure(constraints3.packed);
                int side = measureScope3.roundToPx(((Number)this.content.invoke()).floatValue());
                if (side < 1) {
                    side = 1;
                }
                return measureScope3.layout(side, side, EmptyMap.INSTANCE, new SquarePlaceAction(side, 2, placeable3));
            case 4:
                final LayoutMeasureScope measureScope4 = (LayoutMeasureScope)first;
                final MeasurableNode measurable4 = (MeasurableNode)second;
                final ConstraintsValue constraints4 = (ConstraintsValue)third;
                measureScope4.getClass();
                measurable4.getClass();
                final float floatValue = ((Number)this.content.invoke()).floatValue();
                // The value is clamped to 0..3 and then to 0..1, so any value of 1 or more gives
                // the same fraction as 1, and any value of 0 or less the same as 0; that fraction
                // is passed to lerp together with 0.16 and 1.0.
                final float fraction = PermissionUtils.lerp(0.16f, 1.0f, Coerce.clampFloat((Coerce.clampFloat(floatValue, 0.0f, 3.0f) - 0.0f) / 1.0f, 0.0f, 1.0f));
                // Example: maxWidth 200 with fraction 0.5 gives a width of 100; the clamp keeps
                // the width between 1 and maxWidth even when the product truncates to 0.
                final int width4 = Coerce.clampInt((int)(ConstraintsValue.maxWidth(constraints4.packed) * fraction), 1, ConstraintsValue.maxWidth(constraints4.packed));
                // The height uses its own stepInterpolate curve on the unclamped value and is also
                // kept at 1 or more.
                int height4 = measureScope4.roundToPx(PermissionUtils.stepInterpolate(floatValue, 7.0f, 7.0f, 22.0f, 38.0f));
                if (height4 < 1) {
                    height4 = 1;
                }
                if (height4 < 0 || width4 < 0) {
                    ArgumentChecks.fail("width and height must be >= 0");
                }
                // Each size is passed twice to create, and the layout reports these sizes instead
                // of the child's.
                final PlaceableNode placeable4 = measurable4.measure(ConstraintsFactory.create(width4, width4, height4, height4));
                return measureScope4.layout(width4, height4, EmptyMap.INSTANCE, new PlaceAction(placeable4, 10));
            case 5:
                final ColumnScope columnScope = (ColumnScope)first;
                final ComposeScope composeScope5 = (ComposeScope)second;
                final int intValue3 = (Integer)third;
                columnScope.getClass();
                final boolean changed5 = (intValue3 & 0x11) != 0x10;
                final int forceBit5 = intValue3 & 0x1;
                final Composer composer5 = (Composer)composeScope5;
                if (composer5.shouldExecute(forceBit5, changed5)) {
                    // The section body wraps content in a remembered composable lambda under a
                    // fixed key.
                    SectionComponents.section("Профиль", ComposableLambdas.rememberComposableLambda(1886370007, new SectionContentLambda(10, this.content), composer5), composer5, 54);
                    return Unit.INSTANCE;
                }
                composer5.skipToGroupEnd();
                break;
        }
        return Unit.INSTANCE;
    }

    public ScreenContentLambda3(final int variant, final Callback content) {
        super();
        this.variant = variant;
        this.content = content;
    }
}
