/*
 * Creates the OpenAPI HTTP handler and stores it under proxykey313. An OpenApiRecorder is built
 * from two config mappings read at run time: OpenApiRuntimeConfig under the
 * quarkus.smallrye-openapi prefix and VertxHttpConfig under quarkus.http. handler is then called
 * on that recorder. The config is looked up through ConfigProvider when the task runs, so values
 * set at run time under those prefixes reach the handler.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.http.runtime.VertxHttpConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class SmallRyeOpenApiProcessor$handler2113720010 implements StartupTask {

  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");

    Object[] substitutions = this.$quarkus$createArray();
    this.deploy_0(context, substitutions);
  }

  public void deploy_0(StartupContext context, Object[] substitutions) {
    // Both mappings come from the same global config, and each is wrapped in a RuntimeValue to
    // match the recorder's constructor parameters.
    context.putValue(
        "proxykey313",
        new OpenApiRecorder(
                (RuntimeValue<OpenApiRuntimeConfig>)
                    new RuntimeValue(
                        ((SmallRyeConfig)ConfigProvider.getConfig())
                            .getConfigMapping(
                                OpenApiRuntimeConfig.class,
                                "quarkus.smallrye-openapi")),
                (RuntimeValue<VertxHttpConfig>)
                    new RuntimeValue(
                        ((SmallRyeConfig)ConfigProvider.getConfig())
                            .getConfigMapping(
                                VertxHttpConfig.class, "quarkus.http")))
            .handler("<default>", false));
  }

  /**
   * Returns an empty array, so deploy_0 gets no substitutions.
   */
  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
