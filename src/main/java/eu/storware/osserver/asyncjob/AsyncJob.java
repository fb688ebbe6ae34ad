package eu.storware.osserver.asyncjob;

/**
 * A job that runs in the background; its status is polled by guid.
 */
public class AsyncJob {

    public enum Status {
        RUNNING,
        FINISHED,
        FAILED
    }

    private final String guid;
    private volatile Status status = Status.RUNNING;

    public AsyncJob(String guid) {
        this.guid = guid;
    }

    public String getGuid() {
        return guid;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
