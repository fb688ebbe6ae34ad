/*
 * Hands each piece of work to the managed executor under a fresh random UUID guid, records the job
 * in a concurrent map before the work runs, and answers status lookups from that map. A job reads
 * RUNNING until its work returns or throws a RuntimeException.
 */
package eu.storware.osserver.asyncjob;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.jboss.logging.Logger;

import eu.storware.osserver.exception.ApiException;

/**
 * Runs async jobs on the managed executor and keeps their status in memory.
 */
@ApplicationScoped
public class AsyncJobService {

    private static final Logger LOG = Logger.getLogger(AsyncJobService.class);

    @Inject
    ManagedExecutor executor;

    private final Map<String, AsyncJob> jobs = new ConcurrentHashMap<>();

    /** Starts the work and returns the guid of its job. */
    public String start(Runnable work) {
        AsyncJob job = new AsyncJob(UUID.randomUUID().toString());
        // Registered before execute, so a status poll made right after start already finds the
        // job.
        jobs.put(job.getGuid(), job);
        executor.execute(() -> {
            try {
                work.run();
                job.setStatus(AsyncJob.Status.FINISHED);
            } catch (RuntimeException e) {
                // Only RuntimeException is caught here.
                LOG.errorf(e, "Async job %s failed", job.getGuid());
                job.setStatus(AsyncJob.Status.FAILED);
            }
        });
        return job.getGuid();
    }

    public AsyncJob.Status status(String guid) {
        AsyncJob job = jobs.get(guid);
        if (job == null) {
            throw new ApiException(404, "Unknown async job " + guid);
        }
        return job.getStatus();
    }
}
