/*
 * Lifecycle states a task can be in.
 */
package eu.storware.osserver.enums;

public enum TaskState {
    QUEUED, RUNNING, FINISHED, FAILED, CANCELLED
}
