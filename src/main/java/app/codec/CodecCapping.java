/*
 * Wraps either a map or a MediaCodec in two untyped slots, primary and secondary, plus two session
 * fields that are only stored here. getEntries lazily snapshots a HashMap held in primary into
 * secondary. All other methods cast primary to MediaCodec and forward to it, polling buffers with
 * a zero timeout.
 */
package app.codec;

import ads.flow.SessionInitializer;
import ads.flow.StateHolder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CodecCapping {
    public Object primary;
    public Object secondary;
    // The guest session start (di4 kind 18 sets both; start() is in GuestSessionStart.kt).
    public StateHolder stateHolder;
    public SessionInitializer sessionInitializer;

    public CodecCapping(Object ad, Object capping) {
        this.primary = ad;
        this.secondary = capping;
    }

    /**
     * Takes the same two values in swapped order; the boolean is ignored.
     */
    public CodecCapping(Object capping, Object ad, boolean param) {
        this.secondary = capping;
        this.primary = ad;
    }

    public CodecCapping() {}

    public static CodecCapping instance;
    
    /**
     * On the first call, copies primary (which must be a HashMap) into an unmodifiable map cached
     * in secondary. Later calls return that cached copy, so later edits to primary are not seen.
     * The method is synchronized, so concurrent first calls build only one copy.
     */
    public synchronized Map getEntries() {
        if (((Map) this.secondary) == null) {
            Map capping = (Map) this.primary;
            this.secondary = Collections.unmodifiableMap(new HashMap((HashMap) capping));
        }
        return (Map) this.secondary;
    }

    public void setParameters2(Bundle params) {
        ((MediaCodec) this.primary).setParameters(params);
    }

    /**
     * The offset is always 0, and flags comes before the timestamp here, unlike MediaCodec's own
     * argument order.
     */
    public void queueInputBuffer2(int index, int size, int flags, long presentationTimeUs) {
        ((MediaCodec) this.primary).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    /**
     * Passing false returns the buffer to the codec without rendering it.
     */
    public void discardOutputBuffer(int index) {
        ((MediaCodec) this.primary).releaseOutputBuffer(index, false);
    }

    public void setVideoScalingMode2(int scalingMode) {
        ((MediaCodec) this.primary).setVideoScalingMode(scalingMode);
    }

    public void setOutputSurface2(Surface surface) {
        ((MediaCodec) this.primary).setOutputSurface(surface);
    }

    public void detachOutputSurface2() {
        ((MediaCodec) this.primary).detachOutputSurface();
    }

    public void flush() {
        ((MediaCodec) this.primary).flush();
    }

    public MediaFormat getOutputFormat2() {
        return ((MediaCodec) this.primary).getOutputFormat();
    }

    public ByteBuffer getOutputBuffer2(int index) {
        return ((MediaCodec) this.primary).getOutputBuffer(index);
    }

    public ByteBuffer getInputBuffer2(int index) {
        return ((MediaCodec) this.primary).getInputBuffer(index);
    }

    public void releaseOutputBufferAt(int index, long renderTimeNs) {
        ((MediaCodec) this.primary).releaseOutputBuffer(index, renderTimeNs);
    }

    /**
     * A zero timeout returns at once, giving -1 when no input buffer is free.
     */
    public int dequeueInputIndex() {
        return ((MediaCodec) this.primary).dequeueInputBuffer(0L);
    }

    /**
     * Returns a buffer index of 0 or more, or any negative status code other than -3, such as -1
     * or -2.
     */
    public int dequeueOutputIndex(MediaCodec.BufferInfo bufferInfo) {
        // Skip "output buffers changed" results (-3)
        while (true) {
            int index = ((MediaCodec) this.primary).dequeueOutputBuffer(bufferInfo, 0L);
            if (index != -3) {
                return index;
            }
        }
    }

}
