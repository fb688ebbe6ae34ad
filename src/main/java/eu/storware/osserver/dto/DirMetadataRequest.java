/*
 * A directory path and its modification time, sent during backup.
 */
package eu.storware.osserver.dto;

public record DirMetadataRequest(String path, long modifiedAt) {
}
