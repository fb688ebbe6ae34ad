/*
 * Builds a VertxCoreRecorder from the vertx, thread-pool and shutdown config mappings and asks it
 * for a thread factory for the NORMAL launch mode, storing the result as proxykey38.
 * ThreadPoolSetup.createExecutor reads that key as its ThreadFactory, so this task has to run
 * first.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // Each lookup casts the current Config to SmallRyeConfig, so a different Config
        // implementation would fail here with ClassCastException.
        Object param = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
        Object param2 = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        Object param3 = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class,
                "quarkus.shutdown");
        RuntimeValue param4 = new RuntimeValue(param);
        RuntimeValue param5 = new RuntimeValue(param2);
        RuntimeValue param6 = new RuntimeValue(param3);
        VertxCoreRecorder recorder = new VertxCoreRecorder(param4, param5, param6);
        LaunchMode param7 = LaunchMode.valueOf("NORMAL");

        Object initResult = recorder.createThreadFactory(param7);

        context.putValue("proxykey38", initResult);

    }

    /**
     * Returns a new empty array on each call; deploy passes it to deploy_0 as args.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
