/*
 * Guid and password returned by re-registration.
 */
package eu.storware.osserver.dto;

public record ReRegisterResponse(String guid, String password) {
}
