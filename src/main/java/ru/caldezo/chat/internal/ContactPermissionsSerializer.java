/*
 * Reads and writes a ContactPermissions value as a structure of sixteen boolean elements, one per
 * permission flag, described by a schema built once in the static initializer. serialize writes
 * each flag in index order and skips false values unless the encoder asks for defaults.
 * deserialize accepts elements in any order until the decoder reports the end, and tracks which
 * indices arrived in a bit mask. It then passes that mask, together with the values, to the
 * ContactPermissions constructor, and flags absent from the input stay false.
 */
package ru.caldezo.chat.internal;

@ChatRuntimeMarker
public final class ContactPermissionsSerializer implements KSerializer2<ContactPermissions> {
    /**
     * Declared before the static block, so it is already assigned when the schema is built with
     * it.
     */
    public static final ContactPermissionsSerializer INSTANCE = new ContactPermissionsSerializer();
    public static final int STABLE_FLAGS;
    private static final SerialSchema descriptor;

    static {
        STABLE_FLAGS = 8;
        // The count 16 matches the sixteen addElement calls below, all of which pass the flag
        // true. Each element's position here is the index used in deserialize, serialize and
        // childSerializers, so adding or reordering a name means changing all four together.
        GeneratedSerialSchema ay = new GeneratedSerialSchema("ru.caldezo.chat.internal.nl1", INSTANCE, 16);
        ay.addElement("can_view_contacts", true);
        ay.addElement("can_call", true);
        ay.addElement("can_email", true);
        ay.addElement("can_open_chat", true);
        ay.addElement("can_edit_customer", true);
        ay.addElement("can_view_orders", true);
        ay.addElement("can_view_tasks", true);
        ay.addElement("can_create_task", true);
        ay.addElement("can_view_reminders", true);
        ay.addElement("can_manage_reminders", true);
        ay.addElement("can_view_bookings", true);
        ay.addElement("can_view_medical_summary", true);
        ay.addElement("can_view_medical_phi", true);
        ay.addElement("can_view_addresses", true);
        ay.addElement("can_manage_addresses", true);
        ay.addElement("can_view_internal_notes", true);
        descriptor = ay;
    }

    private ContactPermissionsSerializer() {
    }

    @Override
    public final SerialSchema getDescriptor() {
        return descriptor;
    }

    @Override
    public ValueSerializer[] typeParametersSerializers() {
        // Delegates to the interface's default implementation.
        return KSerializer2.super.typeParametersSerializers();
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        BoolSerializer serializer = BoolSerializer.INSTANCE;
        // Supplies one boolean serializer per element, in the same index order as the schema.
        return new ValueSerializer[]{serializer, serializer, serializer, serializer, serializer, serializer, serializer, serializer, serializer, serializer, serializer, serializer, serializer, serializer, serializer, serializer};
    }

