/*
 * Logs all feature toggles with their on/off state in one message, about 30 seconds after start.
 * The schedule repeats every 60 minutes, but the nested predicate makes the scheduler skip every
 * run after the first.
 */
package eu.storware.osserver.service;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.inject.Singleton;

import org.jboss.logging.Logger;

import eu.storware.osserver.featuretoggle.manager.usecase.FeatureToggleService;
import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.ScheduledExecution;

/**
 * Logs every feature toggle with its state once, shortly after start.
 */
@ApplicationScoped
public class FeatureToggleBannerService {

    private static final Logger LOG = Logger.getLogger(FeatureToggleBannerService.class);

    @Inject
    FeatureToggleService featureToggleService;

    @Scheduled(delay = 30, delayUnit = TimeUnit.SECONDS, every = "60m", skipExecutionIf = OnlyOncePredicate.class)
    void display() {
        // One multi-line message, such as "Feature toggles:\n  X: on", keeps the whole list
        // together in the log.
        StringBuilder banner = new StringBuilder("Feature toggles:");
        featureToggleService.list().forEach(toggle -> banner.append("\n  ").append(toggle.id())
                .append(toggle.enabled() ? ": on" : ": off"));
        LOG.info(banner);
    }

    /** Lets the first run through and skips every later one. */
    @Singleton
    public static class OnlyOncePredicate implements Scheduled.SkipPredicate {

        private final AtomicBoolean ran = new AtomicBoolean();

        @Override
        public boolean test(ScheduledExecution execution) {
            // getAndSet returns the old value. It is false on the first call, so that run
            // proceeds, and true on every later call, which tells the scheduler to skip.
            return ran.getAndSet(true);
        }
    }
}
