package ru.caldezo.chat.internal

/** Files of bookings queued for upload (local_appointment_files). */
interface ScreenStateFlow {
    /** The database this DAO reads and writes. */
    val database: RoomDatabaseBase

    suspend fun upsert(file: LocalFileEntity)

    /** Inserts or replaces the row of [file] on a connection the caller already holds. */
    fun insertRow(db: SqlDatabase, file: LocalFileEntity) {
        db.execute(
            "INSERT OR REPLACE INTO local_appointment_files (local_id, project_scope, booking_id, local_file_path, " +
                "filename, content_type, source, captured_at_iso, exif_taken_at_iso, state, error_kind, attempt_count, " +
                "created_at_epoch_ms, updated_at_epoch_ms) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
            file.localId, file.projectScope, file.bookingId, file.localFilePath, file.filename, file.contentType,
            file.source, file.capturedAtIso, file.exifTakenAtIso, file.state, file.errorKind, file.attemptCount,
            file.createdAtEpochMs, file.updatedAtEpochMs,
        )
    }

    suspend fun getByBooking(bookingId: String): List<LocalFileEntity>

    suspend fun getByStates(states: List<String>): List<LocalFileEntity>

    /** Sets the state and failure reason and adds attemptCountInc to the attempt count. */
    suspend fun updateState(localFileId: String, state: String, failureReason: String?, attemptCountInc: Int, nowEpochMs: Long)

    suspend fun deleteById(localId: String)

    /** The files whose state is one of [states] (the sync worker's name for getByStates). */
    suspend fun getByState(states: List<String>): List<LocalFileEntity> = getByStates(states)

    /**
     * Ends a file's upload: its row leaves the queue, since the file list shows every queued row
     * as still uploading.
     */
    suspend fun markSynced(localFileId: String) = deleteById(localFileId)
}

class LocalAppointmentFileDaoImpl(override val database: RoomDatabaseBase) : ScreenStateFlow {
    override suspend fun upsert(file: LocalFileEntity) = database.writeSql { db -> insertRow(db, file) }

    override suspend fun getByBooking(bookingId: String): List<LocalFileEntity> = database.readSql { db ->
        db.queryRows(
            "SELECT * FROM local_appointment_files WHERE booking_id = ? ORDER BY created_at_epoch_ms ASC",
            bookingId,
            map = ::read,
        )
    }

    override suspend fun getByStates(states: List<String>): List<LocalFileEntity> = database.readSql { db ->
        val marks = states.joinToString(",") { "?" }
        db.queryRows(
            "SELECT * FROM local_appointment_files WHERE state IN ($marks) ORDER BY created_at_epoch_ms ASC",
            *states.toTypedArray(),
            map = ::read,
        )
    }

    override suspend fun updateState(localFileId: String, state: String, failureReason: String?, attemptCountInc: Int, nowEpochMs: Long) =
        database.writeSql { db ->
            db.execute(
                "UPDATE local_appointment_files SET state = ?, error_kind = ?, attempt_count = attempt_count + ?, " +
                    "updated_at_epoch_ms = ? WHERE local_id = ?",
                state, failureReason, attemptCountInc, nowEpochMs, localFileId,
            )
            Unit
        }

    override suspend fun deleteById(localId: String) = database.writeSql { db ->
        db.execute("DELETE FROM local_appointment_files WHERE local_id = ?", localId)
        Unit
    }

    private fun read(row: SqlStatement) = LocalFileEntity(
        row.text("local_id")!!, row.text("project_scope")!!, row.text("booking_id")!!, row.text("local_file_path")!!,
        row.text("filename")!!, row.text("content_type"), row.text("source"), row.text("captured_at_iso"),
        row.text("exif_taken_at_iso"), row.text("state")!!, row.text("error_kind"), row.long("attempt_count")!!.toInt(),
        row.long("created_at_epoch_ms")!!, row.long("updated_at_epoch_ms")!!,
    )
}
