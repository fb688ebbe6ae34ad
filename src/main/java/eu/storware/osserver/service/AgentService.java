/*
 * Keeps agent rows in the database. Registration creates a random guid and password and stores
 * only the password's SHA-256 hex. Authenticate and login hash a given password and compare it
 * with the stored one, and reRegister replaces the hash after passing that same check. Heartbeats
 * refresh last_heartbeat and set an agent active again. deactivateSilentSince, called by the
 * heartbeat timer, turns silent agents inactive.
 */
package eu.storware.osserver.service;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import eu.storware.osserver.db.Database;
import eu.storware.osserver.dto.LoginResponse;
import eu.storware.osserver.dto.ReRegisterResponse;
import eu.storware.osserver.dto.RegisterResponse;
import eu.storware.osserver.exception.ApiException;

/**
 * Agents: registration, password checks, heartbeats and the inactive mark.
 */
@ApplicationScoped
public class AgentService {

    /**
     * One shared generator produces every agent password.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    @Inject
    Database database;

    public RegisterResponse register(String name) {
        String guid = UUID.randomUUID().toString();
        String password = newPassword();
        // The plain password leaves only in the response. A new agent starts active with its
        // heartbeat set to now, so the next sweep does not mark it silent at once.
        database.update("INSERT INTO agent (guid, name, password_hash, last_heartbeat, active) "
                + "VALUES (?, ?, ?, ?, TRUE)", guid, name, hash(password), System.currentTimeMillis());
        return new RegisterResponse(guid, password);
    }

    /** The agent's name when the password is the agent's current one. */
    public Optional<String> authenticate(String guid, String password) {
        // Both sides are hex strings of a SHA-256 digest, compared as UTF-8 bytes.
        // MessageDigest.isEqual looks at whole arrays and does not stop at the first differing
        // byte.
        byte[] given = hash(password).getBytes(StandardCharsets.UTF_8);
        // An unknown guid yields an empty Optional, just as a wrong password does, so callers get
        // the same 401 for both.
        return database.queryOne("SELECT name, password_hash FROM agent WHERE guid = ?",
                rs -> new String[] { rs.getString("name"), rs.getString("password_hash") }, guid)
                .filter(row -> MessageDigest.isEqual(row[1].getBytes(StandardCharsets.UTF_8), given))
                .map(row -> row[0]);
    }

    public LoginResponse login(String guid, String password) {
        return new LoginResponse(guid, authenticate(guid, password).orElseThrow(AgentService::wrongCredentials));
    }

    public ReRegisterResponse reRegister(String guid, String password) {
        // The current password must still pass. After the update only the new one authenticates.
        authenticate(guid, password).orElseThrow(AgentService::wrongCredentials);
        String newPassword = newPassword();
        database.update("UPDATE agent SET password_hash = ? WHERE guid = ?", hash(newPassword), guid);
        return new ReRegisterResponse(guid, newPassword);
    }

    public void requireAgent(String guid) {
        // Task creation relies on this 404 to refuse tasks for agents that do not exist.
        if (database.queryOne("SELECT guid FROM agent WHERE guid = ?", rs -> rs.getString(1), guid).isEmpty()) {
            throw new ApiException(404, "Unknown agent " + guid);
        }
    }

    public void heartbeat(String guid) {
        // The row count doubles as the existence check, so zero rows means no such guid. Every
        // heartbeat also sets active back to TRUE.
        if (database.update("UPDATE agent SET last_heartbeat = ?, active = TRUE WHERE guid = ?",
                System.currentTimeMillis(), guid) == 0) {
            throw new ApiException(404, "Unknown agent " + guid);
        }
    }

    /** Marks inactive every active agent whose last heartbeat is older than the given time; returns their guids. */
    public List<String> deactivateSilentSince(long since) {
        // A NULL heartbeat counts as silent. With since = 1000, rows at 999 and NULL are picked
        // and a row at 1000 is not.
        List<String> silent = database.query(
                "SELECT guid FROM agent WHERE active = TRUE AND (last_heartbeat IS NULL OR last_heartbeat < ?)",
                rs -> rs.getString(1), since);
        // Rows are updated one by one, by the guids the select returned.
        silent.forEach(guid -> database.update("UPDATE agent SET active = FALSE WHERE guid = ?", guid));
        return silent;
    }

    private static ApiException wrongCredentials() {
        return new ApiException(401, "Wrong agent guid or password");
    }

    private static String newPassword() {
        // 24 random bytes give a 48-character lowercase hex password.
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    private static String hash(String password) {
        try {
            return HexFormat.of().formatHex(
                    MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is a digest every Java platform must provide, so this branch is not expected
            // to run.
            throw new IllegalStateException(e);
        }
    }
}
