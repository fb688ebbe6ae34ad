/*
 * Guid and password given to a newly registered agent.
 */
package eu.storware.osserver.dto;

public record RegisterResponse(String guid, String password) {
}
