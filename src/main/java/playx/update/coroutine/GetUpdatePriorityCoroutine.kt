/*
 * Sends the update manager's update priority, converted with toInt, over the method channel, or
 * passes any exception to the handler to report.
 */
package playx.update.coroutine

import io.flutter.plugin.common.MethodChannel

internal class GetUpdatePriorityCoroutine(
    private val handler: PlayxMethodCallHandler,
    private val callback: MethodChannel.Result,
) {
    suspend operator fun invoke() {
        try {
            callback.success(handler.updateManger.getUpdatePriority().toInt())
        } catch (e: Exception) {
            handler.reportError(callback, e)
        }
    }
}
