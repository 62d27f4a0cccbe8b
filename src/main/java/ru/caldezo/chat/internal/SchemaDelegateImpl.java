/*
 * Declares the schema of the app's local SQL database: a version number, an identity hash built
 * from that number, and the statements that build and remove its tables. createAllTables runs
 * every entry of CREATE in array order, dropAllTables drops each name listed in TABLES, and onOpen
 * turns on foreign-key enforcement each time a connection opens. CREATE and TABLES are kept as two
 * separate arrays, so a table added to CREATE but not to TABLES would be created but would survive
 * dropAllTables.
 */
package ru.caldezo.chat.internal;

/**
 * The app database's schema at version 22 (the last migration step ends there): one CREATE
 * statement per tracked table. Columns come from the statements the code runs on each table and
 * from its entities; tables that no code reads column by column keep their rows as JSON
 * documents keyed by project scope and id.
 */
public final class SchemaDelegateImpl extends SchemaDelegate {
    /**
     * Passed to the superclass as the version and also built into the identity hash, so with 22
     * the hash string is "monkey_chat_v22"; changing this one constant changes both values
     * together.
     */
    public static final int VERSION = 22;

    /**
     * The 21 table names that dropAllTables removes, one for each CREATE TABLE statement below.
     * The three indexes are not listed because SQLite drops a table's indexes along with the
     * table.
     */
    static final String[] TABLES = {
        "pending_messages", "cached_messages", "cached_message_media", "cached_conversations",
        "conversation_sync_state", "chat_history_sync_state", "cached_message_templates",
        "cached_catalog_snapshots", "cached_orders_snapshots", "local_order_drafts",
        "pending_catalog_availability", "cached_store_tables", "generated_catalog_images",
        "order_print_marks", "local_customers", "local_catalog_items", "entity_sync_state",
        "wa_statuses", "generated_status_images", "chat_local_flags", "local_visit_drafts",
        "local_appointment_files",
    };

    /**
     * Column list appended straight after a table name. The composite primary key on
     * (project_scope, id) allows one row per pair, so the same id can appear once in each scope.
     */
    private static final String DOCUMENT_COLUMNS = " (`project_scope` TEXT NOT NULL, `id` TEXT NOT NULL, "
            + "`json` TEXT NOT NULL, `updated_at_epoch_ms` INTEGER NOT NULL, PRIMARY KEY(`project_scope`, `id`))";

