/*
 * Coroutine body that navigates to the "musicService" route, if the captured state holds
 * PlayerState2.Success when it runs. invoke builds a fresh instance through create for each launch
 * and runs invokeSuspend directly with Unit, and that body never suspends.
 */
package app.settings.ui;

import androidx.navigation.NavController;
import androidx.compose.runtime.MutableState;
import app.state3.PlayerState2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MusicServiceStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavController serviceHelper;
    public final MutableState serviceState;

    public MusicServiceStarter(NavController serviceHelper, MutableState serviceState, Continuation completion) {
        super(2, completion);
        this.serviceHelper = serviceHelper;
        this.serviceState = serviceState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Object state = this.serviceState;
        return new MusicServiceStarter(this.serviceHelper, (MutableState) state, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MusicServiceStarter)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        X7.a0_2.C(result);
        // The state is read once at run time and compared by identity; any other value, including
        // null, skips navigation.
        if (this.serviceState.getValue() == PlayerState2.Success) {
            this.serviceHelper.navigate("musicService");
        }

        return Unit.INSTANCE;
    }
}
