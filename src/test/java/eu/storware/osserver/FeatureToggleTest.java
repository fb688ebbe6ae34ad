/*
 * Checks the toggle endpoints from the node's side: listing, switching, 404 for an unknown id and
 * 403 for agents. It also checks the predicate that lets the banner run once.
 */
package eu.storware.osserver;

import static eu.storware.osserver.Api.as;
import static eu.storware.osserver.Api.node;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import eu.storware.osserver.service.FeatureToggleBannerService;
import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class FeatureToggleTest {

    @Test
    void nodeListsAndSwitchesToggles() {
        node().get("/feature-toggles").then().statusCode(200)
                .body("id", containsInAnyOrder("heartbeat-monitoring", "staging-space-monitoring"));
        // All tests share one application, so the toggle is switched back in finally; otherwise
        // later tests would see staging monitoring off.
        node().body(Map.of("enabled", false)).put("/feature-toggles/staging-space-monitoring").then().statusCode(204);
        try {
            // Switching one toggle leaves the other enabled.
            node().get("/feature-toggles").then().statusCode(200)
                    .body("find { it.id == 'staging-space-monitoring' }.enabled", equalTo(false))
                    .body("find { it.id == 'heartbeat-monitoring' }.enabled", equalTo(true));
        } finally {
            node().body(Map.of("enabled", true)).put("/feature-toggles/staging-space-monitoring").then()
                    .statusCode(204);
        }
    }

    @Test
    void unknownToggleIsNotFound() {
        node().body(Map.of("enabled", true)).put("/feature-toggles/unknown").then().statusCode(404);
    }

    @Test
    void agentMayNotSeeToggles() {
        Api.Agent agent = Api.registerAgent();
        as(agent).get("/feature-toggles").then().statusCode(403);
        as(agent).body(Map.of("enabled", false)).put("/feature-toggles/heartbeat-monitoring").then().statusCode(403);
    }

    @Test
    void bannerRunsOnlyOnce() {
        // A fresh predicate answers false on its first call and true on each later call; null is
        // accepted as the argument.
        FeatureToggleBannerService.OnlyOncePredicate predicate = new FeatureToggleBannerService.OnlyOncePredicate();
        assertFalse(predicate.test(null));
        assertTrue(predicate.test(null));
        assertTrue(predicate.test(null));
    }
}
