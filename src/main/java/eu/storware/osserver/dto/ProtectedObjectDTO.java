/*
 * A protected object as agents see it, with one version guid.
 */
package eu.storware.osserver.dto;

import eu.storware.osserver.enums.ObjectType;

public record ProtectedObjectDTO(String guid, String parentGuid, String path, String name, ObjectType type, long size,
        long modifiedAt, String versionGuid) {
}
