/*
 * Wraps one int resource id as a toast payload with value semantics. Two instances are equal
 * exactly when their ids match, the hash comes from the id alone, and toString prints it as
 * DisplayToast(resId=N).
 */
package app.display;

public final class DisplayToast implements ToastPayload {
    public final int resId;

    public DisplayToast(int resId) {
        this.resId = resId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayToast)) {
            return false;
        }
        DisplayToast other = (DisplayToast) obj;
        if (this.resId != other.resId) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(resId);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DisplayToast(resId=");
        sb.append(resId);
        sb.append(")");
        return sb.toString();
    }
}
