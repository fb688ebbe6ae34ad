/*
 * Tracks each task as a row. A task starts QUEUED when created for a known agent, becomes RUNNING
 * when that agent claims it through next, and then takes whatever state the agent reports. Paths
 * are stored as one newline-joined column and split back by mapTask. A reported state other than
 * QUEUED or RUNNING makes ProtectedObjectService discard the task's unfinished uploads.
 * allFinished reports whether any task is still queued or running.
 */
package eu.storware.osserver.service;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import eu.storware.osserver.db.Database;
import eu.storware.osserver.dto.CreateTaskRequest;
import eu.storware.osserver.dto.NextTaskDTO;
import eu.storware.osserver.dto.TaskDTO;
import eu.storware.osserver.enums.TaskState;
import eu.storware.osserver.enums.TaskType;
import eu.storware.osserver.exception.ApiException;

/**
 * Backup and restore tasks: queued for an agent, handed out oldest first, then reported on until they end.
 */
@ApplicationScoped
public class TaskService {

    private static final String SELECT_TASK = "SELECT guid, agent_guid, type, state, paths, processed_files, "
            + "processed_bytes, total_files, total_bytes, message FROM task";

    @Inject
    Database database;

    @Inject
    AgentService agentService;

    @Inject
    ProtectedObjectService protectedObjectService;

    public String create(CreateTaskRequest request) {
        // Fails with 404 before anything is inserted if the agent is unknown.
        agentService.requireAgent(request.agentGuid());
        String guid = UUID.randomUUID().toString();
        // A null path list is stored as an empty string, which mapTask turns back into an empty
        // list. A path containing a newline would read back as several paths. created_at sets the
        // queue order.
        database.update("INSERT INTO task (guid, agent_guid, type, state, paths, created_at) VALUES (?, ?, ?, ?, ?, ?)",
                guid, request.agentGuid(), request.type().name(), TaskState.QUEUED.name(),
                String.join("\n", request.paths() == null ? List.of() : request.paths()), System.currentTimeMillis());
        return guid;
    }

    public TaskDTO getTask(String taskGuid) {
        return database.queryOne(SELECT_TASK + " WHERE guid = ?", TaskService::mapTask, taskGuid)
                .orElseThrow(() -> new ApiException(404, "Unknown task " + taskGuid));
    }

    /** The agent's oldest queued task, now RUNNING; null when none is queued. */
    public NextTaskDTO next(String agentGuid) {
        while (true) {
            // Oldest first by created_at, with _ROWID_ breaking ties between tasks created in the
            // same millisecond.
            TaskDTO task = database.queryOne(SELECT_TASK + " WHERE agent_guid = ? AND state = ? ORDER BY created_at, _ROWID_",
                    TaskService::mapTask, agentGuid, TaskState.QUEUED.name()).orElse(null);
            if (task == null) {
                return null;
            }
            // The state guard makes the claim conditional. If another call already moved this task
            // off QUEUED, no row changes and the loop tries the next queued task.
            if (database.update("UPDATE task SET state = ? WHERE guid = ? AND state = ?",
                    TaskState.RUNNING.name(), task.guid(), TaskState.QUEUED.name()) == 1) {
                return new NextTaskDTO(task.guid(), task.type(), task.paths());
            }
        }
    }

    public void updateProgress(String taskGuid, long processedFiles, long processedBytes, long totalFiles,
            long totalBytes) {
        // Counters are overwritten, not added to. A row count of zero means the task is unknown
        // and gives 404.
        requireUpdated(taskGuid, database.update("UPDATE task SET processed_files = ?, processed_bytes = ?, "
                + "total_files = ?, total_bytes = ? WHERE guid = ?",
                processedFiles, processedBytes, totalFiles, totalBytes, taskGuid));
    }

    /** Applies the new state; a task that ends drops its unfinished uploads. */
    public void updateState(String taskGuid, TaskState state, String message) {
        requireUpdated(taskGuid, database.update("UPDATE task SET state = ?, message = ? WHERE guid = ?",
                state.name(), message, taskGuid));
        // Any state other than QUEUED and RUNNING counts as an end here.
        if (state != TaskState.QUEUED && state != TaskState.RUNNING) {
            // This runs after the state update, so an unknown task fails with 404 before anything
            // is dropped.
            protectedObjectService.dropUnfinishedUploads(taskGuid);
        }
    }

    public boolean allFinished() {
        // COUNT always returns one row, so orElse only covers an empty result.
        return database.queryOne("SELECT COUNT(*) FROM task WHERE state IN (?, ?)", rs -> rs.getLong(1),
                TaskState.QUEUED.name(), TaskState.RUNNING.name()).orElse(0L) == 0;
    }

    public void delete(String taskGuid) {
        // Only the task row is deleted; its objects and versions are not touched here.
        requireUpdated(taskGuid, database.update("DELETE FROM task WHERE guid = ?", taskGuid));
    }

    private static void requireUpdated(String taskGuid, int rows) {
        if (rows == 0) {
            throw new ApiException(404, "Unknown task " + taskGuid);
        }
    }

    private static TaskDTO mapTask(ResultSet rs) throws SQLException {
        // An empty string becomes an empty list, since split would otherwise yield one empty path.
        // Arrays.asList gives a fixed-size list.
        String paths = rs.getString("paths");
        return new TaskDTO(rs.getString("guid"), rs.getString("agent_guid"), TaskType.valueOf(rs.getString("type")),
                TaskState.valueOf(rs.getString("state")), paths.isEmpty() ? List.of() : Arrays.asList(paths.split("\n")),
                rs.getLong("processed_files"), rs.getLong("processed_bytes"), rs.getLong("total_files"),
                rs.getLong("total_bytes"), rs.getString("message"));
    }
}
