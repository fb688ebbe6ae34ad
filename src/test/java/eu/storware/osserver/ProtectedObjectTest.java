/*
 * Checks the protected-object endpoints with an agent working under a backup task and under
 * restore tasks. It covers registering directories and files, uploading content in ranged chunks,
 * finishing or cancelling uploads, reading metadata, children and content with HTTP ranges,
 * deleting, and the 404 and 403 answers for unknown ids or the wrong role. backUp builds the same
 * fixture before each test. The tests rely on the file metadata response listing files in request
 * order, so index 0 is b.txt and index 1 is a.txt.
 */
package eu.storware.osserver;

import static eu.storware.osserver.Api.as;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import eu.storware.osserver.Api.Agent;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.path.json.JsonPath;
import io.restassured.specification.RequestSpecification;

@QuarkusTest
class ProtectedObjectTest {

    private Agent agent;
    private String backupTask;
    private String dirGuid;
    private JsonPath files;

    /** A directory with two files under it; a.txt uploaded in two chunks and stored, b.txt cancelled. */
    @BeforeEach
    void backUp() {
        agent = Api.registerAgent();
        backupTask = Api.createTask(agent, "BACKUP", "/home");
        dirGuid = task(backupTask).body(List.of(Map.of("path", "/home/d", "modifiedAt", 1)))
                .post("/protected-objects/dir/metadata").then().statusCode(200).body("path", contains("/home/d"))
                .extract().path("[0].poGuid");
        files = task(backupTask).body(List.of(Map.of("path", "/home/d/b.txt", "size", 3, "modifiedAt", 2),
                Map.of("path", "/home/d/a.txt", "size", 10, "modifiedAt", 3)))
                .post("/protected-objects/file/metadata").then().statusCode(200).extract().jsonPath();
        // The chunks go out of order, tail first. Each content-range is inclusive with the total
        // size after the slash, so 5-9/10 carries the five bytes of world and 0-4/10 those of
        // hello.
        upload(files.getString("[1].transferGuid"), "bytes 5-9/10", "world").then().statusCode(200);
        upload(files.getString("[1].transferGuid"), "bytes 0-4/10", "hello").then().statusCode(200);
        // Without content-range the whole body is sent at once. Cancelling afterwards leaves b.txt
        // without a stored version.
        upload(files.getString("[0].transferGuid"), null, "abc").then().statusCode(200);
        task(backupTask).post("/protected-objects/cancel-upload/" + files.getString("[0].transferGuid")).then()
                .statusCode(204);
        // Only a.txt is marked finished, which makes its transfer guid its version guid.
        task(backupTask).body(List.of(Map.of("transferGuid", files.getString("[1].transferGuid"))))
                .post("/protected-objects/transfer-finished").then().statusCode(204);
    }

    @Test
    void knownPathIsReusedAndParentLinked() {
        // Posting a known path again returns the existing object instead of creating a new one.
        task(backupTask).body(List.of(Map.of("path", "/home/d", "modifiedAt", 9)))
                .post("/protected-objects/dir/metadata").then().body("[0].poGuid", equalTo(dirGuid));
        task(backupTask).get("/protected-objects/" + files.getString("[1].poGuid")).then().statusCode(200)
                .body("parentGuid", equalTo(dirGuid)).body("name", equalTo("a.txt"))
                .body("versionGuid", equalTo(files.getString("[1].transferGuid")));

        // Here the file is registered before its directory, and the later directory registration
        // still becomes its parent.
        String file = task(backupTask).body(List.of(Map.of("path", "/home/e/x", "size", 0, "modifiedAt", 1)))
                .post("/protected-objects/file/metadata").then().extract().path("[0].poGuid");
        String dir = task(backupTask).body(List.of(Map.of("path", "/home/e", "modifiedAt", 1)))
                .post("/protected-objects/dir/metadata").then().extract().path("[0].poGuid");
        task(backupTask).get("/protected-objects/" + file).then().body("parentGuid", equalTo(dir));
    }

