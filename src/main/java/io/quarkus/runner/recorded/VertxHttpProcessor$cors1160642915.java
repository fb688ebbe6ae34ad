/*
 * Creates the CORS handler from the runtime HTTP config and stores it under "proxykey194". The
 * finalizeRouter task installs it as a non-failure filter with priority 300. Its input comes from
 * "proxykey184", so the task that stores that key must run before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxHttpProcessor$cors1160642915 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus_proxies) {
        Object httpConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        RuntimeValue httpConfigValue = new RuntimeValue(httpConfig);
        // The value read from "proxykey184" must be a RuntimeValue, or the cast fails.
        context.putValue("proxykey194", new CORSRecorder(httpConfigValue).corsHandler((RuntimeValue) context.getValue("proxykey184")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
