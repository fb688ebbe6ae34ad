/*
 * A single boolean wrapped as a JSON object.
 */
package eu.storware.osserver.dto;

public record BooleanDTO(boolean value) {
}
