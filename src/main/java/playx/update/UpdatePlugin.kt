package playx.update

import app.update.AppUpdateHelper
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.EventChannel
import playx.update.coroutine.DownloadStatusEventHandler
import playx.update.coroutine.PlayxMethodCallHandler
import r9.a_2
import x9.i_2

/**
 * The in-app update plug-in: the method channel "update", the event channel
 * "update/download_status", and the Activity that the update flows start for.
 */
class UpdatePlugin : a_2, ActivityAware {
    lateinit var helper: AppUpdateHelper
    private lateinit var handler: PlayxMethodCallHandler
    private lateinit var methodChannel: i_2
    private lateinit var eventChannel: EventChannel

    override fun b(binding: a_2.a_3) {
        helper = AppUpdateHelper(binding.a)
        handler = PlayxMethodCallHandler(helper)
        methodChannel = i_2(binding.b, "update").apply { b(handler) }
        eventChannel = EventChannel(binding.b, "update/download_status")
        eventChannel.setStreamHandler(DownloadStatusEventHandler(helper))
    }

    override fun g(binding: a_2.a_3) {
        methodChannel.b(null)
        eventChannel.setStreamHandler(null)
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        handler.activity = binding.activity
        binding.addActivityResultListener(handler)
        helper.resumeUpdateInProgress(binding.activity)
    }

    override fun onDetachedFromActivity() {
        handler.activity = null
    }
}
