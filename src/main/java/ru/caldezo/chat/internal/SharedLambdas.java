package ru.caldezo.chat.internal;

/**
 * A group of small shared lambdas, picked by kind. Kind 23: the semantics block of a title, which
 * marks the node it is given ({@link SemanticsConfig}) as a heading.
 */
public class SharedLambdas implements Callback0 {
    public final int kind;

    public SharedLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        switch (kind) {
            case 23:
                ((SemanticsConfig) receiver).heading();
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("SharedLambdas kind " + kind);
        }
    }
}
