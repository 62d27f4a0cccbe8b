package ru.caldezo.chat.internal;

/**
 * A content transition: how the new content enters, how the old one exits, the z-order of the
 * new content and how the size animates (null for none).
 */
public final class TransitionSpec {
    public final EnterAnim enter;
    public final ExitAnim exit;
    public final float targetContentZIndex;
    public final SizeAnimSpec sizeTransform;

    public TransitionSpec(EnterAnim enter, ExitAnim exit, float targetContentZIndex, SizeAnimSpec sizeTransform) {
        this.enter = enter;
        this.exit = exit;
        this.targetContentZIndex = targetContentZIndex;
        this.sizeTransform = sizeTransform;
    }
}
