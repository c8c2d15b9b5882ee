/*
 * Immutable value holding one boolean, forceFail, which four accessors all report unchanged;
 * equality, hash code and text form depend only on that flag.
 */
package app.network.model;

public final class RequestAttributes {
    public final boolean forceFail;

    public RequestAttributes(boolean forceFail) {
        this.forceFail = forceFail;
    }

    // Callers name the same flag by what it stops: each request fails without reaching the network.
    public final boolean isLoggedOut() {
        return forceFail;
    }

    public final boolean isGuest() {
        return forceFail;
    }

    public final boolean isAnonymous() {
        return forceFail;
    }

    public final boolean isRestricted() {
        return forceFail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestAttributes)) {
            return false;
        }
        RequestAttributes other = (RequestAttributes) o;
        // Two instances are equal exactly when their flags match, so there are only two
        // equivalence classes.
        return this.forceFail == other.forceFail;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.forceFail);
    }

    @Override
    public final String toString() {
        // The printed label differs from the field name: a true flag appears as
        // RequestAttributes(forceFailDueToInvalidTransport=true).
        return "RequestAttributes(forceFailDueToInvalidTransport=" + this.forceFail + ")";
    }
}
