/*
 * Groups four mutable, nullable drawing objects and compares them by value: two holders are equal
 * when each pair of fields is equal or both null.
 */
package ru.caldezo.chat.internal;

public final class BorderCache {
    public Brush imageBitmap = null;
    public CanvasDrawScope canvas = null;
    public DrawScopeCache canvasDrawScope = null;
    public PathHandle borderPath = null;

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise the other object must be a BorderCache
        // whose four fields all match.
        if (this != obj) {
            if (obj instanceof BorderCache) {
                BorderCache borderCache = (BorderCache) obj;
                if (NullSafeEquality.areEqual(this.imageBitmap, borderCache.imageBitmap) && NullSafeEquality.areEqual(this.canvas, borderCache.canvas) && NullSafeEquality.areEqual(this.canvasDrawScope, borderCache.canvasDrawScope) && NullSafeEquality.areEqual(this.borderPath, borderCache.borderPath)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Brush brush = this.imageBitmap;
        // Fields are folded with the multiply-by-31 scheme and a null field counts as 0, so a
        // holder with every field null hashes to 0.
        int iHashCode = (brush == null ? 0 : brush.hashCode()) * 31;
        CanvasDrawScope canvasDrawScope = this.canvas;
        int iHashCode2 = (iHashCode + (canvasDrawScope == null ? 0 : canvasDrawScope.hashCode())) * 31;
        DrawScopeCache drawScopeCache = this.canvasDrawScope;
        int iHashCode3 = (iHashCode2 + (drawScopeCache == null ? 0 : drawScopeCache.hashCode())) * 31;
        PathHandle path = this.borderPath;
        return iHashCode3 + (path != null ? path.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas + ", canvasDrawScope=" + this.canvasDrawScope + ", borderPath=" + this.borderPath + ")";
    }
}
