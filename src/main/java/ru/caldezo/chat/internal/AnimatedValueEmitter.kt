/*
 * Maps the loader's current value and emits it through the owner's emitter.
 */
package ru.caldezo.chat.internal

internal class AnimatedValueEmitter(
    private val owner: ValueAnimator,
    private val updater: CacheSizeLoader,
) {
    suspend operator fun invoke() {
        owner.emitter.emit(ValueMapper.map(updater.value))
    }
}
