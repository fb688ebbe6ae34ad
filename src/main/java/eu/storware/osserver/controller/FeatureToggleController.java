/*
 * REST access to feature toggles for callers with the NODE role. GET lists every toggle in the
 * service's id order, mapped to response records, and PUT /{id} switches one on or off and logs
 * the change. An unknown id makes the service throw a 404 before the log line runs, so only
 * switches that matched a toggle are logged.
 */
package eu.storware.osserver.controller;

import java.util.List;

import jakarta.annotation.security.RolesAllowed;
import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import org.jboss.logging.Logger;

import eu.storware.osserver.dto.FeatureToggleResponse;
import eu.storware.osserver.dto.UpdateFeatureToggleRequest;
import eu.storware.osserver.featuretoggle.manager.usecase.FeatureToggle;
import eu.storware.osserver.featuretoggle.manager.usecase.FeatureToggleService;

@Path("/feature-toggles")
@RolesAllowed("NODE")
public class FeatureToggleController {

    private static final Logger LOG = Logger.getLogger(FeatureToggleController.class);

    @Inject
    FeatureToggleService featureToggleService;

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public List<FeatureToggleResponse> list() {
        return featureToggleService.list().stream().map(this::mapToFeatureToggleResponse).toList();
    }

    @PUT
    @Path("/{id}")
    @Consumes(MediaType.APPLICATION_JSON)
    public void update(@PathParam("id") String id, UpdateFeatureToggleRequest updateFeatureToggleRequest) {
        featureToggleService.update(id, updateFeatureToggleRequest.enabled());
        LOG.infof("Feature toggle %s switched %s", id, updateFeatureToggleRequest.enabled() ? "on" : "off");
    }

    /**
     * Copies id, enabled and description one to one into the response record.
     */
    public FeatureToggleResponse mapToFeatureToggleResponse(FeatureToggle featureToggle) {
        return new FeatureToggleResponse(featureToggle.id(), featureToggle.enabled(), featureToggle.description());
    }
}
