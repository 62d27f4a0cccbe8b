package ru.caldezo.chat.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update

/**
 * Coroutine bodies of the template controller, picked by kind: 25 collects the cached template
 * list into the screen state (every change of the cache replaces the shown list).
 */
class TemplateTask(private val source: Flow<*>, private val controller: SyncRepository, private val kind: Int) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope): kotlin.Unit = when (kind) {
        25 -> source.collect { templates ->
            controller.state.update { it.withTemplates(templates as List<*>, it.isLoadingMessageTemplates) }
        }
        else -> throw IllegalArgumentException("Unknown TemplateTask kind $kind")
    }
}
