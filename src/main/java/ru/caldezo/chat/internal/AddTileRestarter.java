/*
 * Re-runs ChatUtils2.AddPhotoTile with the two flags, picked image and click action captured at
 * its first call, so a restarted tile draws as before.
 */
package ru.caldezo.chat.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ChatUtils2.AddPhotoTile: calls it again with the captured arguments. */
public final class AddTileRestarter implements Function2<Object, Object, Object> {
    private final boolean enabled;
    private final boolean hasImage;
    private final PickedImage image;
    private final Callback0 onClick;
    private final int changed;

    public AddTileRestarter(boolean enabled, boolean hasImage, PickedImage image, Callback0 onClick, int changed) {
        this.enabled = enabled;
        this.hasImage = hasImage;
        this.image = image;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets the lowest bit of the captured flags on each restart; other bits pass through
        // unchanged.
        ChatUtils2.AddPhotoTile(this.enabled, this.hasImage, this.image, this.onClick, (UiComposer) composer,
                this.changed | 1);
        return Unit.INSTANCE;
    }
}
