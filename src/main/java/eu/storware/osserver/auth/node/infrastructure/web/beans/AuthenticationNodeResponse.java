/*
 * Reply to a successful node login: the username and its role.
 */
package eu.storware.osserver.auth.node.infrastructure.web.beans;

public record AuthenticationNodeResponse(String username, String role) {
}
