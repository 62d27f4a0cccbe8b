/*
 * Immutable snapshot of a chat detail screen: the conversation and its messages, the draft, the
 * reply target, send and connectivity flags, and call, template, catalog, store and order data,
 * several of them paired with a loading flag and an ErrorKind plus request id. All fields are
 * final, so a change means a new instance. copy builds one from a current instance, taking each
 * value either from its arguments or, when that field's bit is set in one of two int masks, from
 * the current instance. Every instance also creates six MemoValue objects bound to itself, which
 * stay outside equals, hashCode and toString.
 */
package ru.caldezo.chat.internal;

import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Value equality covers only the constructor's 46 values, so two states holding the same values
 * are equal even though each owns distinct MemoValue objects.
 */
public final class ChatDetailUiState {
    /**
     * copy has no parameter for this field and always reuses current.conversationId, so only the
     * constructor can set another one; equals and hashCode call its methods directly, so it must
     * be non-null for them even though the constructor does not check it.
     */
    public final String conversationId;
    /**
     * May be null: hashCode adds 0 for it and equals compares it through
     * NullSafeEquality.areEqual; copy keeps the current one when lowMask bit value 2 is set.
     */
    public final Conversation conversation;
    /**
     * Rejected when null by the constructor and by copy (lowMask bit 4); the reference is stored
     * as given, so if that list is later modified this state shows the change.
     */
    public final List<MessageItem> messages;
    /**
     * Raw List, unlike messages, so its elements come out as Object and readers must cast;
     * non-null, and kept by copy under lowMask bit 8.
     */
    public final List localMessages;
    /**
     * Must be non-null for equals and hashCode, which call its methods directly; copy rejects a
     * null draft (lowMask bit 16 keeps the current one) while the constructor accepts it.
     */
    public final String draft;
    /**
     * Booleans compare with == in equals and hash through Boolean.hashCode; lowMask bits 32, 64,
     * 128 and 256 keep these four in copy.
     */
    public final boolean isInitialLoading;
    public final boolean isLoadingOlder;
    public final boolean isSending;
    public final boolean hasMore;
    /**
     * Boxed Long, so null is allowed and hashes as 0; copy keeps these two under lowMask bits 512
     * and 1024.
     */
    public final Long oldestMessageId;
    public final Long newestMessageId;
    /**
     * ErrorKind values are compared with == in equals rather than through NullSafeEquality, and
     * hash as 0 when null; each sits beside a String request id that is set independently, since
     * nothing here ties the two together. lowMask bits 2048 through 16384 cover this pair and the
     * send pair.
     */
    public final ErrorKind errorKind;
    public final String errorRequestId;
    public final ErrorKind sendErrorKind;
    public final String sendErrorRequestId;
    /**
     * Both nullable; copy keeps pendingSendKey under lowMask bit 32768 and replyingTo under 65536.
     */
    public final String pendingSendKey;
    public final MessageKey replyingTo;
    /**
     * Raw List, required non-null by the constructor and by copy; kept under lowMask bit 131072.
     */
    public final List attachmentDrafts;
    /**
     * Four flags kept by copy under lowMask bits 262144, 524288, 1048576 and 2097152, the bit
     * doubling with each field in declaration order.
     */
    public final boolean isOnline;
    public final boolean isTogglingAiMode;
    public final boolean isLoadingCallCapability;
    public final boolean isStartingCall;
    /**
     * Both nullable; lowMask bits 4194304 and 8388608 keep them in copy.
     */
    public final CallCapability callCapability;
    public final CallFeedback callFeedback;
    /**
     * Raw List, required non-null; its two flags and the nullable feedback follow under lowMask
     * bits 33554432, 67108864 and 134217728.
     */
    public final List messageTemplates;
    public final boolean isLoadingMessageTemplates;
    public final boolean isSavingMessageTemplate;
    public final MessageStatusInfo messageTemplateFeedback;
    /**
     * Typed List<CatalogItem>, while catalogCategories beside it is raw; both must be non-null and
     * are kept under lowMask bits 268435456 and 536870912.
     */
    public final List<CatalogItem> catalogItems;
    public final List catalogCategories;
    /**
     * isLoadingCatalog holds the last positive low bit, 1073741824; catalogErrorKind takes the
     * sign bit 0x80000000, and catalogErrorRequestId starts highMask at 1.
     */
    public final boolean isLoadingCatalog;
    public final ErrorKind catalogErrorKind;
    public final String catalogErrorRequestId;
    /**
     * Nullable; from here on copy reads highMask, with bit 2 for selectedCatalogItem, 4 for its
     * loading flag, and 8 and 16 for its error pair.
     */
    public final CatalogItem selectedCatalogItem;
    public final boolean isLoadingCatalogItem;
    public final ErrorKind catalogItemErrorKind;
    public final String catalogItemErrorRequestId;
    /**
     * Raw List, required non-null; highMask 32 keeps it, 64 keeps its loading flag, and 128 and
     * 256 keep its error pair.
     */
    public final List businessStores;
    public final boolean isLoadingBusinessStores;
    public final ErrorKind businessStoresErrorKind;
    public final String businessStoresErrorRequestId;
    /**
     * Nullable; highMask 512 keeps it, and 1024, 2048 and 4096 keep its loading flag and error
     * pair.
     */
    public final OrderContext orderContext;
    public final boolean isLoadingOrderContext;
    public final ErrorKind orderContextErrorKind;
    public final String orderContextErrorRequestId;
    /**
     * Raw Set, required non-null; highMask 8192 keeps it, and it is the last field that copy
     * handles.
     */
    public final Set requestingTranscriptionMessageIds;
    /**
     * Six derived values, each a MemoValue over a ChatStateSupplier that holds this instance and
     * an index from 0 to 5; they are never compared, hashed or printed, and copy never carries
     * them over because the constructor always makes new ones.
     */
    public final MemoValue derivedState1;
    public final MemoValue derivedState2;
    public final MemoValue derivedState3;
    public final MemoValue derivedState4;
    public final MemoValue derivedState5;
    public final MemoValue derivedState6;

