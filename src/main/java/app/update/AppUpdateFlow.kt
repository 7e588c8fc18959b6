/*
 * Turns the update manager's listener callbacks into a cold Flow. Each collection registers its
 * own forwarder and suspends in awaitClose. When the collection ends, by cancel or completion, the
 * unregistering task runs.
 */
package app.update

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import playx.update.coroutine.InstallProgress

/**
 * The progress of each install state that the update manager reports. An InstallStateForwarder is
 * registered while the flow is collected, and ListenerRegistrationTask unregisters it when the flow
 * closes.
 */
fun AppUpdateHelper.startUpdateFlow(): Flow<InstallProgress> = callbackFlow {
    val listener = InstallStateForwarder(this)
    appUpdateManager.registerListener(listener)
    awaitClose { ListenerRegistrationTask(this@startUpdateFlow, listener).invoke() }
}
