/*
 * One toggle row: id, on or off, and a description.
 */
package eu.storware.osserver.featuretoggle.manager.usecase;

public record FeatureToggle(String id, boolean enabled, String description) {
}
