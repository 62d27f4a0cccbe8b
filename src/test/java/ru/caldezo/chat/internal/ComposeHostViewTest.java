/*
 * Sets composable content on a ComposeHostView inside a Robolectric activity, idles the main
 * looper so it composes and lays out, then reads the result back through dumpTexts and a
 * native-graphics bitmap draw. The first test checks text bounds, that drawn pixels stay inside
 * them, and recomposition after a MutableState write. The second sends touch events through the
 * tap helper and types text through the view's InputConnection. Each state change needs an idle of
 * the main looper before dumpTexts shows it.
 */
package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import ru.caldezo.clinic.R;

/** The host view composes, lays out and draws a composable, and shows a state write. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComposeHostViewTest {
    @Test
    public void hostViewDrawsTextAtItsBoundsAndRecomposesOnStateWrite() {
        // setup() takes the activity through to resumed, so the host is attached to a window once
        // it is set as content.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MutableState state = new SnapshotMutableStateImpl<>("Привет");
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent(new Scope((Function2<Object, Object, Object>) (c, changed) -> {
            Composer composer = (Composer) c;
            Texts.Text((String) state.getValue(), new PaddingElement(12.0F, 30.0F, 0.0F, 0.0F, true), 0L, 0L, null, null,
                    0L, null, null, 0L, 1, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
            // The host provides its context to the content.
            Context context = (Context) composer.consume(AndroidLocals.LocalContext);
            // The string resource is read through the context the host provided.
            Texts.Text(context.getString(R.string.chat_empty_title), new PaddingElement(12.0F, 100.0F, 0.0F, 0.0F, true), 0L, 0L,
                    null, null, 0L, null, null, 0L, 1, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
            return Unit.INSTANCE;
        }, true, 7));
        activity.setContentView(host);
        ShadowLooper.idleMainLooper();

        List<ComposeHostView.ScreenText> texts = host.dumpTexts();
        assertEquals(2, texts.size());
        assertEquals("Привет", texts.get(0).text);
        assertEquals("Чатов пока нет", texts.get(1).text);
        Rect bounds = texts.get(0).bounds;
        // The root makes its content fill the view, so the first text's bounds start at its
        // padding (12, 30) and run to the host's full width and height.
        assertEquals(new Rect(12, 30, host.getWidth(), host.getHeight()), bounds);

        Bitmap bitmap = Bitmap.createBitmap(host.getWidth(), host.getHeight(), Bitmap.Config.ARGB_8888);
        host.draw(new Canvas(bitmap));
        int inside = 0;
        int outside = 0;
        // Every non-transparent pixel is counted. The second text, padded to (12, 100), also lies
        // inside the first text's rectangle, so an outside pixel means something painted beyond
        // these bounds.
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) != 0) {
                    if (bounds.contains(x, y)) {
                        inside++;
                    } else {
                        outside++;
                    }
                }
            }
        }
        assertTrue(inside > 0);
        assertEquals(0, outside);

        // The write alone does not change the screen; idling the looper lets the host recompose
        // before dumpTexts is read again.
        state.setValue("Пока");
        ShadowLooper.idleMainLooper();
        assertEquals("Пока", host.dumpTexts().get(0).text);
    }

    /**
     * Sends a down and then an up at the same point, 50 ms apart, so the pair forms one tap.
     */
    private static void tap(ComposeHostView host, float x, float y) {
        long t = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        host.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void clickAtButtonRunsItsHandlerAndTypedTextReachesTheField() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] clicks = {0};
        MutableState name = new SnapshotMutableStateImpl<>("Имя");
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent(new Scope((Function2<Object, Object, Object>) (c, changed) -> {
            Composer composer = (Composer) c;
            // A box that leaves its children their own size (the root makes its child fill the view).
            composer.startNode();
            // inserting is true on the first composition, when the node is created; later
            // recompositions reuse the existing node.
            if (composer.inserting) {
                composer.createNode(NodeSetters.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // Alignment (-1, -1) places children at the top start, which the button's tap
            // coordinates rely on.
            composer.apply(new BoxLayoutPolicy(new BoxAlignment(-1.0F, -1.0F), false), NodeSetters.SET_MEASURE_POLICY);
            IconButtonKt.IconButton(v -> {
                clicks[0]++;
                return Unit.INSTANCE;
            }, null, true, null, null, (Function2<Object, Object, Object>) (c2, ch2) -> Unit.INSTANCE, composer, 0, 6);
            // The change callback writes the new text into the state that feeds the field's value,
            // which is how committed IME text reaches name.
            TextFields.outlinedTextField(name.getValue(), (Callback0) value -> {
                name.setValue(value);
                return Unit.INSTANCE;
            }, new PaddingElement(0.0F, 100.0F, 0.0F, 0.0F, true), true, false, null, null, null, null, null, null, false,
                    null, null, null, true, 1, 1, null, null, composer, 0, 0, 0);
            composer.endNode();
            return Unit.INSTANCE;
        }, true, 7));
        activity.setContentView(host);
        ShadowLooper.idleMainLooper();

        // The button is 40 dp at the top start: a tap inside runs onClick, one below it does not.
        float button = 40.0F * host.getDensity().getDensity();
        tap(host, button / 2, button / 2);
        // This tap is 10 px below the button's bottom edge, so clicks must stay at 1.
        tap(host, button / 2, button + 10);
        assertEquals(1, clicks[0]);

        // Tapping the field focuses it; the IME's connection commits text into it.
        assertEquals(null, host.onCreateInputConnection(new EditorInfo()));
        Rect field = host.dumpTexts().get(0).bounds;
        assertEquals("Имя", host.dumpTexts().get(0).text);
        // One pixel inside the field's top-left corner, so the tap lands on the field and focuses
        // it.
        tap(host, field.left + 1, field.top + 1);
        assertTrue(host.onCheckIsTextEditor());
        InputConnection connection = host.onCreateInputConnection(new EditorInfo());
        // The committed text is appended after the existing text and the callback updates name at
        // once; the screen catches up only after the idle below.
        connection.commitText(" Петров", 1);
        assertEquals("Имя Петров", name.getValue());
        ShadowLooper.idleMainLooper();
        assertEquals("Имя Петров", host.dumpTexts().get(0).text);
    }
}
