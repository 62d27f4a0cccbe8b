/*
 * Turns an index into a newly built DAO over the given database. Indexes 0, 1, 3, 5, 6 and 10 get
 * their own DAO classes, and every other index from 2 to 20 gets a DocumentDaoImpl for the named
 * table. Any index outside 0 to 20 throws.
 */
package ru.caldezo.chat.internal

/**
 * Makes the DAO of one index of the app database on first use (the database memoizes it); the
 * index is the one MonkeyChatDatabase_Impl gives each getter's delegate.
 */
class DaoProvider(private val database: RoomDatabaseBase, private val index: Int) : () -> Any {
    /**
     * Each call constructs a fresh instance, and nothing here keeps it, so calling invoke twice
     * for one index yields two separate DAOs over the same database.
     */
    override fun invoke(): Any = when (index) {
        0 -> PendingMessageDaoImpl(database)
        1 -> VisitDraftDaoImpl(database)
        // The DocumentDaoImpl entries differ only in the table name passed here, so a mistyped
        // name points that DAO at the wrong table.
        2 -> DocumentDaoImpl(database, "cached_messages")
        3 -> PendingAvailabilityDaoImpl(database)
        4 -> DocumentDaoImpl(database, "cached_conversations")
        // DaoAction's kind 18 for appointment file rows is its own numbering, unrelated to index
        // 18 here, which is cached_store_tables.
        5 -> LocalAppointmentFileDaoImpl(database)
        6 -> SyncStateDaoImpl(database)
        7 -> DocumentDaoImpl(database, "cached_message_media")
        8 -> DocumentDaoImpl(database, "cached_catalog_snapshots")
        9 -> DocumentDaoImpl(database, "local_catalog_items")
        10 -> DraftDaoImpl(database)
        11 -> DocumentDaoImpl(database, "cached_message_templates")
        12 -> DocumentDaoImpl(database, "entity_sync_state")
        13 -> DocumentDaoImpl(database, "generated_catalog_images")
        14 -> DocumentDaoImpl(database, "chat_history_sync_state")
        15 -> DocumentDaoImpl(database, "wa_statuses")
        16 -> DocumentDaoImpl(database, "generated_status_images")
        17 -> DocumentDaoImpl(database, "chat_local_flags")
        18 -> DocumentDaoImpl(database, "cached_store_tables")
        19 -> DocumentDaoImpl(database, "local_customers")
        20 -> DocumentDaoImpl(database, "order_print_marks")
        else -> throw IllegalArgumentException("No DAO with index $index")
    }
}
