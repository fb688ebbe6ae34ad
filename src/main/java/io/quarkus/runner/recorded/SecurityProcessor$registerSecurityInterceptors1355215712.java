/*
 * Builds the security constrainer from the Supplier stored under proxykey43 and stores the
 * constrainer under proxykey81. The task that puts proxykey43 into the context must therefore run
 * before this one.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

import java.util.function.Supplier;

public class SecurityProcessor$registerSecurityInterceptors1355215712 implements StartupTask {

  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SecurityProcessor.registerSecurityInterceptors");

    Object[] substitutions = this.$quarkus$createArray();
    this.deploy_0(context, substitutions);
  }

  public void deploy_0(StartupContext context, Object[] substitutions) {
    // The constrainer takes the Supplier itself, not a value already pulled from it.
    context.putValue(
        "proxykey81",
        new SecurityCheckRecorder()
            .createSecurityConstrainer(
                (Supplier)context.getValue("proxykey43")));
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
