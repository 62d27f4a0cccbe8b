/*
 * Implements DrawCanvas by calling straight into the Android Canvas held in the public canvas
 * field, which starts as CanvasUtils.EMPTY_CANVAS and can be reassigned between draws. Points and
 * sizes arrive packed into a long, high 32 bits first, and are unpacked before each Canvas call.
 * Save, saveLayer and restore work on the Canvas save stack, so each save or saveLayer needs a
 * matching restore.
 */
package ru.caldezo.chat.internal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;

/**
 * Forwards drawing commands to an Android Graphics {@link Canvas}.
 */
public final class CanvasDrawScope implements DrawCanvas {
   /**
    * Every method draws into whatever Canvas this field holds at the moment of the call.
    */
   public Canvas canvas;
   /**
    * Created lazily with dstRect on the first drawImageRect and reused by later calls instead of
    * being allocated per draw.
    */
   public Rect srcRect;
   public Rect dstRect;

   public CanvasDrawScope() {
      super();
      this.canvas = CanvasUtils.EMPTY_CANVAS;
   }

   @Override
   public final void scale(float sx, float sy) {
      this.canvas.scale(sx, sy);
   }

   @Override
   public final void drawImage(Brush brush, PaintHolder paint) {
      // Both zero bit patterns decode to 0.0f, so the bitmap is drawn with its top-left corner at
      // the current origin.
      this.canvas.drawBitmap(brush.bitmap, Float.intBitsToFloat(0), Float.intBitsToFloat(0), paint.nativePaint);
   }

   @Override
   public final void rotate(float degrees) {
      this.canvas.rotate(degrees);
   }

   @Override
   public final void saveLayer(Box bounds, PaintHolder paint) {
      this.canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, paint.nativePaint, 31);
   }

   @Override
   public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintHolder paint) {
      this.canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, paint.nativePaint);
   }

   @Override
   public final void save() {
      this.canvas.save();
   }

   @Override
   public final void disableDepthOrdering() {
      CanvasCompat.setDepthOrdering(this.canvas, false);
   }

   @Override
   public final void concat(float[] matrix) {
      // An identity matrix is skipped, so no Android Matrix is allocated for a transform that
      // would change nothing.
      if (!MatrixUtils.isIdentity(matrix)) {
         Matrix androidMatrix = new Matrix();
         MatrixConverter.setFrom(androidMatrix, matrix);
         this.canvas.concat(androidMatrix);
      }
   }

   @Override
   public final void drawCircle(float radius, long center, PaintHolder paint) {
      // The high 32 bits hold the float bits of x and the low 32 bits those of y; for example 1.0f
      // in both halves gives the long 0x3F8000003F800000.
      this.canvas.drawCircle(Float.intBitsToFloat((int)(center >> 32)), Float.intBitsToFloat((int)(center & 4294967295L)), radius, paint.nativePaint);
   }

   @Override
   public final void drawImageRect(Brush image, long srcOffset, long srcSize, long dstOffset, long dstSize, PaintHolder paint) {
      // Both rects are created together, so a null srcRect means dstRect is null too.
      if (this.srcRect == null) {
         this.srcRect = new Rect();
         this.dstRect = new Rect();
      }

      Canvas target = this.canvas;
      Bitmap androidBitmap = image.bitmap;
      Rect src = this.srcRect;
      // Unlike the float points elsewhere, offsets and sizes here are plain ints; for example
      // srcOffset (10L << 32) | 20 with srcSize (30L << 32) | 40 gives left 10, top 20, right 40,
      // bottom 60.
      src.left = (int)(srcOffset >> 32);
      src.top = (int)(srcOffset & 4294967295L);
      src.right = src.left + (int)(srcSize >> 32);
      src.bottom = src.top + (int)(srcSize & 4294967295L);
      Rect dst = this.dstRect;
      dst.left = (int)(dstOffset >> 32);
      dst.top = (int)(dstOffset & 4294967295L);
      dst.right = dst.left + (int)(dstSize >> 32);
      dst.bottom = dst.top + (int)(dstSize & 4294967295L);
      target.drawBitmap(androidBitmap, this.srcRect, this.dstRect, paint.nativePaint);
   }

   @Override
   public final void drawPath(PathHolder path, PaintHolder paint) {
      Canvas target = this.canvas;
      // The declared type already matches, so only a null path fails this test and ends in
      // UnsupportedOperationException.
      if (path instanceof PathHolder) {
         // Paint is converted through CoroutineLauncher.toNativePaint here and in drawRect, while
         // the other draw calls read paint.nativePaint directly.
         target.drawPath(path.path, CoroutineLauncher.toNativePaint(paint));
      } else {
         throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
      }
   }

   @Override
   public final void drawRect(float left, float top, float right, float bottom, PaintHolder paint) {
      this.canvas.drawRect(left, top, right, bottom, CoroutineLauncher.toNativePaint(paint));
   }

   @Override
   public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
      Canvas target = this.canvas;
      Region.Op op = Region.Op.INTERSECT;
      // Only 0 selects DIFFERENCE; every other value intersects with the current clip.
      if (clipOp == 0) {
         op = Region.Op.DIFFERENCE;
      } else {
         op = Region.Op.INTERSECT;
      }

      target.clipRect(left, top, right, bottom, op);
   }

   @Override
   public final void translate(float dx, float dy) {
      this.canvas.translate(dx, dy);
   }

   @Override
   public final void restore() {
      this.canvas.restore();
   }

   @Override
   public final void drawLine(long p1, long p2, PaintHolder paint) {
      this.canvas.drawLine(Float.intBitsToFloat((int)(p1 >> 32)), Float.intBitsToFloat((int)(p1 & 4294967295L)), Float.intBitsToFloat((int)(p2 >> 32)), Float.intBitsToFloat((int)(p2 & 4294967295L)), paint.nativePaint);
   }

   @Override
   public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintHolder paint) {
      this.canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint.nativePaint);
   }

   @Override
   public final void clipPath(PathHolder path) {
      Canvas target = this.canvas;
      Region.Op op = Region.Op.INTERSECT;
      if (path instanceof PathHolder) {
         // A path clip always intersects with the current clip; there is no clipOp argument to
         // choose another mode.
         target.clipPath(path.path, op);
      } else {
         throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
      }
   }

   @Override
   public final void enableDepthOrdering() {
      CanvasCompat.setDepthOrdering(this.canvas, true);
   }
}
