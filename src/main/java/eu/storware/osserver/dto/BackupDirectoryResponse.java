/*
 * One backed-up directory path with the protected object guid for it.
 */
package eu.storware.osserver.dto;

public record BackupDirectoryResponse(String path, String poGuid) {
}
