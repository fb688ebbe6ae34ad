/*
 * Full view of a task: owning agent, type, state, paths, progress counters and last message.
 */
package eu.storware.osserver.dto;

import java.util.List;

import eu.storware.osserver.enums.TaskState;
import eu.storware.osserver.enums.TaskType;

public record TaskDTO(String guid, String agentGuid, TaskType type, TaskState state, List<String> paths, long processedFiles,
        long processedBytes, long totalFiles, long totalBytes, String message) {
}
