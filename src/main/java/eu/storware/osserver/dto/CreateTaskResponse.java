/*
 * Guid of the task just created.
 */
package eu.storware.osserver.dto;

public record CreateTaskResponse(String guid) {
}
