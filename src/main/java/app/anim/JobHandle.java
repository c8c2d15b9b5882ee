package app.anim;

import kotlinx.coroutines.Job;

/**
 * Pairs a {@link JobState} with its coroutine {@link Job}.
 */
public final class JobHandle {

    /**
     * Both references are fixed at construction and cannot be reassigned afterwards.
     */
    public final JobState state;
    public final Job job;

    public JobHandle(JobState state, Job job) {
        this.state = state;
        this.job = job;
    }
}
