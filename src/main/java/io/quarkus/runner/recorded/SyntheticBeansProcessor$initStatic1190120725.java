/*
 * Wraps three earlier context values in Functions through ArcRecorder.createFunction and stores
 * them as proxykey154, proxykey155 and proxykey158. It then builds a five-entry map from those
 * Functions plus two raw values. That map goes, with an empty second map, to
 * initStaticSupplierBeans.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        ArcRecorder recorder = new ArcRecorder();
        Supplier arg0 = (Supplier) context.getValue("proxykey81");
        Function result0 = recorder.createFunction(arg0);

        context.putValue("proxykey154", result0);

        Supplier arg1 = (Supplier) context.getValue("proxykey36");
        Function result1 = recorder.createFunction(arg1);

        context.putValue("proxykey155", result1);

        // proxykey134 is read as a plain Object rather than cast to Supplier, and is still passed
        // to createFunction.
        Object arg2 = context.getValue("proxykey134");
        Function result2 = recorder.createFunction(arg2);

        context.putValue("proxykey158", result2);

        // Entries are read back by the keys just written, so the three putValue calls above must
        // come first; proxykey144 and proxykey143 go in unwrapped.
        Map param = new HashMap<>();
        Object arg3 = context.getValue("proxykey144");
        param.put("jakarta_validation_Validator_cc4ad66a17b1613cb2f3c90cebaea03765ed7c62", arg3);
        Object arg4 = context.getValue("proxykey154");
        param.put("io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7", arg4);
        Object arg5 = context.getValue("proxykey158");
        param.put("io_quarkus_security_spi_runtime_SecurityCheckStorage_8e218ad25c9b826390c6f8810253ca0ed89fa2fc", arg5);
        Object arg6 = context.getValue("proxykey143");
        param.put("org_hibernate_validator_HibernateValidatorFactory_0a13438860acd148012034c1912c5ef4d51b8873", arg6);
        Object arg7 = context.getValue("proxykey155");
        param.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", arg7);
        // The second map stays empty, but an empty map is passed rather than null.
        Map param2 = new HashMap<>();

        recorder.initStaticSupplierBeans(param, param2);

    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
