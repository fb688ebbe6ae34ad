/*
 * Holds one value for each member of the Scheduled annotation, so that an instance can stand
 * wherever a Scheduled annotation object is expected. The constructor stores its twelve arguments
 * in same-named final fields, and every member method returns its field unchanged.
 * AnnotationLiteral supplies annotationType, equals, hashCode and toString, which work through
 * these member methods. Nothing is validated or defaulted here, so callers must pass every member
 * explicitly, including ones the annotation would otherwise default.
 */
package io.quarkus.scheduler;

import java.util.concurrent.TimeUnit;

import jakarta.enterprise.util.AnnotationLiteral;

/**
 * The {@link Scheduled} literal that the recorded {@code SchedulerProcessor$build…} step creates; its
 * constructor takes the members in alphabetical order, and each member returns its value.
 */
@SuppressWarnings("all")
public class Scheduled_Proxy_AnnotationLiteral extends AnnotationLiteral<Scheduled> implements Scheduled {

    private final ConcurrentExecution concurrentExecution;
    private final String cron;
    private final long delay;
    private final TimeUnit delayUnit;
    private final String delayed;
    private final String every;
    private final String executeWith;
    private final String executionMaxDelay;
    private final String identity;
    private final String overdueGracePeriod;
    private final Class<? extends SkipPredicate> skipExecutionIf;
    private final String timeZone;

    /**
     * Arguments are positional, so swapping two String members such as delayed and every compiles
     * but changes the schedule. skipExecutionIf arrives as a raw Class, which makes its assignment
     * to the bounded field unchecked; the class-level SuppressWarnings silences that.
     */
    public Scheduled_Proxy_AnnotationLiteral(ConcurrentExecution concurrentExecution, String cron, long delay,
            TimeUnit delayUnit, String delayed, String every, String executeWith, String executionMaxDelay,
            String identity, String overdueGracePeriod, Class skipExecutionIf, String timeZone) {
        this.concurrentExecution = concurrentExecution;
        this.cron = cron;
        this.delay = delay;
        this.delayUnit = delayUnit;
        this.delayed = delayed;
        this.every = every;
        this.executeWith = executeWith;
        this.executionMaxDelay = executionMaxDelay;
        this.identity = identity;
        this.overdueGracePeriod = overdueGracePeriod;
        this.skipExecutionIf = skipExecutionIf;
        this.timeZone = timeZone;
    }

    /**
     * Because AnnotationLiteral's equals and hashCode call these methods, two literals built with
     * equal arguments compare equal to each other and to a matching annotation.
     */
    @Override
    public ConcurrentExecution concurrentExecution() {
        return concurrentExecution;
    }

    @Override
    public String cron() {
        return cron;
    }

    @Override
    public long delay() {
        return delay;
    }

    @Override
    public TimeUnit delayUnit() {
        return delayUnit;
    }

    @Override
    public String delayed() {
        return delayed;
    }

    @Override
    public String every() {
        return every;
    }

    @Override
    public String executeWith() {
        return executeWith;
    }

    @Override
    public String executionMaxDelay() {
        return executionMaxDelay;
    }

    @Override
    public String identity() {
        return identity;
    }

    @Override
    public String overdueGracePeriod() {
        return overdueGracePeriod;
    }

    @Override
    public Class<? extends SkipPredicate> skipExecutionIf() {
        return skipExecutionIf;
    }

    @Override
    public String timeZone() {
        return timeZone;
    }
}
