/*
 * Body a node sends to create a task for an agent.
 */
package eu.storware.osserver.dto;

import java.util.List;

import eu.storware.osserver.enums.TaskType;

public record CreateTaskRequest(String agentGuid, TaskType type, List<String> paths) {
}
