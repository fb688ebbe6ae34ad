/*
 * Checks on a schedule whether the file store holding the staging folder has less usable space
 * than the configured minimum, and keeps the answer in a flag that isSpaceLow reads. Each run
 * first consults the staging-space-monitoring toggle, so turning the toggle off clears the flag on
 * the next run.
 */
package eu.storware.osserver.timer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

import eu.storware.osserver.featuretoggle.manager.usecase.FeatureToggleService;
import eu.storware.osserver.service.ProtectedObjectService;
import io.quarkus.scheduler.Scheduled;

/**
 * While staging space monitoring is on, watches the free space of the staging folder; uploads are
 * refused while it is below the minimum.
 */
@ApplicationScoped
public class StagingSpaceMonitoringTimer {

    private static final Logger LOG = Logger.getLogger(StagingSpaceMonitoringTimer.class);

    @Inject
    ProtectedObjectService protectedObjectService;

    @Inject
    FeatureToggleService featureToggleService;

    @ConfigProperty(name = "osserver.staging.min-free-bytes")
    long minFreeBytes;

    /**
     * Written by the scheduler thread and read by request threads, hence volatile; it starts
     * false, so nothing is refused before the first run.
     */
    private volatile boolean spaceLow;

    /**
     * SKIP drops a run that would overlap one still in progress.
     */
    @Scheduled(delayed = "10s", every = "10s", identity = "StagingSpaceMonitoringTimer",
            concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    public void action() {
        if (!featureToggleService.isEnabled(FeatureToggleService.STAGING_SPACE_MONITORING)) {
            spaceLow = false;
            return;
        }
        try {
            long free = Files.getFileStore(protectedObjectService.stagingDir()).getUsableSpace();
            // The comparison is strict: with a 1000-byte minimum, 999 free bytes set the flag and
            // exactly 1000 clear it.
            spaceLow = free < minFreeBytes;
            if (spaceLow) {
                LOG.warnf("Staging space low: %d bytes free, %d needed; uploads are refused", free, minFreeBytes);
            }
        } catch (IOException e) {
            // When reading the file store fails, the flag keeps its previous value.
            throw new UncheckedIOException(e);
        }
    }

    public boolean isSpaceLow() {
        return spaceLow;
    }
}
