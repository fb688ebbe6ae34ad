/*
 * Exercises authentication and error mapping over HTTP: agent registration, login and
 * re-registration, node login with configured credentials, role checks, and the JSON bodies
 * returned for validation failures, unknown jobs and unexpected errors.
 */
package eu.storware.osserver;

import static eu.storware.osserver.Api.as;
import static eu.storware.osserver.Api.node;
import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;

import java.util.Map;

import org.junit.jupiter.api.Test;

import eu.storware.osserver.Api.Agent;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

@QuarkusTest
class AuthTest {

    @Test
    void servesStartPageAndApiDescription() {
        // The start page links to the OpenAPI description, and that description lists the register
        // endpoint.
        given().get("/index.html").then().statusCode(200).body(containsString("/q/openapi"));
        given().get("/q/openapi").then().statusCode(200).body(containsString("/auth/register"));
    }

    @Test
    void agentLogsInWithIssuedPasswordOnly() {
        Agent agent = Api.registerAgent();
        given().contentType(ContentType.JSON).body(Map.of("guid", agent.guid(), "password", agent.password()))
                .post("/auth/login").then().statusCode(200).body("guid", equalTo(agent.guid()))
                .body("name", equalTo("pc-1"));
        // A wrong password yields 401 with a message containing Wrong rather than a bare status.
        given().contentType(ContentType.JSON).body(Map.of("guid", agent.guid(), "password", "wrong"))
                .post("/auth/login").then().statusCode(401).body("message", containsString("Wrong"));
    }

    @Test
    void reRegisterIssuesNewPasswordAndRefusesTheOld() {
        Agent agent = Api.registerAgent();
        String newPassword = given().contentType(ContentType.JSON)
                .body(Map.of("guid", agent.guid(), "password", agent.password())).post("/auth/re-register")
                .then().statusCode(200).body("guid", equalTo(agent.guid())).extract().path("password");
        // After re-registration the old password fails both on login and on an authenticated
        // endpoint, while the new one passes the heartbeat with 204.
        given().contentType(ContentType.JSON).body(Map.of("guid", agent.guid(), "password", agent.password()))
                .post("/auth/login").then().statusCode(401);
        as(agent).post("/agent/" + agent.guid() + "/heartbeat").then().statusCode(401);
        as(new Agent(agent.guid(), newPassword)).post("/agent/" + agent.guid() + "/heartbeat").then().statusCode(204);
        // Re-registration itself requires the current password.
        given().contentType(ContentType.JSON).body(Map.of("guid", agent.guid(), "password", "wrong"))
                .post("/auth/re-register").then().statusCode(401);
    }

    @Test
    void nodeLogsInWithSettingsCredentials() {
        given().contentType(ContentType.JSON).body(Map.of("username", "node", "password", "node"))
                .post("/auth/login/node").then().statusCode(200).body("username", equalTo("node"))
                .body("role", equalTo("NODE"));
        given().contentType(ContentType.JSON).body(Map.of("username", "node", "password", "wrong"))
                .post("/auth/login/node").then().statusCode(401);
    }

    @Test
    void blankFieldIsRefusedWithTheViolation() {
        // The message names the violated path (method, then parameter, then field) followed by the
        // constraint text. A single space counts as blank, and an empty body leaves name missing.
        given().contentType(ContentType.JSON).body(Map.of("guid", "g", "password", " ")).post("/auth/login")
                .then().statusCode(400).body("message", equalTo("login.req.password: must not be blank"));
        given().contentType(ContentType.JSON).body(Map.of()).post("/auth/register")
                .then().statusCode(400).body("message", containsString("register.req.name"));
    }

    @Test
    void unknownAsyncJobIsNotFound() {
        as(Api.registerAgent()).get("/async-job/unknown").then().statusCode(404)
                .body("message", containsString("unknown"));
    }

    @Test
    void rolesAreChecked() {
        // Missing and wrong credentials both give 401, while correct node credentials on an
        // agent-only endpoint give 403, so identity is checked before role.
        given().get("/async-job/unknown").then().statusCode(401);
        given().auth().preemptive().basic("node", "wrong").get("/async-job/unknown").then().statusCode(401);
        node().get("/async-job/unknown").then().statusCode(403);
    }

    @Test
    void unexpectedErrorIsJson500() {
        Agent agent = Api.registerAgent();
        // A task request lacking type and paths fails inside the server and comes back as 500 with
        // a generic JSON message, whereas an unmapped path still yields 404.
        node().body(Map.of("agentGuid", agent.guid())).post("/tasks").then().statusCode(500)
                .contentType(ContentType.JSON).body("message", equalTo("Internal server error"));
        given().get("/no-such-path").then().statusCode(404);
    }
}
