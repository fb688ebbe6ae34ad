/*
 * Tracks an agent's backed-up files and directories as protected objects, linked into a parent
 * tree by path, with one version row per upload. During a backup, metadata is registered first.
 * The agent then sends each file in chunks into staging under its transfer guid, and finishing
 * moves the file to storage and marks the version STORED. Ending a task drops what is still
 * UPLOADING. Browse, restore, content and delete calls resolve the task first, see only that
 * task's agent's objects, and read each object with its newest stored version.
 */
package eu.storware.osserver.service;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.StreamingOutput;

import org.eclipse.microprofile.config.inject.ConfigProperty;

import eu.storware.osserver.db.Database;
import eu.storware.osserver.dto.BackupDirectoryResponse;
import eu.storware.osserver.dto.BackupMetadataResponse;
import eu.storware.osserver.dto.DirMetadataRequest;
import eu.storware.osserver.dto.FileMetadataRequest;
import eu.storware.osserver.dto.ProtectedObjectDTO;
import eu.storware.osserver.dto.TaskDTO;
import eu.storware.osserver.enums.FilterObjects;
import eu.storware.osserver.enums.ObjectType;
import eu.storware.osserver.exception.ApiException;

/**
 * Protected objects of an agent, their versions and content: uploads go to {@code staging/}, finished
 * ones are moved to {@code storage/}, both under the data dir, one file per version guid.
 */
@ApplicationScoped
public class ProtectedObjectService {

    /**
     * Version states. A version is UPLOADING from registration until finishUploads, then STORED,
     * and readers only ever see STORED versions.
     */
    private static final String UPLOADING = "UPLOADING";
    private static final String STORED = "STORED";
    /**
     * The subquery picks each object's newest STORED version by created_at, with _ROWID_ breaking
     * ties between equal timestamps. version_guid is null while nothing is stored.
     */
    private static final String SELECT_OBJECT = "SELECT o.guid, o.parent_guid, o.path, o.name, o.type, o.size, "
            + "o.modified_at, (SELECT v.guid FROM protected_object_version v WHERE v.po_guid = o.guid AND v.state = '"
            + STORED + "' ORDER BY v.created_at DESC, v._ROWID_ DESC LIMIT 1) AS version_guid FROM protected_object o";
    private static final Pattern CONTENT_RANGE = Pattern.compile("bytes (\\d+)-(\\d+)/(\\d+|\\*)");
    /**
     * Matches "bytes=a-b" and the open form "bytes=a-". A suffix range like "bytes=-500" or a list
     * of ranges does not match and gets 400.
     */
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    @Inject
    Database database;

    @Inject
    TaskService taskService;

    @ConfigProperty(name = "osserver.data-dir")
    Path dataDir;

    public Path dataDir() {
        return dataDir;
    }

    /**
     * Creates the staging directory under the data dir when it is absent, so callers can rely on
     * it existing.
     */
    public Path stagingDir() {
        return directory("staging");
    }

    public List<BackupDirectoryResponse> backupDirectories(String taskGuid, List<DirMetadataRequest> directories) {
        // Directories are registered with size 0 and get no version row. Each path comes back
        // paired with its object guid.
        String agentGuid = taskService.getTask(taskGuid).agentGuid();
        return directories.stream().map(dir -> new BackupDirectoryResponse(dir.path(),
                register(agentGuid, dir.path(), ObjectType.DIRECTORY, 0, dir.modifiedAt()))).toList();
    }

    /** Registers the files, each with a new version whose guid is its transfer guid. */
    public List<BackupMetadataResponse> backupFiles(String taskGuid, List<FileMetadataRequest> files) {
        String agentGuid = taskService.getTask(taskGuid).agentGuid();
        return files.stream().map(file -> {
            // A known path keeps its guid and only gets new metadata, while each call still adds a
            // fresh UPLOADING version.
            String poGuid = register(agentGuid, file.path(), ObjectType.FILE, file.size(), file.modifiedAt());
            String transferGuid = UUID.randomUUID().toString();
            database.update("INSERT INTO protected_object_version (guid, po_guid, task_guid, size, state, created_at) "
                    + "VALUES (?, ?, ?, ?, ?, ?)", transferGuid, poGuid, taskGuid, file.size(), UPLOADING,
                    System.currentTimeMillis());
            // The transfer guid is both the version's guid and the file name that writeChunk and
            // finishUploads use in staging and storage.
            return new BackupMetadataResponse(file.path(), poGuid, transferGuid);
        }).toList();
    }

