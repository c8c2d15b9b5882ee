/*
 * Immutable value pairing elapsed seconds with a finished flag, compared on both fields.
 */
package app.progress;

/**
 * Progress of a single chapter: elapsed seconds and whether it is finished.
 */
public final class ChapterProgress {

    public final int seconds;
    public final boolean finished;

    public ChapterProgress(int seconds, boolean finished) {
        this.seconds = seconds;
        this.finished = finished;
    }

    // ── Equality ──────────────────────────────────────────────────

    @Override
    public boolean equals(Object other) {
        // The identity check skips the field comparisons when both sides are the same instance.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChapterProgress)) {
            return false;
        }
        ChapterProgress that = (ChapterProgress) other;
        if (this.seconds != that.seconds) {
            return false;
        }
        return this.finished == that.finished;
    }

    @Override
    public int hashCode() {
        // Example: 5 seconds and finished true give 5·31 + 1231 = 1386, because Boolean.hashCode
        // returns 1231 for true.
        return (Integer.hashCode(this.seconds) * 31) + Boolean.hashCode(this.finished);
    }

    @Override
    public String toString() {
        return "ChapterProgress(seconds=" + seconds + ", finished=" + finished + ")";
    }
}
