/*
 * Decides for each placement whether an ad request is held back, using a shift-and-count stage and
 * a period-and-delay stage that run on a mutable status object. Each placement id maps to a pair
 * of settings and status built from the placement's four capping numbers. resolveCapping builds or
 * restores that pair, getCappingConfig returns its status, and checkCapping moves the status
 * forward by one request. After every check, checkCapping writes the status and the settings to
 * the shared preferences, so a later run can restore them. getInstance has to supply the
 * preferences before any check.
 */
package app.codec;

import android.util.Pair;

import com.soltebex.util.MNGDebugLog;
import com.soltebex.util.MNGSharedPreferences;
import com.zalnelia.bluestack.internal.config.Placement;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ad SDK's capping manager: per placement, whether an ad request must be held back by its
 * capping (count and shift) and its period (count and delay). Moved out of CodecCapping, where
 * the minified build had merged it with copies of library classes.
 */
public final class CappingManager {
    /**
     * Maps a placement id to a Pair of settings and status. Only the status half is changed by
     * checkCapping.
     */
    public Object primary;
    /**
     * Set only by getInstance. Instances from the constructors leave it null, so they must not
     * call resolveCapping or checkCapping.
     */
    public Object secondary;

    /**
     * Only the argument 13 creates the map. Any other value leaves both fields null.
     */
    public CappingManager(int ignored) {
        switch (ignored) {
            case 13:
                this.primary = new HashMap<String, Pair>();
                return;
        }
    }

    public CappingManager() {}

    public static CappingManager instance;
    
    /**
     * Creates one shared instance on first use. The storage passed on later calls is ignored.
     */
    public static CappingManager getInstance(MNGSharedPreferences storage) {
        if (instance == null) {
            CappingManager created = new CappingManager();
            created.primary = new HashMap<String, Pair>();
            created.secondary = storage;
            instance = created;
        }
        return instance;
    }

    /**
     * Builds two separate objects from the same numbers, so counting down the status never changes
     * the settings that later checks compare against.
     */
    public static Pair createCapping(int capping, int capToShift, int cappingPeriod, int cappingPeriodDelay) {
        MNGDebugLog.d("MNGCappingManagerTAG", "No capping in cache, creating capping.");
        com.soltebex.util.b_2 cappingSettings = new com.soltebex.util.b_2(
                capping,
                capToShift,
                cappingPeriod,
                cappingPeriodDelay
        );
        com.soltebex.util.b_2 cappingStatus = new com.soltebex.util.b_2(
                capping,
                capToShift,
                cappingPeriod,
                cappingPeriodDelay
        );
        return new Pair(cappingSettings, cappingStatus);
    }

    /**
     * With resetCapping true, a new pair is always built. Otherwise the saved status is restored,
     * but a new pair replaces it when nothing was saved or the saved text fails to parse. In every
     * case the result replaces the cached entry.
     */
    public Pair resolveCapping(String placementId, int capping, int capToShift, int cappingPeriod, int cappingPeriodDelay, boolean resetCapping) {
        Pair result = null;

        // Resolve result
        if (!resetCapping) {
            String cappingString = ((MNGSharedPreferences) this.secondary).getCurrentCapping(placementId);
            if (cappingString != null) {
                try {
                    com.soltebex.util.b_2 settings = new com.soltebex.util.b_2(
                            capping,
                            capToShift,
                            cappingPeriod,
                            cappingPeriodDelay
                    );
                    com.soltebex.util.b_2 status = new com.soltebex.util.b_2(cappingString);
                    result = new Pair(settings, status);
                } catch (JSONException exception) {
                    MNGDebugLog.d("MNGCappingManagerTAG", "An error occurred while parsing saved capping: " + exception.getMessage());
                    result = null;
                }
            }

            if (result != null) {
                String previous = ((MNGSharedPreferences) this.secondary).getCurrentCappingLast(placementId);
                try {
                    JSONObject previousCapping = new JSONObject(previous);
                    // The saved capping, cappingShift and cappingPeriod are compared with the new
                    // settings' d, e and f, and any difference discards the saved counters. The
                    // delay is not compared, and any exception here keeps the restored pair.
                    if (result.first != null
                            && (
                            Integer.parseInt(previousCapping.getString("capping")) != ((com.soltebex.util.b_2) result.first).d
                            || Integer.parseInt(previousCapping.getString("cappingShift")) != ((com.soltebex.util.b_2) result.first).e
                            || Integer.parseInt(previousCapping.getString("cappingPeriod")) != ((com.soltebex.util.b_2) result.first).f
                    )
                    ) {
                        result = createCapping(capping, capToShift, cappingPeriod, cappingPeriodDelay);
                    }
                } catch (Exception ignore) {
                }
            } else {
                result = createCapping(capping, capToShift, cappingPeriod, cappingPeriodDelay);
            }
        } else {
            result = createCapping(capping, capToShift, cappingPeriod, cappingPeriodDelay);
        }

        ((HashMap<String, Pair>)this.primary).put(placementId, result);

        return result;
    }

