/*
 * Counters an agent reports for a running backup task.
 */
package eu.storware.osserver.dto;

public record BackupTaskProgressRequest(long processedFiles, long processedBytes, long totalFiles, long totalBytes) {
}
