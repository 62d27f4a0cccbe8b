/*
 * Wraps StatusChecker's status fetch as a suspend block chosen by variant. The nested variant-0
 * instance runs fetchStatus on holder.dispatcher. A StatusException becomes StatusFailure with its
 * code, and cancellation or any other error becomes StatusUnavailable. The result then goes to
 * onResult through holder.callbacks.post, whose return value is passed back.
 */
package ru.caldezo.chat.internal

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Variant 0 runs the status check; any other variant runs it on the checker's
// dispatcher and posts the outcome back to the checker.
internal class RetryLambda(private val holder: StatusChecker, private val variant: Int) :
    suspend (CoroutineScope) -> Any {

    override suspend fun invoke(p1: CoroutineScope): Any {
        when (variant) {
            0 -> {
                return holder.fetchStatus()
            }

            else -> {
                val result = try {
                    // The cast requires fetchStatus to return a StatusResult.
                    withContext(holder.dispatcher, RetryLambda(holder, 0)) as StatusResult
                } catch (e: StatusException) {
                    StatusFailure(e.code)
                } catch (e: CancellationException) {
                    StatusUnavailable()
                } catch (t: Throwable) {
                    StatusLog.level
                    LogConfig.instance()
                    StatusUnavailable()
                }
                return holder.callbacks.post {
                    holder.onResult(result)
                }
            }
        }
    }
}
