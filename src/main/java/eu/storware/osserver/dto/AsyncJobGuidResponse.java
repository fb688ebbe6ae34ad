/*
 * JSON reply carrying the guid of a started async job to poll.
 */
package eu.storware.osserver.dto;

public record AsyncJobGuidResponse(String guid) {
}
