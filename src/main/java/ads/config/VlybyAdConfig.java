/*
 * Immutable value pairing a pubRef string with a DeviceInfo; equality and hashing use exactly
 * these two fields, while toString also prints two fixed placement ids that no field holds.
 */
package ads.config;

import A.A_2;

public final class VlybyAdConfig {
    public final java.lang.String pubRef;
    public final DeviceInfo deviceInfo;

    public VlybyAdConfig(java.lang.String pubRef, DeviceInfo deviceInfo) {
        this.pubRef = pubRef;
        this.deviceInfo = deviceInfo;
    }

    @java.lang.Override()
    public final boolean equals(java.lang.Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof VlybyAdConfig)) {
            return false;
        }
        VlybyAdConfig other = (VlybyAdConfig) p0;
        // Both fields are dereferenced directly, so equals expects this instance's pubRef and
        // deviceInfo to be non-null.
        if (!pubRef.equals(other.pubRef)) {
            return false;
        }
        if (!deviceInfo.equals(other.deviceInfo)) {
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public final int hashCode() {
        // The helper's result for pubRef is added to deviceInfo's hash, so two equal configs hash
        // alike.
        int result = A_2.c(1925264948, 31, pubRef);
        return deviceInfo.hashCode() + result;
    }

    @java.lang.Override()
    public final java.lang.String toString() {
        return "VlybyAdConfig(playerPlacementId=googleplaystore, cornerPlacementId=googleplaystore_corner, pubRef=" + pubRef
                + ", vlybyDeviceInfo=" + deviceInfo + ")";
    }
}