    /**
     * Returns the status half, so the caller sees the live counters. On a cache miss the pair is
     * resolved without reset.
     */
    public com.soltebex.util.b_2 getCappingConfig(String placementId, Placement placement) {
        Pair cappingTuple = ((HashMap<String, Pair>)this.primary).get(placementId);
        if (cappingTuple != null) {
            return (com.soltebex.util.b_2) cappingTuple.second;
        } else {
            cappingTuple = resolveCapping(placementId, placement.getCapping(), placement.getCappingShift(), placement.getCappingPeriod(), placement.getCappingPeriodDelay(), false);
            return (com.soltebex.util.b_2) cappingTuple.second;
        }
    }

    public boolean checkCapping(String placementId, Placement placement) {
        MNGDebugLog.d("MNGCappingManagerTAG", "checking capping on placement: " + placementId);

        HashMap<String, Pair> cappingMap = (HashMap<String, Pair>) this.primary;
        Pair cappingTuple = cappingMap.get(placementId);

        int capping = placement.getCapping();
        int capToShift = placement.getCappingShift();
        int cappingPeriod = placement.getCappingPeriod();
        int cappingPeriodDelay = placement.getCappingPeriodDelay();

        if (cappingTuple == null) {
            cappingTuple = resolveCapping(placementId, capping, capToShift, cappingPeriod, cappingPeriodDelay, false);
        } else {
            if (cappingTuple.first != null) {
                com.soltebex.util.b_2 cappingSettings = (com.soltebex.util.b_2) cappingTuple.first;
                // Get the template capping again and check if it was updated
                if (cappingSettings.d != capping
                        || cappingSettings.e != capToShift
                        || cappingSettings.f != cappingPeriod
                ) {
                    // A cached pair whose settings no longer match the placement's capping, shift
                    // or period is rebuilt, and its counters are lost. A change in the delay alone
                    // keeps them.
                    cappingTuple = resolveCapping(placementId, capping, capToShift, cappingPeriod, cappingPeriodDelay, true);
                }
            }
        }
        // Check capping
        boolean cappingStatusAndShift = true;
        // Both flags start true, so a stage whose setting is 0 never holds a request back.
        boolean cappingStatusAndPeriod = true;

        com.soltebex.util.b_2 cappingSettings = (com.soltebex.util.b_2) cappingTuple.first;
        com.soltebex.util.b_2 cappingStatus = (com.soltebex.util.b_2) cappingTuple.second;

        if (cappingTuple.first != null) {
            MNGDebugLog.d("MNGCappingManagerTAG", "checking settings: " + ((com.soltebex.util.b_2) cappingTuple.first).a());
        }
        if (cappingTuple.second != null) {
            MNGDebugLog.d("MNGCappingManagerTAG", "checking status: " + ((com.soltebex.util.b_2) cappingTuple.second).a());
        }

        // Worked example with capping 2 and shift 1, starting from e=1 and d=2. Request 1 is held
        // (e goes to 0). Request 2 passes (e goes to -2, d to 2). Requests 3 and 4 are held (d
        // goes to 1, then 0). Request 5 passes and puts d back to 2.
        if (cappingSettings.d != 0) { // Capping is set
            // -2 marks a finished shift. Both 0 and -1 start the counting cycle, and the passing
            // request resets the remaining count to the settings' d.
            if (cappingStatus.e == 0 || cappingStatus.e == -1) { // Capping is not shifted or reset
                cappingStatus.e = -2;
                cappingStatus.d = cappingSettings.d;
                MNGDebugLog.d("MNGCappingManagerTAG", "isCapAndShift: request is not capped, max capping: " + cappingSettings.d);
                cappingStatusAndShift = true; // The request is not capped
            } else if (cappingStatus.e > 0) { // Capping is shifted
                cappingStatus.e--;
                MNGDebugLog.d("MNGCappingManagerTAG", "isCapAndShift: capping is shifted. remaining shifts: " + cappingStatus.e);
                cappingStatusAndShift = false;
            } else { // Capping isn't shifted
                if (cappingStatus.d == 0) {
                    cappingStatus.d = cappingSettings.d;
                    MNGDebugLog.d("MNGCappingManagerTAG", "isCapAndShift: request is not capped, max capping: " + cappingSettings.d);
                    cappingStatusAndShift = true; // The request is not capped
                } else {
                    cappingStatus.d--;
                    MNGDebugLog.d("MNGCappingManagerTAG", "isCapAndShift: request is capped, remaining capped requests: " + cappingStatus.d);
                    cappingStatusAndShift = false;
                }
            }
        }

        // One marker is appended per call to each of the status strings a, b and c. _Y_ means the
        // request passes and _N_ means it is held, with c recording the combined result.
        cappingStatus.a += cappingStatusAndShift ? "_Y_" : "_N_";


        // Worked example with period 3 and a status g of 60. Requests 1 to 3 pass while f counts
        // down 2, 1, 0, and the third request stamps h with the current time. Requests within 60
        // seconds of that stamp are held. The first request after that passes and sets f to 2, so
        // three requests pass in each cycle.
        if (cappingSettings.f != 0) { // capping period is set
            if (cappingStatus.f == 0) { // period count used up, delay is running
                long currentTime = System.currentTimeMillis();
                // Whole seconds since h, from integer division of the millisecond difference by
                // 1000; this is compared with the status's g.
                long cappingPeriodDelayMillis = (currentTime - cappingStatus.h) / 1000;
                if (cappingPeriodDelayMillis < cappingStatus.g) { // capping period delay not reached yet.
                    MNGDebugLog.d("MNGCappingManagerTAG", "isCapAndPeriod: time spent since capping started is: " + cappingPeriodDelayMillis + ". Capping still enabled.");
                    cappingStatusAndPeriod = false; // capping period delay is not reached yet
                } else { // capping period delay reached.
                    MNGDebugLog.d("MNGCappingManagerTAG", "isCapAndPeriod: time spent since capping started is: " + cappingPeriodDelayMillis + ". Disabling capping.");
                    //reset values
                    cappingStatus.h = 0;
                    // The passing request counts as the first of the next cycle, which is why one
                    // is subtracted. The floor of 1 keeps f above 0, so the next request counts
                    // down instead of re-entering the delay check.
                    cappingStatus.f = cappingSettings.f > 1 ? cappingSettings.f - 1 : 1;
                    cappingStatusAndPeriod = true; // capping period delay reached
                }
            } else {
                cappingStatus.f--;
                MNGDebugLog.d("MNGCappingManagerTAG", "capAndPeriod: remaining capping period: " + cappingStatus.f);
                if (cappingStatus.f == 0) {
                    cappingStatus.h = System.currentTimeMillis();
                    MNGDebugLog.d("MNGCappingManagerTAG", "started capping period delay.");
                }
                cappingStatusAndPeriod = true;
            }
        }

        cappingStatus.b += cappingStatusAndPeriod ? "_Y_" : "_N_";

        // True means the request is held back, which happens when either stage refused it.
        boolean shouldCapBeApplied = cappingStatusAndShift == false || cappingStatusAndPeriod == false;
        cappingStatus.c += shouldCapBeApplied ? "_N_" : "_Y_";

        // Puts the same changed objects back in the map and saves both halves on every call. This
        // lets resolveCapping in a later run restore the counters and compare the settings they
        // were counted under.
        cappingMap.put(placementId, new Pair(cappingSettings, cappingStatus));
        ((MNGSharedPreferences) this.secondary).setCurrentCapping(placementId, cappingStatus.a());
        ((MNGSharedPreferences) this.secondary).setCurrentCappingLast(placementId, cappingSettings.a());

        MNGDebugLog.d("CappingTAG", placementId + ": capping And Shift History: " + cappingStatus.a);
        MNGDebugLog.d("CappingTAG", placementId + ": capping And Period History: " + cappingStatus.b);
        MNGDebugLog.d("CappingTAG", placementId + ": capping History: " + cappingStatus.c);

        return shouldCapBeApplied;
    }
}
