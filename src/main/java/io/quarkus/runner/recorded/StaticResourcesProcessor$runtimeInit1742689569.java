/*
 * Builds a StaticResourcesRecorder from the build-time and runtime HTTP config mappings under the
 * quarkus.http prefix. It starts the recorder with a one-entry set of paths and stores whatever
 * start returns in the shared startup context under proxykey192, where later tasks can read it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

public class StaticResourcesProcessor$runtimeInit1742689569 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        Object param = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
        Object param2 = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(VertxHttpConfig.class, "quarkus.http");
        // Only the runtime mapping is wrapped in a RuntimeValue; the build-time mapping is cast
        // and passed in directly.
        RuntimeValue param3 = new RuntimeValue(param2);
        StaticResourcesRecorder recorder = new StaticResourcesRecorder(
                (VertxHttpBuildTimeConfig) param, param3);
        Set<String> param4 = new HashSet<>();
        param4.add("/index.html");

        Object initResult = recorder.start(param4);

        // Later steps read this result by the same key string, so both sides must use exactly the
        // same spelling.
        context.putValue("proxykey192", initResult);

    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
