/*
 * Reads the object stored under the context's named ValueRegistry key and wraps it in a
 * RuntimeValue for a ValueRegistryRecorder. The recorder's valueRegistry result is stored as
 * proxykey63, which SyntheticBeansProcessor.initRuntime turns into a Function.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ValueRegistryRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ValueRegistryProcessor$valueRegistry295811999 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ValueRegistryProcessor.valueRegistry");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        Object param = context.getValue("io.quarkus.value.registry.ValueRegistry");
        // The raw context value is wrapped as is; no cast is applied before the recorder gets it.
        RuntimeValue param2 = new RuntimeValue(param);
        ValueRegistryRecorder recorder = new ValueRegistryRecorder(
                param2);

        Object initResult = recorder.valueRegistry();

        context.putValue("proxykey63", initResult);

    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
