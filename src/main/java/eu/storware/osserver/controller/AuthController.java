/*
 * Open endpoints for agents to register by name, log in with guid and password, and re-register
 * with the same pair. Each body is bean-validated, and its fields go to the agent service, whose
 * reply is returned as is.
 */
package eu.storware.osserver.controller;

import jakarta.annotation.security.PermitAll;
import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import eu.storware.osserver.dto.LoginRequest;
import eu.storware.osserver.dto.LoginResponse;
import eu.storware.osserver.dto.ReRegisterRequest;
import eu.storware.osserver.dto.ReRegisterResponse;
import eu.storware.osserver.dto.RegisterRequest;
import eu.storware.osserver.dto.RegisterResponse;
import eu.storware.osserver.service.AgentService;

@Path("/auth")
public class AuthController {

    @Inject
    AgentService agentService;

    @POST
    @Path("/register")
    @PermitAll
    public RegisterResponse register(@Valid RegisterRequest req) {
        // Only the name reaches the service; the register reply carries the new guid and password.
        return agentService.register(req.name());
    }

    @POST
    @Path("/login")
    @PermitAll
    public LoginResponse login(@Valid LoginRequest req) {
        return agentService.login(req.guid(), req.password());
    }

    @POST
    @Path("/re-register")
    @PermitAll
    public ReRegisterResponse reRegister(@Valid ReRegisterRequest req) {
        return agentService.reRegister(req.guid(), req.password());
    }
}
