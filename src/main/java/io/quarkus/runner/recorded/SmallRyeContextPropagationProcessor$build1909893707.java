/*
 * Sets up context propagation at run time. configureRuntime gets the executor stored under
 * proxykey79 together with the shutdown context, and initializeManagedExecutor then builds a
 * managed executor from the same executor and stores it under proxykey88.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {

  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");

    Object[] substitutions = this.$quarkus$createArray();
    this.deploy_0(context, substitutions);
  }

  public void deploy_0(StartupContext context, Object[] substitutions) {
    SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = new SmallRyeContextPropagationRecorder();
    // configureRuntime is called before the managed executor is built. Both calls receive the same
    // ExecutorService from proxykey79.
    smallRyeContextPropagationRecorder.configureRuntime(
        (ExecutorService)context.getValue("proxykey79"),
        (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"));
    context.putValue(
        "proxykey88",
        smallRyeContextPropagationRecorder.initializeManagedExecutor(
            (ExecutorService)context.getValue("proxykey79")));
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
