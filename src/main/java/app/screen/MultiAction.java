/*
 * Zero-argument action that dispatches on kind. Kind 0 passes the id of its ItemClick payload to a
 * Function1, and any other kind hands its PodcastItem payload to an EventMapper.
 */
package app.screen;


import app.catalog.ItemClick;

import app.dispatch3.EventMapper;

import app.items.PodcastItem;



import java.io.IOException;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class MultiAction implements Function0 {
    public final int kind;
    public final Object payload;
    public final Object callback;


    /**
     * callback is declared as a Function1 here, but any kind other than 0 casts it to EventMapper.
     * Those callers must therefore supply an EventMapper.
     */
    public MultiAction(Function1 function1, int kind, Object obj) {
        this.kind = kind;
        this.callback = function1;
        this.payload = obj;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.callback).invoke(((ItemClick) this.payload).getId());
                return Unit.INSTANCE;
            default:
                ((EventMapper) this.callback).invoke((PodcastItem) this.payload);
                return Unit.INSTANCE;
        }
    }
}
