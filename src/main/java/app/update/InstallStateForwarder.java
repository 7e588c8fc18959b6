package app.update;

import a5.t0_2;

import mb.p_2;

public final class InstallStateForwarder implements s6.a_2 {
    public final p_2 $scope;

    public InstallStateForwarder(p_2 scope) {
        this.$scope = scope;
    }

    @Override
    public final void a(q6.b_2 state) {
        p_2 scope = this.$scope;
        // Each state update launches its own InstallStateSender coroutine in the held scope.
        t0_2.K(scope, 0, new InstallStateSender(scope, state, null), 3);
    }
}
