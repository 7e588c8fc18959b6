/*
 * Streams download progress to a Flutter event sink. Invoking the collector collects the flow
 * returned by startUpdateFlow on the handler's helper and passes each progress value to
 * DownloadStatusSender. The sender encodes it as a JSON string. With collectLatest, a new emission
 * cancels a send still running for the previous one. A null sink turns every send into a no-op.
 */
package playx.update.coroutine

import app.update.startUpdateFlow
import io.flutter.plugin.common.EventChannel.EventSink
import kotlinx.coroutines.flow.collectLatest
import org.json.JSONObject

internal class DownloadStatusCollector (
    private val handler: DownloadStatusEventHandler,
    private val callback: EventSink?
) {
    class DownloadStatusSender (
        private val callback: EventSink?
    ) {
        suspend operator fun invoke(progress: InstallProgress) {
            callback?.success(
                JSONObject(
                    mapOf(
                        "status" to progress.installStatus.ordinal,
                        "bytesDownloaded" to progress.bytesDownloaded,
                        "totalBytesToDownload" to progress.totalBytesToDownload,
                        "installErrorCode" to progress.installErrorCode
                    )
                ).toString()
            )
        }
    }

    suspend operator fun invoke() =
        handler.appUpdateHelper.startUpdateFlow().collectLatest {
            DownloadStatusSender(callback).invoke(it)
        }
}
