package ru.caldezo.chat.internal;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of TableBrief: gives its serializer, as the API layer looks it up.
 */
public final class TableBriefCompanion {
    public KSerializer<TableBrief> serializer() {
        return TableBriefSerializer.INSTANCE;
    }
}
