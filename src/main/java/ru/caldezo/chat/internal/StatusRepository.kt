/*
 * Calls TemplateApi for status and user data and, when the current session has a database, writes
 * each result into its status DAO. Each method reads the session and the volatile status string
 * before the network call, so the DAO write uses the status from the start of the call even if it
 * changes meanwhile. A missing account, session or database skips only the local write, and the
 * fetched result is still returned.
 */
package ru.caldezo.chat.internal

import java.time.Clock

class StatusRepository(
    val api: TemplateApi,
    val account: SessionProvider?
) {
    /**
     * UTC clock that supplies the millisecond timestamps stored with fetched users and statuses.
     */
    val clock: Clock = Clock.systemUTC()

    @Volatile
    var status: String = "staff=unknown|user=unknown"

    suspend fun verifyConnection(timeoutMs: Long) {
        val session = account?.currentSession()
        val previousStatus = status
        val response = api.deleteStatus(timeoutMs)
        // A failed response throws HttpException before the local delete, so the stored status is
        // left untouched.
        if (!response.raw.isSuccessful) throw HttpException(response)
        val savedProfile = session?.database?.statusDao()
        if (savedProfile != null) {
            savedProfile.deleteStatus(timeoutMs, previousStatus)
        }
    }

    suspend fun fetchUserList(): List<MessageTemplate> {
        val session = account?.currentSession()
        val previousStatus = status
        val body = api.listUsers(null).value
        val savedProfile = session?.database?.statusDao()
        if (savedProfile != null) {
            savedProfile.replaceUsers(previousStatus, body.users, clock.millis())
        }
        return body.users
    }

    suspend fun fetchStatus(username: String, table: String): MessageTemplate {
        val session = account?.currentSession()
        val previousStatus = status
        val result = api.createStatus(StatusRequest(StatusQuery(username, table))).value.entry
        val savedProfile = session?.database?.statusDao()
        if (savedProfile != null) {
            savedProfile.insertStatus(
                ChatArchivedComposable.toStatusEntity(
                    result = result,
                    previousStatus = previousStatus,
                    now = clock.millis()
                )
            )
        }
        return result
    }

    /**
     * Same flow as fetchStatus, but it goes through updateStatus with a timeout.
     */
    suspend fun fetchStatusFor(timeoutMs: Long, username: String, table: String): MessageTemplate {
        val session = account?.currentSession()
        val previousStatus = status
        val result = api.updateStatus(timeoutMs, StatusRequest(StatusQuery(username, table))).value.entry
        val savedProfile = session?.database?.statusDao()
        if (savedProfile != null) {
            savedProfile.insertStatus(
                ChatArchivedComposable.toStatusEntity(
                    result = result,
                    previousStatus = previousStatus,
                    now = clock.millis()
                )
            )
        }
        return result
    }
}
