/*
 * Builds the REST runtime configuration object at startup and stores it on the StartupContext
 * under "proxykey309", the key that the configureHandlers task reads for its handler map. It loads
 * the "quarkus.rest" and "quarkus.http" config mappings, wraps each in a RuntimeValue for the
 * recorder, and passes the recorder the RuntimeValue found under "proxykey301". This task
 * therefore runs after whatever stores "proxykey301" and before configureHandlers.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class ResteasyReactiveProcessor$runtimeConfiguration1367520872 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.runtimeConfiguration");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * Unlike configureHandlers, this method has no try block, because nothing in it throws a
     * checked exception.
     */
    public void deploy_0(StartupContext startupContext, Object[] args) {
        SmallRyeConfig smallRyeConfig = (SmallRyeConfig) ConfigProvider.getConfig();
        Object obj = smallRyeConfig.getConfigMapping(ResteasyReactiveServerRuntimeConfig.class,
                "quarkus." + "rest");
        smallRyeConfig = (SmallRyeConfig) ConfigProvider.getConfig();
        Object obj2 = smallRyeConfig.getConfigMapping(VertxHttpConfig.class, "quarkus." + "http");
        ResteasyReactiveRuntimeRecorder resteasyReactiveRuntimeRecorder = new ResteasyReactiveRuntimeRecorder(
                (RuntimeValue) new RuntimeValue(obj), (RuntimeValue) new RuntimeValue(obj2));
        startupContext.putValue("proxykey309", 
                resteasyReactiveRuntimeRecorder.runtimeConfiguration((RuntimeValue) startupContext.getValue("proxykey301")));
    }

    public Object[] $quarkus$createArray() {
        Object[] objArray = new Object[0];
        return objArray;
    }
}
