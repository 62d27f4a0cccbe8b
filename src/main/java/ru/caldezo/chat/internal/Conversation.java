/*
 * Holds an immutable snapshot of one chat conversation: its state, AI and operator flags,
 * counters, escalation details, read-only status, and the linked channel, customer, last message
 * and assigned operator. Instances come from one of two constructors. The plain constructor stores
 * every value as given. The mask-driven constructor used in deserialization requires id, state and
 * customer and gives every other absent field a fixed default. copy builds a new snapshot from an
 * existing one, choosing old value or argument per field by a bit mask, and six fields can never
 * change through it. equals, hashCode and toString each cover all 22 instance fields in the same
 * order.
 */
package ru.caldezo.chat.internal;

/**
 * Every instance field is final, so a changed conversation is always a new object, normally
 * obtained through copy.
 */
@Serializable2
public final class Conversation {
    public static final ConversationCompanion Companion = new ConversationCompanion();
    public final boolean aiEnabled;
    public final AssignedOperator assignedTo;
    /**
     * When absent from deserialized input this flag defaults to true, the one boolean here whose
     * default is not false; copy always keeps the source's value.
     */
    public final boolean canSendMessages;
    public final boolean channelAiEnabled;
    public final ChannelInfo channel;
    /**
     * Must be non-null: hashCode calls id.hashCode() unguarded, the deserialization constructor
     * refuses input without it, and copy never replaces it.
     */
    public final String id;
    public final CustomerInfo customer;
    public final String escalatedAt;
    public final boolean escalated;
    /**
     * Boxed Long rather than long so that an absent trigger can be represented as null instead of
     * a zero id.
     */
    public final Long escalationTriggerMessageId;
    public final String escalationPriority;
    public final String escalationReason;
    public final String lastMessageAt;
    public final MessageInfo lastMessage;
    public final String operatorMode;
    public final boolean readOnly;
    public final String readOnlyReason;
    /**
     * Like id and customer, state is required on deserialization and hashed without a null check,
     * so it must never be null.
     */
    public final String state;
    /**
     * Defaults to 0 when absent on deserialization; nothing here enforces a non-negative value.
     */
    public final int unreadCount;
    public final int messagesCount;
    public final String createdAt;
    public final String updatedAt;

