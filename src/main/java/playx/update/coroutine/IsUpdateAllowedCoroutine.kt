/*
 * Reads a stored index, turns it into an UpdateType when it is in range, and sends the manager's
 * isUpdateAllowed answer for that type. A stored value that is not an Int makes the cast throw,
 * which is then reported like any other exception.
 */
package playx.update.coroutine

import io.flutter.plugin.common.MethodChannel
import updates.UpdateType

internal class IsUpdateAllowedCoroutine(
    private val storage: Storage,
    private val handler: PlayxMethodCallHandler,
    private val callback: MethodChannel.Result,
) {
    suspend operator fun invoke() {
        try {
            val updateType: UpdateType? = (storage.get(
                "IS_UPDATE_ALLOWED_TYPE_KEY"
            ) as Int?).let {
                // A missing or too-large index gives null. For example, with two types, 0 and 1
                // map to types, while 2 gives null.
                if(it != null && it < UpdateType.values().size)
                    UpdateType.values()[it]
                else
                    null
            }
            callback.success(handler.updateManger.isUpdateAllowed(updateType))
        } catch (e: Exception) {
            handler.reportError(callback, e)
        }
    }
}
