/*
 * Coroutine step that writes the code of an incoming CountryInfo to the AuthProvider as the
 * "Device.locale" user property. invoke uses create to bind the CountryInfo to a new instance and
 * runs it straight away, so each value is handled by its own instance.
 */
package app.analytics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import X7.a0_2;

import app.auth.AuthProvider;
import app.locale.CountryInfo;

import kotlin.Unit;

public final class LocaleLogger extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final AuthProvider analytics;

    public LocaleLogger(AuthProvider authProvider, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.analytics = authProvider;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LocaleLogger localeLogger = new LocaleLogger(this.analytics, continuation);
        localeLogger.value = obj;
        return localeLogger;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LocaleLogger) create((CountryInfo) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a0_2.C(obj);
        // The code string is sent as it is, with no name or formatting added.
        this.analytics.setUserProperty("Device.locale", ((CountryInfo) this.value).code);
        return Unit.INSTANCE;
    }
}
