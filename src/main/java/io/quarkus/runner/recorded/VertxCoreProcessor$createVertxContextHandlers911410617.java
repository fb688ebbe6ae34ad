/*
 * Builds a VertxCoreRecorder from the vertx, thread-pool and shutdown config mappings and passes
 * it a one-element list holding the context value proxykey40. The executionContextHandler result
 * is stored as proxykey68, which ThreadPoolSetup.createExecutor reads as its ContextHandler.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$createVertxContextHandlers911410617 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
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
        // Each task creates its own recorder from fresh mapping lookups; no recorder instance is
        // shared with the other VertxCoreProcessor tasks.
        VertxCoreRecorder recorder = new VertxCoreRecorder(
                param4,
                param5,
                param6);
        // The list is sized for its single element, and the proxykey40 value is added as read,
        // without a cast. Because ArrayList accepts null, a null value would still give a
        // one-element list.
        List param7 = new ArrayList<>(1);
        Object param8 = context.getValue("proxykey40");
        param7.add(param8);

        Object initResult = recorder.executionContextHandler(param7);

        context.putValue("proxykey68", initResult);

    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
