/*
 * Coroutine step that records the chosen country as a user property on the AuthProvider. Each
 * invoke uses create to build a fresh copy bound to the incoming CategoryItemModel, then runs it
 * at once.
 */
package app.analytics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import X7.a0_2;

import app.auth.AuthProvider;
import app.countries.CategoryItemModel;

import kotlin.Unit;

public final class CountryLogger extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final AuthProvider analytics;

    public CountryLogger(AuthProvider authProvider, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.analytics = authProvider;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CountryLogger countryLogger = new CountryLogger(this.analytics, continuation);
        // The incoming item is kept in value for invokeSuspend to read.
        countryLogger.value = obj;
        return countryLogger;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CountryLogger) create((CategoryItemModel) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a0_2.C(obj);
        CategoryItemModel categoryItemModel = (CategoryItemModel) this.value;
        // The value is the name followed by the code in parentheses; for example, name "France"
        // and code "FR" give "France(FR)".
        this.analytics.setUserProperty("App.discoverCountry", categoryItemModel.name + "(" + categoryItemModel.code + ")");
        return Unit.INSTANCE;
    }
}
