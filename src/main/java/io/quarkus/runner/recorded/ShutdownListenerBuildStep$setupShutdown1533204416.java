/*
 * Registers the application's shutdown listeners. A ShutdownRecorder is built from the
 * quarkus.shutdown config mapping read at run time, and then gets a list holding the values under
 * proxykey8 and proxykey317. Those keys have to be filled by earlier startup tasks.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.microprofile.config.ConfigProvider;

public class ShutdownListenerBuildStep$setupShutdown1533204416 implements StartupTask {

  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");

    Object[] substitutions = this.$quarkus$createArray();
    this.deploy_0(context, substitutions);
  }

  public void deploy_0(StartupContext context, Object[] substitutions) {
    // The config mapping is read from the global config when this task runs, then wrapped in a
    // RuntimeValue because that is the type the recorder constructor takes.
    ShutdownRecorder recorder =
        new ShutdownRecorder(
            (RuntimeValue<ShutdownConfig>)
                new RuntimeValue(
                    ((SmallRyeConfig)ConfigProvider.getConfig())
                        .getConfigMapping(ShutdownConfig.class, "quarkus.shutdown")));
    // Capacity 2 matches the two listeners added next. The listeners reach the recorder in the
    // order they are added.
    ArrayList list = new ArrayList(2);
    ((Collection<Object>)list).add(context.getValue("proxykey8"));
    ((Collection<Object>)list).add(context.getValue("proxykey317"));
    recorder.setListeners(list, false);
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