    /**
     * Stores every argument as given, after rejecting null for the eight collection arguments
     * only; other references, conversationId and draft among them, are not checked. The parameters
     * are typed List<Object> and Set<Object>, while the matching fields are raw.
     */
    public ChatDetailUiState(
            final String conversationId,
            final Conversation conversation,
            final List<MessageItem> messages,
            final List<Object> localMessages,
            final String draft,
            final boolean isInitialLoading,
            final boolean isLoadingOlder,
            final boolean isSending,
            final boolean hasMore,
            final Long oldestMessageId,
            final Long newestMessageId,
            final ErrorKind errorKind,
            final String errorRequestId,
            final ErrorKind sendErrorKind,
            final String sendErrorRequestId,
            final String pendingSendKey,
            final MessageKey replyingTo,
            final List<Object> attachmentDrafts,
            final boolean isOnline,
            final boolean isTogglingAiMode,
            final boolean isLoadingCallCapability,
            final boolean isStartingCall,
            final CallCapability callCapability,
            final CallFeedback callFeedback,
            final List<Object> messageTemplates,
            final boolean isLoadingMessageTemplates,
            final boolean isSavingMessageTemplate,
            final MessageStatusInfo messageTemplateFeedback,
            final List<CatalogItem> catalogItems,
            final List<Object> catalogCategories,
            final boolean isLoadingCatalog,
            final ErrorKind catalogErrorKind,
            final String catalogErrorRequestId,
            final CatalogItem selectedCatalogItem,
            final boolean isLoadingCatalogItem,
            final ErrorKind catalogItemErrorKind,
            final String catalogItemErrorRequestId,
            final List<Object> businessStores,
            final boolean isLoadingBusinessStores,
            final ErrorKind businessStoresErrorKind,
            final String businessStoresErrorRequestId,
            final OrderContext orderContext,
            final boolean isLoadingOrderContext,
            final ErrorKind orderContextErrorKind,
            final String orderContextErrorRequestId,
            final Set<Object> requestingTranscriptionMessageIds
    ) {
        // requireNonNull throws NullPointerException before any field is assigned, so no field is
        // set when a check fails; with several nulls, the first check in this order is the one
        // that throws.
        Objects.requireNonNull(messages);
        Objects.requireNonNull(localMessages);
        Objects.requireNonNull(attachmentDrafts);
        Objects.requireNonNull(messageTemplates);
        Objects.requireNonNull(catalogItems);
        Objects.requireNonNull(catalogCategories);
        Objects.requireNonNull(businessStores);
        Objects.requireNonNull(requestingTranscriptionMessageIds);
        this.conversationId = conversationId;
        this.conversation = conversation;
        this.messages = messages;
        this.localMessages = localMessages;
        this.draft = draft;
        this.isInitialLoading = isInitialLoading;
        this.isLoadingOlder = isLoadingOlder;
        this.isSending = isSending;
        this.hasMore = hasMore;
        this.oldestMessageId = oldestMessageId;
        this.newestMessageId = newestMessageId;
        this.errorKind = errorKind;
        this.errorRequestId = errorRequestId;
        this.sendErrorKind = sendErrorKind;
        this.sendErrorRequestId = sendErrorRequestId;
        this.pendingSendKey = pendingSendKey;
        this.replyingTo = replyingTo;
        this.attachmentDrafts = attachmentDrafts;
        this.isOnline = isOnline;
        this.isTogglingAiMode = isTogglingAiMode;
        this.isLoadingCallCapability = isLoadingCallCapability;
        this.isStartingCall = isStartingCall;
        this.callCapability = callCapability;
        this.callFeedback = callFeedback;
        this.messageTemplates = messageTemplates;
        this.isLoadingMessageTemplates = isLoadingMessageTemplates;
        this.isSavingMessageTemplate = isSavingMessageTemplate;
        this.messageTemplateFeedback = messageTemplateFeedback;
        this.catalogItems = catalogItems;
        this.catalogCategories = catalogCategories;
        this.isLoadingCatalog = isLoadingCatalog;
        this.catalogErrorKind = catalogErrorKind;
        this.catalogErrorRequestId = catalogErrorRequestId;
        this.selectedCatalogItem = selectedCatalogItem;
        this.isLoadingCatalogItem = isLoadingCatalogItem;
        this.catalogItemErrorKind = catalogItemErrorKind;
        this.catalogItemErrorRequestId = catalogItemErrorRequestId;
        this.businessStores = businessStores;
        this.isLoadingBusinessStores = isLoadingBusinessStores;
        this.businessStoresErrorKind = businessStoresErrorKind;
        this.businessStoresErrorRequestId = businessStoresErrorRequestId;
        this.orderContext = orderContext;
        this.isLoadingOrderContext = isLoadingOrderContext;
        this.orderContextErrorKind = orderContextErrorKind;
        this.orderContextErrorRequestId = orderContextErrorRequestId;
        this.requestingTranscriptionMessageIds = requestingTranscriptionMessageIds;
        // Created last, after every field is set, so each ChatStateSupplier receiving this finds
        // all values in place when it reads them; moving these lines above the assignments could
        // let a supplier see fields still at their defaults.
        this.derivedState1 = new MemoValue(new ChatStateSupplier(this, 0));
        this.derivedState2 = new MemoValue(new ChatStateSupplier(this, 1));
        this.derivedState3 = new MemoValue(new ChatStateSupplier(this, 2));
        this.derivedState4 = new MemoValue(new ChatStateSupplier(this, 3));
        this.derivedState5 = new MemoValue(new ChatStateSupplier(this, 4));
        this.derivedState6 = new MemoValue(new ChatStateSupplier(this, 5));
    }

