package app.screen;

import app.thread.b_2;

import app.catalog.ItemClick;

import app.dispatch3.EventMapper;

import app.items.PodcastItem;

import gh.n_2;

import gh.r_2;

import java.io.IOException;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

/**
 * Function0 whose action depends on kind. Only the connection/reader constructor sets kind 1. The
 * general constructor stores whatever kind it is given.
 */
public final class MultiAction implements Function0 {
    public final int kind;
    public final Object payload;
    public final Object callback;

    public MultiAction(n_2 connection, r_2 reader) {
        this.kind = 1;
        this.payload = connection;
        this.callback = reader;
    }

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
            case 1:
                n_2 connection = (n_2) this.payload;
                r_2 reader = (r_2) this.callback;
                // reads frames until the reader reports no more
                try {
                    // The first read must deliver the SETTINGS preface. Without it, the connection
                    // is closed through the IOException path.
                    if (reader.c(true, this)) {
                        while (reader.c(false, this)) {
                        }
                    } else {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                } catch (IOException e) {
                    connection.c(2, 2, e);
                    b_2.c(reader);
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    connection.c(3, 3, null);
                    b_2.c(reader);
                    throw th;
                }
                // This line is reached only after the reader stops cleanly. The reader is closed
                // on every path.
                connection.c(1, 9, null);
                b_2.c(reader);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 expects an EventMapper callback and a PodcastItem
            // payload.
            default:
                ((EventMapper) this.callback).invoke((PodcastItem) this.payload);
                return Unit.INSTANCE;
        }
    }
}
