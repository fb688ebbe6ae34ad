/*
 * Offers POST /auth/login/node to any caller. It checks a node's username and password with the
 * identity provider and, on success, answers with the username and the provider's NODE constant as
 * role; a wrong pair ends in a 401 ApiException.
 */
package eu.storware.osserver.auth.node.infrastructure.web;

import jakarta.annotation.security.PermitAll;
import jakarta.inject.Inject;
import jakarta.validation.Valid;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import eu.storware.osserver.auth.node.infrastructure.web.beans.AuthenticationNodeResponse;
import eu.storware.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest;
import eu.storware.osserver.exception.ApiException;
import eu.storware.osserver.security.BasicIdentityProvider;

@Path("/auth")
public class AuthNodeController {

    @Inject
    BasicIdentityProvider identityProvider;

    @POST
    @Path("/login/node")
    @PermitAll
    public AuthenticationNodeResponse loginNode(@Valid LoginNodeRequest req) {
        if (!identityProvider.isNode(req.username(), req.password())) {
            throw new ApiException(401, "Wrong node username or password");
        }
        // No token or session is created here; the reply carries only the name and role.
        return new AuthenticationNodeResponse(req.username(), BasicIdentityProvider.NODE);
    }
}
