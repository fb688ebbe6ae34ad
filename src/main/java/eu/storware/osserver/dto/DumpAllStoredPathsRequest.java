/*
 * Target path for dumping the stored paths of a task.
 */
package eu.storware.osserver.dto;

public record DumpAllStoredPathsRequest(String path) {
}
