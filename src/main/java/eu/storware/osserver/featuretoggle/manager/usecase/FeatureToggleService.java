/*
 * list returns every toggle ordered by id, update sets one row's flag and answers 404 when no row
 * has that id, and isEnabled reads a single flag through queryOne.
 */
package eu.storware.osserver.featuretoggle.manager.usecase;

import java.util.List;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import eu.storware.osserver.db.Database;
import eu.storware.osserver.exception.ApiException;

/**
 * Reads and switches the feature toggles of the {@code feature_toggle} table.
 */
@ApplicationScoped
public class FeatureToggleService {

    /**
     * Toggle ids meant to be passed to isEnabled or update.
     */
    public static final String HEARTBEAT_MONITORING = "heartbeat-monitoring";
    public static final String STAGING_SPACE_MONITORING = "staging-space-monitoring";

    @Inject
    Database database;

    public List<FeatureToggle> list() {
        return database.query("SELECT id, enabled, description FROM feature_toggle ORDER BY id",
                rs -> new FeatureToggle(rs.getString("id"), rs.getBoolean("enabled"), rs.getString("description")));
    }

    public void update(String id, boolean enabled) {
        // update returns the affected row count, so 0 means no toggle carries this id.
        if (database.update("UPDATE feature_toggle SET enabled = ? WHERE id = ?", enabled, id) == 0) {
            throw new ApiException(404, "Unknown feature toggle " + id);
        }
    }

    public boolean isEnabled(String id) {
        // An id with no row counts as disabled instead of failing, unlike update.
        return database.queryOne("SELECT enabled FROM feature_toggle WHERE id = ?", rs -> rs.getBoolean(1), id)
                .orElse(false);
    }
}
