/*
 * Turns values that earlier tasks left in the startup context into Function objects through
 * ArcRecorder.createFunction, storing each under a new proxykey. It then collects them, plus a few
 * unwrapped context values, into two maps keyed by fixed strings and hands both maps to
 * initRuntimeSupplierBeans. The task depends on earlier tasks: proxykey63 comes from the value
 * registry step, proxykey79 from the executor setup step, and proxykey86, proxykey89 and
 * proxykey90 from VertxCoreProcessor.build. All sixteen createFunction results are written before
 * either map is built, because the maps read them back by key.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        ArcRecorder recorder = new ArcRecorder();
        // Each block reads one earlier value, wraps it and publishes the Function under a fresh
        // key. For example, proxykey63, set by the value registry task, becomes proxykey157, which
        // later fills one entry of the first map.
        Supplier arg0 = (Supplier) context.getValue("proxykey63");
        Function result0 = recorder.createFunction(arg0);

        context.putValue("proxykey157", result0);

        Supplier arg1 = (Supplier) context.getValue("proxykey65");
        Function result1 = recorder.createFunction(arg1);

        context.putValue("proxykey159", result1);

        // Unlike the others, this input uses the context's own named key for the raw command-line
        // arguments; its Function is stored as proxykey160.
        Supplier rawCommandLineArgs = (Supplier) context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        Function result2 = recorder.createFunction(rawCommandLineArgs);

        context.putValue("proxykey160", result2);

        // Inputs are cast to Supplier or RuntimeValue, or left as Object, to match what the
        // earlier task stored; a stored value of another type throws ClassCastException here.
        RuntimeValue arg3 = (RuntimeValue) context.getValue("proxykey48");
        Function result3 = recorder.createFunction(arg3);

        context.putValue("proxykey161", result3);

        Supplier arg4 = (Supplier) context.getValue("proxykey49");
        Function result4 = recorder.createFunction(arg4);

        context.putValue("proxykey162", result4);

        // proxykey79 holds the executor from ThreadPoolSetup.createExecutor. It is read as a plain
        // Object and passed to createFunction without a cast.
        Object arg5 = context.getValue("proxykey79");
        Function result5 = recorder.createFunction(arg5);

        context.putValue("proxykey163", result5);

        // proxykey86, proxykey90 and proxykey89 are the suppliers that VertxCoreProcessor.build
        // stores from configureVertx, bossSupplier and mainSupplier. They become proxykey164,
        // proxykey165 and proxykey166 respectively.
        Supplier arg6 = (Supplier) context.getValue("proxykey86");
        Function result6 = recorder.createFunction(arg6);

        context.putValue("proxykey164", result6);

        Supplier arg7 = (Supplier) context.getValue("proxykey90");
        Function result7 = recorder.createFunction(arg7);

        context.putValue("proxykey165", result7);

        Supplier arg8 = (Supplier) context.getValue("proxykey89");
        Function result8 = recorder.createFunction(arg8);

        context.putValue("proxykey166", result8);

        RuntimeValue arg9 = (RuntimeValue) context.getValue("proxykey92");
        Function result9 = recorder.createFunction(arg9);

        context.putValue("proxykey167", result9);

        RuntimeValue arg10 = (RuntimeValue) context.getValue("proxykey93");
        Function result10 = recorder.createFunction(arg10);

        context.putValue("proxykey168", result10);

        Supplier arg11 = (Supplier) context.getValue("proxykey88");
        Function result11 = recorder.createFunction(arg11);

        context.putValue("proxykey169", result11);

        Supplier arg12 = (Supplier) context.getValue("proxykey101");
        Function result12 = recorder.createFunction(arg12);

        context.putValue("proxykey170", result12);

        Supplier arg13 = (Supplier) context.getValue("proxykey45");
        Function result13 = recorder.createFunction(arg13);

        context.putValue("proxykey171", result13);

        Supplier arg14 = (Supplier) context.getValue("proxykey152");
        Function result14 = recorder.createFunction(arg14);

        context.putValue("proxykey172", result14);

        Supplier arg15 = (Supplier) context.getValue("proxykey150");
        Function result15 = recorder.createFunction(arg15);

        context.putValue("proxykey173", result15);

        // The first map pairs each fixed string key with a value read back from the context. All
        // sixteen Functions stored above end up here; for example, proxykey90 becomes proxykey165,
        // which fills the first entry.
        Map param = new HashMap<>();
        Object arg16 = context.getValue("proxykey165");
        param.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", arg16);
        Object arg17 = context.getValue("proxykey173");
        param.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", arg17);
        Object arg18 = context.getValue("proxykey160");
        param.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", arg18);
        Object arg19 = context.getValue("proxykey167");
        param.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", arg19);
        Object arg20 = context.getValue("proxykey157");
        param.put("io_quarkus_value_registry_ValueRegistry_70832a9fe79dea83f84eed026d6a333ef3afc854", arg20);
        // proxykey103, proxykey110 and proxykey112 are put in as read, with no createFunction
        // wrapping, so their entries hold whatever earlier tasks stored.
        Object arg21 = context.getValue("proxykey103");
        param.put("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458", arg21);
        Object arg22 = context.getValue("proxykey171");
        param.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", arg22);
        Object arg23 = context.getValue("proxykey162");
        param.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_5d8cd432eb19b071245394468a24fceab684333e", arg23);
        Object arg24 = context.getValue("proxykey169");
        param.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", arg24);
        Object arg25 = context.getValue("proxykey170");
        param.put("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415", arg25);
        Object arg26 = context.getValue("proxykey166");
        param.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", arg26);
        Object arg27 = context.getValue("proxykey163");
        param.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", arg27);
        Object arg28 = context.getValue("proxykey110");
        param.put("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5", arg28);
        Object arg29 = context.getValue("proxykey161");
        param.put("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4", arg29);
        Object arg30 = context.getValue("proxykey159");
        param.put("io_quarkus_vertx_http_HttpServer_7f423cd22fab98f7d1ad994ff7679b44bf982003", arg30);
        Object arg31 = context.getValue("proxykey168");
        param.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", arg31);
        Object arg32 = context.getValue("proxykey164");
        param.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", arg32);
        Object arg33 = context.getValue("proxykey112");
        param.put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7", arg33);
        Object arg34 = context.getValue("proxykey172");
        param.put("io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5", arg34);
        // The second map holds only values read straight from the context: proxykey108, proxykey99
        // and proxykey111. They go under three of the same key strings used in the first map.
        Map param2 = new HashMap<>();
        Object arg35 = context.getValue("proxykey108");
        param2.put("io_quarkus_flyway_runtime_FlywayContainer_4151968dcfbc5a3877861f4d49a83cc056df3fa5", arg35);
        Object arg36 = context.getValue("proxykey99");
        param2.put("io_agroal_api_AgroalDataSource_b025ea1f7c8a92103b148475dbc823e1f8730458", arg36);
        Object arg37 = context.getValue("proxykey111");
        param2.put("org_flywaydb_core_Flyway_cbbc080f106fe2834d687e35949c2c5375bd68e7", arg37);

        // The recorder receives both maps only after every entry is in place, so any new entry
        // must be put before this call.
        recorder.initRuntimeSupplierBeans(param, param2);

    }

    /**
     * Returns a new empty array on each call; deploy passes it to deploy_0 as args.
     */
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