    /**
     * Stores each argument unchanged with no validation, so callers must supply non-null id, state
     * and customer or a later hashCode call throws NullPointerException.
     */
    public Conversation(
            String id,
            String state,
            String operatorMode,
            boolean aiEnabled,
            boolean channelAiEnabled,
            int unreadCount,
            int messagesCount,
            String lastMessageAt,
            boolean escalated,
            String escalationReason,
            String escalationPriority,
            String escalatedAt,
            Long escalationTriggerMessageId,
            boolean canSendMessages,
            boolean readOnly,
            String readOnlyReason,
            ChannelInfo channel,
            CustomerInfo customer,
            MessageInfo lastMessage,
            AssignedOperator assignedTo,
            String createdAt,
            String updatedAt
    ) {
        this.id = id;
        this.state = state;
        this.operatorMode = operatorMode;
        this.aiEnabled = aiEnabled;
        this.channelAiEnabled = channelAiEnabled;
        this.unreadCount = unreadCount;
        this.messagesCount = messagesCount;
        this.lastMessageAt = lastMessageAt;
        this.escalated = escalated;
        this.escalationReason = escalationReason;
        this.escalationPriority = escalationPriority;
        this.escalatedAt = escalatedAt;
        this.escalationTriggerMessageId = escalationTriggerMessageId;
        this.canSendMessages = canSendMessages;
        this.readOnly = readOnly;
        this.readOnlyReason = readOnlyReason;
        this.channel = channel;
        this.customer = customer;
        this.lastMessage = lastMessage;
        this.assignedTo = assignedTo;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    // Deserialization constructor: bits of partialMask mark which fields were present.
    public Conversation(
            int partialMask,
            String id,
            String state,
            String operatorMode,
            boolean aiEnabled,
            boolean channelAiEnabled,
            int unreadCount,
            int messagesCount,
            String lastMessageAt,
            boolean escalated,
            String escalationReason,
            String escalationPriority,
            String escalatedAt,
            Long escalationTriggerMessageId,
            boolean canSendMessages,
            boolean readOnly,
            String readOnlyReason,
            ChannelInfo channel,
            CustomerInfo customer,
            MessageInfo lastMessage,
            AssignedOperator assignedTo,
            String createdAt,
            String updatedAt
    ) {
        // 131075 is 1 + 2 + 131072, the bits of id, state and customer; for example a mask of 3
        // gives 3 & 131075 = 3, not 131075, so customer counts as missing and the error path runs.
        if ((131075 & partialMask) != 131075) {
            SerializationHelper.throwMissingFields(partialMask, 131075, ConversationSerializer.INSTANCE.getDescriptor());
            // Ends this branch abruptly even if the helper returns, because throwing null raises
            // NullPointerException; the final fields below are therefore only assigned once the
            // three required bits are present.
            throw null;
        }
        // id and state are assigned without a bit test because the guard above already proved bits
        // 1 and 2 are set.
        this.id = id;
        this.state = state;
        // Bit k of partialMask belongs to the k-th parameter after partialMask, counting from 0: 1
        // is id, 2 state, 4 operatorMode, and so on up to 2097152 for updatedAt.
        if ((partialMask & 4) == 0) {
            this.operatorMode = null;
        } else {
            this.operatorMode = operatorMode;
        }
        if ((partialMask & 8) == 0) {
            this.aiEnabled = false;
        } else {
            this.aiEnabled = aiEnabled;
        }
        if ((partialMask & 16) == 0) {
            this.channelAiEnabled = false;
        } else {
            this.channelAiEnabled = channelAiEnabled;
        }
        if ((partialMask & 32) == 0) {
            this.unreadCount = 0;
        } else {
            this.unreadCount = unreadCount;
        }
        if ((partialMask & 64) == 0) {
            this.messagesCount = 0;
        } else {
            this.messagesCount = messagesCount;
        }
        if ((partialMask & 128) == 0) {
            this.lastMessageAt = null;
        } else {
            this.lastMessageAt = lastMessageAt;
        }
        if ((partialMask & 256) == 0) {
            this.escalated = false;
        } else {
            this.escalated = escalated;
        }
        if ((partialMask & 512) == 0) {
            this.escalationReason = null;
        } else {
            this.escalationReason = escalationReason;
        }
        if ((partialMask & 1024) == 0) {
            this.escalationPriority = null;
        } else {
            this.escalationPriority = escalationPriority;
        }
        if ((partialMask & 2048) == 0) {
            this.escalatedAt = null;
        } else {
            this.escalatedAt = escalatedAt;
        }
        if ((partialMask & 4096) == 0) {
            this.escalationTriggerMessageId = null;
        } else {
            this.escalationTriggerMessageId = escalationTriggerMessageId;
        }
        // An absent canSendMessages becomes true, so input that omits it yields a conversation
        // that allows sending.
        if ((partialMask & 8192) == 0) {
            this.canSendMessages = true;
        } else {
            this.canSendMessages = canSendMessages;
        }
        if ((partialMask & 16384) == 0) {
            this.readOnly = false;
        } else {
            this.readOnly = readOnly;
        }
        if ((partialMask & 32768) == 0) {
            this.readOnlyReason = null;
        } else {
            this.readOnlyReason = readOnlyReason;
        }
        if ((65536 & partialMask) == 0) {
            this.channel = null;
        } else {
            this.channel = channel;
        }
        // Stored unconditionally because bit 131072 is part of the required set checked at the
        // top.
        this.customer = customer;
        if ((262144 & partialMask) == 0) {
            this.lastMessage = null;
        } else {
            this.lastMessage = lastMessage;
        }
        if ((524288 & partialMask) == 0) {
            this.assignedTo = null;
        } else {
            this.assignedTo = assignedTo;
        }
        if ((1048576 & partialMask) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        // 2097152 is 1 << 21, the last of the 22 field bits, so a mask with every field present
        // equals 4194303, which is 2^22 - 1.
        if ((partialMask & 2097152) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * A set bit keeps the source's value and a clear bit takes the argument, the opposite sense to
     * the deserialization mask; with bit 32 clear and bit 2 set, unreadCount comes from the
     * argument while state stays as it was.
     */
    public static Conversation copy(
            Conversation conversation,
            String state,
            String operatorMode,
            boolean aiEnabled,
            int unreadCount,
            int messagesCount,
            String lastMessageAt,
            boolean escalated,
            String escalationReason,
            String escalationPriority,
            String escalatedAt,
            Long escalationTriggerMessageId,
            ChannelInfo channel,
            CustomerInfo customer,
            MessageInfo lastMessage,
            AssignedOperator assignedTo,
            String updatedAt,
            int mask
    ) {
        // Read first, so a null conversation fails here with NullPointerException before any other
        // field is touched.
        String id = conversation.id;
        String stateVal = (mask & 2) != 0 ? conversation.state : state;
        String operatorModeVal = (mask & 4) != 0 ? conversation.operatorMode : operatorMode;
        boolean aiEnabledVal = (mask & 8) != 0 ? conversation.aiEnabled : aiEnabled;
        // Taken from the source without consulting the mask even though bit 16 exists in the
        // layout, so copy cannot change channelAiEnabled.
        boolean channelAiEnabledVal = conversation.channelAiEnabled;
        int unreadCountVal = (mask & 32) != 0 ? conversation.unreadCount : unreadCount;
        int messagesCountVal = (mask & 64) != 0 ? conversation.messagesCount : messagesCount;
        String lastMessageAtVal = (mask & 128) != 0 ? conversation.lastMessageAt : lastMessageAt;
        boolean escalatedVal = (mask & 256) != 0 ? conversation.escalated : escalated;
        String escalationReasonVal = (mask & 512) != 0 ? conversation.escalationReason : escalationReason;
        String escalationPriorityVal = (mask & 1024) != 0 ? conversation.escalationPriority : escalationPriority;
        String escalatedAtVal = (mask & 2048) != 0 ? conversation.escalatedAt : escalatedAt;
        Long triggerVal = (mask & 4096) != 0 ? conversation.escalationTriggerMessageId : escalationTriggerMessageId;
        // canSendMessages, readOnly and readOnlyReason likewise always come from the source,
        // whatever the mask holds.
        boolean canSendVal = conversation.canSendMessages;
        boolean readOnlyVal = conversation.readOnly;
        String readOnlyReasonVal = conversation.readOnlyReason;
        ChannelInfo channelVal = (65536 & mask) != 0 ? conversation.channel : channel;
        // With bit 131072 clear the argument replaces customer, so it must be non-null or hashCode
        // on the result throws.
        CustomerInfo customerVal = (mask & 131072) != 0 ? conversation.customer : customer;
        MessageInfo lastMessageVal = (mask & 262144) != 0 ? conversation.lastMessage : lastMessage;
        AssignedOperator assignedToVal = (524288 & mask) != 0 ? conversation.assignedTo : assignedTo;
        // createdAt is always preserved; updatedAt alone among the timestamps can be replaced.
        String createdAtVal = conversation.createdAt;
        String updatedAtVal = (mask & 2097152) != 0 ? conversation.updatedAt : updatedAt;
        // Goes through the plain constructor, so no defaults apply: a cleared bit with a null
        // argument really stores null.
        return new Conversation(
                id,
                stateVal,
                operatorModeVal,
                aiEnabledVal,
                channelAiEnabledVal,
                unreadCountVal,
                messagesCountVal,
                lastMessageAtVal,
                escalatedVal,
                escalationReasonVal,
                escalationPriorityVal,
                escalatedAtVal,
                triggerVal,
                canSendVal,
                readOnlyVal,
                readOnlyReasonVal,
                channelVal,
                customerVal,
                lastMessageVal,
                assignedToVal,
                createdAtVal,
                updatedAtVal
        );
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut that skips the 22 field comparisons when both references are the same
        // object.
        if (this == other) {
            return true;
        }
        // Rejects null and every other type; the class is final, so no subclass instance can make
        // equals asymmetric.
        if (!(other instanceof Conversation)) {
            return false;
        }
        Conversation o = (Conversation) other;
        // Compares fields in declaration-of-constructor order and stops at the first mismatch
        // because of short-circuit &&; primitives use == and references go through
        // EqualityUtils.areEqual.
        return EqualityUtils.areEqual(id, o.id)
                && EqualityUtils.areEqual(state, o.state)
                && EqualityUtils.areEqual(operatorMode, o.operatorMode)
                && aiEnabled == o.aiEnabled
                && channelAiEnabled == o.channelAiEnabled
                && unreadCount == o.unreadCount
                && messagesCount == o.messagesCount
                && EqualityUtils.areEqual(lastMessageAt, o.lastMessageAt)
                && escalated == o.escalated
                && EqualityUtils.areEqual(escalationReason, o.escalationReason)
                && EqualityUtils.areEqual(escalationPriority, o.escalationPriority)
                && EqualityUtils.areEqual(escalatedAt, o.escalatedAt)
                && EqualityUtils.areEqual(escalationTriggerMessageId, o.escalationTriggerMessageId)
                && canSendMessages == o.canSendMessages
                && readOnly == o.readOnly
                && EqualityUtils.areEqual(readOnlyReason, o.readOnlyReason)
                && EqualityUtils.areEqual(channel, o.channel)
                && EqualityUtils.areEqual(customer, o.customer)
                && EqualityUtils.areEqual(lastMessage, o.lastMessage)
                && EqualityUtils.areEqual(assignedTo, o.assignedTo)
                && EqualityUtils.areEqual(createdAt, o.createdAt)
                && EqualityUtils.areEqual(updatedAt, o.updatedAt);
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash with no null guard, the same assumption the deserialization
        // constructor enforces for id.
        int result = id.hashCode();
        // Each step multiplies by 31 and adds the next field's hash, e.g. id hash 1 and state hash
        // 2 give 1 * 31 + 2 = 33; overflow wraps silently, which is harmless for a hash.
        result = result * 31 + state.hashCode();
        // Nullable fields contribute 0 when null, so an absent value and a value hashing to 0
        // collide but stay consistent with equals.
        result = result * 31 + (operatorMode == null ? 0 : operatorMode.hashCode());
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(aiEnabled);
        result = result * 31 + Boolean.hashCode(channelAiEnabled);
        // int counters are added as their own value, so unreadCount 3 adds exactly 3 at this step.
        result = result * 31 + unreadCount;
        result = result * 31 + messagesCount;
        result = result * 31 + (lastMessageAt == null ? 0 : lastMessageAt.hashCode());
        result = result * 31 + Boolean.hashCode(escalated);
        result = result * 31 + (escalationReason == null ? 0 : escalationReason.hashCode());
        result = result * 31 + (escalationPriority == null ? 0 : escalationPriority.hashCode());
        result = result * 31 + (escalatedAt == null ? 0 : escalatedAt.hashCode());
        result = result * 31 + (escalationTriggerMessageId == null ? 0 : escalationTriggerMessageId.hashCode());
        result = result * 31 + Boolean.hashCode(canSendMessages);
        result = result * 31 + Boolean.hashCode(readOnly);
        result = result * 31 + (readOnlyReason == null ? 0 : readOnlyReason.hashCode());
        result = result * 31 + (channel == null ? 0 : channel.hashCode());
        // customer is hashed unguarded like id and state, matching the third required bit.
        result = result * 31 + customer.hashCode();
        result = result * 31 + (lastMessage == null ? 0 : lastMessage.hashCode());
        result = result * 31 + (assignedTo == null ? 0 : assignedTo.hashCode());
        result = result * 31 + (createdAt == null ? 0 : createdAt.hashCode());
        result = result * 31 + (updatedAt == null ? 0 : updatedAt.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // String concatenation prints null fields as the text null and nested objects through
        // their own toString, so output depends on those classes.
        return "Conversation(id=" + id + ", state=" + state
                + ", operatorMode=" + operatorMode + ", aiEnabled=" + aiEnabled
                + ", channelAiEnabled=" + channelAiEnabled + ", unreadCount=" + unreadCount
                + ", messagesCount=" + messagesCount + ", lastMessageAt=" + lastMessageAt
                + ", escalated=" + escalated + ", escalationReason=" + escalationReason
                + ", escalationPriority=" + escalationPriority + ", escalatedAt=" + escalatedAt
                + ", escalationTriggerMessageId=" + escalationTriggerMessageId
                + ", canSendMessages=" + canSendMessages + ", readOnly=" + readOnly
                + ", readOnlyReason=" + readOnlyReason + ", channel=" + channel
                + ", customer=" + customer + ", lastMessage=" + lastMessage
                + ", assignedTo=" + assignedTo + ", createdAt=" + createdAt
                + ", updatedAt=" + updatedAt + ")";
    }

    /** The copy of the compiled Kotlin data class under its synthetic name: the same as copy. */
    public static Conversation copy$default(Conversation conversation, String state, String operatorMode, boolean aiEnabled, int unreadCount, int messagesCount, String lastMessageAt, boolean escalated, String escalationReason, String escalationPriority, String escalatedAt, Long escalationTriggerMessageId, ChannelInfo channel, CustomerInfo customer, MessageInfo lastMessage, AssignedOperator assignedTo, String updatedAt, int mask) {
        return copy(conversation, state, operatorMode, aiEnabled, unreadCount, messagesCount, lastMessageAt, escalated, escalationReason, escalationPriority, escalatedAt, escalationTriggerMessageId, channel, customer, lastMessage, assignedTo, updatedAt, mask);
    }
}
