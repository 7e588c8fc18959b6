/*
 * Sends the update manager's isUpdateDownloaded answer over the method channel as the
 * flexible-install check, or passes any exception to the handler to report.
 */
package playx.update.coroutine

import io.flutter.plugin.common.MethodChannel

internal class IsFlexibleUpdateNeedToBeInstalledCoroutine(
    private val handler: PlayxMethodCallHandler,
    private val callback: MethodChannel.Result,
) {
    suspend operator fun invoke() {
        try {
            callback.success(handler.updateManger.isUpdateDownloaded())
        } catch (e: Exception) {
            handler.reportError(callback, e)
        }
    }
}
