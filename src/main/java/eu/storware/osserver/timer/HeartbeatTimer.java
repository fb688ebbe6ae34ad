/*
 * Runs a sweep every minute, starting a minute after start. Each sweep asks AgentService to mark
 * inactive the agents whose last heartbeat is older than the configured timeout, and logs the
 * guids it turned off. The sweep does nothing while the heartbeat-monitoring toggle is off.
 */
package eu.storware.osserver.timer;

import java.time.Duration;
import java.util.List;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

import eu.storware.osserver.featuretoggle.manager.usecase.FeatureToggleService;
import eu.storware.osserver.service.AgentService;
import io.quarkus.scheduler.Scheduled;

/**
 * While heartbeat monitoring is on, marks agents inactive that have been silent for longer than the timeout.
 */
@ApplicationScoped
public class HeartbeatTimer {

    private static final Logger LOG = Logger.getLogger(HeartbeatTimer.class);

    @Inject
    AgentService agentService;

    @Inject
    FeatureToggleService featureToggleService;

    /**
     * Read from config as a Duration, in a form such as "5m" or "PT5M".
     */
    @ConfigProperty(name = "osserver.heartbeat.timeout")
    Duration timeout;

    /**
     * SKIP drops a run while the previous one is still busy, so sweeps never overlap.
     */
    @Scheduled(delayed = "1m", every = "1m", identity = "HeartbeatTimer",
            concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    public void action() {
        // The toggle is read on every run, not just once at start.
        if (!featureToggleService.isEnabled(FeatureToggleService.HEARTBEAT_MONITORING)) {
            return;
        }
        // The cutoff is now minus the timeout. At now = 600000 ms with a 5m timeout, agents last
        // heard before 300000 ms are marked inactive.
        List<String> silent = agentService.deactivateSilentSince(System.currentTimeMillis() - timeout.toMillis());
        if (!silent.isEmpty()) {
            LOG.warnf("Agents silent for longer than %s, now inactive: %s", timeout, silent);
        }
    }
}
