/*
 * A suspend block written as a plain Function2. invoke hands its continuation straight to send, so
 * the block suspends while the flow's buffer is full and finishes once the value is taken. The
 * completion argument is accepted but not kept.
 */
package app.update;

import com.google.android.play.core.install.InstallState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ProducerScope;

import playx.update.coroutine.InstallProgress;

/**
 * The coroutine that InstallStateForwarder launches for one install state: it sends that state's
 * progress into the flow.
 */
public final class InstallStateSender implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ProducerScope<InstallProgress> scope;
    public final InstallState state;

    public InstallStateSender(ProducerScope<InstallProgress> scope, InstallState state, Continuation<?> completion) {
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Returns whatever send returns, which is the suspension marker while waiting. Sending
        // into a flow that has already closed makes send throw.
        return this.scope.send(new InstallProgress(this.state), continuation);
    }
}
