package app.update

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import mb.p_2
import playx.update.coroutine.InstallProgress

/**
 * The progress of each install state that the update manager reports. An InstallStateForwarder is
 * registered while the flow is collected, and ListenerRegistrationTask unregisters it when the flow
 * closes.
 */
fun AppUpdateHelper.startUpdateFlow(): Flow<InstallProgress> = callbackFlow {
    val listener = InstallStateForwarder(object : p_2<InstallProgress>, ProducerScope<InstallProgress> by this {})
    appUpdateManager.d(listener)
    awaitClose { ListenerRegistrationTask(this@startUpdateFlow, listener).a() }
}
