package app.update;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.ProducerScope;

public final class InstallStateForwarder implements s6.a_2 {
    public final ProducerScope scope;

    public InstallStateForwarder(ProducerScope scope) {
        this.scope = scope;
    }

    @Override
    public final void a(q6.b_2 state) {
        // Each state update launches its own InstallStateSender coroutine in the held scope.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InstallStateSender(this.scope, state, null));
    }
}
