/*
 * Renders one list position. i turns untyped scope, index, composer and change arguments into a
 * flags value. It then either calls CalendarItemKt.CalendarItem for the CalendarEntry at that
 * index with the captured fields, or calls fn.V() when fn.S declines. The tap handler it passes on
 * is cached through fn.P and fn.k0.
 */
package ru.caldezo.chat.internal;

import java.time.LocalDate;
import java.util.List;

public final class CalendarItemContent implements nm2 {
    /**
     * Must contain CalendarEntry elements, because i casts items.get(index) and any other type
     * fails with ClassCastException.
     */
    public final List items;
    public final LocalDate date;
    public final int startIndex;
    public final int endIndex;
    public final float width;
    public final float height;
    public final float spacing;
    public final String label;
    public final xl2 onSelect;
    public final lm2 onTap;
    public final xl2 onLongPress;
    public final nm2 content;

    public CalendarItemContent(List items, LocalDate date, int startIndex, int endIndex, float width, float height, float spacing, String label, xl2 onSelect, lm2 onTap, xl2 onLongPress, nm2 content) {
        this.items = items;
        this.date = date;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.width = width;
        this.height = height;
        this.spacing = spacing;
        this.label = label;
        this.onSelect = onSelect;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.content = content;
    }

    @Override
    public final Object i(Object scope, Object index, Object composer, Object changed) {
        ia3 itemScope = (ia3) scope;
        int position = ((Number) index).intValue();
        z21 composerScope = (z21) composer;
        int intValue = ((Number) changed).intValue();
        int flags;
        // When neither bit of mask 6 is set in changed, bit 4 or bit 2 is added depending on
        // fn.f(itemScope); otherwise changed is kept as given.
        if ((intValue & 6) == 0) {
            flags = intValue | (((fn2) composerScope).f(itemScope) ? 4 : 2);
        } else {
            flags = intValue;
        }

        // The same is done for mask 48, adding bit 32 or 16 from fn.d(position); the test reads
        // the original changed, not flags.
        if ((intValue & 48) == 0) {
            flags |= ((fn2) composerScope).d(position) ? 32 : 16;
        }

        boolean shouldRender = true;
        // Rendering is off only when bits 2, 16 and 128 are set and bit 1 is clear: flags 146
        // gives false, while 147 or 144 gives true.
        if ((flags & 147) == 146) {
            shouldRender = false;
        }

        int forceFlag = flags & 1;

        fn2 fn = (fn2) composerScope;
        if (fn.S(forceFlag, shouldRender)) {
            // position must be within items, since List.get throws IndexOutOfBoundsException
            // otherwise.
            CalendarEntry entry = (CalendarEntry) this.items.get(position);
            fn.b0(1167972025);
            lm2 function2 = this.onTap;
            // The single | makes both fn.f and fn.h run on every call, which || would skip
            // whenever the first is true.
            boolean invalid = fn.f(function2) | fn.h(entry);
            Object cached = fn.P();
            if (invalid || cached == u21.a) {
                cached = new BoundLambda(function2, 27, entry);
                fn.k0(cached);
            }
            xl2 callback0 = (xl2) cached;
            nm2 itemContent = this.content;
            CalendarItemKt.CalendarItem(entry, this.date, this.startIndex, this.endIndex, this.width, this.height, this.spacing, this.label, this.onSelect, callback0, this.onLongPress, itemContent, fn, 1572872);
            fn.p(false);
        } else {
            fn.V();
        }
        return c57.a;
    }
}
