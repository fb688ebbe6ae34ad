/*
 * Agent identity returned by a successful login: guid and name.
 */
package eu.storware.osserver.dto;

public record LoginResponse(String guid, String name) {
}