    // Each set bit in lowMask/highMask keeps the current value of the matching field.
    public static ChatDetailUiState copy(
            final ChatDetailUiState current,
            final Conversation conversation,
            final List messages,
            final List localMessages,
            final String draft,
            final boolean isInitialLoading,
            final boolean isLoadingOlder,
            final boolean isSending,
            final boolean hasMore,
            final Long oldestMessageId,
            final Long newestMessageId,
            final ErrorKind errorKind,
            final String errorRequestId,
            final ErrorKind sendErrorKind,
            final String sendErrorRequestId,
            final String pendingSendKey,
            final MessageKey replyingTo,
            final List attachmentDrafts,
            final boolean isOnline,
            final boolean isTogglingAiMode,
            final boolean isLoadingCallCapability,
            final boolean isStartingCall,
            final CallCapability callCapability,
            final CallFeedback callFeedback,
            final List messageTemplates,
            final boolean isLoadingMessageTemplates,
            final boolean isSavingMessageTemplate,
            final MessageStatusInfo messageTemplateFeedback,
            final List catalogItems,
            final List catalogCategories,
            final boolean isLoadingCatalog,
            final ErrorKind catalogErrorKind,
            final String catalogErrorRequestId,
            final CatalogItem selectedCatalogItem,
            final boolean isLoadingCatalogItem,
            final ErrorKind catalogItemErrorKind,
            final String catalogItemErrorRequestId,
            final List businessStores,
            final boolean isLoadingBusinessStores,
            final ErrorKind businessStoresErrorKind,
            final String businessStoresErrorRequestId,
            final OrderContext orderContext,
            final boolean isLoadingOrderContext,
            final ErrorKind orderContextErrorKind,
            final String orderContextErrorRequestId,
            final Set requestingTranscriptionMessageIds,
            final int lowMask,
            final int highMask
    ) {
        // conversationId has neither a parameter nor a mask bit and always comes from current; the
        // lowest mask bit, value 1, is never tested, so the low bits in use run from 2 upward, one
        // per field in declaration order.
        final String newConversationId = current.conversationId;
        // A set bit keeps the current value and a clear bit takes the argument. Example: lowMask 2
        // keeps current.conversation and takes every other low field from its argument; lowMask 22
        // (2 + 4 + 16) also keeps messages and draft.
        final Conversation newConversation = (lowMask & 2) != 0 ? current.conversation : conversation;
        final List newMessages = (lowMask & 4) != 0 ? current.messages : messages;
        final List newLocalMessages = (lowMask & 8) != 0 ? current.localMessages : localMessages;
        final String newDraft = (lowMask & 16) != 0 ? current.draft : draft;
        final boolean newIsInitialLoading = (lowMask & 32) != 0 ? current.isInitialLoading : isInitialLoading;
        final boolean newIsLoadingOlder = (lowMask & 64) != 0 ? current.isLoadingOlder : isLoadingOlder;
        final boolean newIsSending = (lowMask & 128) != 0 ? current.isSending : isSending;
        final boolean newHasMore = (lowMask & 256) != 0 ? current.hasMore : hasMore;
        final Long newOldestMessageId = (lowMask & 512) != 0 ? current.oldestMessageId : oldestMessageId;
        final Long newNewestMessageId = (lowMask & 1024) != 0 ? current.newestMessageId : newestMessageId;
        final ErrorKind newErrorKind = (lowMask & 2048) != 0 ? current.errorKind : errorKind;
        final String newErrorRequestId = (lowMask & 4096) != 0 ? current.errorRequestId : errorRequestId;
        final ErrorKind newSendErrorKind = (lowMask & 8192) != 0 ? current.sendErrorKind : sendErrorKind;
        final String newSendErrorRequestId = (lowMask & 16384) != 0 ? current.sendErrorRequestId : sendErrorRequestId;
        final String newPendingSendKey = (lowMask & 32768) != 0 ? current.pendingSendKey : pendingSendKey;
        final MessageKey newReplyingTo = (lowMask & 65536) != 0 ? current.replyingTo : replyingTo;
        final List newAttachmentDrafts = (lowMask & 131072) != 0 ? current.attachmentDrafts : attachmentDrafts;
        final boolean newIsOnline = (lowMask & 262144) != 0 ? current.isOnline : isOnline;
        final boolean newIsTogglingAiMode = (lowMask & 524288) != 0 ? current.isTogglingAiMode : isTogglingAiMode;
        final boolean newIsLoadingCallCapability = (lowMask & 1048576) != 0 ? current.isLoadingCallCapability : isLoadingCallCapability;
        final boolean newIsStartingCall = (lowMask & 2097152) != 0 ? current.isStartingCall : isStartingCall;
        final CallCapability newCallCapability = (lowMask & 4194304) != 0 ? current.callCapability : callCapability;
        final CallFeedback newCallFeedback = (lowMask & 8388608) != 0 ? current.callFeedback : callFeedback;
        final List newMessageTemplates = (lowMask & 16777216) != 0 ? current.messageTemplates : messageTemplates;
        final boolean newIsLoadingMessageTemplates = (lowMask & 33554432) != 0 ? current.isLoadingMessageTemplates : isLoadingMessageTemplates;
        final boolean newIsSavingMessageTemplate = (lowMask & 67108864) != 0 ? current.isSavingMessageTemplate : isSavingMessageTemplate;
        final MessageStatusInfo newMessageTemplateFeedback = (lowMask & 134217728) != 0 ? current.messageTemplateFeedback : messageTemplateFeedback;
        final List newCatalogItems = (lowMask & 268435456) != 0 ? current.catalogItems : catalogItems;
        final List newCatalogCategories = (lowMask & 536870912) != 0 ? current.catalogCategories : catalogCategories;
        final boolean newIsLoadingCatalog = (lowMask & 1073741824) != 0 ? current.isLoadingCatalog : isLoadingCatalog;
        // 0x80000000 is the int sign bit, so a mask using it is negative; the test is != 0, not >
        // 0, which still picks out this bit. For example, lowMask -2 keeps every low field from
        // conversation through catalogErrorKind.
        final ErrorKind newCatalogErrorKind = (lowMask & 0x80000000) != 0 ? current.catalogErrorKind : catalogErrorKind;
        // highMask starts over at 1. Example: highMask 16383 (bits 0 to 13) together with lowMask
        // -2 keeps every field, so, given a non-null current draft, copy returns a state equal to
        // current.
        final String newCatalogErrorRequestId = (highMask & 1) != 0 ? current.catalogErrorRequestId : catalogErrorRequestId;
        final CatalogItem newSelectedCatalogItem = (highMask & 2) != 0 ? current.selectedCatalogItem : selectedCatalogItem;
        final boolean newIsLoadingCatalogItem = (highMask & 4) != 0 ? current.isLoadingCatalogItem : isLoadingCatalogItem;
        final ErrorKind newCatalogItemErrorKind = (highMask & 8) != 0 ? current.catalogItemErrorKind : catalogItemErrorKind;
        final String newCatalogItemErrorRequestId = (highMask & 16) != 0 ? current.catalogItemErrorRequestId : catalogItemErrorRequestId;
        final List newBusinessStores = (highMask & 32) != 0 ? current.businessStores : businessStores;
        final boolean newIsLoadingBusinessStores = (highMask & 64) != 0 ? current.isLoadingBusinessStores : isLoadingBusinessStores;
        final ErrorKind newBusinessStoresErrorKind = (highMask & 128) != 0 ? current.businessStoresErrorKind : businessStoresErrorKind;
        final String newBusinessStoresErrorRequestId = (highMask & 256) != 0 ? current.businessStoresErrorRequestId : businessStoresErrorRequestId;
        final OrderContext newOrderContext = (highMask & 512) != 0 ? current.orderContext : orderContext;
        final boolean newIsLoadingOrderContext = (highMask & 1024) != 0 ? current.isLoadingOrderContext : isLoadingOrderContext;
        final ErrorKind newOrderContextErrorKind = (highMask & 2048) != 0 ? current.orderContextErrorKind : orderContextErrorKind;
        final String newOrderContextErrorRequestId = (highMask & 4096) != 0 ? current.orderContextErrorRequestId : orderContextErrorRequestId;
        final Set newRequestingTranscriptionMessageIds = (highMask & 8192) != 0 ? current.requestingTranscriptionMessageIds : requestingTranscriptionMessageIds;

        // The checks run on the merged values, not on the arguments, so a null argument passes
        // whenever its bit keeps the current value: messages passed as null with lowMask bit 4 set
        // copies current.messages and succeeds.
        Objects.requireNonNull(current);
        Objects.requireNonNull(newMessages);
        Objects.requireNonNull(newLocalMessages);
        // draft is checked here but not in the constructor, so every state built through copy has
        // a non-null draft.
        Objects.requireNonNull(newDraft);
        Objects.requireNonNull(newAttachmentDrafts);
        Objects.requireNonNull(newMessageTemplates);
        Objects.requireNonNull(newCatalogItems);
        Objects.requireNonNull(newCatalogCategories);
        Objects.requireNonNull(newBusinessStores);
        Objects.requireNonNull(newRequestingTranscriptionMessageIds);

        // The constructor repeats the collection checks and creates new MemoValues; current's
        // derived values are not reused.
        return new ChatDetailUiState(
                newConversationId,
                newConversation,
                newMessages,
                newLocalMessages,
                newDraft,
                newIsInitialLoading,
                newIsLoadingOlder,
                newIsSending,
                newHasMore,
                newOldestMessageId,
                newNewestMessageId,
                newErrorKind,
                newErrorRequestId,
                newSendErrorKind,
                newSendErrorRequestId,
                newPendingSendKey,
                newReplyingTo,
                newAttachmentDrafts,
                newIsOnline,
                newIsTogglingAiMode,
                newIsLoadingCallCapability,
                newIsStartingCall,
                newCallCapability,
                newCallFeedback,
                newMessageTemplates,
                newIsLoadingMessageTemplates,
                newIsSavingMessageTemplate,
                newMessageTemplateFeedback,
                newCatalogItems,
                newCatalogCategories,
                newIsLoadingCatalog,
                newCatalogErrorKind,
                newCatalogErrorRequestId,
                newSelectedCatalogItem,
                newIsLoadingCatalogItem,
                newCatalogItemErrorKind,
                newCatalogItemErrorRequestId,
                newBusinessStores,
                newIsLoadingBusinessStores,
                newBusinessStoresErrorKind,
                newBusinessStoresErrorRequestId,
                newOrderContext,
                newIsLoadingOrderContext,
                newOrderContextErrorKind,
                newOrderContextErrorRequestId,
                newRequestingTranscriptionMessageIds
        );
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        // instanceof is false both for null and for other types, so both cases return false here
        // without a separate null check.
        if (!(other instanceof ChatDetailUiState)) return false;
        ChatDetailUiState that = (ChatDetailUiState) other;
        // Fields are compared in constructor order, and the chain stops at the first mismatch.
        // conversationId and draft use String.equals directly, booleans and ErrorKind values use
        // ==, and every other reference, collections included, goes through
        // NullSafeEquality.areEqual. The six derived values are left out.
        return conversationId.equals(that.conversationId) && NullSafeEquality.areEqual(conversation, that.conversation) && NullSafeEquality.areEqual(messages, that.messages) && NullSafeEquality.areEqual(localMessages, that.localMessages) && draft.equals(that.draft) && isInitialLoading == that.isInitialLoading && isLoadingOlder == that.isLoadingOlder && isSending == that.isSending && hasMore == that.hasMore && NullSafeEquality.areEqual(oldestMessageId, that.oldestMessageId) && NullSafeEquality.areEqual(newestMessageId, that.newestMessageId) && errorKind == that.errorKind && NullSafeEquality.areEqual(errorRequestId, that.errorRequestId) && sendErrorKind == that.sendErrorKind && NullSafeEquality.areEqual(sendErrorRequestId, that.sendErrorRequestId) && NullSafeEquality.areEqual(pendingSendKey, that.pendingSendKey) && NullSafeEquality.areEqual(replyingTo, that.replyingTo) && NullSafeEquality.areEqual(attachmentDrafts, that.attachmentDrafts) && isOnline == that.isOnline && isTogglingAiMode == that.isTogglingAiMode && isLoadingCallCapability == that.isLoadingCallCapability && isStartingCall == that.isStartingCall && NullSafeEquality.areEqual(callCapability, that.callCapability) && NullSafeEquality.areEqual(callFeedback, that.callFeedback) && NullSafeEquality.areEqual(messageTemplates, that.messageTemplates) && isLoadingMessageTemplates == that.isLoadingMessageTemplates && isSavingMessageTemplate == that.isSavingMessageTemplate && NullSafeEquality.areEqual(messageTemplateFeedback, that.messageTemplateFeedback) && NullSafeEquality.areEqual(catalogItems, that.catalogItems) && NullSafeEquality.areEqual(catalogCategories, that.catalogCategories) && isLoadingCatalog == that.isLoadingCatalog && catalogErrorKind == that.catalogErrorKind && NullSafeEquality.areEqual(catalogErrorRequestId, that.catalogErrorRequestId) && NullSafeEquality.areEqual(selectedCatalogItem, that.selectedCatalogItem) && isLoadingCatalogItem == that.isLoadingCatalogItem && catalogItemErrorKind == that.catalogItemErrorKind && NullSafeEquality.areEqual(catalogItemErrorRequestId, that.catalogItemErrorRequestId) && NullSafeEquality.areEqual(businessStores, that.businessStores) && isLoadingBusinessStores == that.isLoadingBusinessStores && businessStoresErrorKind == that.businessStoresErrorKind && NullSafeEquality.areEqual(businessStoresErrorRequestId, that.businessStoresErrorRequestId) && NullSafeEquality.areEqual(orderContext, that.orderContext) && isLoadingOrderContext == that.isLoadingOrderContext && orderContextErrorKind == that.orderContextErrorKind && NullSafeEquality.areEqual(orderContextErrorRequestId, that.orderContextErrorRequestId) && NullSafeEquality.areEqual(requestingTranscriptionMessageIds, that.requestingTranscriptionMessageIds);
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals, in the same order, so equal states hash alike. Each
        // step is result = 31 * result + hash(field); for example, two fields a and b give 31 *
        // hash(a) + hash(b), and int overflow wraps. conversationId is hashed without a null
        // check.
        int result = conversationId.hashCode();
        // Nullable references add 0 when null.
        result = 31 * result + (conversation == null ? 0 : conversation.hashCode());
        // Collections are hashed without a null check, relying on the constructor having rejected
        // null for them.
        result = 31 * result + messages.hashCode();
        result = 31 * result + localMessages.hashCode();
        // draft is dereferenced directly here, as in equals.
        result = 31 * result + draft.hashCode();
        // Boolean.hashCode adds 1231 for true and 1237 for false, so flipping one flag changes the
        // hash.
        result = 31 * result + Boolean.hashCode(isInitialLoading);
        result = 31 * result + Boolean.hashCode(isLoadingOlder);
        result = 31 * result + Boolean.hashCode(isSending);
        result = 31 * result + Boolean.hashCode(hasMore);
        result = 31 * result + (oldestMessageId == null ? 0 : oldestMessageId.hashCode());
        result = 31 * result + (newestMessageId == null ? 0 : newestMessageId.hashCode());
        result = 31 * result + (errorKind == null ? 0 : errorKind.hashCode());
        result = 31 * result + (errorRequestId == null ? 0 : errorRequestId.hashCode());
        result = 31 * result + (sendErrorKind == null ? 0 : sendErrorKind.hashCode());
        result = 31 * result + (sendErrorRequestId == null ? 0 : sendErrorRequestId.hashCode());
        result = 31 * result + (pendingSendKey == null ? 0 : pendingSendKey.hashCode());
        result = 31 * result + (replyingTo == null ? 0 : replyingTo.hashCode());
        result = 31 * result + attachmentDrafts.hashCode();
        result = 31 * result + Boolean.hashCode(isOnline);
        result = 31 * result + Boolean.hashCode(isTogglingAiMode);
        result = 31 * result + Boolean.hashCode(isLoadingCallCapability);
        result = 31 * result + Boolean.hashCode(isStartingCall);
        result = 31 * result + (callCapability == null ? 0 : callCapability.hashCode());
        result = 31 * result + (callFeedback == null ? 0 : callFeedback.hashCode());
        result = 31 * result + messageTemplates.hashCode();
        result = 31 * result + Boolean.hashCode(isLoadingMessageTemplates);
        result = 31 * result + Boolean.hashCode(isSavingMessageTemplate);
        result = 31 * result + (messageTemplateFeedback == null ? 0 : messageTemplateFeedback.hashCode());
        result = 31 * result + catalogItems.hashCode();
        result = 31 * result + catalogCategories.hashCode();
        result = 31 * result + Boolean.hashCode(isLoadingCatalog);
        result = 31 * result + (catalogErrorKind == null ? 0 : catalogErrorKind.hashCode());
        result = 31 * result + (catalogErrorRequestId == null ? 0 : catalogErrorRequestId.hashCode());
        result = 31 * result + (selectedCatalogItem == null ? 0 : selectedCatalogItem.hashCode());
        result = 31 * result + Boolean.hashCode(isLoadingCatalogItem);
        result = 31 * result + (catalogItemErrorKind == null ? 0 : catalogItemErrorKind.hashCode());
        result = 31 * result + (catalogItemErrorRequestId == null ? 0 : catalogItemErrorRequestId.hashCode());
        result = 31 * result + businessStores.hashCode();
        result = 31 * result + Boolean.hashCode(isLoadingBusinessStores);
        result = 31 * result + (businessStoresErrorKind == null ? 0 : businessStoresErrorKind.hashCode());
        result = 31 * result + (businessStoresErrorRequestId == null ? 0 : businessStoresErrorRequestId.hashCode());
        result = 31 * result + (orderContext == null ? 0 : orderContext.hashCode());
        result = 31 * result + Boolean.hashCode(isLoadingOrderContext);
        result = 31 * result + (orderContextErrorKind == null ? 0 : orderContextErrorKind.hashCode());
        result = 31 * result + (orderContextErrorRequestId == null ? 0 : orderContextErrorRequestId.hashCode());
        // Last field folded in; the six derived values are left out to match equals.
        result = 31 * result + requestingTranscriptionMessageIds.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints every constructor value in declaration order as name=value pairs. Concatenation
        // writes null as the text null, collections print through their own toString, and the
        // derived values are omitted.
        return "ChatDetailUiState(" +
                "conversationId=" + conversationId + ", " +
                "conversation=" + conversation + ", " +
                "messages=" + messages + ", " +
                "localMessages=" + localMessages + ", " +
                "draft=" + draft + ", " +
                "isInitialLoading=" + isInitialLoading + ", " +
                "isLoadingOlder=" + isLoadingOlder + ", " +
                "isSending=" + isSending + ", " +
                "hasMore=" + hasMore + ", " +
                "oldestMessageId=" + oldestMessageId + ", " +
                "newestMessageId=" + newestMessageId + ", " +
                "errorKind=" + errorKind + ", " +
                "errorRequestId=" + errorRequestId + ", " +
                "sendErrorKind=" + sendErrorKind + ", " +
                "sendErrorRequestId=" + sendErrorRequestId + ", " +
                "pendingSendKey=" + pendingSendKey + ", " +
                "replyingTo=" + replyingTo + ", " +
                "attachmentDrafts=" + attachmentDrafts + ", " +
                "isOnline=" + isOnline + ", " +
                "isTogglingAiMode=" + isTogglingAiMode + ", " +
                "isLoadingCallCapability=" + isLoadingCallCapability + ", " +
                "isStartingCall=" + isStartingCall + ", " +
                "callCapability=" + callCapability + ", " +
                "callFeedback=" + callFeedback + ", " +
                "messageTemplates=" + messageTemplates + ", " +
                "isLoadingMessageTemplates=" + isLoadingMessageTemplates + ", " +
                "isSavingMessageTemplate=" + isSavingMessageTemplate + ", " +
                "messageTemplateFeedback=" + messageTemplateFeedback + ", " +
                "catalogItems=" + catalogItems + ", " +
                "catalogCategories=" + catalogCategories + ", " +
                "isLoadingCatalog=" + isLoadingCatalog + ", " +
                "catalogErrorKind=" + catalogErrorKind + ", " +
                "catalogErrorRequestId=" + catalogErrorRequestId + ", " +
                "selectedCatalogItem=" + selectedCatalogItem + ", " +
                "isLoadingCatalogItem=" + isLoadingCatalogItem + ", " +
                "catalogItemErrorKind=" + catalogItemErrorKind + ", " +
                "catalogItemErrorRequestId=" + catalogItemErrorRequestId + ", " +
                "businessStores=" + businessStores + ", " +
                "isLoadingBusinessStores=" + isLoadingBusinessStores + ", " +
                "businessStoresErrorKind=" + businessStoresErrorKind + ", " +
                "businessStoresErrorRequestId=" + businessStoresErrorRequestId + ", " +
                "orderContext=" + orderContext + ", " +
                "isLoadingOrderContext=" + isLoadingOrderContext + ", " +
                "orderContextErrorKind=" + orderContextErrorKind + ", " +
                "orderContextErrorRequestId=" + orderContextErrorRequestId + ", " +
                "requestingTranscriptionMessageIds=" + requestingTranscriptionMessageIds + ")";
    }

