/*
 * A file's path, its object guid and the transfer guid used to upload its content.
 */
package eu.storware.osserver.dto;

public record BackupMetadataResponse(String path, String poGuid, String transferGuid) {
}
