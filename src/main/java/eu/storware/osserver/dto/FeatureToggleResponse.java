/*
 * One feature toggle as listed to nodes.
 */
package eu.storware.osserver.dto;

public record FeatureToggleResponse(String id, boolean enabled, String description) {
}
