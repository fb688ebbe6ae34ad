/*
 * Checks that a heartbeat stamps the agent with the current time, and that HeartbeatTimer marks
 * agents inactive once they have been silent too long, but only while heartbeat-monitoring is on.
 * The timer is called directly here rather than on its schedule, and agent rows are read straight
 * from the database.
 */
package eu.storware.osserver;

import static eu.storware.osserver.Api.as;
import static eu.storware.osserver.Api.node;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import jakarta.inject.Inject;

import org.junit.jupiter.api.Test;

import eu.storware.osserver.Api.Agent;
import eu.storware.osserver.db.Database;
import eu.storware.osserver.timer.HeartbeatTimer;
import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class HeartbeatTest {

    @Inject
    HeartbeatTimer heartbeatTimer;

    @Inject
    Database database;

    @Test
    void heartbeatStampsTheAgent() {
        Agent agent = Api.registerAgent();
        long before = System.currentTimeMillis();
        as(agent).post("/agent/" + agent.guid() + "/heartbeat").then().statusCode(204);
        // last_heartbeat holds epoch milliseconds, so it must lie between the times taken before
        // and after the request.
        long stamped = database.queryOne("SELECT last_heartbeat FROM agent WHERE guid = ?", rs -> rs.getLong(1),
                agent.guid()).orElseThrow();
        assertTrue(stamped >= before && stamped <= System.currentTimeMillis());
    }

    @Test
    void heartbeatOfUnknownAgentIsNotFound() {
        as(Api.registerAgent()).post("/agent/unknown/heartbeat").then().statusCode(404);
    }

    @Test
    void timerMarksSilentAgentsInactiveWhileItsToggleIsOn() throws InterruptedException {
        Agent agent = Api.registerAgent();
        heartbeatTimer.action();
        assertEquals(true, active(agent), "a new agent has not been silent yet");
        as(agent).post("/agent/" + agent.guid() + "/heartbeat").then().statusCode(204);
        heartbeatTimer.action();
        assertEquals(true, active(agent), "a fresh heartbeat keeps the agent active");

        // Sleeping 1100 ms is meant to outlast the heartbeat timeout of the test configuration, so
        // the next enabled run finds the agent silent.
        Thread.sleep(1100);
        node().body(Map.of("enabled", false)).put("/feature-toggles/heartbeat-monitoring").then().statusCode(204);
        try {
            heartbeatTimer.action();
            assertEquals(true, active(agent), "with the toggle off agents are left alone");
        } finally {
            // Monitoring is restored in finally so that a failed assertion cannot leave it off for
            // other tests. The following run then acts on the silence that has already elapsed.
            node().body(Map.of("enabled", true)).put("/feature-toggles/heartbeat-monitoring").then().statusCode(204);
        }
        heartbeatTimer.action();
        assertEquals(false, active(agent), "silent longer than the timeout");

        // A heartbeat on its own makes an inactive agent active again, without waiting for a timer
        // run.
        as(agent).post("/agent/" + agent.guid() + "/heartbeat").then().statusCode(204);
        assertEquals(true, active(agent));
    }

    private boolean active(Agent agent) {
        return database.queryOne("SELECT active FROM agent WHERE guid = ?", rs -> rs.getBoolean(1), agent.guid())
                .orElseThrow();
    }
}
