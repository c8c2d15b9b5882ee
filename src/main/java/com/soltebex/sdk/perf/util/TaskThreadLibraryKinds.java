package com.soltebex.sdk.perf.util;

import decoding.SimpleDecoder;

/**
 * The library kind of TaskThread (mode 1): a copy of media3's SimpleDecoder decode loop, which calls
 * SimpleDecoder.decode(), private in media3; moved out of TaskThread and left out of the build.
 */
final class TaskThreadLibraryKinds extends Thread {
    public final int mode;
    public final Object target;

    public TaskThreadLibraryKinds(SimpleDecoder task) {
        super("ExoPlayer:SimpleDecoder");
        this.mode = 1;
        this.target = task;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default:
                SimpleDecoder task = (SimpleDecoder) this.target;
                try {
                    // Decoding repeats until decode() returns false. An interruption ends the
                    // thread with IllegalStateException.
                    while (task.decode()) {
                    }
                } catch (InterruptedException e4) {
                    throw new IllegalStateException(e4);
                }
        }
    }
}
