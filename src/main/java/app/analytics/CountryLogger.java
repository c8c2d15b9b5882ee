package app.analytics;

import Dg.j_2;

import X7.a0_2;

import app.auth.AuthProvider;
import app.countries.CategoryItemModel;

import wg.F_2;

/**
 * Records the chosen country as a user property in the form name(code), such as France(FR).
 */
public final class CountryLogger extends j_2 implements Kg.f_2 {
    public Object value;
    public final AuthProvider analytics;

    public CountryLogger(AuthProvider authProvider, Bg.f_2 completion) {
        super(2, completion);
        this.analytics = authProvider;
    }

    @Override
    public final Bg.f_2 create(Object obj, Bg.f_2 continuation) {
        // Each call gets a fresh instance holding its own argument, so concurrent calls never
        // share value.
        CountryLogger countryLogger = new CountryLogger(this.analytics, continuation);
        countryLogger.value = obj;
        return countryLogger;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CountryLogger) create((CategoryItemModel) obj, (Bg.f_2) continuation)).invokeSuspend(F_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a0_2.C(obj);
        CategoryItemModel categoryItemModel = (CategoryItemModel) this.value;
        this.analytics.setUserProperty("App.discoverCountry", categoryItemModel.name + "(" + categoryItemModel.code + ")");
        return F_2.a;
    }
}
