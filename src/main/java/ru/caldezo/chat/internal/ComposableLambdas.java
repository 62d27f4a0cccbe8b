package ru.caldezo.chat.internal;

/** Making composable lambdas that keep their identity across recompositions. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /**
     * The composable lambda remembered in a group with {@code key}, given the current {@code block};
     * the same instance comes back on every recomposition.
     */
    public static Scope composableLambda(int key, Object block, Object composer) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(key);
        Scope lambda = remember(key, block, c);
        c.endReplaceGroup();
        return lambda;
    }

    /** The composable lambda remembered at this place, updated to {@code block}. */
    public static Scope remember(int key, Object block, Object composer) {
        Composer c = (Composer) composer;
        Object stored = c.rememberedValue();
        if (stored instanceof Scope) {
            ((Scope) stored).update(block);
            return (Scope) stored;
        }
        Scope lambda = new Scope(block, true, key);
        c.updateRememberedValue(lambda);
        return lambda;
    }

    public static Scope rememberComposableLambda(int key, Object block, Object composer) {
        return remember(key, block, composer);
    }

    public static Scope rememberLambda(int key, Object block, Object composer) {
        return remember(key, block, composer);
    }

    /** Whether {@code node} runs a lookahead pass that its parent does not (the root of one). */
    public static boolean isLookaheadRoot(LayoutNode node) {
        LayoutNode parent = node.getParent();
        return node.layoutDelegate.lookaheadDelegate != null
                && (parent == null || parent.layoutDelegate.lookaheadDelegate == null);
    }

    /** The continuation wrapped by its context's dispatcher (kotlin's intercepted()). */
    public static kotlin.coroutines.Continuation<Object> intercepted(kotlin.coroutines.Continuation<Object> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    /**
     * Starts a suspend block that is not a compiled coroutine body: it is called with its receiver
     * and the completion, and its result (or COROUTINE_SUSPENDED) is returned.
     */
    public static Object invokeWithReceiver(Callback2 block, Object receiver, Object completion) {
        return block.invoke(receiver, completion);
    }

    /**
     * painterResource: the painter of a bitmap resource (a PNG drawable or mipmap) of the
     * composition's context, decoded once per id at this place.
     */
    public static Painter painterResource(int id, Composer composer) {
        android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.LocalContext);
        boolean changed = composer.changed(id);
        Object painter = composer.rememberedValue();
        if (changed || painter == Base64Codec.EMPTY) {
            android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeResource(context.getResources(), id);
            if (bitmap == null) {
                throw new IllegalArgumentException("Only bitmap resources are supported: " + context.getResources().getResourceName(id));
            }
            painter = new BitmapPainter(new Brush(bitmap));
            composer.updateRememberedValue(painter);
        }
        return (Painter) painter;
    }

    /** A coroutine scope over context (kotlinx's CoroutineScope(context)). */
    public static AppCoroutineScope createScope(kotlin.coroutines.CoroutineContext context) {
        return new AppCoroutineScope(context);
    }

    /** An order changed locally, given back the way the backend answers about one order. */
    public static OrderRecord wrap(OrderSnapshot order) {
        return new OrderRecord(order);
    }
}
