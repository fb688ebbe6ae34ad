/*
 * Counters an agent reports for a running restore task.
 */
package eu.storware.osserver.dto;

public record RestoreTaskProgressRequest(long processedFiles, long processedBytes, long totalFiles, long totalBytes) {
}
