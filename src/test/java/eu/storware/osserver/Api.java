/*
 * Wraps the REST calls that tests share: requests authenticated as the node or as a registered
 * agent, agent registration, task creation, and polling of async jobs. registerAgent supplies the
 * Agent whose credentials as() and createTask need.
 */
package eu.storware.osserver;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import io.restassured.http.ContentType;
import io.restassured.path.json.JsonPath;
import io.restassured.specification.RequestSpecification;

/** Calls that several tests make as the node or an agent would. */
final class Api {

    /**
     * Holds the credentials issued by /auth/register; the guid and password serve as the
     * basic-auth user and secret.
     */
    record Agent(String guid, String password) {
    }

    private Api() {
    }

    /**
     * Preemptive auth sends the Authorization header on the first request instead of waiting for a
     * 401 challenge.
     */
    static RequestSpecification node() {
        return given().auth().preemptive().basic("node", "node").contentType(ContentType.JSON);
    }

    static RequestSpecification as(Agent agent) {
        return given().auth().preemptive().basic(agent.guid(), agent.password()).contentType(ContentType.JSON);
    }

    static Agent registerAgent() {
        JsonPath response = given().contentType(ContentType.JSON).body(Map.of("name", "pc-1"))
                .post("/auth/register").then().statusCode(200).extract().jsonPath();
        return new Agent(response.getString("guid"), response.getString("password"));
    }

    static String createTask(Agent agent, String type, String... paths) {
        return node().body(Map.of("agentGuid", agent.guid(), "type", type, "paths", List.of(paths)))
                .post("/tasks").then().statusCode(200).extract().path("guid");
    }

    /** Waits for the async job to end and checks that it finished. */
    static void awaitJob(Agent agent, String jobGuid) throws InterruptedException {
        // Starting at RUNNING forces at least one poll. At most 100 polls, 50 ms apart, give the
        // job about five seconds before the final assertion fails.
        String status = "RUNNING";
        for (int i = 0; i < 100 && status.equals("RUNNING"); i++) {
            Thread.sleep(50);
            status = as(agent).get("/async-job/" + jobGuid).then().statusCode(200).extract().as(String.class);
        }
        assertEquals("FINISHED", status);
    }
}
