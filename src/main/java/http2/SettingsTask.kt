/*
 * Applies a peer's settings to a connection. While holding the writer lock and then the connection
 * lock, it merges the incoming values over the current ones, stores the result and schedules an
 * OnSettingsTask with it. It then writes the merged settings through the writer and passes any
 * IOException to the connection's handler. Only after both locks are released does it shift each
 * stream's window by the change in the initial window size.
 */
package http2

import concurrent.QueuedTask
import java.io.IOException

class SettingsTask(name: String, val reader: Connection.Reader, val settings: Settings) : QueuedTask(name, true) {
    /**
     * Fixed at false, so execute always merges over the previous settings rather than replacing
     * them.
     */
    val clearPrevious = false
    override fun execute(): Long {
        val connection = reader.`this$0`
        var applyAndAckSettings: Array<Stream>? = null
        var settings = settings

        var delta: Long = 0

        // Locks are taken writer first, then connection.
        synchronized(connection.writer) {
            synchronized(connection) {
                val previousSettings = connection.currentSettings
                if (!clearPrevious) {
                    settings = Settings().apply {
                        merge(previousSettings)
                        merge(settings)
                    }
                }

                val changed: Settings = settings
                // Example: an initial window size of 65535 raised to 70000 gives a delta of 4465,
                // which is added to every stream's window.
                delta = changed.initialWindowSize.toLong() - previousSettings.initialWindowSize
                // No snapshot is taken when the window size is unchanged or there are no streams,
                // so the loop below then does nothing.
                applyAndAckSettings = if (delta == 0L || connection.streams.isEmpty()) {
                    null
                } else {
                    connection.streams.values.toTypedArray()
                }
                connection.currentSettings = changed
                connection.taskRunner.schedule(OnSettingsTask("${connection.connectionName} onSettings", connection, changed), 0L)
            }
            try {
                connection.writer.applySettings(settings)
            } catch (e: IOException) {
                connection.handleIoException(e)
            }
        }

        applyAndAckSettings?.forEach { stream ->
            synchronized(stream) {
                stream.windowSize += delta
                // Only a growing window wakes threads waiting on the stream.
                if (delta > 0L) {
                    stream.notifyAll()
                }
            }
        }

        return -1
    }
}
