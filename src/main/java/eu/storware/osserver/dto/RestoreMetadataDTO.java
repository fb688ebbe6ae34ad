/*
 * A task guid with the objects to restore for it.
 */
package eu.storware.osserver.dto;

import java.util.List;

public record RestoreMetadataDTO(String taskGuid, List<ProtectedObjectDTO> objects) {
}