    /** The copy of the compiled Kotlin data class under its synthetic name: the same as copy. */
    public static ChatDetailUiState copy$default(final ChatDetailUiState current,
            final Conversation conversation,
            final List messages,
            final List localMessages,
            final String draft,
            final boolean isInitialLoading,
            final boolean isLoadingOlder,
            final boolean isSending,
            final boolean hasMore,
            final Long oldestMessageId,
            final Long newestMessageId,
            final ErrorKind errorKind,
            final String errorRequestId,
            final ErrorKind sendErrorKind,
            final String sendErrorRequestId,
            final String pendingSendKey,
            final MessageKey replyingTo,
            final List attachmentDrafts,
            final boolean isOnline,
            final boolean isTogglingAiMode,
            final boolean isLoadingCallCapability,
            final boolean isStartingCall,
            final CallCapability callCapability,
            final CallFeedback callFeedback,
            final List messageTemplates,
            final boolean isLoadingMessageTemplates,
            final boolean isSavingMessageTemplate,
            final MessageStatusInfo messageTemplateFeedback,
            final List catalogItems,
            final List catalogCategories,
            final boolean isLoadingCatalog,
            final ErrorKind catalogErrorKind,
            final String catalogErrorRequestId,
            final CatalogItem selectedCatalogItem,
            final boolean isLoadingCatalogItem,
            final ErrorKind catalogItemErrorKind,
            final String catalogItemErrorRequestId,
            final List businessStores,
            final boolean isLoadingBusinessStores,
            final ErrorKind businessStoresErrorKind,
            final String businessStoresErrorRequestId,
            final OrderContext orderContext,
            final boolean isLoadingOrderContext,
            final ErrorKind orderContextErrorKind,
            final String orderContextErrorRequestId,
            final Set requestingTranscriptionMessageIds,
            final int lowMask,
            final int highMask) {
        // Passes every argument, both masks included, straight to copy, so it returns exactly what
        // copy would.
        return copy(current, conversation, messages, localMessages, draft, isInitialLoading, isLoadingOlder, isSending, hasMore, oldestMessageId, newestMessageId, errorKind, errorRequestId, sendErrorKind, sendErrorRequestId, pendingSendKey, replyingTo, attachmentDrafts, isOnline, isTogglingAiMode, isLoadingCallCapability, isStartingCall, callCapability, callFeedback, messageTemplates, isLoadingMessageTemplates, isSavingMessageTemplate, messageTemplateFeedback, catalogItems, catalogCategories, isLoadingCatalog, catalogErrorKind, catalogErrorRequestId, selectedCatalogItem, isLoadingCatalogItem, catalogItemErrorKind, catalogItemErrorRequestId, businessStores, isLoadingBusinessStores, businessStoresErrorKind, businessStoresErrorRequestId, orderContext, isLoadingOrderContext, orderContextErrorKind, orderContextErrorRequestId, requestingTranscriptionMessageIds, lowMask, highMask);
    }
}