    @Test
    void restoreReadsMetadataChildrenAndContent() {
        String restoreTask = Api.createTask(agent, "RESTORE", "/home/d");
        // Objects come sorted by path, and the cancelled b.txt reports no version.
        task(restoreTask).get("/protected-objects/metadata").then().statusCode(200)
                .body("taskGuid", equalTo(restoreTask)).body("objects.path", contains("/home/d", "/home/d/a.txt",
                        "/home/d/b.txt"))
                .body("objects[2].versionGuid", nullValue());
        task(restoreTask).get("/protected-objects/" + dirGuid + "/children").then().statusCode(200)
                .body("name", contains("a.txt", "b.txt"));
        // Both children are files, so the DIRECTORIES filter leaves nothing.
        task(restoreTask).queryParam("filterObjects", "DIRECTORIES").get("/protected-objects/" + dirGuid + "/children")
                .then().statusCode(200).body("size()", equalTo(0));
        // Pages count from zero: with one item per page, page 0 holds a.txt and page 1 holds
        // b.txt.
        task(restoreTask).queryParam("filterObjects", "FILES").queryParam("pageNumber", 1).queryParam("pageSize", 1)
                .get("/protected-objects/" + dirGuid + "/children").then().statusCode(200)
                .body("name", contains("b.txt"));
        String content = "/protected-objects/" + files.getString("[1].poGuid") + "/"
                + files.getString("[1].transferGuid") + "/transfer";
        // The full download returns both chunks joined in offset order.
        assertArrayEquals("helloworld".getBytes(StandardCharsets.UTF_8),
                task(restoreTask).get(content).then().statusCode(200).extract().asByteArray());
        // bytes=2-6 is inclusive and takes positions 2 to 6 of helloworld, which spell llowo. The
        // answer is 206, with the range echoed over the total of 10.
        assertArrayEquals("llowo".getBytes(StandardCharsets.UTF_8), task(restoreTask).header("range", "bytes=2-6")
                .get(content).then().statusCode(206).header("Content-Range", "bytes 2-6/10").extract().asByteArray());
        // A start of 20 lies beyond the 10-byte content, so the range cannot be satisfied.
        task(restoreTask).header("range", "bytes=20-").get(content).then().statusCode(416);
    }

    @Test
    void restoreMetadataTakesOnlyObjectsUnderTheTaskPaths() {
        String restoreTask = Api.createTask(agent, "RESTORE", "/home/d/a.txt", "/home/d/a");
        // Only a.txt comes back, and only once; the parent /home/d and the sibling b.txt are left
        // out.
        task(restoreTask).get("/protected-objects/metadata").then().body("objects.path", contains("/home/d/a.txt"));
    }

    @Test
    void deleteRemovesObjectWithDescendants() throws InterruptedException {
        String fileGuid = files.getString("[1].poGuid");
        // A single file is deleted synchronously with 204.
        task(backupTask).delete("/protected-objects/" + fileGuid).then().statusCode(204);
        task(backupTask).get("/protected-objects/" + fileGuid).then().statusCode(404);
        // Deleting the directory runs as an async job and also removes b.txt beneath it.
        String job = task(backupTask).delete("/protected-objects/" + dirGuid + "/async").then().statusCode(200)
                .extract().path("guid");
        Api.awaitJob(agent, job);
        task(backupTask).get("/protected-objects/" + dirGuid).then().statusCode(404);
        task(backupTask).get("/protected-objects/" + files.getString("[0].poGuid")).then().statusCode(404);
    }

    @Test
    void endedTaskDropsItsUnfinishedUploads() throws InterruptedException {
        String transferGuid = task(backupTask).body(List.of(Map.of("path", "/home/c.txt", "size", 1, "modifiedAt", 1)))
                .post("/protected-objects/file/metadata").then().extract().path("[0].transferGuid");
        // The first upload succeeds while the task is still running.
        upload(transferGuid, null, "c").then().statusCode(200);
        // Setting the task to FAILED is itself an async job. Once it finishes, the open transfer
        // is gone and the same upload gets 404.
        Api.awaitJob(agent, Api.node().body(Map.of("state", "FAILED")).put("/tasks/" + backupTask + "/state")
                .then().extract().path("guid"));
        upload(transferGuid, null, "c").then().statusCode(404);
    }

    @Test
    void unknownTaskObjectOrTransferIsNotFound() {
        task("unknown").get("/protected-objects/metadata").then().statusCode(404);
        task("unknown").get("/protected-objects/" + dirGuid).then().statusCode(404);
        task(backupTask).get("/protected-objects/unknown").then().statusCode(404);
        task(backupTask).get("/protected-objects/unknown/children").then().statusCode(404);
        task(backupTask).get("/protected-objects/" + dirGuid + "/unknown/transfer").then().statusCode(404);
        task(backupTask).delete("/protected-objects/unknown/async").then().statusCode(404);
        upload("unknown", null, "x").then().statusCode(404);
        task(backupTask).body(List.of(Map.of("transferGuid", "unknown"))).post("/protected-objects/transfer-finished")
                .then().statusCode(404);
        // The node role is refused with 403, even for an existing object under a valid task.
        Api.node().header("sbr-task-guid", backupTask).get("/protected-objects/" + dirGuid).then().statusCode(403);
    }

    private RequestSpecification task(String taskGuid) {
        return as(agent).header("sbr-task-guid", taskGuid);
    }

    /**
     * content-range is added only when given, which lets a single request carry a whole file.
     */
    private io.restassured.response.Response upload(String transferGuid, String contentRange, String content) {
        RequestSpecification request = task(backupTask).header("sbr-transfer-guid", transferGuid)
                .contentType("application/octet-stream").body(content.getBytes(StandardCharsets.UTF_8));
        if (contentRange != null) {
            request.header("content-range", contentRange);
        }
        return request.post("/protected-objects/transfer");
    }
}
