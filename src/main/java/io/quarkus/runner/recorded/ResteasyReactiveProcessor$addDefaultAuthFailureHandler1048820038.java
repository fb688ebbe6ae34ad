/*
 * Builds the default authentication-failure handler at startup and stores it on the shared
 * StartupContext under "proxykey311". It reads the RuntimeValue stored under "proxykey301", so
 * whichever task stores that key must run before this one. It passes false as the handler's second
 * argument.
 */
package io.quarkus.runner.recorded;

import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$addDefaultAuthFailureHandler1048820038 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.addDefaultAuthFailureHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        ResteasyReactiveRecorder resteasyReactiveRecorder = new ResteasyReactiveRecorder();
        startupContext.putValue("proxykey311", 
                resteasyReactiveRecorder.defaultAuthFailureHandler((RuntimeValue) startupContext.getValue("proxykey301"), false));
    }

    public Object[] $quarkus$createArray() {
        Object[] objArray = new Object[0];
        return objArray;
    }
}
