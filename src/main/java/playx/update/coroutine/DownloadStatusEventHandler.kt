/*
 * onListen launches one collecting coroutine on the main scope and remembers its Job. onCancel
 * cancels that Job, so install states reported afterwards no longer reach the sink, as
 * UpdatePluginTest checks.
 */
package playx.update.coroutine

import app.update.AppUpdateHelper
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.EventChannel.EventSink
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The download-status event channel's stream handler: from listen to cancel, DownloadStatusCollector
 * sends each install state to the sink.
 */
class DownloadStatusEventHandler(val appUpdateHelper: AppUpdateHelper) : EventChannel.StreamHandler {
    private val scope = MainScope()
    private var collector: Job? = null

    override fun onListen(arguments: Any?, events: EventSink?) {
        collector = scope.launch { DownloadStatusCollector(this@DownloadStatusEventHandler, events)() }
    }

    override fun onCancel(arguments: Any?) {
        collector?.cancel()
    }
}
