package ru.caldezo.chat.internal

import kotlinx.coroutines.Job

/**
 * A screen's running work: its refresher, its main and finishing jobs and the flags that say how
 * they ended, with the screen locals it was given (see [JobCancellationTask]).
 */
class ScreenViewModel(private val locals: Map<ScreenLocal<*>, Any?> = emptyMap()) {
    var refresher: Job? = null
    var hasPending: Boolean = false
    var isStopped: Boolean = false
    var isFinished: Boolean = false
    var job: Job? = null
    var secondaryJob: Job? = null
    var finishJob: Job? = null
    var finishJobRef: Job? = null

    /** The value given for [local], or its default. */
    @Suppress("UNCHECKED_CAST")
    fun <T> lookup(local: ScreenLocal<T>): T =
        if (locals.containsKey(local)) locals[local] as T else local.defaultValue()
}
