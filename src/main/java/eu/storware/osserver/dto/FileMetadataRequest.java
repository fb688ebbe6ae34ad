/*
 * A file's path, size and modification time, sent during backup.
 */
package eu.storware.osserver.dto;

public record FileMetadataRequest(String path, long size, long modifiedAt) {
}
