package ru.caldezo.chat.internal;

/**
 * Bound references to no-argument view-model methods, passed by the chat screens as their
 * callbacks; kind picks the method (named by the reference's name and signature), the receiver is
 * the bound view model. Two references to the same method of the same view model are equal, so a
 * remembered callback survives recomposition. Kinds 9, 10 and 16 (toggleAiMode, startCall,
 * openOrderContext) wait for a server API, 22 to 26 for the statuses, archived and visit-history
 * view models.
 */
public final class ReferenceAdapter extends FunctionReferenceBase implements Callback {
    public final int kind;

    public ReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object receiver = this.receiver;
        switch (kind) {
            case 8:
                ((ConversationViewModel) receiver).cancelReply();
                break;
            case 11:
                ((ConversationViewModel) receiver).refreshMessageTemplates();
                break;
            case 12:
                ((ConversationViewModel) receiver).clearTemplateFeedback();
                break;
            case 13:
                ((ConversationViewModel) receiver).retry();
                break;
            case 14:
                ((ConversationViewModel) receiver).closeCatalogItem();
                break;
            case 15:
                ((ConversationViewModel) receiver).checkoutOrder();
                break;
            case 17:
                ((ConversationViewModel) receiver).loadOlder();
                break;
            case 18:
                ((ConversationViewModel) receiver).clearAttachment();
                break;
            case 19:
                ((ConversationViewModel) receiver).sendMessage();
                break;
            case 20:
                ((ConversationViewModel) receiver).clearSendError();
                break;
            case 21:
                ((ConversationViewModel) receiver).clearCallFeedback();
                break;
            default:
                throw new IllegalArgumentException("Unknown reference kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
