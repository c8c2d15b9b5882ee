package app.analytics;

import Dg.j_2;

import X7.a0_2;

import app.auth.AuthProvider;
import app.locale.CountryInfo;

import wg.F_2;

/**
 * Stores the country code as the Device.locale user property.
 */
public final class LocaleLogger extends j_2 implements Kg.f_2 {
    public Object value;
    public final AuthProvider analytics;

    public LocaleLogger(AuthProvider authProvider, Bg.f_2 completion) {
        super(2, completion);
        this.analytics = authProvider;
    }

    @Override
    public final Bg.f_2 create(Object obj, Bg.f_2 continuation) {
        LocaleLogger localeLogger = new LocaleLogger(this.analytics, continuation);
        localeLogger.value = obj;
        return localeLogger;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call gets a fresh instance holding its own CountryInfo, so calls never overwrite
        // each other's value.
        return ((LocaleLogger) create((CountryInfo) obj, (Bg.f_2) continuation)).invokeSuspend(F_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a0_2.C(obj);
        this.analytics.setUserProperty("Device.locale", ((CountryInfo) this.value).code);
        return F_2.a;
    }
}
