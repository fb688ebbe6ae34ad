/*
 * Checks the task endpoints. Agents take their pending tasks oldest first and report progress,
 * while the node reads, deletes and ends tasks and asks whether all tasks have ended. Each side is
 * refused the other's endpoints. Task state is read back through the node, and one test resets
 * task state directly in the database.
 */
package eu.storware.osserver;

import static eu.storware.osserver.Api.as;
import static eu.storware.osserver.Api.node;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;

import java.util.Map;

import jakarta.inject.Inject;

import org.junit.jupiter.api.Test;

import eu.storware.osserver.Api.Agent;
import eu.storware.osserver.db.Database;
import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class TaskTest {

    @Inject
    Database database;

    @Test
    void agentTakesOldestTaskThenNone() {
        Agent agent = Api.registerAgent();
        String older = Api.createTask(agent, "BACKUP", "/home", "/etc");
        Api.createTask(agent, "RESTORE", "/home");
        // The BACKUP task was created first, so it is handed out first, with its paths in the
        // order given; taking it moves it to RUNNING.
        as(agent).header("sbr-agent-guid", agent.guid()).get("/tasks/next").then().statusCode(200)
                .body("guid", equalTo(older)).body("type", equalTo("BACKUP")).body("paths", contains("/home", "/etc"));
        node().get("/tasks/" + older).then().statusCode(200).body("state", equalTo("RUNNING"));
        as(agent).header("sbr-agent-guid", agent.guid()).get("/tasks/next").then().statusCode(200)
                .body("type", equalTo("RESTORE"));
        // With both tasks taken, the call answers 204 with no body.
        as(agent).header("sbr-agent-guid", agent.guid()).get("/tasks/next").then().statusCode(204);
    }

    @Test
    void progressIsStored() {
        Agent agent = Api.registerAgent();
        String backup = Api.createTask(agent, "BACKUP", "/home");
        String restore = Api.createTask(agent, "RESTORE", "/home");
        Map<String, Long> progress = Map.of("processedFiles", 1L, "processedBytes", 2L, "totalFiles", 3L,
                "totalBytes", 4L);
        as(agent).body(progress).put("/tasks/" + backup + "/backup-progress").then().statusCode(204);
        // Progress values may be sent as ints or longs. Backup and restore progress go to separate
        // endpoints but land in the same task fields.
        as(agent).body(Map.of("processedFiles", 5, "processedBytes", 6, "totalFiles", 7, "totalBytes", 8))
                .put("/tasks/" + restore + "/restore-progress").then().statusCode(204);
        node().get("/tasks/" + backup).then().statusCode(200).body("processedFiles", equalTo(1))
                .body("processedBytes", equalTo(2)).body("totalFiles", equalTo(3)).body("totalBytes", equalTo(4));
        node().get("/tasks/" + restore).then().statusCode(200).body("processedFiles", equalTo(5))
                .body("totalBytes", equalTo(8));
    }

    @Test
    void allFinishedOnceEveryTaskHasEnded() throws InterruptedException {
        // All tests share one database, so every existing task is set to CANCELLED first;
        // otherwise tasks left by other tests would keep all-finished false.
        database.update("UPDATE task SET state = 'CANCELLED'");
        Agent agent = Api.registerAgent();
        String first = Api.createTask(agent, "BACKUP", "/home");
        String second = Api.createTask(agent, "BACKUP", "/etc");
        node().get("/tasks/all-finished").then().statusCode(200).body("value", equalTo(false));
        // Changing state returns an async job, and the message sent with it is stored on the task.
        String job = node().body(Map.of("state", "FINISHED", "message", "done")).put("/tasks/" + first + "/state")
                .then().statusCode(200).extract().path("guid");
        Api.awaitJob(agent, job);
        node().get("/tasks/" + first).then().body("state", equalTo("FINISHED")).body("message", equalTo("done"));
        // One ended task out of two is not enough.
        node().get("/tasks/all-finished").then().body("value", equalTo(false));
        // The agent may also end its own task, and once both tasks have ended the answer turns
        // true.
        job = as(agent).body(Map.of("state", "FINISHED")).put("/tasks/" + second + "/state").then().statusCode(200)
                .extract().path("guid");
        Api.awaitJob(agent, job);
        node().get("/tasks/all-finished").then().body("value", equalTo(true));
    }

    @Test
    void deleteRemovesTheTask() {
        String task = Api.createTask(Api.registerAgent(), "BACKUP", "/home");
        node().delete("/tasks/" + task).then().statusCode(204);
        node().get("/tasks/" + task).then().statusCode(404);
    }

    @Test
    void unknownTaskOrAgentIsNotFound() {
        Agent agent = Api.registerAgent();
        node().get("/tasks/unknown").then().statusCode(404);
        node().delete("/tasks/unknown").then().statusCode(404);
        node().body(Map.of("state", "FINISHED")).put("/tasks/unknown/state").then().statusCode(404);
        as(agent).body(Map.of("processedFiles", 1)).put("/tasks/unknown/backup-progress").then().statusCode(404);
        // Creating a task for an unknown agent also gives 404, even with an empty path list.
        node().body(Map.of("agentGuid", "unknown", "type", "BACKUP", "paths", new String[0])).post("/tasks")
                .then().statusCode(404);
    }

    @Test
    void rolesAreChecked() {
        Agent agent = Api.registerAgent();
        String task = Api.createTask(agent, "BACKUP", "/home");
        // Agents may not create, read or delete tasks through the node endpoints, and the node may
        // neither take tasks nor report progress; each of these gives 403.
        as(agent).body(Map.of("agentGuid", agent.guid(), "type", "BACKUP", "paths", new String[0])).post("/tasks")
                .then().statusCode(403);
        as(agent).get("/tasks/" + task).then().statusCode(403);
        as(agent).delete("/tasks/" + task).then().statusCode(403);
        node().header("sbr-agent-guid", agent.guid()).get("/tasks/next").then().statusCode(403);
        node().body(Map.of("processedFiles", 1)).put("/tasks/" + task + "/backup-progress").then().statusCode(403);
    }
}
