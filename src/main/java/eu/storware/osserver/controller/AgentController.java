/*
 * Lets a caller in the AGENT role post a heartbeat for the agent guid in the path, handing it
 * straight to the agent service.
 */
package eu.storware.osserver.controller;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;

import eu.storware.osserver.service.AgentService;

@Path("/agent")
public class AgentController {

    @Inject
    AgentService agentService;

    @POST
    @Path("/{guid}/heartbeat")
    @RolesAllowed("AGENT")
    public void heartbeat(@PathParam("guid") String guid) {
        agentService.heartbeat(guid);
    }
}