    @Override
    public final ContactPermissions deserialize(ValueDecoder decoder) {
        // Dereferencing the decoder makes a null argument fail at once with NullPointerException.
        decoder.getClass();
        SerialSchema descriptor = ContactPermissionsSerializer.descriptor;
        StructureDecoder structure = decoder.beginStructure(descriptor);
        // The loop continues while this is non-zero, and the end marker -1 clears it.
        int reading = 1;
        // Bit i is set once the element with index i has been read
        int seenMask = 0;
        // Every flag starts false, so an element missing from the input decodes as false.
        boolean canViewContacts = false;
        boolean canCall = false;
        boolean canEmail = false;
        boolean canOpenChat = false;
        boolean canEditCustomer = false;
        boolean canViewOrders = false;
        boolean canViewTasks = false;
        boolean canCreateTask = false;
        boolean canViewReminders = false;
        boolean canManageReminders = false;
        boolean canViewBookings = false;
        boolean canViewMedicalSummary = false;
        boolean canViewMedicalPhi = false;
        boolean canViewAddresses = false;
        boolean canManageAddresses = false;
        boolean canViewInternalNotes = false;
        while (reading != 0) {
            // Indices may arrive in any order and may repeat, and a repeat overwrites the earlier
            // value while its bit stays set. For example, input holding only can_call true and
            // can_email false gives canCall true, canEmail false and all other flags false, with
            // seenMask 2 | 4 = 6.
            int index = structure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    canViewContacts = structure.decodeBoolean(descriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    canCall = structure.decodeBoolean(descriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    canEmail = structure.decodeBoolean(descriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    canOpenChat = structure.decodeBoolean(descriptor, 3);
                    seenMask |= 8;
                    continue;
                case 4:
                    canEditCustomer = structure.decodeBoolean(descriptor, 4);
                    seenMask |= 0x10;
                    continue;
                case 5:
                    canViewOrders = structure.decodeBoolean(descriptor, 5);
                    seenMask |= 0x20;
                    continue;
                case 6:
                    canViewTasks = structure.decodeBoolean(descriptor, 6);
                    seenMask |= 0x40;
                    continue;
                case 7:
                    canCreateTask = structure.decodeBoolean(descriptor, 7);
                    seenMask |= 0x80;
                    continue;
                case 8:
                    canViewReminders = structure.decodeBoolean(descriptor, 8);
                    seenMask |= 0x100;
                    continue;
                case 9:
                    canManageReminders = structure.decodeBoolean(descriptor, 9);
                    seenMask |= 0x200;
                    continue;
                case 10:
                    canViewBookings = structure.decodeBoolean(descriptor, 10);
                    seenMask |= 0x400;
                    continue;
                case 11:
                    canViewMedicalSummary = structure.decodeBoolean(descriptor, 11);
                    seenMask |= 0x800;
                    continue;
                case 12:
                    canViewMedicalPhi = structure.decodeBoolean(descriptor, 12);
                    seenMask |= 0x1000;
                    continue;
                case 13:
                    canViewAddresses = structure.decodeBoolean(descriptor, 13);
                    seenMask |= 0x2000;
                    continue;
                case 14:
                    canManageAddresses = structure.decodeBoolean(descriptor, 14);
                    seenMask |= 0x4000;
                    continue;
                case 15:
                    canViewInternalNotes = structure.decodeBoolean(descriptor, 15);
                    seenMask |= 0x8000;
                    continue;
                default:
                    // Any index outside -1 to 15 goes to throwUnknownIndex. The return after it is
                    // reached only if that call returns.
                    HelperFunctions.throwUnknownIndex(index);
                    return null;
            }
        }
        // The structure is closed only after the end marker, and before the value is built.
        structure.endStructure(descriptor);
        // The mask is passed first, followed by the sixteen values in index order. When all
        // sixteen elements are present the mask is 0xFFFF, and for an empty structure it is 0.
        return new ContactPermissions(seenMask, canViewContacts, canCall, canEmail, canOpenChat, canEditCustomer, canViewOrders, canViewTasks, canCreateTask, canViewReminders, canManageReminders, canViewBookings, canViewMedicalSummary, canViewMedicalPhi, canViewAddresses, canManageAddresses, canViewInternalNotes);
    }

    @Override
    public final void serialize(ValueEncoder encoder, ContactPermissions value) {
        // Both arguments are dereferenced first, so a null encoder or value throws
        // NullPointerException before any output begins.
        encoder.getClass();
        value.getClass();
        SerialSchema serialDescriptor = descriptor;
        StructureEncoder b = encoder.beginStructure(serialDescriptor);
        // Each flag is written when it is true or when the encoder reports shouldEncodeDefaults,
        // and otherwise a false flag is omitted because reading it back yields false anyway. For
        // example, with defaults off and only canCall true, only index 1 is written, and
        // deserialize restores it with seenMask 2.
        if (b.shouldEncodeDefaults(serialDescriptor) || value.canViewContacts) {
            b.encodeBoolean(serialDescriptor, 0, value.canViewContacts);
        }
        if (b.shouldEncodeDefaults(serialDescriptor) || value.canCall) {
            b.encodeBoolean(serialDescriptor, 1, value.canCall);
        }
        if (b.shouldEncodeDefaults(serialDescriptor) || value.canEmail) {
            b.encodeBoolean(serialDescriptor, 2, value.canEmail);
        }
        if (b.shouldEncodeDefaults(serialDescriptor) || value.canOpenChat) {
            b.encodeBoolean(serialDescriptor, 3, value.canOpenChat);
        }
        if (b.shouldEncodeDefaults(serialDescriptor) || value.canEditCustomer) {
            b.encodeBoolean(serialDescriptor, 4, value.canEditCustomer);
        }
        if (b.shouldEncodeDefaults(serialDescriptor) || value.canViewOrders) {
            b.encodeBoolean(serialDescriptor, 5, value.canViewOrders);
        }
        if (b.shouldEncodeDefaults(serialDescriptor) || value.canViewTasks) {
            b.encodeBoolean(serialDescriptor, 6, value.canViewTasks);
        }
        if (b.shouldEncodeDefaults(serialDescriptor) || value.canCreateTask) {
            b.encodeBoolean(serialDescriptor, 7, value.canCreateTask);
        }
        if (b.shouldEncodeDefaults(serialDescriptor) || value.canViewReminders) {
            b.encodeBoolean(serialDescriptor, 8, value.canViewReminders);
        }
        if (b.shouldEncodeDefaults(serialDescriptor) || value.canManageReminders) {
            b.encodeBoolean(serialDescriptor, 9, value.canManageReminders);
        }
        if (b.shouldEncodeDefaults(serialDescriptor) || value.canViewBookings) {
            b.encodeBoolean(serialDescriptor, 10, value.canViewBookings);
        }
        if (b.shouldEncodeDefaults(serialDescriptor) || value.canViewMedicalSummary) {
            b.encodeBoolean(serialDescriptor, 11, value.canViewMedicalSummary);
        }
        if (b.shouldEncodeDefaults(serialDescriptor) || value.canViewMedicalPhi) {
            b.encodeBoolean(serialDescriptor, 12, value.canViewMedicalPhi);
        }
        if (b.shouldEncodeDefaults(serialDescriptor) || value.canViewAddresses) {
            b.encodeBoolean(serialDescriptor, 13, value.canViewAddresses);
        }
        if (b.shouldEncodeDefaults(serialDescriptor) || value.canManageAddresses) {
            b.encodeBoolean(serialDescriptor, 14, value.canManageAddresses);
        }
        if (b.shouldEncodeDefaults(serialDescriptor) || value.canViewInternalNotes) {
            b.encodeBoolean(serialDescriptor, 15, value.canViewInternalNotes);
        }
        // Closes the structure after all sixteen checks, which run in index order from 0 to 15.
        b.endStructure(serialDescriptor);
    }
}
