/*
 * Renders one of two small composable bodies for the referrals screen, chosen by kind: 0 draws a
 * title with the referral count, and any other value draws the invite button's content. Both read
 * the shared ReferralsState and first check the changed flags with the composer, skipping the
 * group when it does not need to render.
 */
package ru.caldezo.chat.internal;

public final class ReferralsComposableLambda implements ComposeLambda3 {
    public final int kind;
    public final ReferralsState state;

    public ReferralsComposableLambda(ReferralsState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        final ReferralsState state = this.state;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                LayoutScope scope = (LayoutScope) p1;
                ComposerHandle $composer = (ComposerHandle) p2;
                int $changed = (Integer) p3;
                // skippable is false only when bits 0 and 4 read exactly 16; e.g. $changed 16
                // gives false and 17 gives true. shouldRender then decides using skippable and bit
                // 0.
                boolean skippable = ($changed & 17) != 16;
                int bits = $changed & 1;
                ComposerState d = (ComposerState) $composer;
                if (!d.shouldRender(bits, skippable)) {
                    d.skipGroup();
                } else {
                    String title = CommonUtils.concat("Мои рефералы (", state.summary.count, ")");
                    TextStyle style = ((AppTypography) d.consume(TypographyProvider.LOCAL)).textStyle;
                    FontSpec weight = FontSpec.emphasis;
                    // Accent colour with emphasis weight and 4 units of top padding set the title
                    // apart from the content below.
                    long color = ColorsHolder.accent;
                    TextFactory.text(title,
                            PaddingUtils.padding(ModifierHolder.EMPTY, 0.0F, 4.0F, 0.0F, 0.0F, 13), color, 0L, weight,
                            null, 0L, null, null, 0L, 0, false, 0, 0, style, d, 1572912, 0, 131000);
                }

                return unit;
            }
            default: {
                ButtonContentScope buttonScope = (ButtonContentScope) p1;
                ComposerHandle $composer = (ComposerHandle) p2;
                int $changed = (Integer) p3;
                boolean skippable = ($changed & 17) != 16;
                int bits = $changed & 1;
                ComposerState d = (ComposerState) $composer;
                if (!d.shouldRender(bits, skippable)) {
                    d.skipGroup();
                } else if (state.sending) {
                    d.startGroup(-1995398846);
                    ProgressBar.show(androidx.compose.foundation.layout.b.o(ModifierHolder.EMPTY, 18.0F), 0L, 2.0F,
                            0L, 0, 0.0F, d, 390, 58);
                    d.endGroup(false);
                } else {
                    d.startGroup(-1995261485);
                    TextFactory.text("Отправить приглашение", null, 0L, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, d, 6, 0, 262142);
                    d.endGroup(false);
                }
                return unit;
            }
        }
    }
}
