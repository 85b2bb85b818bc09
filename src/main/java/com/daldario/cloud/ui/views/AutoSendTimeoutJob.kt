/*
 * Waits the listener's autoSendTimeout in a coroutine, then calls onTimeout; cancellation during
 * the delay skips it.
 */
package com.daldario.cloud.ui.views

import kotlinx.coroutines.delay

internal class AutoSendTimeoutJob(private val listener: ReadoutSendView.InnerSpeecherListener) {

    suspend fun invokeSuspend() {
        delay(listener.autoSendTimeout)
        listener.onTimeout()
    }
}
