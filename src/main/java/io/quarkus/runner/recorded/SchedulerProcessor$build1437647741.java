/*
 * Registers four scheduled methods with the scheduler at startup and stores the resulting context
 * on the StartupContext under "proxykey152". deploy_0 reads the "quarkus.scheduler" config mapping
 * to build the recorder. For each method it fills a MutableScheduledMethod with the declaring
 * class, invoker class and method name, plus a one-element list holding a Scheduled annotation
 * literal. All four go into one list, which is passed to createContext with false and "SIMPLE".
 * Class.forName can throw a checked ClassNotFoundException, which the catch rethrows unchanged
 * through sneakyThrow.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral;
import io.quarkus.scheduler.common.runtime.MutableScheduledMethod;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.scheduler.runtime.SchedulerRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.eclipse.microprofile.config.ConfigProvider;

public class SchedulerProcessor$build1437647741 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SchedulerProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        try {
            SmallRyeConfig smallRyeConfig = (SmallRyeConfig) ConfigProvider.getConfig();
            Object obj = smallRyeConfig.getConfigMapping(SchedulerConfig.class,
                    "quarkus." + "scheduler");
            SchedulerRecorder schedulerRecorder = new SchedulerRecorder((SchedulerConfig) obj);
            // The initial capacity of 4 matches the four methods added below; the list still grows
            // if more are added.
            ArrayList arrayList = new ArrayList(4);
            MutableScheduledMethod mutableScheduledMethod = new MutableScheduledMethod();
            mutableScheduledMethod.setDeclaringClassName(
                    "eu.storware.osserver.service.FeatureToggleBannerService");
            mutableScheduledMethod.setInvokerClassName(
                    "eu.storware.osserver.service.FeatureToggleBannerService_ScheduledInvoker_display_aba2ac82841695a714bc5879c825e4958f8b76a6");
            mutableScheduledMethod.setMethodName("display");
            // Each method holds a list of schedules; each of these lists gets exactly one literal,
            // hence capacity 1.
            ArrayList arrayList2 = new ArrayList(1);
            Scheduled.ConcurrentExecution concurrentExecution = Scheduled.ConcurrentExecution.PROCEED;
            TimeUnit timeUnit = TimeUnit.SECONDS;
            // One context class loader serves all four lookups below. Because initialize is false,
            // loading a class here does not run its static initializers.
            ClassLoader classLoader = (ClassLoader) Thread.currentThread().getContextClassLoader();
            // If this predicate class cannot be found, ClassNotFoundException stops the whole
            // task, and none of the four methods is registered.
            Class cls = Class.forName(
                    "eu.storware.osserver.service.FeatureToggleBannerService$OnlyOncePredicate",
                    false, classLoader);
            ((Collection) arrayList2).add(new Scheduled_Proxy_AnnotationLiteral(concurrentExecution, "",
                    30L, timeUnit, "", "60m", "<<auto>>", "", "", "", cls, "<<default timezone>>"));
            mutableScheduledMethod.setSchedules((List) arrayList2);
            ((Collection) arrayList).add(mutableScheduledMethod);
            // The same local variables are reassigned for each method; the earlier objects are
            // already in arrayList, so reassigning the variables does not change them.
            mutableScheduledMethod = new MutableScheduledMethod();
            mutableScheduledMethod.setDeclaringClassName(
                    "eu.storware.osserver.timer.StagingSpaceMonitoringTimer");
            mutableScheduledMethod.setInvokerClassName(
                    "eu.storware.osserver.timer.StagingSpaceMonitoringTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            mutableScheduledMethod.setMethodName("action");
            arrayList2 = new ArrayList(1);
            concurrentExecution = Scheduled.ConcurrentExecution.SKIP;
            timeUnit = TimeUnit.MINUTES;
            // The other three methods pass Scheduled$Never as their class argument, a 0L amount in
            // MINUTES, the same duration text twice ("10s" here, "1m" for the next two), and their
            // own name string.
            Class cls2 = Class.forName("io.quarkus.scheduler.Scheduled$Never",
                    false, classLoader);
            ((Collection) arrayList2).add(
                    new Scheduled_Proxy_AnnotationLiteral(concurrentExecution, "", 0L, timeUnit,
                            "10s", "10s", "<<auto>>", "", "StagingSpaceMonitoringTimer", "", cls2,
                            "<<default timezone>>"));
            mutableScheduledMethod.setSchedules((List) arrayList2);
            ((Collection) arrayList).add(mutableScheduledMethod);
            mutableScheduledMethod = new MutableScheduledMethod();
            mutableScheduledMethod.setDeclaringClassName("eu.storware.osserver.timer.HeartbeatTimer");
            mutableScheduledMethod.setInvokerClassName(
                    "eu.storware.osserver.timer.HeartbeatTimer_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            mutableScheduledMethod.setMethodName("action");
            arrayList2 = new ArrayList(1);
            concurrentExecution = Scheduled.ConcurrentExecution.SKIP;
            timeUnit = TimeUnit.MINUTES;
            Class cls3 = Class.forName("io.quarkus.scheduler.Scheduled$Never",
                    false, classLoader);
            ((Collection) arrayList2).add(
                    new Scheduled_Proxy_AnnotationLiteral(concurrentExecution, "", 0L, timeUnit,
                            "1m", "1m", "<<auto>>", "", "HeartbeatTimer", "", cls3,
                            "<<default timezone>>"));
            // HeartbeatTimer and StagingSpaceMonitoringTimer both have a method named action, so
            // the declaring and invoker class names are what tell their schedules apart.
            mutableScheduledMethod.setSchedules((List) arrayList2);
            ((Collection) arrayList).add(mutableScheduledMethod);
            mutableScheduledMethod = new MutableScheduledMethod();
            mutableScheduledMethod.setDeclaringClassName(
                    "eu.storware.osserver.db.DBPreviewConnectionHolder");
            mutableScheduledMethod.setInvokerClassName(
                    "eu.storware.osserver.db.DBPreviewConnectionHolder_ScheduledInvoker_action_f823a4fdaca6d0f6b0df42223e0e7d4378ba7460");
            mutableScheduledMethod.setMethodName("action");
            arrayList2 = new ArrayList(1);
            concurrentExecution = Scheduled.ConcurrentExecution.SKIP;
            timeUnit = TimeUnit.MINUTES;
            Class cls4 = Class.forName("io.quarkus.scheduler.Scheduled$Never",
                    false, classLoader);
            ((Collection) arrayList2).add(
                    new Scheduled_Proxy_AnnotationLiteral(concurrentExecution, "", 0L, timeUnit,
                            "1m", "1m", "<<auto>>", "", "DBConnectionHolder", "", cls4,
                            "<<default timezone>>"));
            mutableScheduledMethod.setSchedules((List) arrayList2);
            ((Collection) arrayList).add(mutableScheduledMethod);
            // All four schedules must be in arrayList before this call, because nothing else is
            // added once the context is created and stored.
            startupContext.putValue("proxykey152", 
                    schedulerRecorder.createContext((List) arrayList, false,
                            "SIMPLE"));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public Object[] $quarkus$createArray() {
        Object[] objArray = new Object[0];
        return objArray;
    }

    /**
     * The unchecked cast to the type variable T throws any Throwable, checked or not, without a
     * throws clause on deploy_0. The RuntimeException return type is never produced; it only
     * allows the caller to write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
