/*
 * The agent-facing API for backing up and restoring a task's protected objects. Each call carries
 * the task guid in the sbr-task-guid header and needs the AGENT role. Backup posts directory and
 * file metadata, uploads file content in chunks by transfer guid, and marks transfers finished or
 * cancels one. Restore reads metadata, lists children page by page and downloads ranges of a
 * version's content. Every method delegates to the protected object service, adding only the
 * staging space check and the async wrapping of deletion.
 */
package eu.storware.osserver.controller;

import java.util.List;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;

import eu.storware.osserver.asyncjob.AsyncJobService;
import eu.storware.osserver.dto.AsyncJobGuidResponse;
import eu.storware.osserver.dto.BackupDirectoryResponse;
import eu.storware.osserver.dto.BackupMetadataResponse;
import eu.storware.osserver.dto.DirMetadataRequest;
import eu.storware.osserver.dto.FileMetadataRequest;
import eu.storware.osserver.dto.ProtectedObjectDTO;
import eu.storware.osserver.dto.RestoreMetadataDTO;
import eu.storware.osserver.dto.TransferFinishedDTO;
import eu.storware.osserver.enums.FilterObjects;
import eu.storware.osserver.exception.ApiException;
import eu.storware.osserver.service.ProtectedObjectService;
import eu.storware.osserver.timer.StagingSpaceMonitoringTimer;

@Path("/protected-objects")
public class ProtectedObjectController {

    @Inject
    ProtectedObjectService protectedObjectService;

    @Inject
    StagingSpaceMonitoringTimer stagingSpaceMonitoringTimer;

    @Inject
    AsyncJobService asyncJobService;

    @POST
    @Path("/dir/metadata")
    @RolesAllowed("AGENT")
    public List<BackupDirectoryResponse> backupDirectory(@HeaderParam("sbr-task-guid") String taskGuid,
            List<DirMetadataRequest> req) {
        // Returns, for each directory, its path with the protected object guid the service gave
        // it.
        return protectedObjectService.backupDirectories(taskGuid, req);
    }

    @POST
    @Path("/file/metadata")
    @RolesAllowed("AGENT")
    public List<BackupMetadataResponse> backupMetadata(@HeaderParam("sbr-task-guid") String taskGuid,
            List<FileMetadataRequest> req) {
        // Each reply entry pairs a file path with its object guid and the transfer guid that later
        // chunk uploads and transfer-finished calls name.
        return protectedObjectService.backupFiles(taskGuid, req);
    }

    @POST
    @Path("/transfer")
    @Consumes(MediaType.APPLICATION_OCTET_STREAM)
    @RolesAllowed("AGENT")
    public Response backupTransfer(@HeaderParam("sbr-task-guid") String taskGuid,
            @HeaderParam("sbr-transfer-guid") String transferGuid, @HeaderParam("content-range") String contentRange,
            byte[] content) {
        // Checked before every chunk: when the staging monitor reports low space, the upload is
        // refused with 507 and nothing is written.
        if (stagingSpaceMonitoringTimer.isSpaceLow()) {
            throw new ApiException(507, "Not enough free staging space");
        }
        // The content-range header is passed on unparsed; placing the bytes by that range is left
        // to the service.
        protectedObjectService.writeChunk(transferGuid, contentRange, content);
        return Response.ok().build();
    }

    @POST
    @Path("/cancel-upload/{transferGuid}")
    @RolesAllowed("AGENT")
    public void cancelFileTransfer(@HeaderParam("sbr-task-guid") String taskGuid,
            @PathParam("transferGuid") String transferGuid) {
        protectedObjectService.cancelUpload(transferGuid);
    }

    @POST
    @Path("/transfer-finished")
    @RolesAllowed("AGENT")
    public void transferFinished(@HeaderParam("sbr-task-guid") String taskGuid, List<TransferFinishedDTO> list) {
        // Only the transfer guids are passed on, all in one call.
        protectedObjectService.finishUploads(list.stream().map(TransferFinishedDTO::transferGuid).toList());
    }

    @GET
    @Path("/{poGuid}/children")
    @RolesAllowed("AGENT")
    public List<ProtectedObjectDTO> getChildren(@HeaderParam("sbr-task-guid") String taskGuid,
            @PathParam("poGuid") String parentGuid, @QueryParam("filterObjects") FilterObjects filterObjects,
            @QueryParam("pageNumber") @DefaultValue("0") long pageNumber,
            @QueryParam("pageSize") @DefaultValue("99999999") long pageSize) {
        // With no paging parameters, the request asks for page 0 with 99999999 entries.
        // filterObjects is null when its query parameter is absent.
        return protectedObjectService.children(taskGuid, parentGuid, filterObjects, pageNumber, pageSize);
    }

    @GET
    @Path("/{poGuid}")
    @RolesAllowed("AGENT")
    public ProtectedObjectDTO getObject(@HeaderParam("sbr-task-guid") String taskGuid,
            @PathParam("poGuid") String poGuid) {
        return protectedObjectService.getObject(taskGuid, poGuid);
    }

    @GET
    @Path("/metadata")
    @RolesAllowed("AGENT")
    public RestoreMetadataDTO restoreMetadata(@HeaderParam("sbr-task-guid") String taskGuid) {
        // Wraps the service's list of objects to restore with the task guid it was read for.
        return new RestoreMetadataDTO(taskGuid, protectedObjectService.restoreObjects(taskGuid));
    }

    @GET
    @Path("/{poGuid}/{povGuid}/transfer")
    @Produces(MediaType.APPLICATION_OCTET_STREAM)
    @RolesAllowed("AGENT")
    @APIResponse(responseCode = "206", description = "The part of the content that the range header names")
    public Response restoreTransfer(@HeaderParam("sbr-task-guid") String taskGuid, @HeaderParam("range") String range,
            @PathParam("poGuid") String poGuid, @PathParam("povGuid") String povGuid) {
        // The service builds the whole response, status and headers included, from the raw range
        // header.
        return protectedObjectService.content(taskGuid, range, poGuid, povGuid);
    }

    @DELETE
    @Path("/{poGuid}")
    @RolesAllowed("AGENT")
    public void deleteProtectedObject(@HeaderParam("sbr-task-guid") String taskGuid,
            @PathParam("poGuid") String poGuid) {
        protectedObjectService.delete(taskGuid, poGuid);
    }

    @DELETE
    @Path("/{poGuid}/async")
    @RolesAllowed("AGENT")
    public AsyncJobGuidResponse deleteProtectedObjectAsync(@HeaderParam("sbr-task-guid") String taskGuid,
            @PathParam("poGuid") String poGuid) {
        // Looked up before the job starts, so a failing lookup answers this request; the delete
        // itself then runs on the executor.
        protectedObjectService.getObject(taskGuid, poGuid);
        return new AsyncJobGuidResponse(asyncJobService.start(() -> protectedObjectService.delete(taskGuid, poGuid)));
    }
}
