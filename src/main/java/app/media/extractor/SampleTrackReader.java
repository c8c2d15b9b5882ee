/*
 * Splits incoming packets into track samples. The low two bits of each packet's first byte choose
 * the path, and the second byte gives a frame count. The packet time is rescaled from the format's
 * clock rate against the base and start timestamps. Type 0 packets emit finished samples at once,
 * and multi-frame packets are split by parsing each frame header. Types 1 to 3 write their bytes
 * to the track and grow a pending size, which is committed as one sample when a later type 0, 1 or
 * 2 packet arrives or when a type 3 packet is marked complete. createTracks must run before
 * consume, because consume writes through the track it sets.
 */
package app.media.extractor;

import app.media.output.BitReader;
import app.media.output.FrameHeader;
import app.media.output.FrameHeaderParser;
import app.media.output.TrackProvider;
import app.media.output.TrackSink;

import app.media.payload.PayloadFormat;

import app.ui.support.TypefaceCompatBase;

import app.runner.ByteReader;
import app.runner.Checks;
import app.runner.RuntimeInfo;

public final class SampleTrackReader implements PayloadReader {
    public final PayloadFormat sampleSource;
    /**
     * Reused for every multi-frame packet and reset before each use, so no reader is allocated per
     * packet.
     */
    public final BitReader packetBuffer;
    public TrackSink track;
    public long startTimestamp;
    public long baseTimestamp;
    /**
     * lastTimestamp and pendingSize describe a sample whose data has been written but whose
     * metadata is still owed; a pendingSize of 0 means nothing is owed.
     */
    public long lastTimestamp;
    public int pendingSize;

    public SampleTrackReader(PayloadFormat format) {
        this.sampleSource = format;
        this.packetBuffer = new BitReader();
        // setStartTimestamp fails unless this sentinel is still in place, so it works only while
        // nothing else has been stored here.
        this.startTimestamp = -9223372036854775807L;
    }

    @Override
    public final void seek(long start, long base) {
        this.startTimestamp = start;
        this.baseTimestamp = base;
    }

    @Override
    public final void setStartTimestamp(long start) {
        Checks.checkState(this.startTimestamp == -9223372036854775807L);
        this.startTimestamp = start;
    }

    @Override
    public final void createTracks(TrackProvider output, int trackId) {
        // consume dereferences track, so this must be called before any packet arrives.
        this.track = output.track(trackId, 1);
        this.track.setFormat(this.sampleSource.format);
    }

    @Override
    public final void consume(ByteReader data, long timestamp, int i, boolean complete) {
        int frameType = data.readUnsignedByte() & 3;
        int frameCount = data.readUnsignedByte() & 255;
        // Computed once per packet; every sample from this packet, including each split frame,
        // starts from this time.
        long sampleTime = TypefaceCompatBase.addScaledDuration(this.baseTimestamp, timestamp, this.startTimestamp, this.sampleSource.clockRate);
        if (frameType == 0) {
            int pending = this.pendingSize;
            // Commit any sample left pending by earlier packets, at its own timestamp, before
            // emitting new ones, so metadata order matches data order.
            if (pending > 0) {
                TrackSink pendingTrack = this.track;
                String label = RuntimeInfo.LABEL;
                pendingTrack.sampleMetadata(this.lastTimestamp, 1, pending, 0, null);
                this.pendingSize = 0;
            }
            // A single frame needs no header parsing, because the rest of the packet is one
            // sample.
            if (frameCount == 1) {
                int size = data.bytesLeft();
                TrackSink dataTrack = this.track;
                dataTrack.sampleData(data, size, 0);
                TrackSink metadataTrack = this.track;
                String label = RuntimeInfo.LABEL;
                metadataTrack.sampleMetadata(sampleTime, 1, size, 0, null);
                return;
            }
            // Several frames in one packet: read each frame header to split them.
            byte[] bytes = data.data;
            BitReader bitReader = this.packetBuffer;
            // Reads from the start of the backing array, so skipping 2 bytes passes the two bytes
            // read above and lands on the first frame header.
            bitReader.reset(bytes.length, bytes);
            bitReader.skipBytes(2);
            int index = 0;
            long frameTime = sampleTime;
            while (index < frameCount) {
                FrameHeader header = FrameHeaderParser.parse(bitReader);
                TrackSink dataTrack = this.track;
                int frameSize = header.frameSize;
                // Copies exactly this frame's bytes; the bit reader then skips the same count, so
                // both readers stay aligned on the next frame.
                dataTrack.sampleData(data, frameSize, 0);
                TrackSink metadataTrack = this.track;
                String label = RuntimeInfo.LABEL;
                metadataTrack.sampleMetadata(frameTime, 1, header.frameSize, 0, null);
                // Advances by the frame's duration in microseconds; for example, 1152 samples at
                // 48000 Hz adds 1152*1000000/48000 = 24000.
                frameTime += header.sampleCount * 1000000L / header.sampleRate;
                bitReader.skipBytes(frameSize);
                index++;
            }
            return;
        }
        if (frameType != 1 && frameType != 2) {
            if (frameType != 3) {
                throw new IllegalArgumentException(String.valueOf(frameType));
            }
        } else {
            // Types 1 and 2 first commit any pending sample, so each one starts a new sample; type
            // 3 keeps adding to the current one.
            int pending = this.pendingSize;
            if (pending > 0) {
                TrackSink pendingTrack = this.track;
                String label = RuntimeInfo.LABEL;
                pendingTrack.sampleMetadata(this.lastTimestamp, 1, pending, 0, null);
                this.pendingSize = 0;
            }
        }
        int size = data.bytesLeft();
        TrackSink dataTrack = this.track;
        dataTrack.sampleData(data, size, 0);
        // The data goes out now but its metadata waits, and lastTimestamp keeps the newest
        // packet's time for the later commit.
        this.pendingSize += size;
        this.lastTimestamp = sampleTime;
        // Only a complete type 3 packet closes the sample here; types 1 and 2 leave it pending
        // until a later packet flushes it.
        if (complete && frameType == 3) {
            int pending = this.pendingSize;
            TrackSink metadataTrack = this.track;
            String label = RuntimeInfo.LABEL;
            metadataTrack.sampleMetadata(sampleTime, 1, pending, 0, null);
            this.pendingSize = 0;
        }
    }
}
