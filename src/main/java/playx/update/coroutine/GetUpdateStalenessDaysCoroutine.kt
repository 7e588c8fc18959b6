/*
 * Sends the update manager's staleness days, converted with toInt, over the method channel, or
 * passes any exception to the handler to report.
 */
package playx.update.coroutine

import io.flutter.plugin.common.MethodChannel

internal class GetUpdateStalenessDaysCoroutine (
    private val handler: PlayxMethodCallHandler,
    private val callback: MethodChannel.Result,
) {
    suspend operator fun invoke() {
        try {
            callback.success(handler.updateManger.fetchStalenessDays().toInt())
        } catch (e: Exception) {
            handler.reportError(callback, e)
        }
    }
}
