/*
 * Agent login body; bean validation rejects a blank guid or password.
 */
package eu.storware.osserver.dto;

import jakarta.validation.constraints.NotBlank;

public record LoginRequest(@NotBlank String guid, @NotBlank String password) {
}
