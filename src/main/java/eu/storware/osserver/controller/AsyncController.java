/*
 * Lets agents poll an async job by guid. The reply is RUNNING, FINISHED or FAILED, and a guid the
 * in-memory job map does not hold answers 404.
 */
package eu.storware.osserver.controller;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;

import eu.storware.osserver.asyncjob.AsyncJob;
import eu.storware.osserver.asyncjob.AsyncJobService;

@Path("/async-job")
public class AsyncController {

    @Inject
    AsyncJobService asyncJobService;

    @GET
    @Path("/{guid}")
    @RolesAllowed("AGENT")
    public AsyncJob.Status checkAsyncJob(@PathParam("guid") String guid) {
        return asyncJobService.status(guid);
    }
}
