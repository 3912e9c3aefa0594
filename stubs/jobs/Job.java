// Stands for kotlinx.coroutines.Job (kotlinx-coroutines-core), a handle on a launched job.
package jobs;

public final class Job {
    public final kotlinx.coroutines.Job job;

    public Job(kotlinx.coroutines.Job job) {
        this.job = job;
    }
}
