/*
 * Guid of one upload the agent has finished.
 */
package eu.storware.osserver.dto;

public record TransferFinishedDTO(String transferGuid) {
}
