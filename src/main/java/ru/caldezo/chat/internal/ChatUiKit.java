package ru.caldezo.chat.internal;

import java.util.List;

import android.util.Log;

import kotlin.collections.ArraysKt;

/** Helpers of ChatUtils2: a read-only list of an array, warnings to the log, and section titles. */
public final class ChatUiKit {
    private ChatUiKit() {
    }

    /** The elements as a fixed-size list in array order (Kotlin's listOf(vararg)). */
    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static void logWarning(String message) {
        Log.w("ChatUtils2", message);
    }

    /** A section title of the catalog editor: the text in the title-medium style, semi-bold. */
    public static void SectionTitle(String text, Composer composer, int changed) {
        TextStyleSpec style = ((TypeScale) composer.consume(TypeLocals.LOCAL_TYPE_SCALE)).titleMedium;
        Texts.Text(text, null, 0L, 0L, FontWeightSpec.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                composer, 1572864 | (changed & 0xe), 0, 131006);
    }
    /** The picked image filling its box (cropped to it), decoded from its URI. */
    public static void SelectedImage(PickedImage image, Composer composer, int changed) {
        ImageKit.AsyncImage(image.uri, null, null, androidx.compose.foundation.layout.b.c, ContentScales.CROP,
                composer, 0, 0, 0);
    }

    /** A loading line: a small spinner and the text beside it, centred vertically. */
    public static void LoadingRow(String text, Composer composer, int changed) {
        composer.startReplaceGroup(0x4c645277);
        Modifier row = Paddings.paddingSymmetric(androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F),
                0.0F, 8.0F);
        Surfaces.layoutNode(Rows.rowPolicy(UiDefaults.spacedBy(10.0F), Alignments.CENTER_VERTICALLY, composer, 0), row,
                composer);
        ProgressIndicators.circular(androidx.compose.foundation.layout.b.o(EmptyModifier.INSTANCE, 20.0F), 0L, 2.0F, 0L,
                0, 0.0F, composer, 0, 58);
        TextStyleSpec style = ((TypeScale) composer.consume(TypeLocals.LOCAL_TYPE_SCALE)).bodyMedium;
        Texts.Text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
        composer.end(true);
        composer.endReplaceGroup();
    }
}
