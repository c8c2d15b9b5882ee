/*
 * Runs one deferred action chosen by kind. Only kind 4 has an action: it loads the HTML string in
 * first into the MraidWebView held in third, with second as the other loadHtml argument.
 */
package app.invalidation;

import com.soltebex.sdk.perf.mraid.MraidWebView;

// The kind selects which deferred action runs; the three fields hold its arguments.
public final class TaskRunner implements Runnable {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    /**
     * Only kind is set; the public, non-final argument fields stay null until they are assigned.
     */
    public TaskRunner(int kind) {
        this.kind = kind;
    }

    /**
     * The parameter order differs from the field order: the leading argument goes to third, which
     * kind 4 casts to MraidWebView.
     */
    public TaskRunner(Object third, Object first, Object second, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    public TaskRunner(int kind, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                ((MraidWebView) this.third).loadHtml((String) this.first, (String) this.second);
                return;
        }
    }
}
