package com.soltebex.sdk.perf.mraid;

/**
 * The minified name of MraidEventListener that the SDK's kind classes implement, with the minified
 * names of its members: a() onReady, b() onExpand, c() onShow, d() onClose, e() onResize,
 * a(String) onError2.
 */
public interface r_2 extends MraidEventListener {
    void a();

    void b();

    void c();

    void d();

    void e();

    void a(String error);

    @Override
    default void onReady() {
        a();
    }

    @Override
    default void onExpand() {
        b();
    }

    @Override
    default void onShow() {
        c();
    }

    @Override
    default void onClose() {
        d();
    }

    @Override
    default void onResize() {
        e();
    }

    @Override
    default void onError2(String error) {
        a(error);
    }
}
