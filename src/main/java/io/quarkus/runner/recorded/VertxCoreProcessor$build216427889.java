/*
 * Sets up the Vert.x core using a VertxCoreRecorder built from the vertx, thread-pool and shutdown
 * config mappings. The recorder first wraps the executor stored as proxykey79 for Mutiny, then
 * calls configureVertx and stores the resulting supplier as proxykey86. Finally it stores the
 * mainSupplier and bossSupplier results as proxykey89 and proxykey90.
 * SyntheticBeansProcessor.initRuntime reads all three keys, and ThreadPoolSetup.createExecutor
 * must already have set proxykey79.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build216427889 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        Object param = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        Object param2 = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        Object param3 = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        RuntimeValue param4 = new RuntimeValue(param);
        RuntimeValue param5 = new RuntimeValue(param2);
        RuntimeValue param6 = new RuntimeValue(param3);
        VertxCoreRecorder recorder = new VertxCoreRecorder(
                param4,
                param5,
                param6);

        // The same proxykey79 value is cast here to ScheduledExecutorService and below to
        // ExecutorService, so the stored executor must implement both or a ClassCastException is
        // thrown.
        recorder.wrapMainExecutorForMutiny((ScheduledExecutorService) context.getValue("proxykey79"));
        // The three lists are created empty and passed to configureVertx unchanged.
        List param8 = new ArrayList<>();
        List param9 = new ArrayList<>();
        List param10 = new ArrayList<>();
        // valueOf looks up the enum constant by name and throws IllegalArgumentException for a
        // name it does not know.
        LaunchMode param11 = LaunchMode.valueOf("NORMAL");
        ShutdownContext param12 = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        ExecutorService param13 = (ExecutorService) context.getValue("proxykey79");

        java.util.function.Supplier initResult = recorder.configureVertx(param11, param12, param8, param9, param10, param13);

        context.putValue("proxykey86", initResult);

        java.util.function.Supplier initResult2 = recorder.mainSupplier();

        context.putValue("proxykey89", initResult2);

        java.util.function.Supplier initResult3 = recorder.bossSupplier();

        context.putValue("proxykey90", initResult3);

    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
