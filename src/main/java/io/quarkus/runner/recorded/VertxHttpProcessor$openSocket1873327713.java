/*
 * Starts the HTTP server through VertxHttpRecorder.startServer. The recorder is built from the
 * same five config mappings and the same value registry as the other HTTP router tasks. The server
 * receives the Vert.x supplier from "proxykey86", the shutdown context stored under its class-name
 * key, a supplier from "proxykey42" and the NORMAL launch mode. The whole body sits in one try
 * block, so any Throwable from reading config or starting the server goes through doThrow. That
 * includes checked exceptions, and each is rethrown as is, so deploy_0 needs no throws clause.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$openSocket1873327713 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus_proxies) {
        try {
            Object httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class,
                    "quarkus.http");
            Object managementBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                    .getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
            Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class,
                    "quarkus.http");
            Object managementConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class,
                    "quarkus.management");
            Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class,
            "quarkus.shutdown");
            Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");
            RuntimeValue httpConfigValue = new RuntimeValue(httpConfig);
            RuntimeValue managementConfigValue = new RuntimeValue(managementConfig);
            RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
            RuntimeValue valueRegistryValue = new RuntimeValue(valueRegistry);
            VertxHttpRecorder recorder = new VertxHttpRecorder((VertxHttpBuildTimeConfig) httpBuildTimeConfig,
                    (ManagementInterfaceBuildTimeConfig) managementBuildTimeConfig, httpConfigValue, managementConfigValue,
                    shutdownConfigValue, valueRegistryValue);
            // Nothing is added to this list; startServer receives it empty.
            ArrayList emptyList = new ArrayList();
            Object vertxSupplier = context.getValue("proxykey86");
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
            Object supplier = context.getValue("proxykey42");
            // The four boolean flags are fixed as false, true, false and false. Their meaning
            // comes only from their positions in the startServer parameter list, so swapping two
            // of them changes behaviour without a compile error.
            recorder.startServer((Supplier) vertxSupplier, (ShutdownContext) shutdownContext, launchMode, false, true, (Supplier) supplier,
                    (List) emptyList, false, false);
        } catch (Throwable t) {
            // doThrow never returns. The throw keyword is there only so that Java's flow analysis
            // knows this branch ends here.
            throw doThrow(t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException doThrow(Throwable t) throws T {
        throw (T)t;
    }
}
