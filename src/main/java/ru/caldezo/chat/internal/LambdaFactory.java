package ru.caldezo.chat.internal;

/** Remembered composable lambdas under the name some screens call ({@link ComposableLambdas#remember}). */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static Scope composableLambda(int key, Object block, Object composer) {
        return ComposableLambdas.remember(key, block, composer);
    }
}
