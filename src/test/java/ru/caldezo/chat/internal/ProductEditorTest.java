/*
 * Composes ChatUtils2.ProductEditor alone in a ComposeHostView, with one fixed form and callbacks
 * that do nothing except onFormChange, which records each form into changes. After a layout of 720
 * × 4000 px, it taps two chips at the centre of their text bounds and checks the reported forms.
 * The form passed in never changes, so each tap flips one mark relative to that original form, not
 * relative to the previous change.
 */
package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Catalog item editor (job 12): a tap on a dish-mark chip hands onFormChange the form with that mark flipped. */
@RunWith(RobolectricTestRunner.class)
public class ProductEditorTest {
    @Test
    public void tappingADishMarkChipFlipsThatMarkInTheForm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Fills all 24 slots with "" so no field is null, then sets only the name.
        String[] values = new String[24];
        Arrays.fill(values, "");
        values[ProductForm.NAME] = "Борщ";
        // The assertions show halal set and spicy clear here: the first tap turns spicy on while
        // halal stays on, and the second, built from the same original, turns halal off while
        // spicy stays off.
        ProductForm form = new ProductForm(values, false, true, false);
        List<ProductForm> changes = new ArrayList<>();
        Callback0 none = x -> Unit.INSTANCE;
        Callback1 none1 = x -> Unit.INSTANCE;
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent(new Scope((Function2<Object, Object, Object>) (c, changed) -> {
            AppTheme.AppThemeContent(false, new Scope((Function2<Object, Object, Object>) (cc, f) -> {
                // Only the lambda that casts to ProductForm records anything; the rest are the
                // no-op callbacks above.
                ChatUtils2.ProductEditor(new PhotoState(Collections.emptyList(), 5, false), form,
                        new ProductOptions(Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                                Collections.emptyList(), Collections.emptyList()),
                        new ImageLoaderRef() { }, false, false, false, null, new GenerationState(false),
                        Collections.emptyList(), null, x -> { changes.add((ProductForm) x); return Unit.INSTANCE; },
                        none, none1, none1, none1, (Callback2) (a, b) -> Unit.INSTANCE, none, none1, none1, none, none,
                        (UiComposer) cc, 0);
                return Unit.INSTANCE;
            }, true, 9), (Composer) c, 0);
            return Unit.INSTANCE;
        }, true, 7));
        activity.setContentView(host);
        ShadowLooper.idleMainLooper();
        // Tall enough for the whole editor, so the food section's chips are on screen.
        host.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // Lays the view out over the same 720 × 4000 area it was measured for, so the text bounds
        // used for taps match the final positions.
        host.layout(0, 0, 720, 4000);

        tap(host, bounds(host, "Острое"));
        tap(host, bounds(host, "Халяль"));
        // Exactly two changes means each tap reports the form once and nothing else calls
        // onFormChange.
        assertEquals(2, changes.size());
        assertTrue(changes.get(0).spicy);
        assertTrue(changes.get(0).halal);
        assertFalse(changes.get(1).halal);
        assertFalse(changes.get(1).spicy);
        // The name survives the flip, so a mark change copies the rest of the form.
        assertEquals("Борщ", changes.get(1).name);
    }

    /**
     * The error reports only how many texts are shown, not their content.
     */
    private static Rect bounds(ComposeHostView host, String text) {
        for (ComposeHostView.ScreenText t : host.dumpTexts()) {
            if (t.text.equals(text)) {
                return t.bounds;
            }
        }
        throw new AssertionError("no text " + text + " in " + host.dumpTexts().size() + " texts");
    }

    /**
     * Taps the centre of the bounds and idles the looper after UP, so the change is recorded
     * before the next tap.
     */
    private static void tap(ComposeHostView host, Rect r) {
        long t = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
        host.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0));
        ShadowLooper.idleMainLooper();
    }
}
