/*
 * Checks that uploads answer 507 while staging space is reported low, and succeed once the
 * staging-space-monitoring toggle is off. The profile raises the required free space to
 * Long.MAX_VALUE, which no file store can offer, so every enabled monitoring run reports low
 * space. Because this class has its own profile, Quarkus starts a separately configured
 * application for it.
 */
package eu.storware.osserver;

import static eu.storware.osserver.Api.as;
import static eu.storware.osserver.Api.node;

import java.util.List;
import java.util.Map;

import jakarta.inject.Inject;

import org.junit.jupiter.api.Test;

import eu.storware.osserver.Api.Agent;
import eu.storware.osserver.timer.StagingSpaceMonitoringTimer;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import io.restassured.specification.RequestSpecification;

@QuarkusTest
@TestProfile(StagingSpaceTest.NoStagingSpace.class)
class StagingSpaceTest {

    /** A minimum of free staging space that no disk has. */
    public static class NoStagingSpace implements QuarkusTestProfile {
        @Override
        public Map<String, String> getConfigOverrides() {
            return Map.of("osserver.staging.min-free-bytes", String.valueOf(Long.MAX_VALUE));
        }
    }

    @Inject
    StagingSpaceMonitoringTimer stagingSpaceMonitoringTimer;

    @Test
    void uploadsAreRefusedWhileSpaceIsLowAndMonitoringIsOn() {
        Agent agent = Api.registerAgent();
        String task = Api.createTask(agent, "BACKUP", "/home");
        String transferGuid = as(agent).header("sbr-task-guid", task)
                .body(List.of(Map.of("path", "/home/a", "size", 1, "modifiedAt", 1)))
                .post("/protected-objects/file/metadata").then().extract().path("[0].transferGuid");
        // The request specification is reused for both attempts, each sending one byte to the same
        // transfer.
        RequestSpecification upload = as(agent).header("sbr-task-guid", task).header("sbr-transfer-guid", transferGuid)
                .contentType("application/octet-stream").body(new byte[] { 1 });

        // action is called directly, so the flag is set before the upload rather than after the
        // scheduled delay.
        stagingSpaceMonitoringTimer.action();
        upload.post("/protected-objects/transfer").then().statusCode(507);

        node().body(Map.of("enabled", false)).put("/feature-toggles/staging-space-monitoring").then().statusCode(204);
        try {
            // With the toggle off, the run clears the flag without reading free space, so the same
            // upload now passes; the finally block turns monitoring back on.
            stagingSpaceMonitoringTimer.action();
            upload.post("/protected-objects/transfer").then().statusCode(200);
        } finally {
            node().body(Map.of("enabled", true)).put("/feature-toggles/staging-space-monitoring").then()
                    .statusCode(204);
        }
    }
}
