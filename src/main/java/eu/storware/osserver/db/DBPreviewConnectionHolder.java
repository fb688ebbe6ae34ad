/*
 * Builds, serves and tears down per-task H2 metadata files. prepare finds the task's agent, drops
 * any earlier database for the task and creates a fresh file under the data directory's metadata
 * folder. It then creates two tables, copies in the agent's protected objects and their versions
 * from the main database, and keeps the open connection, file and last-use time in a map keyed by
 * task guid. file refreshes the last-use time, release closes and deletes at once, and a
 * once-a-minute schedule does the same for entries idle longer than the configured timeout.
 */
package eu.storware.osserver.db;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.h2.jdbcx.JdbcDataSource;
import org.jboss.logging.Logger;

import eu.storware.osserver.exception.ApiException;
import eu.storware.osserver.service.ProtectedObjectService;
import eu.storware.osserver.service.TaskService;
import io.quarkus.scheduler.Scheduled;

/**
 * Metadata databases: an H2 file {@code metadata/<task guid>} under the data dir with the objects and
 * versions of the task's agent, kept open by task guid until released or idle for too long.
 */
@ApplicationScoped
public class DBPreviewConnectionHolder {

    private static final Logger LOG = Logger.getLogger(DBPreviewConnectionHolder.class);
    /**
     * Column order must match the SELECT lists in prepare, because copy inserts each row by
     * position with no column names.
     */
    private static final String SCHEMA = """
            CREATE TABLE protected_object (guid VARCHAR(36) PRIMARY KEY, agent_guid VARCHAR(36), parent_guid VARCHAR(36),
                path VARCHAR(4096), name VARCHAR(1024), type VARCHAR(16), size BIGINT, modified_at BIGINT);
            CREATE TABLE protected_object_version (guid VARCHAR(36) PRIMARY KEY, po_guid VARCHAR(36),
                task_guid VARCHAR(36), size BIGINT, state VARCHAR(16), created_at BIGINT);
            """;

    /**
     * lastUsed is atomic because request threads set it in file() while the scheduler reads it.
     */
    private record Preview(Connection connection, Path file, AtomicLong lastUsed) {
    }

    private final Map<String, Preview> previews = new ConcurrentHashMap<>();

    @Inject
    Database database;

    @Inject
    TaskService taskService;

    @Inject
    ProtectedObjectService protectedObjectService;

    @ConfigProperty(name = "osserver.metadata.idle-timeout")
    Duration idleTimeout;

    /** Builds the task's metadata database anew. */
    public void prepare(String taskGuid) {
        String agentGuid = taskService.getTask(taskGuid).agentGuid();
        // computeIfPresent with a function returning null closes the old database and removes its
        // entry in one map operation, so a re-prepare does not keep the previous connection.
        previews.computeIfPresent(taskGuid, (guid, preview) -> close(guid, preview));
        try {
            Path base = Files.createDirectories(protectedObjectService.dataDir().resolve("metadata"))
                    .resolve(taskGuid).toAbsolutePath();
            // H2 names its file store by adding .mv.db to the URL path, so for task t the file is
            // metadata/t.mv.db under the data directory. Deleting it first makes the schema start
            // from an empty database.
            Path file = Path.of(base + ".mv.db");
            Files.deleteIfExists(file);
            JdbcDataSource dataSource = new JdbcDataSource();
            dataSource.setURL("jdbc:h2:file:" + base);
            Connection connection = dataSource.getConnection();
            try (Statement statement = connection.createStatement()) {
                statement.execute(SCHEMA);
                copy(connection, "protected_object", "SELECT guid, agent_guid, parent_guid, path, name, type, size, "
                        + "modified_at FROM protected_object WHERE agent_guid = ?", agentGuid);
                copy(connection, "protected_object_version", "SELECT v.guid, v.po_guid, v.task_guid, v.size, v.state, "
                        + "v.created_at FROM protected_object_version v JOIN protected_object o ON o.guid = v.po_guid "
                        + "WHERE o.agent_guid = ?", agentGuid);
                // CHECKPOINT flushes the copied rows into the file, so a download after the job
                // finishes reads the full data while the connection stays open.
                statement.execute("CHECKPOINT");
            }
            // Registered only after the copy and checkpoint succeed, so file and download get 404
            // rather than a half-built database. IO errors are rethrown unchecked, SQL errors as
            // IllegalStateException.
            previews.put(taskGuid, new Preview(connection, file, new AtomicLong(System.currentTimeMillis())));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The prepared database file, marked as used now. */
    public Path file(String taskGuid) {
        Preview preview = require(taskGuid);
        preview.lastUsed().set(System.currentTimeMillis());
        return preview.file();
    }

    public void release(String taskGuid) {
        // require throws 404 first, so releasing an unknown task leaves the map as it was.
        close(taskGuid, require(taskGuid));
        previews.remove(taskGuid);
    }

    @Scheduled(delayed = "1m", every = "1m", identity = "DBConnectionHolder",
            concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    public void action() {
        // Entries last used before this instant are released. With a 10-minute timeout at
        // 12:30:00, an entry last used at 12:19:59 goes and one used at 12:20:00 stays.
        long idleSince = System.currentTimeMillis() - idleTimeout.toMillis();
        previews.forEach((taskGuid, preview) -> {
            if (preview.lastUsed().get() < idleSince) {
                LOG.infof("Metadata database of task %s idle for longer than %s: released", taskGuid, idleTimeout);
                // computeIfPresent removes the entry atomically for that key, and
                // ConcurrentHashMap lets forEach keep walking while entries go.
                previews.computeIfPresent(taskGuid, (guid, idle) -> close(guid, idle));
            }
        });
    }

    private Preview require(String taskGuid) {
        Preview preview = previews.get(taskGuid);
        if (preview == null) {
            throw new ApiException(404, "No metadata database prepared for task " + taskGuid);
        }
        return preview;
    }

    /** Closes the connection and deletes the file; returns null so that a map drops the entry. */
    private static Preview close(String taskGuid, Preview preview) {
        try {
            preview.connection().close();
            Files.deleteIfExists(preview.file());
        } catch (SQLException | IOException e) {
            LOG.warnf(e, "Could not release the metadata database of task %s", taskGuid);
        }
        return null;
    }

    private void copy(Connection target, String table, String select, Object... params) throws SQLException {
        // Source rows are read fully into memory first, each as an array of column values in
        // SELECT order, then inserted one at a time into the H2 file.
        for (Object[] row : database.query(select, rs -> {
            Object[] values = new Object[rs.getMetaData().getColumnCount()];
            for (int i = 0; i < values.length; i++) {
                values[i] = rs.getObject(i + 1);
            }
            return values;
        }, params)) {
            // One placeholder per column: for a row of 8 values this is "?" followed by seven ",
            // ?".
            String marks = "?" + ", ?".repeat(row.length - 1);
            try (PreparedStatement insert = Database.prepare(target, "INSERT INTO " + table + " VALUES (" + marks + ")",
                    row)) {
                insert.executeUpdate();
            }
        }
    }
}
