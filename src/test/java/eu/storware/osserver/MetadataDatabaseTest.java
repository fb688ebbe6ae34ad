/*
 * Checks the metadata preview. Once prepared through an async job, the agent's objects and
 * versions can be downloaded as an H2 database file, released, or dropped by the idle check of
 * DBPreviewConnectionHolder. It also checks that the node can dump a task's stored paths to a
 * file. Each test starts from the same small backup made by backUp.
 */
package eu.storware.osserver;

import static eu.storware.osserver.Api.as;
import static eu.storware.osserver.Api.node;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jakarta.inject.Inject;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import eu.storware.osserver.Api.Agent;
import eu.storware.osserver.db.DBPreviewConnectionHolder;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.specification.RequestSpecification;

@QuarkusTest
class MetadataDatabaseTest {

    @Inject
    DBPreviewConnectionHolder dbPreviewConnectionHolder;

    private Agent agent;
    private String task;
    private String transferGuid;

    /** Stores /d/a for the agent and registers /d/b without content. */
    @BeforeEach
    void backUp() {
        agent = Api.registerAgent();
        task = Api.createTask(agent, "BACKUP", "/d");
        // Registering the directory first gives /d/a and /d/b a known parent.
        task().body(List.of(Map.of("path", "/d", "modifiedAt", 1))).post("/protected-objects/dir/metadata");
        // Only the first file's transfer is uploaded and finished. So /d/a ends STORED with a
        // version guid equal to transferGuid, and /d/b stays UPLOADING with size 1.
        transferGuid = task().body(List.of(Map.of("path", "/d/a", "size", 2, "modifiedAt", 1),
                Map.of("path", "/d/b", "size", 1, "modifiedAt", 1))).post("/protected-objects/file/metadata")
                .then().statusCode(200).extract().path("[0].transferGuid");
        task().header("sbr-transfer-guid", transferGuid).contentType("application/octet-stream")
                .body(new byte[] { 1, 2 }).post("/protected-objects/transfer").then().statusCode(200);
        task().body(List.of(Map.of("transferGuid", transferGuid))).post("/protected-objects/transfer-finished")
                .then().statusCode(204);
    }

    @Test
    void downloadedDatabaseHoldsTheAgentsObjectsAndVersions() throws Exception {
        // Before preparation there is nothing to download.
        task().get("/metadata/download").then().statusCode(404);
        Api.registerAgent(); // another agent's objects stay out
        prepare();
        Path file = Files.createTempDirectory("metadata").resolve("preview.mv.db");
        Files.write(file, task().get("/metadata/download").then().statusCode(200).extract().asByteArray());
        JdbcDataSource dataSource = new JdbcDataSource();
        // An H2 file URL names the database without its .mv.db suffix. IFEXISTS=TRUE makes the
        // connection fail, instead of creating an empty database, if no such file exists.
        dataSource.setURL("jdbc:h2:file:" + file.toString().replace(".mv.db", "") + ";IFEXISTS=TRUE");
        try (Connection connection = dataSource.getConnection()) {
            assertEquals(List.of("/d", "/d/a", "/d/b"),
                    column(connection, "SELECT path FROM protected_object WHERE agent_guid = '" + agent.guid()
                            + "' ORDER BY path"));
            // Three rows overall show that only this agent's objects were copied into the file.
            assertEquals(List.of("3"), column(connection, "SELECT COUNT(*) FROM protected_object"));
            // The CASE prefixes the guid only for STORED rows, since the uploading version's guid
            // is not known to the test. Ordering by state puts STORED before UPLOADING.
            assertEquals(List.of(transferGuid + " STORED 2", "UPLOADING 1"), column(connection,
                    "SELECT CASE state WHEN 'STORED' THEN guid || ' ' ELSE '' END || state || ' ' || size "
                            + "FROM protected_object_version ORDER BY state"));
        }
        // Release removes the preview, so a second release finds nothing and returns 404.
        task().post("/metadata/release").then().statusCode(204);
        task().get("/metadata/download").then().statusCode(404);
        task().post("/metadata/release").then().statusCode(404);
    }

    @Test
    void idleDatabaseIsReleased() throws Exception {
        prepare();
        // The first idle check leaves a fresh preview alone. The 1100 ms pause is meant to exceed
        // the configured idle limit, so the second check releases it.
        dbPreviewConnectionHolder.action();
        task().get("/metadata/download").then().statusCode(200);
        Thread.sleep(1100);
        dbPreviewConnectionHolder.action();
        task().get("/metadata/download").then().statusCode(404);
    }

    @Test
    void nodeDumpsStoredPaths() throws Exception {
        node().header("sbr-task-guid", task).body(Map.of("path", "dumps/" + task + ".txt"))
                .post("/purge/dump-all-stored-paths").then().statusCode(204);
        // The relative dump path lands under target/test-data. Only the stored /d/a is written,
        // not the still-uploading /d/b.
        assertEquals(List.of("/d/a"), Files.readAllLines(Path.of("target/test-data/dumps/" + task + ".txt")));
        // An agent may not request a dump, and an unknown task guid yields 404.
        task().body(Map.of("path", "dumps/x.txt")).post("/purge/dump-all-stored-paths").then().statusCode(403);
        node().header("sbr-task-guid", "unknown").body(Map.of("path", "dumps/x.txt"))
                .post("/purge/dump-all-stored-paths").then().statusCode(404);
    }

    private void prepare() throws InterruptedException {
        Api.awaitJob(agent, task().post("/metadata/prepare").then().statusCode(200).extract().path("guid"));
    }

    private RequestSpecification task() {
        return as(agent).header("sbr-task-guid", task);
    }

    private static List<String> column(Connection connection, String sql) throws Exception {
        List<String> values = new ArrayList<>();
        // Each value of the first column comes back as a string, so COUNT(*) reads as "3".
        try (ResultSet rs = connection.createStatement().executeQuery(sql)) {
            while (rs.next()) {
                values.add(rs.getString(1));
            }
        }
        return values;
    }
}
