/*
 * Creates the websocket server handler from the two runtime values stored under proxykey187 and
 * proxykey188, and stores it under proxykey196. Any failure during creation, checked or not, is
 * passed on unchanged through sneakyThrow.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.websockets.runtime.WebsocketServerRecorder;

public class ServerWebSocketProcessor$deploy340955602 implements StartupTask {

  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("ServerWebSocketProcessor.deploy");

    Object[] substitutions = this.$quarkus$createArray();
    this.deploy_0(context, substitutions);
  }

  public void deploy_0(StartupContext context, Object[] substitutions) {
    // The catch wraps only the handler creation, so a failing createHandler or a bad cast of
    // either context value is rethrown as it is, without wrapping.
    try {
      context.putValue(
          "proxykey196",
          new WebsocketServerRecorder()
              .createHandler(
                  (RuntimeValue)context.getValue("proxykey187"),
                  (RuntimeValue)context.getValue("proxykey188")));
    } catch (Throwable cause) {
      sneakyThrow(cause);
    }
  }

  public Object[] $quarkus$createArray() {
    return new Object[0];
  }

  // Rethrows any throwable without declaring it as checked.
  private static <T extends Throwable> void sneakyThrow(Throwable cause) throws T {
    // T is erased, so the cast does nothing at run time and the original throwable propagates with
    // its own type.
    throw (T)cause;
  }
}
