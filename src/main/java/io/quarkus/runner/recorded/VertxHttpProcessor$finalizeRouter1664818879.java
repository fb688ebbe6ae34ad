/*
 * Completes the HTTP router setup in four steps: it creates the graceful shutdown handler, mounts
 * the framework router on the main router at "/q/", collects six filters and hands everything to
 * VertxHttpRecorder.finalizeRouter. It reads values that other tasks stored in the startup
 * context. From preinitializeRouter it takes the main router ("proxykey92") and the Mutiny router
 * ("proxykey93"). From initializeRouter it takes the framework router ("proxykey315"). It also
 * takes the CORS handler ("proxykey194") and the body handler ("proxykey51"). Those tasks must
 * therefore run first, or the lookups find nothing.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$finalizeRouter1664818879 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus_proxies) {
        Object httpBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class,
                "quarkus.http");
        Object managementBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(ManagementInterfaceBuildTimeConfig.class, "quarkus.management");
        Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        Object managementConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ManagementConfig.class, "quarkus.management");
        Object shutdownConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(ShutdownConfig.class, "quarkus.shutdown");
        Object valueRegistry = context.getValue("io.quarkus.value.registry.ValueRegistry");
        RuntimeValue httpConfigValue = new RuntimeValue(httpConfig);
        RuntimeValue managementConfigValue = new RuntimeValue(managementConfig);
        RuntimeValue shutdownConfigValue = new RuntimeValue(shutdownConfig);
        RuntimeValue valueRegistryValue = new RuntimeValue(valueRegistry);
        VertxHttpRecorder recorder = new VertxHttpRecorder((VertxHttpBuildTimeConfig) httpBuildTimeConfig,
                (ManagementInterfaceBuildTimeConfig) managementBuildTimeConfig, httpConfigValue, managementConfigValue,
                shutdownConfigValue, valueRegistryValue);
        // The handler is stored under "proxykey317" and read back later in this method, where it
        // is cast to GracefulShutdownFilter. createGracefulShutdownHandler must therefore return
        // that type.
        context.putValue("proxykey317", recorder.createGracefulShutdownHandler());
        Object mainRouter = context.getValue("proxykey92");
        Object frameworkRouter = context.getValue("proxykey315");
        // The mount point "/q/" matches the non-application root passed to finalizeRouter below.
        // The framework router's relative paths, such as "/openapi", are therefore reached under
        // "/q/", as the route names in initializeRouter show.
        recorder.mountFrameworkRouter((RuntimeValue) mainRouter, (RuntimeValue) frameworkRouter, "/q/");
        // Filters are added in the order written here, not sorted by priority. Each one pairs a
        // handler from the context with a priority and a failure flag, and the capacity of 6
        // matches the six filters added.
        ArrayList filters = new ArrayList(6);
        Filters.SimpleFilter filter1 = new Filters.SimpleFilter();
        filter1.setFailureHandler(false);
        filter1.setHandler((Handler) context.getValue("proxykey73"));
        filter1.setPriority(200);
        ((Collection) filters).add(filter1);
        Filters.SimpleFilter filter2 = new Filters.SimpleFilter();
        filter2.setFailureHandler(false);
        filter2.setHandler((Handler) context.getValue("proxykey74"));
        filter2.setPriority(100);
        ((Collection) filters).add(filter2);
        Filters.SimpleFilter filter3 = new Filters.SimpleFilter();
        filter3.setFailureHandler(false);
        filter3.setHandler((Handler) context.getValue("proxykey194"));
        filter3.setPriority(300);
        ((Collection) filters).add(filter3);
        Filters.SimpleFilter filter4 = new Filters.SimpleFilter();
        filter4.setFailureHandler(false);
        filter4.setHandler((Handler) context.getValue("proxykey196"));
        filter4.setPriority(101);
        ((Collection) filters).add(filter4);
        Filters.SimpleFilter filter5 = new Filters.SimpleFilter();
        // This is the only failure handler among the six. Its priority, -2147483647, is
        // Integer.MIN_VALUE plus one and the lowest of the six values.
        filter5.setFailureHandler(true);
        filter5.setHandler((Handler) context.getValue("proxykey305"));
        filter5.setPriority(-2147483647);
        ((Collection) filters).add(filter5);
        Filters.SimpleFilter filter6 = new Filters.SimpleFilter();
        filter6.setFailureHandler(false);
        filter6.setHandler((Handler) context.getValue("proxykey311"));
        filter6.setPriority(199);
        ((Collection) filters).add(filter6);
        // No extra filters and no boolean suppliers are given. The single Optional.empty()
        // instance is reused for two different finalizeRouter parameters.
        ArrayList extraFilters = new ArrayList();
        Object liveReloadConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(LiveReloadConfig.class, "quarkus.live-reload");
        Optional emptyOptional = Optional.empty();
        BooleanSupplier[] booleanSuppliers = new BooleanSupplier[0];
        Object logBuildTimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(LogBuildTimeConfig.class, "quarkus.log");
        ArrayList emptyList = new ArrayList();
        // The arguments are positional and must follow the finalizeRouter signature. Here the root
        // path is "/", the non-application root is "/q/", the launch mode is NORMAL, and three
        // parameters are passed as null. The Mutiny router from "proxykey93" is used only here.
        recorder.finalizeRouter((Consumer) context.getValue("proxykey192"), (List) filters, (List) extraFilters, (Supplier) context.getValue("proxykey86"),
                (LiveReloadConfig) liveReloadConfig, emptyOptional,
                (RuntimeValue) context.getValue("proxykey92"),
                (RuntimeValue) context.getValue("proxykey93"),
                (RuntimeValue) context.getValue("proxykey315"),
                null, "/", "/q/", LaunchMode.valueOf("NORMAL"), booleanSuppliers,
                (Handler) context.getValue("proxykey51"),
                (GracefulShutdownFilter) context.getValue("proxykey317"),
                (Executor) context.getValue("proxykey79"),
                (LogBuildTimeConfig) logBuildTimeConfig,
                null,
                null,
                (List) emptyList, emptyOptional);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
