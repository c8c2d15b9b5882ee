/*
 * Mutable record of one ad server's outcome for a placement. Name, placement and priority are
 * fixed at construction. Status and request count start at 0 and are later set or incremented by
 * AnalyticsBatch and AnalyticsManager.
 */
package com.soltebex.util.analytics;

public final class AnalyticsData {

    public final String placement;
    public int adServerStatus;
    public final String adServerName;
    public final int adServerPriority;
    public int adServerAdRequest;

    public AnalyticsData(final int adServerPriority,
                         final String placement,
                         final String adServerName) {
        this.placement = placement;
        this.adServerName = adServerName;
        this.adServerPriority = adServerPriority;
    }

    @Override
    public String toString() {
        return "AnalyticsData{" +
                "placement='" + placement + '\'' +
                ", adServerPriority=" + adServerPriority +
                ", adServerStatus=" + adServerStatus +
                ", adServerName='" + adServerName + '\'' +
                ", adServerAdRequest=" + adServerAdRequest +
                '}';
    }

}
