/*
 * Creates the runtime executor. An ExecutorRecorder built from the quarkus.thread-pool config
 * mapping calls setupRunTime with the shutdown context, the NORMAL launch mode, the thread factory
 * stored as proxykey38 and the context handler stored as proxykey68. The result goes into the
 * context as proxykey79.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.concurrent.ThreadFactory;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        Object param = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(ThreadPoolConfig.class, "quarkus.thread-pool");
        RuntimeValue param2 = new RuntimeValue(param);
        ExecutorRecorder recorder = new ExecutorRecorder(
                param2);
        ShutdownContext param3 = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        LaunchMode param4 = LaunchMode.valueOf("NORMAL");
        // proxykey38 and proxykey68 come from the createVertxThreadFactory and
        // createVertxContextHandlers tasks, so both must have run before this one.
        ThreadFactory param5 = (ThreadFactory) context.getValue("proxykey38");
        ContextHandler param6 = (ContextHandler) context.getValue("proxykey68");

        Object initResult = recorder.setupRunTime(param3, param4, param5, param6);

        // Both VertxCoreProcessor.build and the runtime synthetic-bean step read this key.
        context.putValue("proxykey79", initResult);

    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
