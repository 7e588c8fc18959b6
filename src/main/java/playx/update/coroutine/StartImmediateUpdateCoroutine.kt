/*
 * Starts an immediate update on the handler's current activity. If there is no activity, it
 * reports ActivityNotAvailableException and returns. No success is sent from here.
 */
package playx.update.coroutine

import io.flutter.plugin.common.MethodChannel
import updates.ActivityNotAvailableException

internal class StartImmediateUpdateCoroutine(
    private val handler: PlayxMethodCallHandler,
    private val callback: MethodChannel.Result,
) {
    suspend operator fun invoke() {
        try {
            val activity = handler.activity
            if(activity == null) {
                handler.reportError(callback, ActivityNotAvailableException(0))
                return
            }
            // The result is stored on the handler before the start call, so it is already set when
            // startImmediateUpdate runs.
            handler.immediateUpdateCallback = callback
            handler.updateManger.startImmediateUpdate(activity)
        } catch (e: Exception) {
            handler.reportError(callback, e)
        }
    }
}
