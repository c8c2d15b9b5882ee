/*
 * Coroutine step that maps a SessionState to a UserType and publishes its label as the "User.type"
 * user property. invoke uses create to bind the state to a fresh instance, then runs it
 * immediately. create passes player, continuation and analytics in the constructor's own order.
 */
package app.analytics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import X7.a0_2;

import app.auth.AuthProvider;
import app.properties.UserType;
import app.session.ReadyState;
import app.session.SessionState;

import kotlin.Unit;

public final class UserTypeLogger extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final AuthProvider analytics;
    public final RadioPlayer player;

    /**
     * The parameter order differs from the field order: player comes first and analytics last.
     */
    public UserTypeLogger(RadioPlayer radioPlayer, kotlin.coroutines.Continuation completion, AuthProvider authProvider) {
        super(2, completion);
        this.analytics = authProvider;
        this.player = radioPlayer;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        UserTypeLogger userTypeLogger = new UserTypeLogger(this.player, continuation, this.analytics);
        userTypeLogger.value = obj;
        return userTypeLogger;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UserTypeLogger) create((SessionState) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UserType userType;
        a0_2.C(obj);
        SessionState sessionState = (SessionState) this.value;
        this.player.getClass();
        // Only a ReadyState can be Premium or Free, decided by isPremium. Every other
        // SessionState, whatever its kind, is logged as Guest.
        if (sessionState instanceof ReadyState) {
            if (((ReadyState) sessionState).isPremium()) {
                userType = UserType.Premium;
            } else {
                userType = UserType.Free;
            }
        } else {
            userType = UserType.Guest;
        }
        // The label field of the chosen UserType is what gets sent.
        this.analytics.setUserProperty("User.type", userType.label);
        return Unit.INSTANCE;
    }
}
