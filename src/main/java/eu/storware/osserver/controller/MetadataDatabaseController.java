/*
 * Lets agents build, fetch and drop the per-task metadata database, with the task named by the
 * sbr-task-guid header. prepare looks the task up, builds the database on an async job and returns
 * that job's guid for polling. download streams the prepared file as an attachment named after the
 * task guid with .mv.db; release closes and deletes it, and both answer 404 when nothing is
 * prepared.
 */
package eu.storware.osserver.controller;

import java.nio.file.Files;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.StreamingOutput;

import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;

import eu.storware.osserver.asyncjob.AsyncJobService;
import eu.storware.osserver.db.DBPreviewConnectionHolder;
import eu.storware.osserver.dto.AsyncJobGuidResponse;
import eu.storware.osserver.service.TaskService;

@Path("/metadata")
public class MetadataDatabaseController {

    @Inject
    DBPreviewConnectionHolder dbPreviewConnectionHolder;

    @Inject
    TaskService taskService;

    @Inject
    AsyncJobService asyncJobService;

    @POST
    @Path("/prepare")
    @RolesAllowed("AGENT")
    public AsyncJobGuidResponse prepare(@HeaderParam("sbr-task-guid") String taskGuid) {
        // Looked up only for its failure: an error here reaches the caller directly instead of
        // turning into a FAILED job.
        taskService.getTask(taskGuid);
        return new AsyncJobGuidResponse(asyncJobService.start(() -> dbPreviewConnectionHolder.prepare(taskGuid)));
    }

    @POST
    @Path("/release")
    @RolesAllowed("AGENT")
    @APIResponse(responseCode = "404", description = "No metadata database is prepared for the task")
    public void release(@HeaderParam("sbr-task-guid") String taskGuid) {
        dbPreviewConnectionHolder.release(taskGuid);
    }

    @GET
    @Path("/download")
    @Produces(MediaType.APPLICATION_JSON)
    @RolesAllowed("AGENT")
    @APIResponse(responseCode = "200", description = "The metadata database, an H2 file")
    public Response download(@HeaderParam("sbr-task-guid") String taskGuid) {
        java.nio.file.Path file = dbPreviewConnectionHolder.file(taskGuid);
        // The file is copied only when the container writes the body, after file() has already
        // refreshed its idle timer.
        StreamingOutput content = output -> Files.copy(file, output);
        return Response.ok(content, MediaType.APPLICATION_OCTET_STREAM_TYPE)
                .header("Content-Disposition", "attachment; filename=\"" + taskGuid + ".mv.db\"").build();
    }
}