    /**
     * 24 statements: 21 tables and 3 indexes. Each CREATE INDEX comes right after its table, so
     * the table already exists when the index is built. IF NOT EXISTS lets the whole array run
     * over a database that already holds some of these objects.
     */
    static final String[] CREATE = {
        "CREATE TABLE IF NOT EXISTS `pending_messages` (`idempotency_key` TEXT NOT NULL, `conversation_id` TEXT NOT NULL, "
            + "`text` TEXT NOT NULL, `reply_to_message_id` INTEGER, `media_asset_id` TEXT, `local_file_path` TEXT, "
            + "`local_filename` TEXT, `local_mime_type` TEXT, `local_size_bytes` INTEGER, `local_media_kind` TEXT, "
            + "`created_at` TEXT NOT NULL, `state` TEXT NOT NULL, `error_kind` TEXT, `attempt_count` INTEGER NOT NULL, "
            + "`updated_at_epoch_ms` INTEGER NOT NULL, PRIMARY KEY(`idempotency_key`))",
        "CREATE INDEX IF NOT EXISTS `index_pending_messages_conversation_id` ON `pending_messages` (`conversation_id`)",
        "CREATE TABLE IF NOT EXISTS `cached_messages`" + DOCUMENT_COLUMNS,
        "CREATE TABLE IF NOT EXISTS `cached_message_media`" + DOCUMENT_COLUMNS,
        "CREATE TABLE IF NOT EXISTS `cached_conversations`" + DOCUMENT_COLUMNS,
        "CREATE TABLE IF NOT EXISTS `conversation_sync_state` (`conversation_id` TEXT NOT NULL, "
            + "`oldest_synced_message_id` INTEGER, `newest_synced_message_id` INTEGER, `fully_synced` INTEGER NOT NULL, "
            + "`last_synced_at_epoch_ms` INTEGER, `last_attempt_at_epoch_ms` INTEGER, `sync_error` TEXT, "
            + "`last_conversation_activity_at` TEXT, `history_window_days` INTEGER NOT NULL, `priority` INTEGER NOT NULL, "
            + "`updated_at_epoch_ms` INTEGER NOT NULL, PRIMARY KEY(`conversation_id`))",
        "CREATE TABLE IF NOT EXISTS `chat_history_sync_state`" + DOCUMENT_COLUMNS,
        "CREATE TABLE IF NOT EXISTS `cached_message_templates`" + DOCUMENT_COLUMNS,
        "CREATE TABLE IF NOT EXISTS `cached_catalog_snapshots`" + DOCUMENT_COLUMNS,
        "CREATE TABLE IF NOT EXISTS `cached_orders_snapshots`" + DOCUMENT_COLUMNS,
        "CREATE TABLE IF NOT EXISTS `local_order_drafts` (`local_order_id` TEXT NOT NULL, `server_order_id` TEXT, "
            + "`create_request_json` TEXT NOT NULL, `order_json` TEXT NOT NULL, `synced_items_json` TEXT NOT NULL, "
            + "`checkout_requested` INTEGER NOT NULL, `checkout_synced` INTEGER NOT NULL, `state` TEXT NOT NULL, "
            + "`error_kind` TEXT, `attempt_count` INTEGER NOT NULL, `created_at_epoch_ms` INTEGER NOT NULL, "
            + "`updated_at_epoch_ms` INTEGER NOT NULL, `table_intent` TEXT, `desired_table_id` TEXT, "
            + "`table_allow_sharing` INTEGER NOT NULL, PRIMARY KEY(`local_order_id`))",
        "CREATE INDEX IF NOT EXISTS `index_local_order_drafts_server_order_id` ON `local_order_drafts` (`server_order_id`)",
        "CREATE TABLE IF NOT EXISTS `pending_catalog_availability` (`project_scope` TEXT NOT NULL, `product_id` TEXT NOT NULL, "
            + "`server_available` INTEGER NOT NULL, `desired_available` INTEGER NOT NULL, `state` TEXT NOT NULL, "
            + "`error_kind` TEXT, `attempt_count` INTEGER NOT NULL, `created_at_epoch_ms` INTEGER NOT NULL, "
            + "`updated_at_epoch_ms` INTEGER NOT NULL, PRIMARY KEY(`project_scope`, `product_id`))",
        "CREATE TABLE IF NOT EXISTS `cached_store_tables`" + DOCUMENT_COLUMNS,
        "CREATE TABLE IF NOT EXISTS `generated_catalog_images`" + DOCUMENT_COLUMNS,
        "CREATE TABLE IF NOT EXISTS `order_print_marks`" + DOCUMENT_COLUMNS,
        "CREATE TABLE IF NOT EXISTS `local_customers`" + DOCUMENT_COLUMNS,
        "CREATE TABLE IF NOT EXISTS `local_catalog_items`" + DOCUMENT_COLUMNS,
        "CREATE TABLE IF NOT EXISTS `entity_sync_state`" + DOCUMENT_COLUMNS,
        "CREATE TABLE IF NOT EXISTS `wa_statuses`" + DOCUMENT_COLUMNS,
        "CREATE TABLE IF NOT EXISTS `generated_status_images`" + DOCUMENT_COLUMNS,
        "CREATE TABLE IF NOT EXISTS `chat_local_flags`" + DOCUMENT_COLUMNS,
        "CREATE TABLE IF NOT EXISTS `local_visit_drafts` (`local_id` TEXT NOT NULL, `customer_id` TEXT, "
            + "`request_json` TEXT NOT NULL, `customer_json` TEXT, `state` TEXT NOT NULL, `error_kind` TEXT, "
            + "`attempt_count` INTEGER NOT NULL, `created_at_epoch_ms` INTEGER NOT NULL, "
            + "`updated_at_epoch_ms` INTEGER NOT NULL, PRIMARY KEY(`local_id`))",
        "CREATE TABLE IF NOT EXISTS `local_appointment_files` (`local_id` TEXT NOT NULL, `project_scope` TEXT NOT NULL, "
            + "`booking_id` TEXT NOT NULL, `local_file_path` TEXT NOT NULL, `filename` TEXT NOT NULL, `content_type` TEXT, "
            + "`source` TEXT, `captured_at_iso` TEXT, `exif_taken_at_iso` TEXT, `state` TEXT NOT NULL, `error_kind` TEXT, "
            + "`attempt_count` INTEGER NOT NULL, `created_at_epoch_ms` INTEGER NOT NULL, "
            + "`updated_at_epoch_ms` INTEGER NOT NULL, PRIMARY KEY(`local_id`))",
        "CREATE INDEX IF NOT EXISTS `index_local_appointment_files_booking_id` ON `local_appointment_files` (`booking_id`)",
    };

    /**
     * Kept from construction; the methods below act only on the SqlDatabase they are given, not on
     * this field.
     */
    public final RoomDatabaseBase database;

    public SchemaDelegateImpl(RoomDatabaseBase database) {
        // The hash is derived from VERSION alone, so two schemas with the same version number get
        // the same hash.
        super(VERSION, "monkey_chat_v" + VERSION);
        this.database = database;
    }

    @Override
    public void createAllTables(SqlDatabase db) {
        // Runs in array order, which is what places each index after its table.
        for (String sql : CREATE) {
            db.execSQL(sql);
        }
    }

    @Override
    public void dropAllTables(SqlDatabase db) {
        // Names are wrapped in backticks, matching how CREATE quotes them. IF EXISTS skips any
        // table that is already missing instead of failing.
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onOpen(SqlDatabase db) {
        // Runs on every open because this SQLite setting applies to the connection and is not
        // stored in the database file.
        db.execSQL("PRAGMA foreign_keys = ON");
    }
}
