/*
 * Re-registration body; both guid and password must be non-blank.
 */
package eu.storware.osserver.dto;

import jakarta.validation.constraints.NotBlank;

public record ReRegisterRequest(@NotBlank String guid, @NotBlank String password) {
}
