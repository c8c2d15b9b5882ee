/*
 * Result state asking for a toast identified by an integer resource id. Two instances are equal
 * exactly when their ids match, and the hash is the id's own hash.
 */
package ui;

import util.StringBuilderHelper;

public final class DisplayToast implements ResultState {
    public final int resId;

    public DisplayToast(int i) {
        this.resId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayToast)) {
            return false;
        }
        return this.resId == ((DisplayToast) obj).resId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    @Override
    public final String toString() {
        // The helper receives the prefix builder, resId and a closing parenthesis to finish the
        // text.
        return StringBuilderHelper.appendIntAndClose(new StringBuilder("DisplayToast(resId="), this.resId, ")");
    }
}
