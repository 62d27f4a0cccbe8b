package ru.caldezo.chat.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The icon contents of the catalog editor's buttons: each draws one glyph (AttachmentIcons) in
 * the current content colour. They fit both an icon button (composer, changed) and a button row
 * (scope, composer, changed).
 */
public final class IconContents {
    public static final ComposableContent REMOVE_ICON = content("Close", 0x49630001);
    public static final ComposableContent MOVE_LEFT_ICON = content("ChevronLeft", 0x49630002);
    public static final ComposableContent MOVE_RIGHT_ICON = content("ChevronRight", 0x49630003);
    public static final ComposableContent MAKE_COVER_ICON = content("Star", 0x49630004);
    public static final ComposableContent GENERATE_ICON = content("Sparkle", 0x49630005);
    public static final ComposableContent EDIT_ICON = content("Edit", 0x49630006);
    public static final ComposableContent BACK_ICON = content("ArrowBack", 0x49630007);
    public static final ComposableContent ADD_PHOTO_ICON = content("AddPhoto", 0x49630008);

    private IconContents() {
    }

    private static ComposableContent content(String glyph, int key) {
        return new ComposableContent(new IconBody(glyph), false, key);
    }

    /** Draws the glyph at its default size, tinted with the content colour. */
    static final class IconBody implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
        private final String glyph;

        IconBody(String glyph) {
            this.glyph = glyph;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Modifier (bit 4) and tint (bit 8) are left at their defaults.
            IconKt.Icon(AttachmentIcons.icon(glyph), null, null, 0L, (Composer) composer, 0, 12);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return invoke(composer, changed);
        }
    }
}
