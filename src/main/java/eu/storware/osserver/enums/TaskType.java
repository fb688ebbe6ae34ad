/*
 * Whether a task backs data up or restores it.
 */
package eu.storware.osserver.enums;

public enum TaskType {
    BACKUP, RESTORE
}
