/*
 * Authenticates basic-auth requests for Quarkus security. Credentials that match the configured
 * node pair get role NODE. A guid and password that AgentService accepts get role AGENT. Anything
 * else fails authentication. The check runs as blocking work because the agent path reads the
 * database.
 */
package eu.storware.osserver.security;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;

import eu.storware.osserver.service.AgentService;
import io.quarkus.security.AuthenticationFailedException;
import io.quarkus.security.identity.AuthenticationRequestContext;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.UsernamePasswordAuthenticationRequest;
import io.quarkus.security.runtime.QuarkusPrincipal;
import io.quarkus.security.runtime.QuarkusSecurityIdentity;
import io.smallrye.mutiny.Uni;

/**
 * Checks basic-auth credentials: the node's from the settings (role NODE), an agent's guid and
 * password from the database (role AGENT).
 */
@ApplicationScoped
public class BasicIdentityProvider implements IdentityProvider<UsernamePasswordAuthenticationRequest> {

    /**
     * Public role names, so other code can refer to the roles that authenticate assigns.
     */
    public static final String NODE = "NODE";
    public static final String AGENT = "AGENT";

    @ConfigProperty(name = "osserver.node.username")
    String nodeUsername;

    @ConfigProperty(name = "osserver.node.password")
    String nodePassword;

    @Inject
    AgentService agentService;

    @Override
    public Class<UsernamePasswordAuthenticationRequest> getRequestType() {
        return UsernamePasswordAuthenticationRequest.class;
    }

    @Override
    public Uni<SecurityIdentity> authenticate(UsernamePasswordAuthenticationRequest request,
            AuthenticationRequestContext context) {
        String username = request.getUsername();
        // The password arrives as a char array and becomes a String so it can be compared with the
        // node setting and hashed by AgentService.
        String password = new String(request.getPassword().getPassword());
        // runBlocking moves the check off the I/O thread, since the agent lookup queries the
        // database.
        return context.runBlocking(() -> {
            String role;
            // The node pair is tried first. A node username sent with a wrong password is still
            // tried as an agent guid before the request fails.
            if (isNode(username, password)) {
                role = NODE;
            } else if (agentService.authenticate(username, password).isPresent()) {
                role = AGENT;
            } else {
                // Thrown inside runBlocking, this fails the returned Uni, so the request is
                // rejected as unauthenticated.
                throw new AuthenticationFailedException();
            }
            return QuarkusSecurityIdentity.builder().setPrincipal(new QuarkusPrincipal(username)).addRole(role).build();
        });
    }

    /**
     * Both parts must match exactly, with case-sensitive String equality. Public so the node pair
     * can be checked apart from the identity flow.
     */
    public boolean isNode(String username, String password) {
        return nodeUsername.equals(username) && nodePassword.equals(password);
    }
}
