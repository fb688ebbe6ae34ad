/*
 * Registers catch-all routes on the main router, then creates a separate framework router and adds
 * the OpenAPI routes to it. The main router comes from "proxykey92", so preinitializeRouter must
 * have run first. The new framework router is stored under "proxykey315" before its routes are
 * added, and finalizeRouter later reads that key and mounts it at "/q/". Every route is added
 * through VertxHttpRecorder.addRoute. Each call takes a BasicRoute that gives the path and
 * optional order or name, a handler looked up in the context, and a HandlerType.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$initializeRouter1170558285 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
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
        BasicRoute rootRoute = new BasicRoute();
        rootRoute.setOrder(20500);
        rootRoute.setPath("/");
        Object rootRouter = context.getValue("proxykey92");
        Object rootHandler = context.getValue("proxykey304");
        HandlerType rootHandlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) rootRouter, (Function) rootRoute, (Handler) rootHandler, rootHandlerType);
        BasicRoute wildcardRoute = new BasicRoute();
        wildcardRoute.setOrder(20500);
        wildcardRoute.setPath("/*");
        Object wildcardRouter = context.getValue("proxykey92");
        Object wildcardHandler = context.getValue("proxykey304");
        HandlerType wildcardHandlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) wildcardRouter, (Function) wildcardRoute, (Handler) wildcardHandler, wildcardHandlerType);
        Object vertxSupplier = context.getValue("proxykey86");
        // initializeRouter is called again here with the same Vert.x supplier that
        // preinitializeRouter used. The result is stored under its own key, apart from the main
        // router under "proxykey92".
        RuntimeValue frameworkRouter = recorder.initializeRouter((Supplier) vertxSupplier);
        context.putValue("proxykey315", frameworkRouter);
        BasicRoute openApiRoute = new BasicRoute();
        // Route paths are relative to the framework router. The names carry the full "/q/" path
        // that finalizeRouter mounts the router at.
        openApiRoute.setName("/q/openapi");
        openApiRoute.setPath("/openapi");
        Object openApiRouter = context.getValue("proxykey315");
        Object openApiHandler = context.getValue("proxykey313");
        // All four OpenAPI routes share the handler from "proxykey313". Only this plain "/openapi"
        // route is BLOCKING; the .json, .yaml and .yml routes below use NORMAL.
        HandlerType openApiHandlerType = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) openApiRouter, (Function) openApiRoute, (Handler) openApiHandler, openApiHandlerType);
        BasicRoute openApiJsonRoute = new BasicRoute();
        openApiJsonRoute.setName("/q/openapi.json");
        openApiJsonRoute.setPath("/openapi.json");
        Object openApiJsonRouter = context.getValue("proxykey315");
        Object openApiJsonHandler = context.getValue("proxykey313");
        HandlerType openApiJsonHandlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) openApiJsonRouter, (Function) openApiJsonRoute, (Handler) openApiJsonHandler, openApiJsonHandlerType);
        BasicRoute openApiYamlRoute = new BasicRoute();
        openApiYamlRoute.setName("/q/openapi.yaml");
        openApiYamlRoute.setPath("/openapi.yaml");
        Object openApiYamlRouter = context.getValue("proxykey315");
        Object openApiYamlHandler = context.getValue("proxykey313");
        HandlerType openApiYamlHandlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) openApiYamlRouter, (Function) openApiYamlRoute, (Handler) openApiYamlHandler, openApiYamlHandlerType);
        BasicRoute openApiYmlRoute = new BasicRoute();
        openApiYmlRoute.setName("/q/openapi.yml");
        openApiYmlRoute.setPath("/openapi.yml");
        Object openApiYmlRouter = context.getValue("proxykey315");
        Object openApiYmlHandler = context.getValue("proxykey313");
        HandlerType openApiYmlHandlerType = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue) openApiYmlRouter, (Function) openApiYmlRoute, (Handler) openApiYmlHandler, openApiYmlHandlerType);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
