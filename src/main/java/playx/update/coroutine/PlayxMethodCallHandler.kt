/*
 * Dispatches update calls by name onto the main scope, handing each to its own coroutine class
 * together with this handler. It also holds the two pending results of started flows.
 * onActivityResult completes one of them by request code and clears it, so a second result for the
 * same code answers nothing. isUpdateAllowed is the only call whose argument is kept; it goes into
 * Storage under a fixed key for its coroutine to read.
 */
package playx.update.coroutine

import android.app.Activity
import android.content.Intent
import app.update.AppUpdateHelper
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.PluginRegistry
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import io.flutter.plugin.common.MethodCall
import updates.UpdateException

/**
 * The update method channel's handler. Each call runs, on the main thread, through the coroutine
 * class of its name; a started flow is answered when its activity result comes.
 */
class PlayxMethodCallHandler(val updateManger: AppUpdateHelper) : MethodChannel.MethodCallHandler, PluginRegistry.ActivityResultListener {
    /**
     * MainScope pairs the main dispatcher with a SupervisorJob, so one call's failing coroutine
     * leaves the scope and the other calls running.
     */
    private val scope = MainScope()
    /**
     * One map shared by all calls; each isUpdateAllowed overwrites the same key just before its
     * coroutine reads it.
     */
    private val storage = Storage()
    var activity: Activity? = null
    var flexibleUpdateCallback: MethodChannel.Result? = null
    var immediateUpdateCallback: MethodChannel.Result? = null

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val handler = this
        // Every answer, even notImplemented, comes from the launched coroutine. Replies therefore
        // arrive only after onMethodCall returns and the main looper runs.
        scope.launch {
            when (call.method) {
                "getUpdateAvailability" -> GetUpdateAvailabilityCoroutine(handler, result)()
                "getUpdatePriority" -> GetUpdatePriorityCoroutine(handler, result)()
                "getUpdateStalenessDays" -> GetUpdateStalenessDaysCoroutine(handler, result)()
                "isFlexibleUpdateNeedToBeInstalled" -> IsFlexibleUpdateNeedToBeInstalledCoroutine(handler, result)()
                "isUpdateAllowed" -> {
                    // Stored as given, null or out of range included. UpdatePluginTest shows 2 and
                    // null both end as UpdateTypeException with code 0.
                    storage["IS_UPDATE_ALLOWED_TYPE_KEY"] = call.arguments
                    IsUpdateAllowedCoroutine(storage, handler, result)()
                }
                "startFlexibleUpdate" -> StartFlexibleUpdateCoroutine(handler, result)()
                "startImmediateUpdate" -> StartImmediateUpdateCoroutine(handler, result)()
                "completeFlexibleUpdate" -> CompleteFlexibleUpdateCoroutine(handler, result)()
                else -> result.notImplemented()
            }
        }
    }

    /** Answers with an error that names the exception, with its code as the details. */
    fun reportError(result: MethodChannel.Result, e: Exception) =
        result.error(e.javaClass.simpleName, e.message, (e as? UpdateException)?.code)

    /** Answers the started flow of request code 125 or 126: true when the user accepted it. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // The pending result is read and nulled in one step, so it is answered at most once.
        val callback = when (requestCode) {
            125 -> flexibleUpdateCallback.also { flexibleUpdateCallback = null }
            126 -> immediateUpdateCallback.also { immediateUpdateCallback = null }
            else -> return false
        }
        // Returns true even when no result was pending, so codes 125 and 126 are always claimed
        // here.
        callback?.success(resultCode == Activity.RESULT_OK)
        return true
    }
}
