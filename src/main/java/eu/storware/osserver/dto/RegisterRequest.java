/*
 * Registration body; the agent name must be non-blank.
 */
package eu.storware.osserver.dto;

import jakarta.validation.constraints.NotBlank;

public record RegisterRequest(@NotBlank String name) {
}
