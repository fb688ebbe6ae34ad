/*
 * Node login body; bean validation rejects a blank username or password.
 */
package eu.storware.osserver.auth.node.infrastructure.web.beans;

import jakarta.validation.constraints.NotBlank;

public record LoginNodeRequest(@NotBlank String username, @NotBlank String password) {
}
