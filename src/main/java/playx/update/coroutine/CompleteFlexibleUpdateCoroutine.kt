/*
 * Asks the handler's update manager to complete the flexible update and sends its result back over
 * the method channel; any exception goes to the handler's error reporting.
 */
package playx.update.coroutine

import io.flutter.plugin.common.MethodChannel

internal class CompleteFlexibleUpdateCoroutine(
    private val handler: PlayxMethodCallHandler,
    private val callback: MethodChannel.Result,
) {
    suspend operator fun invoke() {
        try {
            callback.success(handler.updateManger.requestCompleteUpdate())
        } catch (e: Exception) {
            handler.reportError(callback, e)
        }
    }
}