    /** Writes the chunk at the start of {@code bytes a-b/n}, or appends it when there is no range. */
    public void writeChunk(String transferGuid, String contentRange, byte[] content) {
        // Only UPLOADING versions accept chunks. A finished or cancelled transfer gets 404.
        requireUpload(transferGuid);
        Path file = stagingDir().resolve(transferGuid);
        try (FileChannel channel = FileChannel.open(file, StandardOpenOption.CREATE, StandardOpenOption.WRITE)) {
            // With no content-range the write starts at the current end of the file, so chunks
            // sent in order without the header append.
            long offset = channel.size();
            if (contentRange != null) {
                Matcher matcher = CONTENT_RANGE.matcher(contentRange.trim());
                if (!matcher.matches()) {
                    throw new ApiException(400, "Malformed content-range " + contentRange);
                }
                // Only the start is used; the end and total are not checked against the body.
                // "bytes 100-199/1000" writes the body at offset 100, overwriting or extending the
                // file.
                offset = Long.parseLong(matcher.group(1));
            }
            // A null body writes nothing, but the staged file has still been created.
            ByteBuffer buffer = ByteBuffer.wrap(content == null ? new byte[0] : content);
            while (buffer.hasRemaining()) {
                // A positional write may write fewer bytes than remain, so the loop advances the
                // offset by each write's count until the buffer is empty.
                offset += channel.write(buffer, offset);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void cancelUpload(String transferGuid) {
        requireUpload(transferGuid);
        // The staged or stored file and the version row are removed; the protected object row
        // stays.
        deleteVersion(transferGuid);
    }

    /** Moves each finished upload into storage and marks it STORED. */
    public void finishUploads(List<String> transferGuids) {
        for (String transferGuid : transferGuids) {
            // Checked before each move, so a guid that is not UPLOADING stops the loop with 404
            // while guids earlier in the list stay STORED.
            requireUpload(transferGuid);
            Path staged = stagingDir().resolve(transferGuid);
            Path stored = directory("storage").resolve(transferGuid);
            try {
                // A transfer that never received a chunk has no staged file. Writing an empty
                // stored file keeps every STORED version backed by a file.
                if (Files.exists(staged)) {
                    Files.move(staged, stored, StandardCopyOption.REPLACE_EXISTING);
                } else {
                    Files.write(stored, new byte[0]);
                }
                // The recorded size is the stored file's real length, replacing the size the agent
                // declared at registration.
                database.update("UPDATE protected_object_version SET state = ?, size = ? WHERE guid = ?", STORED,
                        Files.size(stored), transferGuid);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** Deletes the unfinished uploads of a task, staged content and versions. */
    public void dropUnfinishedUploads(String taskGuid) {
        // Only the task's UPLOADING versions are deleted, with their staged files; its STORED
        // versions stay.
        database.query("SELECT guid FROM protected_object_version WHERE task_guid = ? AND state = ?",
                rs -> rs.getString(1), taskGuid, UPLOADING).forEach(this::deleteVersion);
    }

    /** The agent's objects whose path is one of the task's paths or lies under one. */
    public List<ProtectedObjectDTO> restoreObjects(String taskGuid) {
        TaskDTO task = taskService.getTask(taskGuid);
        Map<String, ProtectedObjectDTO> objects = new LinkedHashMap<>();
        for (String path : task.paths()) {
            // The trailing slash keeps siblings out. For "/a" the prefix "/a/" matches "/a/b" but
            // not "/ab".
            String prefix = path.endsWith("/") ? path : path + "/";
            // LEFT(o.path, n) = prefix tests whether the path starts with the prefix, where n is
            // the prefix length.
            database.query(SELECT_OBJECT + " WHERE o.agent_guid = ? AND (o.path = ? OR LEFT(o.path, ?) = ?) "
                    + "ORDER BY o.path", ProtectedObjectService::mapObject, task.agentGuid(), path, prefix.length(),
                    prefix).forEach(object -> objects.putIfAbsent(object.guid(), object));
        }
        return new ArrayList<>(objects.values());
    }

    public List<ProtectedObjectDTO> children(String taskGuid, String parentGuid, FilterObjects filter, long pageNumber,
            long pageSize) {
        // This checks that the parent belongs to the task's agent. The children query then filters
        // by parent guid alone.
        ProtectedObjectDTO parent = getObject(taskGuid, parentGuid);
        // A null filter means ALL. ALL binds NULL, so "? IS NULL" switches the type test off.
        String typeFilter = switch (filter == null ? FilterObjects.ALL : filter) {
            case DIRECTORIES -> ObjectType.DIRECTORY.name();
            case FILES -> ObjectType.FILE.name();
            case ALL -> null;
        };
        // Ordering by name, then guid, keeps pages stable. pageNumber starts at 0, so page 2 with
        // size 50 uses OFFSET 100.
        return database.query(SELECT_OBJECT + " WHERE o.parent_guid = ? AND (? IS NULL OR o.type = ?) "
                + "ORDER BY o.name, o.guid LIMIT ? OFFSET ?", ProtectedObjectService::mapObject, parent.guid(),
                typeFilter, typeFilter, pageSize, pageNumber * pageSize);
    }

    public ProtectedObjectDTO getObject(String taskGuid, String poGuid) {
        String agentGuid = taskService.getTask(taskGuid).agentGuid();
        // Guid and agent must both match, so another agent's object reads as unknown with 404.
        return database.queryOne(SELECT_OBJECT + " WHERE o.guid = ? AND o.agent_guid = ?",
                ProtectedObjectService::mapObject, poGuid, agentGuid)
                .orElseThrow(() -> new ApiException(404, "Unknown protected object " + poGuid));
    }

    /** The stored version's content, whole, or the part that a {@code bytes=a-b} range names (206). */
    public Response content(String taskGuid, String range, String poGuid, String povGuid) {
        getObject(taskGuid, poGuid);
        // The version must be STORED and belong to this object, so uploads in progress are never
        // served.
        database.queryOne("SELECT guid FROM protected_object_version WHERE guid = ? AND po_guid = ? AND state = ?",
                rs -> rs.getString(1), povGuid, poGuid, STORED)
                .orElseThrow(() -> new ApiException(404, "Unknown version " + povGuid));
        Path file = directory("storage").resolve(povGuid);
        try {
            // total is the stored file's length and feeds both Content-Length and Content-Range.
            long total = Files.size(file);
            if (range == null) {
                // With no range the reply is 200 with the whole file streamed.
                return Response.ok(slice(file, 0, total)).header("Content-Length", total).build();
            }
            Matcher matcher = RANGE.matcher(range.trim());
            if (!matcher.matches()) {
                throw new ApiException(400, "Malformed range " + range);
            }
            long start = Long.parseLong(matcher.group(1));
            // A missing or too large end is clamped to the last byte. With total 1000,
            // "bytes=900-2000" gives end 999, which is 100 bytes.
            long end = matcher.group(2).isEmpty() ? total - 1 : Math.min(Long.parseLong(matcher.group(2)), total - 1);
            // A start at or past the end of the file gives 416 with the total, as does a start
            // after the end. "bytes=1000-" on 1000 bytes is one such case, and on an empty file
            // end is -1, so every range gets 416.
            if (start > end) {
                return Response.status(416).header("Content-Range", "bytes */" + total).build();
            }
            // The span is inclusive, so its length is end - start + 1.
            return Response.status(206).entity(slice(file, start, end - start + 1))
                    .header("Content-Range", "bytes " + start + "-" + end + "/" + total)
                    .header("Content-Length", end - start + 1).build();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Removes the object and its descendants, their versions and content. */
    public void delete(String taskGuid, String poGuid) {
        // Breadth-first walk. The list grows while it is scanned, so every descendant lands after
        // its parent.
        List<String> objects = new ArrayList<>(List.of(getObject(taskGuid, poGuid).guid()));
        for (int i = 0; i < objects.size(); i++) {
            objects.addAll(database.query("SELECT guid FROM protected_object WHERE parent_guid = ?",
                    rs -> rs.getString(1), objects.get(i)));
        }
        // Walking the list backwards removes children before their parents, so no object row is
        // deleted while rows still point at it.
        for (int i = objects.size() - 1; i >= 0; i--) {
            // Each version's staged and stored files go with it, through deleteVersion.
            database.query("SELECT guid FROM protected_object_version WHERE po_guid = ?", rs -> rs.getString(1),
                    objects.get(i)).forEach(this::deleteVersion);
            database.update("DELETE FROM protected_object WHERE guid = ?", objects.get(i));
        }
    }

    /** Writes every path of the task's agent that has a stored version, one a line, to the file; returns how many. */
    public int dumpStoredPaths(String taskGuid, String target) {
        // Only objects with at least one STORED version are written, sorted by path.
        List<String> paths = database.query("SELECT o.path FROM protected_object o WHERE o.agent_guid = ? AND EXISTS "
                + "(SELECT 1 FROM protected_object_version v WHERE v.po_guid = o.guid AND v.state = ?) ORDER BY o.path",
                rs -> rs.getString(1), taskService.getTask(taskGuid).agentGuid(), STORED);
        try {
            // Path.resolve returns an absolute target unchanged, so target lies under the data dir
            // only when it is relative.
            Path file = dataDir.resolve(target);
            Files.createDirectories(file.toAbsolutePath().getParent());
            // Each path is written followed by a line separator, and an existing file is truncated
            // first.
            Files.write(file, paths);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return paths.size();
    }

    /**
     * The object's guid for the agent's path, registered anew or updated when the path is known; a new object
     * becomes the parent of the agent's objects directly under its path that were registered before it.
     */
    private String register(String agentGuid, String path, ObjectType type, long size, long modifiedAt) {
        // A known path is updated in place, type included, and keeps its guid.
        Optional<String> known = objectGuid(agentGuid, path);
        if (known.isPresent()) {
            database.update("UPDATE protected_object SET type = ?, size = ?, modified_at = ? WHERE guid = ?",
                    type.name(), size, modifiedAt, known.get());
            return known.get();
        }
        int slash = path.lastIndexOf('/');
        // The parent path is what precedes the last slash. "/a/b" gives "/a" and "/a" gives "/",
        // while "/" and a path with no slash give null.
        String parentPath = slash > 0 ? path.substring(0, slash) : slash == 0 && path.length() > 1 ? "/" : null;
        // A parent not registered yet leaves parent_guid null. The adoption update below fills it
        // in once that parent registers.
        String parentGuid = parentPath == null ? null : objectGuid(agentGuid, parentPath).orElse(null);
        String guid = UUID.randomUUID().toString();
        database.update("INSERT INTO protected_object (guid, agent_guid, parent_guid, path, name, type, size, "
                + "modified_at) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", guid, agentGuid, parentGuid, path,
                path.substring(slash + 1), type.name(), size, modifiedAt);
        String prefix = path.endsWith("/") ? path : path + "/";
        // Adopts orphans directly under the new path. The range keeps paths that start with the
        // prefix, using prefix plus Character.MAX_VALUE as the upper bound, and path = prefix +
        // name keeps only direct children. Registering "/a" adopts "/a/b" but not "/a/b/c".
        database.update("UPDATE protected_object SET parent_guid = ? WHERE agent_guid = ? AND path > ? AND path < ? "
                + "AND parent_guid IS NULL AND path = CONCAT(?, name)", guid, agentGuid, prefix,
                prefix + Character.MAX_VALUE, prefix);
        return guid;
    }

    private Optional<String> objectGuid(String agentGuid, String path) {
        return database.queryOne("SELECT guid FROM protected_object WHERE agent_guid = ? AND path = ?",
                rs -> rs.getString(1), agentGuid, path);
    }

    private void requireUpload(String guid) {
        // Only UPLOADING versions count as open transfers, so existence and state are checked in
        // one query.
        if (database.queryOne("SELECT guid FROM protected_object_version WHERE guid = ? AND state = ?",
                rs -> rs.getString(1), guid, UPLOADING).isEmpty()) {
            throw new ApiException(404, "Unknown transfer " + guid);
        }
    }

    private void deleteVersion(String guid) {
        try {
            // A version's file sits in staging or storage depending on how far it got, so both are
            // tried and a missing file is ignored.
            Files.deleteIfExists(stagingDir().resolve(guid));
            Files.deleteIfExists(directory("storage").resolve(guid));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The files go before the row, so a failed file deletion leaves the row in place.
        database.update("DELETE FROM protected_object_version WHERE guid = ?", guid);
    }

    private Path directory(String name) {
        try {
            // createDirectories does nothing for an existing directory and returns the path, so
            // each call both ensures the directory exists and returns it.
            return Files.createDirectories(dataDir.resolve(name));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static StreamingOutput slice(Path file, long start, long length) {
        // The file is opened only when the response body is written, after this method has
        // returned.
        return output -> {
            try (InputStream in = Files.newInputStream(file)) {
                // skipNBytes throws EOFException if the file is shorter than start by then.
                in.skipNBytes(start);
                byte[] buffer = new byte[64 * 1024];
                long left = length;
                int read;
                // Each read asks for at most the bytes still owed, so the copy stops exactly at
                // length, or earlier if the file ends. Length 100000 reads 65536, then 34464.
                while (left > 0 && (read = in.read(buffer, 0, (int) Math.min(buffer.length, left))) > 0) {
                    output.write(buffer, 0, read);
                    left -= read;
                }
            }
        };
    }

    /**
     * version_guid comes from the SELECT_OBJECT subquery, so this mapper only fits queries built
     * on it. type must hold a valid ObjectType name.
     */
    private static ProtectedObjectDTO mapObject(ResultSet rs) throws SQLException {
        return new ProtectedObjectDTO(rs.getString("guid"), rs.getString("parent_guid"), rs.getString("path"),
                rs.getString("name"), ObjectType.valueOf(rs.getString("type")), rs.getLong("size"),
                rs.getLong("modified_at"), rs.getString("version_guid"));
    }
}
