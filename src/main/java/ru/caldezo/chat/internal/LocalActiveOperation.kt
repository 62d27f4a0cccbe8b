package ru.caldezo.chat.internal

import android.view.ViewConfiguration

/** The active operation of a screen; by default it times out after a long press's timeout. */
@JvmField
val LocalActiveOperation: ScreenLocal<ActiveOperation> = ScreenLocal("LocalActiveOperation") {
    ActiveOperation { ViewConfiguration.getLongPressTimeout().toLong() }
}
