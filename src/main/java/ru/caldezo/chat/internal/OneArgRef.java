/*
 * Dispatches a single argument to one of VoiceMessageProcessor's actions, picked by the kind given
 * at construction, and returns Unit after any handled kind.
 */
package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function1;

/**
 * The one-argument references of the tasks list, bound to VoiceMessageProcessor's members, by
 * kind: 0 openDetail(task), 1 complete(task), 2 updateEditor(edit of the draft).
 */
public final class OneArgRef extends FunctionReference implements Callback0, CallableRef {
    public final int kind;

    public OneArgRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object argument) {
        // The bound receiver must be a VoiceMessageProcessor, or the cast fails.
        VoiceMessageProcessor viewModel = (VoiceMessageProcessor) this.receiver;
        switch (kind) {
            case 0:
                viewModel.openDetail((Task) argument);
                break;
            case 1:
                viewModel.complete((Task) argument);
                break;
            case 2:
                // The argument is passed unchecked as a function; its parameter types are not
                // verified here.
                viewModel.updateEditor((Function1<Object, Object>) argument);
                break;
            default:
                // Kinds other than 0, 1 and 2 throw IllegalStateException on each call.
                throw new IllegalStateException("no reference of kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
