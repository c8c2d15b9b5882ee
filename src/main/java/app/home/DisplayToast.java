/*
 * An Action value that carries the resource id resId. Two instances are equal exactly when their
 * resId values match, and hashCode and toString come from resId alone.
 */
package app.home;

public final class DisplayToast implements Action {
  public final int resId;

  public DisplayToast(int resId) {
    this.resId = resId;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DisplayToast)) {
      return false;
    }
    DisplayToast displayToast = (DisplayToast) other;
    return this.resId == displayToast.resId;
  }

  public final int hashCode() {
    return Integer.hashCode(this.resId);
  }

  public final String toString() {
    return Z.a_2.l(
        new StringBuilder("DisplayToast(resId="), this.resId, ")");
  }
}
