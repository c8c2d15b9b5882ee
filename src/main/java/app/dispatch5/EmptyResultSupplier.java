/*
 * Returns the shared, already completed ImmediateTask.NULL_RESULT on every call.
 */
package app.dispatch5;

import app.concurrent.ImmediateTask;
import app.concurrent.ListenableTask;

public final class EmptyResultSupplier implements TaskSupplier {
    @Override
    public final ListenableTask run() {
        return ImmediateTask.NULL_RESULT;
    }
}
