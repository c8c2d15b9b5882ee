/*
 * Reacts to a UI event by putting the consent view model into an invalid-code error state.
 * invokeSuspend replaces the view model's state with a new AddDeviceState whose flag is false and
 * whose message is the string resource for an invalid login code, read through the view model's
 * resource provider. Each invocation makes a fresh instance bound to the same view model and
 * completes without suspending.
 */
package app.playback3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.events.UiEvent;

import app.adddevice.AddDeviceState;

import app.ui.support.TypefaceCompatBase;

import com.norrelor.android.core.settings.R;

public final class LoginInvalidCodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsentViewModel viewModel;

    public LoginInvalidCodeCoroutine(ConsentViewModel consentViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = consentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginInvalidCodeCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The UiEvent argument is cast here but create ignores it, so every event produces the
        // same error state.
        return ((LoginInvalidCodeCoroutine) create((UiEvent) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        TypefaceCompatBase.throwOnFailure(obj);
        this.viewModel.state.setValue(new AddDeviceState(false, this.viewModel.resourceProvider.getString(R.string.auth_loginWithMobile_error_invalidCode)));
        return Unit.INSTANCE;
    }
}
