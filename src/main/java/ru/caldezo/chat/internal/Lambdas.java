package ru.caldezo.chat.internal;

/** Remembered composable lambdas under the names some screens call ({@link ComposableLambdas#remember}). */
public final class Lambdas {
    private Lambdas() {
    }

    public static Scope composable(int key, Object block, Object composer) {
        return ComposableLambdas.remember(key, block, composer);
    }

    public static Scope composableLambda(int key, Object block, Object composer) {
        return ComposableLambdas.remember(key, block, composer);
    }
}
