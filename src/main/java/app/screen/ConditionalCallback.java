/*
 * Click handler that passes its stored ItemClick to the callback only when isDisabled is false.
 * When it is true, invoke does nothing and still returns Unit.
 */
package app.screen;

import app.catalog.ItemClick;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class ConditionalCallback implements Function0 {
    public final boolean isDisabled;
    public final Function1 callback;
    public final ItemClick event;

    public ConditionalCallback(boolean isDisabled, Function1 callback, ItemClick itemClick) {
        this.isDisabled = isDisabled;
        this.callback = callback;
        this.event = itemClick;
    }

    public final Object invoke() {
        if (!this.isDisabled) {
            this.callback.invoke(this.event);
        }
        return Unit.INSTANCE;
    }
}
