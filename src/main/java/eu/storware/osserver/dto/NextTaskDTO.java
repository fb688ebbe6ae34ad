/*
 * The next task given to an agent: guid, type and paths.
 */
package eu.storware.osserver.dto;

import java.util.List;

import eu.storware.osserver.enums.TaskType;

public record NextTaskDTO(String guid, TaskType type, List<String> paths) {
}
