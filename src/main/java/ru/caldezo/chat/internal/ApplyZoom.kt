package ru.caldezo.chat.internal

// The pinch zoom step: scales the current zoom by a gesture's factor, freely between min and max
// and with rubber-band resistance past either bound.

private const val ZOOM_RESISTANCE = 0.5f

internal fun applyZoom(zoom: Float, min: Float, max: Float, current: Float): Float {
    // Undo the resistance to find the unresisted zoom, scale that, then resist again.
    val raw = when {
        current > max -> max + (current - max) / ZOOM_RESISTANCE
        current < min -> min - (min - current) / ZOOM_RESISTANCE
        else -> current
    }
    val next = raw * zoom
    return when {
        next > max -> max + (next - max) * ZOOM_RESISTANCE
        next < min -> min - (min - next) * ZOOM_RESISTANCE
        else -> next
    }
}
