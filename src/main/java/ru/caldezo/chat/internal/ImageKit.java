package ru.caldezo.chat.internal;

import java.io.InputStream;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;

/**
 * Images of the catalog editor: a border modifier drawn along a corner shape, and AsyncImage,
 * which shows a picture given as a Bitmap, an android.net.Uri or a URI string. Local URIs
 * (content:, file:, android.resource:) are decoded through the context's content resolver once
 * per model; other models (remote URLs) are the image loader's job and show nothing here.
 */
public final class ImageKit {
    private ImageKit() {
    }

    /** border(width, color, shape): a stroke of width dp along the shape's outline, inside the bounds. */
    public static NavigationCallbacks border(Modifier modifier, float width, long color, CornerShape shape) {
        Callback0 onDraw = t -> {
            DrawTarget target = (DrawTarget) t;
            float stroke = target.toPx(width);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(Colors.toArgb(color));
            Path path = shape.outline(target.width - stroke, target.height - stroke, target, false);
            target.nativeCanvas.save();
            target.nativeCanvas.translate(stroke / 2.0F, stroke / 2.0F);
            target.nativeCanvas.drawPath(path, paint);
            target.nativeCanvas.restore();
            return UnitValue.INSTANCE;
        };
        return modifier.then(new DrawBehindElement(onDraw));
    }

    /**
     * The picture of model in a box of modifier's size, scaled by contentScale. The decoded
     * bitmap is remembered per model. Bit 8 of defaults leaves the modifier empty.
     */
    public static void AsyncImage(Object model, String contentDescription, Object imageLoader, Modifier modifier,
            ContentScales.ContentScale contentScale, Composer composer, int changed, int changed1, int defaults) {
        Modifier base = (defaults & 8) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        ContentScales.ContentScale scale = contentScale != null ? contentScale : ContentScales.Fit;
        Context context = (Context) composer.consume(AndroidLocals.LocalContext);
        composer.startReplaceGroup(0x41737949);
        boolean modelChanged = composer.changed(model);
        Object remembered = composer.rememberedValue();
        if (modelChanged || remembered == ComposerConstants.EMPTY) {
            Bitmap bitmap = decode(context, model);
            remembered = bitmap != null ? new BitmapPainter(new Brush(bitmap)) : UnitValue.INSTANCE;
            composer.updateRememberedValue(remembered);
        }
        if (remembered instanceof Painter) {
            ImageKt.Image((Painter) remembered, contentDescription, base, null, scale, 1.0F, null, composer, 0, 104);
        } else {
            BoxKt.Box(base, composer, 0);
        }
        composer.endReplaceGroup();
    }

    private static Bitmap decode(Context context, Object model) {
        if (model instanceof Bitmap) {
            return (Bitmap) model;
        }
        Uri uri = model instanceof Uri ? (Uri) model : model instanceof String ? Uri.parse((String) model) : null;
        if (uri == null || uri.getScheme() == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (!scheme.equals("content") && !scheme.equals("file") && !scheme.equals("android.resource")) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (java.io.IOException | SecurityException e) {
            return null;
        }
    }
}
