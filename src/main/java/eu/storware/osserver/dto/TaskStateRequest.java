/*
 * The new state requested for a task, with an accompanying message.
 */
package eu.storware.osserver.dto;

import eu.storware.osserver.enums.TaskState;

public record TaskStateRequest(TaskState state, String message) {
}
