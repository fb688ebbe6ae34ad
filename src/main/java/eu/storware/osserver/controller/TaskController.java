/*
 * Task endpoints. Nodes create, inspect and delete tasks and ask whether all are finished. Agents
 * fetch their next task by the sbr-agent-guid header and report backup or restore progress, and
 * both roles may change a task's state. Both progress requests carry the same four counters and
 * reach the same service method. A state change first looks the task up, then is applied on an
 * async job whose guid the caller polls.
 */
package eu.storware.osserver.controller;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;

import eu.storware.osserver.asyncjob.AsyncJobService;
import eu.storware.osserver.dto.AsyncJobGuidResponse;
import eu.storware.osserver.dto.BackupTaskProgressRequest;
import eu.storware.osserver.dto.BooleanDTO;
import eu.storware.osserver.dto.CreateTaskRequest;
import eu.storware.osserver.dto.CreateTaskResponse;
import eu.storware.osserver.dto.NextTaskDTO;
import eu.storware.osserver.dto.RestoreTaskProgressRequest;
import eu.storware.osserver.dto.TaskDTO;
import eu.storware.osserver.dto.TaskStateRequest;
import eu.storware.osserver.service.TaskService;

@Path("/tasks")
public class TaskController {

    @Inject
    TaskService taskService;

    @Inject
    AsyncJobService asyncJobService;

    @POST
    @RolesAllowed("NODE")
    public CreateTaskResponse create(CreateTaskRequest ctr) {
        // The service returns the new task's guid, which is wrapped for the JSON reply.
        return new CreateTaskResponse(taskService.create(ctr));
    }

    @GET
    @Path("/all-finished")
    @RolesAllowed("NODE")
    public BooleanDTO allFinished() {
        return new BooleanDTO(taskService.allFinished());
    }

    @GET
    @Path("/{guid}")
    @RolesAllowed("NODE")
    public TaskDTO getTask(@PathParam("guid") String taskGuid) {
        return taskService.getTask(taskGuid);
    }

    @GET
    @Path("/next")
    @RolesAllowed("AGENT")
    public NextTaskDTO next(@HeaderParam("sbr-agent-guid") String agentGuid) {
        return taskService.next(agentGuid);
    }

    @DELETE
    @Path("/{guid}")
    @RolesAllowed("NODE")
    public void delete(@PathParam("guid") String taskGuid) {
        taskService.delete(taskGuid);
    }

    @PUT
    @Path("/{guid}/backup-progress")
    @RolesAllowed("AGENT")
    public void updateBackupTaskProgress(@PathParam("guid") String taskGuid, BackupTaskProgressRequest request) {
        taskService.updateProgress(taskGuid, request.processedFiles(), request.processedBytes(), request.totalFiles(),
                request.totalBytes());
    }

    @PUT
    @Path("/{guid}/restore-progress")
    @RolesAllowed("AGENT")
    public void updateRestoreTaskProgress(@PathParam("guid") String taskGuid, RestoreTaskProgressRequest request) {
        taskService.updateProgress(taskGuid, request.processedFiles(), request.processedBytes(), request.totalFiles(),
                request.totalBytes());
    }

    @PUT
    @Path("/{guid}/state")
    @RolesAllowed({ "NODE", "AGENT" })
    public AsyncJobGuidResponse updateState(@PathParam("guid") String taskGuid, TaskStateRequest taskStateRequest) {
        // Fetched only so that a failing lookup reaches the caller at once, not as a FAILED job.
        taskService.getTask(taskGuid);
        // state() and message() are read inside the lambda, so when the job runs. The reply
        // carries only the job guid, and a RuntimeException from updateState is logged and marks
        // the job FAILED.
        return new AsyncJobGuidResponse(asyncJobService.start(
                () -> taskService.updateState(taskGuid, taskStateRequest.state(), taskStateRequest.message())));
    }
}
