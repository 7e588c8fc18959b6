/*
 * Sends the update manager's availability result over the method channel as its enum ordinal, or
 * passes any exception to the handler to report.
 */
package playx.update.coroutine

import io.flutter.plugin.common.MethodChannel

internal class GetUpdateAvailabilityCoroutine (
    private val handler: PlayxMethodCallHandler,
    private val callback: MethodChannel.Result,
) {
    suspend operator fun invoke() {
        try {
            callback.success(handler.updateManger.getUpdateAvailability().ordinal)
        } catch (e: Exception) {
            handler.reportError(callback, e)
        }
    }
}
