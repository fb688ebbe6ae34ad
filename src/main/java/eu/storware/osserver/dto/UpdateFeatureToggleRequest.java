/*
 * Body that turns a feature toggle on or off.
 */
package eu.storware.osserver.dto;

public record UpdateFeatureToggleRequest(boolean enabled) {
}
