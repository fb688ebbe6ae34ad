/*
 * For NODE callers, asks the service to dump every stored path of the task named in the
 * sbr-task-guid header to the path given in the body.
 */
package eu.storware.osserver.controller;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import org.jboss.logging.Logger;

import eu.storware.osserver.dto.DumpAllStoredPathsRequest;
import eu.storware.osserver.service.ProtectedObjectService;

@Path("/purge")
@RolesAllowed("NODE")
public class PurgeController {

    private static final Logger LOG = Logger.getLogger(PurgeController.class);

    @Inject
    ProtectedObjectService protectedObjectService;

    @POST
    @Path("/dump-all-stored-paths")
    public void dumpAllStoredPaths(@HeaderParam("sbr-task-guid") String taskGuid,
            DumpAllStoredPathsRequest dumpAllStoredPathsRequest) {
        // The count only goes to the log; the caller gets an empty reply.
        int count = protectedObjectService.dumpStoredPaths(taskGuid, dumpAllStoredPathsRequest.path());
        LOG.infof("Dumped %d stored paths of task %s to %s", count, taskGuid, dumpAllStoredPathsRequest.path());
    }
}
