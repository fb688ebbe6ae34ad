/*
 * Configures the Vert.x event bus consumers and then force-starts Vert.x, storing the result of
 * forceStart under "proxykey147". Both calls use the Vert.x supplier from "proxykey86".
 * configureVertx also receives the NORMAL launch mode, the shutdown context, two empty lists and
 * an empty map, so it is given no entries to register.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build1135732207 implements StartupTask {
    
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] $quarkus_proxies) {
        VertxEventBusConsumerRecorder recorder = new VertxEventBusConsumerRecorder();
        ArrayList firstList = new ArrayList();
        HashMap emptyMap = new HashMap();
        ArrayList secondList = new ArrayList();
        Object vertxSupplier = context.getValue("proxykey86");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureVertx((Supplier) vertxSupplier, (List) firstList, launchMode, (ShutdownContext) shutdownContext, (Map) emptyMap, (List) secondList);
        // forceStart runs after configureVertx, so the settings above are applied before the start
        // is forced.
        context.putValue("proxykey147", recorder.forceStart((Supplier) context.getValue("proxykey86")));
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
    
}
