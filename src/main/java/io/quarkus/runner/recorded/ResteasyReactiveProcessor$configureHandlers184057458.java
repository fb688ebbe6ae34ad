/*
 * Configures the REST request handlers at startup from two runtime config mappings, the
 * "quarkus.rest" tree and the "quarkus.http" tree, each wrapped in a RuntimeValue for the
 * recorder. deploy sets the step name and then calls deploy_0. deploy_0 builds a one-entry map
 * from the RuntimeConfiguration class to the object stored under "proxykey309". It passes that
 * map, with the RuntimeValue under "proxykey301", to configureHandlers. The runtimeConfiguration
 * task stores "proxykey309", so it must run before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRuntimeRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveServerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.microprofile.config.ConfigProvider;

public class ResteasyReactiveProcessor$configureHandlers184057458 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.configureHandlers");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        try {
            SmallRyeConfig smallRyeConfig = (SmallRyeConfig) ConfigProvider.getConfig();
            Object obj = smallRyeConfig.getConfigMapping(ResteasyReactiveServerRuntimeConfig.class,
                    "quarkus." + "rest");
            smallRyeConfig = (SmallRyeConfig) ConfigProvider.getConfig();
            Object obj2 = smallRyeConfig.getConfigMapping(VertxHttpConfig.class, "quarkus." + "http");
            ResteasyReactiveRuntimeRecorder resteasyReactiveRuntimeRecorder = new ResteasyReactiveRuntimeRecorder(
                    (RuntimeValue) new RuntimeValue(obj), (RuntimeValue) new RuntimeValue(obj2));
            HashMap hashMap = new HashMap();
            ((Map) hashMap).put(Class.forName(
                    "org.jboss.resteasy.reactive.server.spi." + "RuntimeConfiguration",
                    (boolean) true, (ClassLoader) Thread
                    .currentThread()
                    .getContextClassLoader()),
                    (Object) startupContext.getValue("proxykey309"));
            resteasyReactiveRuntimeRecorder.configureHandlers(
                    (RuntimeValue) startupContext.getValue("proxykey301"),
                    (Map) hashMap);
        } catch (Throwable e) {
            // Rethrows the original Throwable unwrapped, so callers see the real
            // ClassNotFoundException or runtime error rather than a wrapper.
            throw sneakyThrow(e);
        }
    }

    public Object[] $quarkus$createArray() {
        Object[] objArray = new Object[0];
        return objArray;
    }

    /**
     * The unchecked cast to the type variable T lets a checked Throwable be thrown without a
     * throws clause on deploy_0. The RuntimeException return type is never produced; it only lets
     * callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
