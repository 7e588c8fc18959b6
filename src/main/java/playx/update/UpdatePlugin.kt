/*
 * Wires one AppUpdateHelper into both channels when the engine attaches. The method handler and
 * the download-status stream handler share that helper, and the method handler also receives
 * activity results. Attaching to an activity must follow attaching to the engine, because it uses
 * the lateinit handler and helper. Detaching from the engine only clears the two channel handlers.
 */
package playx.update

import app.update.AppUpdateHelper
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel
import playx.update.coroutine.DownloadStatusEventHandler
import playx.update.coroutine.PlayxMethodCallHandler

/**
 * The in-app update plug-in: the method channel "update", the event channel
 * "update/download_status", and the Activity that the update flows start for.
 */
class UpdatePlugin : FlutterPlugin, ActivityAware {
    /**
     * Tests reach the update manager through this property as plugin.helper.appUpdateManager.
     */
    lateinit var helper: AppUpdateHelper
    private lateinit var handler: PlayxMethodCallHandler
    private lateinit var methodChannel: MethodChannel
    private lateinit var eventChannel: EventChannel

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        helper = AppUpdateHelper(binding.applicationContext)
        handler = PlayxMethodCallHandler(helper)
        methodChannel = MethodChannel(binding.binaryMessenger, "update").apply { setMethodCallHandler(handler) }
        eventChannel = EventChannel(binding.binaryMessenger, "update/download_status")
        eventChannel.setStreamHandler(DownloadStatusEventHandler(helper))
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        methodChannel.setMethodCallHandler(null)
        eventChannel.setStreamHandler(null)
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        // Set before anything else here, so a flow resumed below or started by a later call has
        // the new activity to start on.
        handler.activity = binding.activity
        binding.addActivityResultListener(handler)
        // Runs on every attach, including for a recreated activity, which is how an update the app
        // started reopens on the new one.
        helper.resumeUpdateInProgress(binding.activity)
    }

    override fun onDetachedFromActivity() {
        handler.activity = null
    }
}
