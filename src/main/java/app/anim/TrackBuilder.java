/*
 * Gathers keyframes in an IntKeyMap keyed by time in milliseconds. Each keyframe gets the shared
 * Defaults.pool easing and mode 0, and durationMillis starts at 300.
 */
package app.anim;

import intmap.IntKeyMap;
import intmap.IntKeyMaps;

/**
 * Collects keyframes by time; the duration defaults to 300 ms.
 */
public final class TrackBuilder {

    public final IntKeyMap keyframes;
    public int durationMillis;

    public TrackBuilder() {
        IntKeyMap emptySpec = IntKeyMaps.EMPTY;
        this.keyframes = new IntKeyMap();
        this.durationMillis = 300;
    }

    public Keyframe addKeyframe(int timeMillis, Float value) {
        Keyframe keyframe = new Keyframe(value, Defaults.pool);
        keyframe.mode = 0;
        this.keyframes.put(timeMillis, keyframe);
        return keyframe;
    }
}
