/*
 * Groups ad-request counts for one placement. Each entry is an AnalyticsData with its own request
 * count, matched on placement, server name, status and priority, and totalAdRequests holds the sum
 * of those counts. A batch is either created empty from a placement or rebuilt from the JSON that
 * toJson writes, and it then grows through addEntry.
 */
package com.soltebex.util.analytics;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsBatch {

    public final String placement;
    /**
     * Raw list that holds only AnalyticsData; every read casts.
     */
    public final ArrayList entries = new ArrayList();
    public int totalAdRequests;

    public AnalyticsBatch(final String placement) {
        this.placement = placement;
    }

    /**
     * Reads the short keys p and e, where each e entry has a, p, s and n. The top-level n is not
     * read: the total is rebuilt by summing entry counts, so counts of 3 and 2 give 5. Every entry
     * gets the batch's placement, and a missing key throws JSONException.
     */
    public AnalyticsBatch(final JSONObject value) throws JSONException {
        placement = value.getString("p");

        final JSONArray arrayObject = value.getJSONArray("e");
        for (int i= 0; i < arrayObject.length(); i++) {
            final JSONObject jsonObject = arrayObject.getJSONObject(i);
            String adServerName = jsonObject.getString("a");
            int priority = jsonObject.getInt("p");
            int numberOfAdRequest = jsonObject.getInt("n");
            int adServerStatus = jsonObject.getInt("s");
            AnalyticsData data = new AnalyticsData(priority, placement, adServerName);
            data.adServerAdRequest = numberOfAdRequest;
            data.adServerStatus = adServerStatus;
            totalAdRequests += numberOfAdRequest;
            entries.add(data);
        }
    }

    /**
     * Counts one request. The first entry equal on placement, name, status and priority goes up by
     * one; otherwise data itself is appended after its count rises, e.g. from 0 to 1. The total
     * grows by exactly one either way, and data must be non-null because the fall-through
     * dereferences it.
     */
    public void addEntry(final AnalyticsData data) {
        boolean found = false;
        for (int i = 0; i < entries.size(); i++) {
            AnalyticsData analyticsData = (AnalyticsData) entries.get(i) ;
            if (null != data) {
                if (analyticsData.placement.equals(data.placement) &&
                        analyticsData.adServerName.equals(data.adServerName) &&
                        (analyticsData.adServerStatus == data.adServerStatus) &&
                        (analyticsData.adServerPriority == data.adServerPriority)) {
                    AnalyticsData update = (AnalyticsData) entries.get(i);
                    // Removing and re-inserting at index i keeps the updated entry in its original
                    // list position.
                    entries.remove(i);
                    update.adServerAdRequest++;
                    entries.add(i, update);
                    totalAdRequests++;
                    found = true;
                    break;
                }
            } else {
                analyticsData.getClass();
            }
        }
        if (!found) {
            data.adServerAdRequest++;
            totalAdRequests++;
            entries.add(data);
        }
    }

    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONArray arrayObject = new JSONArray();
        for (int i = 0; i < entries.size(); i++) {
            JSONObject dataObject = new JSONObject();

            dataObject.put("a", ((AnalyticsData)entries.get(i)).adServerName);
            dataObject.put("p", ((AnalyticsData)entries.get(i)).adServerPriority);
            dataObject.put("s", ((AnalyticsData)entries.get(i)).adServerStatus);
            dataObject.put("n", ((AnalyticsData)entries.get(i)).adServerAdRequest);

            arrayObject.put(dataObject);
        }
        jsonObject.put("e", arrayObject);
        jsonObject.put("n", totalAdRequests);
        jsonObject.put("p", placement);
        return jsonObject;
    }

    /**
     * Equal when placement, total and list size match and every entry here has some entry in the
     * other with all five fields equal. Matching is not one-to-one, so duplicates on one side can
     * pair with a single entry on the other.
     */
    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof AnalyticsBatch)) {
            return false;
        }
        AnalyticsBatch value = (AnalyticsBatch)obj;
        String otherPlacement = value.placement;
        int otherTotalAdRequests = value.totalAdRequests;
        if (!placement.equals(otherPlacement) || otherTotalAdRequests != totalAdRequests) {
            return false;
        }

        ArrayList otherEntry = value.entries;
        if (otherEntry.size() != entries.size()) {
            return false;
        }

        final Iterator localIterator = entries.iterator();
        while (localIterator.hasNext()) {
            final AnalyticsData entry = (AnalyticsData) localIterator.next();
            boolean isFound = false;
            for (int i = 0; i < otherEntry.size(); i++) {
                AnalyticsData otherData = (AnalyticsData) otherEntry.get(i);
                if (null != otherData) {
                    if (entry.placement.equals(otherData.placement) &&
                            entry.adServerName.equals(otherData.adServerName) &&
                            entry.adServerStatus == otherData.adServerStatus &&
                            entry.adServerPriority == otherData.adServerPriority &&
                            entry.adServerAdRequest == otherData.adServerAdRequest) {
                        isFound = true;
                    }
                } else {
                    entry.getClass();
                }
            }
            if (!isFound) {
                return false;
            }
        }

        return true;
    }
}
