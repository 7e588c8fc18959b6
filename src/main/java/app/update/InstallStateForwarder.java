/*
 * Bridges install-state callbacks into a coroutine producer: each onStateUpdate launches
 * InstallStateSender in the held ProducerScope with the new state, so the callback returns without
 * waiting. ListenerRegistrationTask takes this forwarder off the update manager.
 */
package app.update;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.ProducerScope;

public final class InstallStateForwarder implements InstallStateUpdatedListener {
    public final ProducerScope scope;

    public InstallStateForwarder(ProducerScope scope) {
        this.scope = scope;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InstallStateSender(this.scope, state, null));
    }
}
