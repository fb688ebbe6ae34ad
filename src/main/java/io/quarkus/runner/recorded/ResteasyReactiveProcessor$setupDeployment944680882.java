/*
 * Builds the REST server deployment model at startup and turns it into HTTP request and failure
 * handlers. `deploy` first registers one bean factory per exception-mapper class under
 * startup-context keys. It then fills a `DeploymentInfo` with exception mappings, empty
 * interceptor containers, nine resource classes and their 31 endpoint methods, and hands it to the
 * same `ResteasyReactiveRecorder` that made the factories. The work is split across `deploy_0`,
 * `deploy_1` and `deploy_2`, which pass half-built objects and shared sets through one 17-slot
 * array. They must therefore run in that order. Bean factories and method invokers are read from
 * startup-context keys that must already hold values, and the resulting deployment and handlers
 * are written back under new keys.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.resteasy.reactive.server.runtime.security.EagerSecurityHandler;
import io.quarkus.resteasy.reactive.server.runtime.security.SecurityContextOverrideHandler;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;

import jakarta.ws.rs.core.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.resteasy.reactive.common.ResteasyReactiveConfig;
import org.jboss.resteasy.reactive.common.model.InterceptorContainer;
import org.jboss.resteasy.reactive.common.model.MethodParameter;
import org.jboss.resteasy.reactive.common.model.ParameterType;
import org.jboss.resteasy.reactive.common.model.PreMatchInterceptorContainer;
import org.jboss.resteasy.reactive.common.model.ResourceClass;
import org.jboss.resteasy.reactive.common.model.ResourceExceptionMapper;
import org.jboss.resteasy.reactive.common.model.ResourceInterceptors;
import org.jboss.resteasy.reactive.server.ExceptionUnwrapStrategy;
import org.jboss.resteasy.reactive.server.core.DeploymentInfo;
import org.jboss.resteasy.reactive.server.core.ExceptionMapping;
import org.jboss.resteasy.reactive.server.core.ServerSerialisers;
import org.jboss.resteasy.reactive.server.core.parameters.converters.LoadedParameterConverter;
import org.jboss.resteasy.reactive.server.core.parameters.converters.ParameterConverterSupplier;
import org.jboss.resteasy.reactive.server.model.ContextResolvers;
import org.jboss.resteasy.reactive.server.model.DynamicFeatures;
import org.jboss.resteasy.reactive.server.model.Features;
import org.jboss.resteasy.reactive.server.model.ParamConverterProviders;
import org.jboss.resteasy.reactive.server.model.ServerMethodParameter;
import org.jboss.resteasy.reactive.server.model.ServerResourceMethod;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * Holds no fields, so every `deploy` call builds a fresh model. All state for one run lives in the
 * `StartupContext` and in the array that `deploy` creates.
 */
public class ResteasyReactiveProcessor$setupDeployment944680882 implements StartupTask {
   /**
    * Runs the three build phases in one fixed order over one shared array. Each phase reads array
    * slots that the phase before it wrote, so reordering or skipping a call would leave later
    * casts reading null slots.
    */
   @Override
   public void deploy(StartupContext startupContext) {
      // Records the step name on the startup context before any value is read or stored by this
      // task.
      startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.setupDeployment");
      // A new 17-slot array per call, so data from one `deploy` call never leaks into another.
      Object[] globalData = $quarkus$createArray();
      // Fills slots 0 to 7, 15 and 16. These hold the recorder, the `DeploymentInfo`, the resource
      // list, the shared map and sets, the first reusable `guid` parameter and the unfinished
      // async-job resource.
      deploy_0(startupContext, globalData);
      // Reads slots 0 to 7 and adds five resource classes. It writes slots 8 to 14 for the
      // protected-object resource that `deploy_2` completes.
      deploy_1(startupContext, globalData);
      // Reads slots 3, 4 and 8 to 16, finishes the last resource class and creates the deployment
      // and handlers.
      deploy_2(startupContext, globalData);
   }

   /**
    * First phase: registers exception-mapper bean factories and builds the exception mapping and
    * interceptors. It then adds the first three resource classes and half of the fourth. Values it
    * creates and reads back within itself travel through startup-context keys, and values needed
    * later go into `globalData`.
    */
   public void deploy_0(StartupContext startupContext, Object[] globalData) {
      // The `try` is needed because `Class.forName` below throws the checked
      // `ClassNotFoundException`. Any throwable is rethrown unchecked, so a missing class aborts
      // startup from here.
      try {
         // This one recorder instance is stored in slot 16 and reused in `deploy_2` to create the
         // deployment, so factory creation and deployment creation go through the same object.
         ResteasyReactiveRecorder resteasyReactiveRecorder = new ResteasyReactiveRecorder();
         // Each mapper class gets a bean factory from the recorder using the `BeanContainer`
         // stored under proxykey179. That key must already be filled when this task runs, or the
         // cast and factory creation get no container. The factory stored under proxykey283 is
         // read back below as the unauthorized mapper's factory.
         startupContext.putValue(
            "proxykey283",
            resteasyReactiveRecorder.factory(
               "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07",
               (BeanContainer)startupContext.getValue("proxykey179")
            )
         );
         // Keys proxykey283 to proxykey293 each pair with exactly one `ResourceExceptionMapper`
         // built further down, in the same order as these factory calls.
         startupContext.putValue(
            "proxykey284",
            resteasyReactiveRecorder.factory(
               "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper",
               (BeanContainer)startupContext.getValue("proxykey179")
            )
         );
         // Factory for the JSON mismatched-input mapper; it is attached to the
         // `MismatchedInputException` entry further down.
         startupContext.putValue(
            "proxykey285",
            resteasyReactiveRecorder.factory(
               "io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper",
               (BeanContainer)startupContext.getValue("proxykey179")
            )
         );
         startupContext.putValue(
            "proxykey286",
            resteasyReactiveRecorder.factory(
               "io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c",
               (BeanContainer)startupContext.getValue("proxykey179")
            )
         );
         // Factory for the validation-exception mapper; it is attached to the
         // `jakarta.validation.ValidationException` entry further down.
         startupContext.putValue(
            "proxykey287",
            resteasyReactiveRecorder.factory(
               "io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveViolationExceptionMapper",
               (BeanContainer)startupContext.getValue("proxykey179")
            )
         );
         startupContext.putValue(
            "proxykey288",
            resteasyReactiveRecorder.factory(
               "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8",
               (BeanContainer)startupContext.getValue("proxykey179")
            )
         );
         // Factories for the application's own handler classes, using the same `BeanContainer` as
         // the library mappers. All three are later given priority 5000.
         startupContext.putValue(
            "proxykey289",
            resteasyReactiveRecorder.factory(
               "eu.storware.osserver.handler.ConstraintViolationExceptionHandler",
               (BeanContainer)startupContext.getValue("proxykey179")
            )
         );
         startupContext.putValue(
            "proxykey290",
            resteasyReactiveRecorder.factory(
               "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper",
               (BeanContainer)startupContext.getValue("proxykey179")
            )
         );
         startupContext.putValue(
            "proxykey291",
            resteasyReactiveRecorder.factory(
               "eu.storware.osserver.handler.ApiExceptionHandler", (BeanContainer)startupContext.getValue("proxykey179")
            )
         );
         // The global handler factory; its mapper is registered for `java.lang.Exception`, the
         // widest key in the mapping.
         startupContext.putValue(
            "proxykey292",
            resteasyReactiveRecorder.factory(
               "eu.storware.osserver.handler.GlobalExceptionHandler", (BeanContainer)startupContext.getValue("proxykey179")
            )
         );
         startupContext.putValue(
            "proxykey293",
            resteasyReactiveRecorder.factory(
               "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper",
               (BeanContainer)startupContext.getValue("proxykey179")
            )
         );
         // This factory is not tied to an exception mapper. `deploy_2` reads proxykey294 back and
         // passes it to `createDeployment` as its `BeanFactory` argument.
         startupContext.putValue(
            "proxykey294", resteasyReactiveRecorder.factory("io.quarkus.rest.runtime.__QuarkusInit", (BeanContainer)startupContext.getValue("proxykey179"))
         );
         // Stored and read back within this method when the `DeploymentInfo` is configured, so the
         // put must come first.
         startupContext.putValue("proxykey296", resteasyReactiveRecorder.clientProxyUnwrapper());
         // Loads the base `jakarta.ws.rs.core.Application` class through the thread's context
         // class loader with initialization enabled, and passes it with `true` to
         // `handleApplication`. The result becomes the application supplier below.
         startupContext.putValue(
            "proxykey298",
            resteasyReactiveRecorder.handleApplication(
               (Class<? extends Application>)Class.forName("jakarta.ws.rs.core.Application", true, Thread.currentThread().getContextClassLoader()),
               true
            )
         );
         // The factory creator built from the same `BeanContainer`; it is read back under
         // proxykey299 a few lines later.
         startupContext.putValue("proxykey299", resteasyReactiveRecorder.factoryCreator((BeanContainer)startupContext.getValue("proxykey179")));
         // Collects every part of the deployment. It stays incomplete until `deploy_2` sets the
         // resource classes, configuration and serialisers, and is carried there through slot 15.
         DeploymentInfo deploymentInfo = new DeploymentInfo();
         // Root path of the whole deployment. Each resource's class path and method path are
         // appended to it, so `/agent` plus `/{guid}/heartbeat` serves `/agent/{guid}/heartbeat`.
         deploymentInfo.setApplicationPath("/");
         // Casts the value stored under proxykey298 by the `handleApplication` call above to a raw
         // `Supplier`.
         deploymentInfo.setApplicationSupplier((Supplier)startupContext.getValue("proxykey298"));
         deploymentInfo.setClientProxyUnwrapper((Function)startupContext.getValue("proxykey296"));
         deploymentInfo.setCtxResolvers(new ContextResolvers());
         // Kept consistent with `LaunchMode.NORMAL`, which is passed to `createDeployment` in
         // `deploy_2`.
         deploymentInfo.setDevelopmentMode(false);
         deploymentInfo.setDynamicFeatures(new DynamicFeatures());
         // Collects the blocking-problem predicates, the exception-to-mapper table and the unwrap
         // rules before being attached to the `DeploymentInfo`.
         ExceptionMapping exceptionMapping = new ExceptionMapping();
         // Matches `BlockingOperationNotAllowedException`. The class is loaded by name at this
         // point, so it must be on the context class path or the catch below turns the failure
         // into a startup error.
         ExceptionMapping.ExceptionTypePredicate operationNotAllowedPredicate = new ExceptionMapping.ExceptionTypePredicate();
         operationNotAllowedPredicate.setThrowable((Class)Class.forName("io.quarkus.runtime.BlockingOperationNotAllowedException", true, Thread.currentThread().getContextClassLoader())
         );
         // Second predicate, for `BlockingNotAllowedException`, loaded the same way.
         ExceptionMapping.ExceptionTypePredicate blockingNotAllowedPredicate = new ExceptionMapping.ExceptionTypePredicate();
         blockingNotAllowedPredicate.setThrowable(
            (Class)Class.forName("org.jboss.resteasy.reactive.common.core.BlockingNotAllowedException", true, Thread.currentThread().getContextClassLoader())
         );
         // The predicates are appended to the list returned by the getter, and no setter follows.
         // They reach the mapping only through that returned list.
         List blockingProblemPredicates = exceptionMapping.getBlockingProblemPredicates();
         blockingProblemPredicates.add(operationNotAllowedPredicate);
         blockingProblemPredicates.add(blockingNotAllowedPredicate);
         // Each mapper record gets its class name, the bean factory from its startup-context key
         // and a priority. The unauthorized mapper pairs with proxykey283.
         ResourceExceptionMapper unauthorizedMapper = new ResourceExceptionMapper();
         unauthorizedMapper.setClassName(
            "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.UnauthorizedExceptionMapper$ExceptionMapper$965510594634d484a005e8aaae2361e9c9c1ea07"
         );
         unauthorizedMapper.setFactory((BeanFactory)startupContext.getValue("proxykey283"));
         // Priorities used here: 5001 for the security and validation mappers, 5100 for the two
         // JSON mappers and 5000 for the application's three handlers.
         unauthorizedMapper.setPriority(5001);
         ResourceExceptionMapper forbiddenMapper = new ResourceExceptionMapper();
         forbiddenMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.ForbiddenExceptionMapper");
         forbiddenMapper.setFactory((BeanFactory)startupContext.getValue("proxykey284"));
         forbiddenMapper.setPriority(5001);
         ResourceExceptionMapper mismatchedInputMapper = new ResourceExceptionMapper();
         mismatchedInputMapper.setClassName("io.quarkus.resteasy.reactive.jackson.runtime.mappers.BuiltinMismatchedInputExceptionMapper");
         mismatchedInputMapper.setFactory((BeanFactory)startupContext.getValue("proxykey285"));
         // The JSON mappers share 5100; `invalidDefinitionMapper` below uses the same value.
         mismatchedInputMapper.setPriority(5100);
         ResourceExceptionMapper invalidDefinitionMapper = new ResourceExceptionMapper();
         invalidDefinitionMapper.setClassName(
            "io.quarkus.resteasy.reactive.jackson.runtime.mappers.NativeInvalidDefinitionExceptionMapper$ExceptionMapper$9b3903a6623e908ff3590aef8cbd6d07435aea0c"
         );
         invalidDefinitionMapper.setFactory((BeanFactory)startupContext.getValue("proxykey286"));
         invalidDefinitionMapper.setPriority(5100);
         ResourceExceptionMapper validationMapper = new ResourceExceptionMapper();
         validationMapper.setClassName("io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyReactiveViolationExceptionMapper");
         validationMapper.setFactory((BeanFactory)startupContext.getValue("proxykey287"));
         validationMapper.setPriority(5001);
         ResourceExceptionMapper authenticationFailedMapper = new ResourceExceptionMapper();
         authenticationFailedMapper.setClassName(
            "io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationFailedExceptionMapper$ExceptionMapper$c2c34c033791b6e419bbd19d3b82f053d38098b8"
         );
         authenticationFailedMapper.setFactory((BeanFactory)startupContext.getValue("proxykey288"));
         authenticationFailedMapper.setPriority(5001);
         ResourceExceptionMapper constraintViolationMapper = new ResourceExceptionMapper();
         constraintViolationMapper.setClassName("eu.storware.osserver.handler.ConstraintViolationExceptionHandler");
         constraintViolationMapper.setFactory((BeanFactory)startupContext.getValue("proxykey289"));
         // The constraint-violation handler is one of the three application handlers at 5000, the
         // lowest number in this mapping.
         constraintViolationMapper.setPriority(5000);
         ResourceExceptionMapper authenticationRedirectMapper = new ResourceExceptionMapper();
         authenticationRedirectMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationRedirectExceptionMapper");
         authenticationRedirectMapper.setFactory((BeanFactory)startupContext.getValue("proxykey290"));
         authenticationRedirectMapper.setPriority(5001);
         ResourceExceptionMapper apiExceptionMapper = new ResourceExceptionMapper();
         apiExceptionMapper.setClassName("eu.storware.osserver.handler.ApiExceptionHandler");
         apiExceptionMapper.setFactory((BeanFactory)startupContext.getValue("proxykey291"));
         // `ApiExceptionHandler` uses the factory from proxykey291 and priority 5000.
         apiExceptionMapper.setPriority(5000);
         ResourceExceptionMapper globalExceptionMapper = new ResourceExceptionMapper();
         globalExceptionMapper.setClassName("eu.storware.osserver.handler.GlobalExceptionHandler");
         globalExceptionMapper.setFactory((BeanFactory)startupContext.getValue("proxykey292"));
         // `GlobalExceptionHandler` also gets 5000; it is registered under `java.lang.Exception`
         // below.
         globalExceptionMapper.setPriority(5000);
         ResourceExceptionMapper authenticationCompletionMapper = new ResourceExceptionMapper();
         authenticationCompletionMapper.setClassName("io.quarkus.resteasy.reactive.server.runtime.exceptionmappers.AuthenticationCompletionExceptionMapper");
         authenticationCompletionMapper.setFactory((BeanFactory)startupContext.getValue("proxykey293"));
         authenticationCompletionMapper.setPriority(5001);
         // The table is keyed by exception class name. `put` replaces any existing entry, so each
         // name holds exactly one mapper and a repeated key would silently drop the earlier one.
         Map mappers = exceptionMapping.getMappers();
         mappers.put("io.quarkus.security.UnauthorizedException", unauthorizedMapper);
         mappers.put("io.quarkus.security.ForbiddenException", forbiddenMapper);
         mappers.put("com.fasterxml.jackson.databind.exc.MismatchedInputException", mismatchedInputMapper);
         mappers.put("com.fasterxml.jackson.databind.exc.InvalidDefinitionException", invalidDefinitionMapper);
         mappers.put("jakarta.validation.ValidationException", validationMapper);
         mappers.put("io.quarkus.security.AuthenticationFailedException", authenticationFailedMapper);
         // `ConstraintViolationException` gets the application's own handler, while
         // `ValidationException` two lines up gets the library mapper.
         mappers.put("jakarta.validation.ConstraintViolationException", constraintViolationMapper);
         mappers.put("io.quarkus.security.AuthenticationRedirectException", authenticationRedirectMapper);
         mappers.put("eu.storware.osserver.exception.ApiException", apiExceptionMapper);
         // Registered under `java.lang.Exception`, so it handles thrown types with no closer
         // entry, because exception mappers are chosen by the nearest mapped superclass. An
         // `IllegalStateException` walks up through `RuntimeException` to `Exception` and lands
         // here, while an `ApiException` stops at its own entry above.
         mappers.put("java.lang.Exception", globalExceptionMapper);
         mappers.put("io.quarkus.security.AuthenticationCompletionException", authenticationCompletionMapper);
         // Both wrapper types are registered with the `UNWRAP_IF_NO_MATCH` strategy. `valueOf`
         // throws if the constant name does not exist in the enum.
         Map unwrappedExceptions = exceptionMapping.getUnwrappedExceptions();
         unwrappedExceptions.put("jakarta.transaction.RollbackException", ExceptionUnwrapStrategy.valueOf("UNWRAP_IF_NO_MATCH"));
         unwrappedExceptions.put("io.quarkus.arc.ArcUndeclaredThrowableException", ExceptionUnwrapStrategy.valueOf("UNWRAP_IF_NO_MATCH"));
         deploymentInfo.setExceptionMapping(exceptionMapping);
         // Casts the value stored under proxykey299 by the `factoryCreator` call above.
         deploymentInfo.setFactoryCreator((Function)startupContext.getValue("proxykey299"));
         deploymentInfo.setFeatures(new Features());
         // One global customizer, a `SecurityContextOverrideHandler.Customizer`. It is separate
         // from the per-method security customizers added to every endpoint below.
         ArrayList globalHandlerCustomizers = new ArrayList(1);
         SecurityContextOverrideHandler.Customizer securityContextCustomizer = new SecurityContextOverrideHandler.Customizer();
         globalHandlerCustomizers.add(securityContextCustomizer);
         deploymentInfo.setGlobalHandlerCustomizers((List)globalHandlerCustomizers);
         // All four containers are created empty, and this task adds no filter or interceptor to
         // any of them.
         ResourceInterceptors interceptors = new ResourceInterceptors();
         PreMatchInterceptorContainer requestFilters = new PreMatchInterceptorContainer();
         interceptors.setContainerRequestFilters(requestFilters);
         // Response filters use the `Reversed` container type, while request filters use the
         // `PreMatchInterceptorContainer` type.
         InterceptorContainer.Reversed responseFilters = new InterceptorContainer.Reversed();
         interceptors.setContainerResponseFilters(responseFilters);
         InterceptorContainer readerInterceptors = new InterceptorContainer();
         interceptors.setReaderInterceptors(readerInterceptors);
         InterceptorContainer writerInterceptors = new InterceptorContainer();
         interceptors.setWriterInterceptors(writerInterceptors);
         deploymentInfo.setInterceptors(interceptors);
         // Stays empty: no resource class in this task is added to the locatable list.
         List locatableResourceClasses = new ArrayList();
         deploymentInfo.setLocatableResourceClasses(locatableResourceClasses);
         deploymentInfo.setParamConverterProviders(new ParamConverterProviders());
         // Capacity 9 matches the nine resource classes appended across the three phases, in this
         // order: agent, auth, feature-toggle, async-job, purge, task, auth-node, metadata,
         // protected-object.
         ArrayList resourceClasses = new ArrayList(9);
         // Each resource class gets the shared mapper map, its class name, a bean factory from its
         // own key and `formParamRequired` false, then its methods, path, path parameters and
         // per-request flag.
         ResourceClass agentResource = new ResourceClass();
         // One `HashMap` instance is handed to all nine resource classes, through slot 2 after
         // this phase. Anything put into it later shows up on every class at once. Nothing is put
         // into it in this task.
         HashMap classLevelExceptionMappers = new HashMap();
         agentResource.setClassLevelExceptionMappers(classLevelExceptionMappers);
         agentResource.setClassName("eu.storware.osserver.controller.AgentController");
         // The resource bean factory comes from proxykey201, which must already be filled.
         agentResource.setFactory((BeanFactory)startupContext.getValue("proxykey201"));
         agentResource.setFormParamRequired(false);
         // Every one of the 31 methods gets its own single-element list holding a new
         // `HttpPermissionsAndSecurityChecksCustomizer`. None of these lists is shared, unlike the
         // annotation sets.
         ArrayList heartbeatCustomizers = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer heartbeatSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
         heartbeatCustomizers.add(heartbeatSecurityCustomizer);
         // Method annotations are passed as class-name strings in a set, so order and duplicates
         // do not matter.
         HashSet heartbeatAnnotations = new HashSet();
         heartbeatAnnotations.add("jakarta.ws.rs.POST");
         heartbeatAnnotations.add("jakarta.ws.rs.PathParam");
         heartbeatAnnotations.add("jakarta.annotation.security.RolesAllowed");
         heartbeatAnnotations.add("jakarta.ws.rs.Path");
         // One empty set reused for every method's sixth constructor argument and file form names,
         // and for every class's path parameters. The class paths contain no templates, so their
         // parameter sets stay empty. It is carried to later phases through slot 4, so mutating it
         // changes all of them.
         HashSet emptyNames = new HashSet();
         // A PATH parameter named `guid` of type `String`. This same object is reused by
         // heartbeat, `checkAsyncJob` and six task methods, reaching `deploy_1` through slot 5.
         ServerMethodParameter guidParameter = new ServerMethodParameter(
            "guid",
            "java.lang.String",
            "java.lang.String",
            "java.lang.String",
            ParameterType.valueOf("PATH"),
            true,
            "Ljava/lang/String;",
            null,
            null,
            false,
            false,
            false,
            null,
            null,
            null
         );
         // `partFileName` is a public field set after construction. Every parameter in this task
         // gets null here.
         guidParameter.partFileName = null;
         MethodParameter[] heartbeatParameters = new MethodParameter[]{guidParameter};
         // Zero-length media-type array shared, through slot 3, by the methods whose third
         // argument is empty: void-returning ones and the byte-stream upload.
         String[] noMediaTypes = new String[0];
         // POST `/agent/{guid}/heartbeat`, returning void. For `POST /agent/42/heartbeat` the
         // template binds `guid` to "42". The invoker comes from proxykey203.
         ServerResourceMethod heartbeatMethod = new ServerResourceMethod(
            "POST",
            "/{guid}/heartbeat",
            noMediaTypes,
            null,
            null,
            emptyNames,
            "heartbeat",
            "V",
            "void",
            heartbeatParameters,
            true,
            false,
            false,
            false,
            null,
            (Supplier)startupContext.getValue("proxykey203"),
            heartbeatAnnotations,
            heartbeatCustomizers,
            null,
            false
         );
         // The declaring class name is set to the resource class itself for every method in this
         // task.
         heartbeatMethod.setActualDeclaringClassName("eu.storware.osserver.controller.AgentController");
         heartbeatMethod.setFileFormNames(emptyNames);
         heartbeatMethod.setRunOnVirtualThread(false);
         // Adds the heartbeat method to the list returned by `getMethods()`. Methods are added to
         // these returned lists rather than through a setter, here and for every other resource
         // class.
         agentResource.getMethods().add(heartbeatMethod);
         agentResource.setPath("/agent");
         agentResource.setPathParameters(emptyNames);
         // Per-request is false for all nine resource classes.
         agentResource.setPerRequestResource(false);
         resourceClasses.add(agentResource);
         // First of two classes mounted at `/auth`. The other, the auth-node resource in
         // `deploy_1`, only adds `/login/node`, so the routes `/login`, `/re-register`,
         // `/register` and `/login/node` stay distinct.
         ResourceClass authResource = new ResourceClass();
         authResource.setClassLevelExceptionMappers(classLevelExceptionMappers);
         authResource.setClassName("eu.storware.osserver.controller.AuthController");
         authResource.setFactory((BeanFactory)startupContext.getValue("proxykey204"));
         authResource.setFormParamRequired(false);
         ArrayList loginCustomizers = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer loginSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
         loginCustomizers.add(loginSecurityCustomizer);
         // One set shared by `login`, `reRegister` and `register`, and through slot 7 by
         // `loginNode`. It includes `PermitAll` and `Valid` rather than `RolesAllowed`.
         HashSet authAnnotations = new HashSet();
         authAnnotations.add("jakarta.ws.rs.POST");
         authAnnotations.add("jakarta.annotation.security.PermitAll");
         authAnnotations.add("jakarta.validation.Valid");
         authAnnotations.add("jakarta.ws.rs.Path");
         // A BODY parameter of type `LoginRequest`. Its second to fourth arguments are all the
         // same type because it is not a collection.
         ServerMethodParameter loginRequestParameter = new ServerMethodParameter(
            "req",
            "eu.storware.osserver.dto.LoginRequest",
            "eu.storware.osserver.dto.LoginRequest",
            "eu.storware.osserver.dto.LoginRequest",
            ParameterType.valueOf("BODY"),
            true,
            "Leu/storware/osserver/dto/LoginRequest;",
            null,
            null,
            false,
            false,
            false,
            null,
            null,
            null
         );
         loginRequestParameter.partFileName = null;
         MethodParameter[] loginParameters = new MethodParameter[]{loginRequestParameter};
         // POST `/auth/login` with `application/json` as the third argument and a `LoginResponse`
         // result. The return type is given both as a JVM signature and as a plain class name.
         ServerResourceMethod loginMethod = new ServerResourceMethod(
            "POST",
            "/login",
            new String[]{"application/json"},
            null,
            null,
            emptyNames,
            "login",
            "Leu/storware/osserver/dto/LoginResponse;",
            "eu.storware.osserver.dto.LoginResponse",
            loginParameters,
            true,
            false,
            false,
            false,
            null,
            (Supplier)startupContext.getValue("proxykey205"),
            authAnnotations,
            loginCustomizers,
            null,
            false
         );
         loginMethod.setActualDeclaringClassName("eu.storware.osserver.controller.AuthController");
         loginMethod.setFileFormNames(emptyNames);
         loginMethod.setRunOnVirtualThread(false);
         // The next two auth methods follow the same shape with their own request and response
         // types and invoker keys, proxykey206 and proxykey207.
         ArrayList reRegisterCustomizers = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer reRegisterSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
         reRegisterCustomizers.add(reRegisterSecurityCustomizer);
         ServerMethodParameter reRegisterRequestParameter = new ServerMethodParameter(
            "req",
            "eu.storware.osserver.dto.ReRegisterRequest",
            "eu.storware.osserver.dto.ReRegisterRequest",
            "eu.storware.osserver.dto.ReRegisterRequest",
            ParameterType.valueOf("BODY"),
            true,
            "Leu/storware/osserver/dto/ReRegisterRequest;",
            null,
            null,
            false,
            false,
            false,
            null,
            null,
            null
         );
         reRegisterRequestParameter.partFileName = null;
         MethodParameter[] reRegisterParameters = new MethodParameter[]{reRegisterRequestParameter};
         // POST `/auth/re-register` taking a `ReRegisterRequest` body and returning
         // `ReRegisterResponse`.
         ServerResourceMethod reRegisterMethod = new ServerResourceMethod(
            "POST",
            "/re-register",
            new String[]{"application/json"},
            null,
            null,
            emptyNames,
            "reRegister",
            "Leu/storware/osserver/dto/ReRegisterResponse;",
            "eu.storware.osserver.dto.ReRegisterResponse",
            reRegisterParameters,
            true,
            false,
            false,
            false,
            null,
            (Supplier)startupContext.getValue("proxykey206"),
            authAnnotations,
            reRegisterCustomizers,
            null,
            false
         );
         reRegisterMethod.setActualDeclaringClassName("eu.storware.osserver.controller.AuthController");
         reRegisterMethod.setFileFormNames(emptyNames);
         reRegisterMethod.setRunOnVirtualThread(false);
         ArrayList registerCustomizers = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer registerSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
         registerCustomizers.add(registerSecurityCustomizer);
         ServerMethodParameter registerRequestParameter = new ServerMethodParameter(
            "req",
            "eu.storware.osserver.dto.RegisterRequest",
            "eu.storware.osserver.dto.RegisterRequest",
            "eu.storware.osserver.dto.RegisterRequest",
            ParameterType.valueOf("BODY"),
            true,
            "Leu/storware/osserver/dto/RegisterRequest;",
            null,
            null,
            false,
            false,
            false,
            null,
            null,
            null
         );
         registerRequestParameter.partFileName = null;
         MethodParameter[] registerParameters = new MethodParameter[]{registerRequestParameter};
         // POST `/auth/register` taking a `RegisterRequest` body and returning `RegisterResponse`.
         ServerResourceMethod registerMethod = new ServerResourceMethod(
            "POST",
            "/register",
            new String[]{"application/json"},
            null,
            null,
            emptyNames,
            "register",
            "Leu/storware/osserver/dto/RegisterResponse;",
            "eu.storware.osserver.dto.RegisterResponse",
            registerParameters,
            true,
            false,
            false,
            false,
            null,
            (Supplier)startupContext.getValue("proxykey207"),
            authAnnotations,
            registerCustomizers,
            null,
            false
         );
         registerMethod.setActualDeclaringClassName("eu.storware.osserver.controller.AuthController");
         registerMethod.setFileFormNames(emptyNames);
         registerMethod.setRunOnVirtualThread(false);
         // Methods are appended in declaration order: login, reRegister, register.
         List authMethods = authResource.getMethods();
         authMethods.add(loginMethod);
         authMethods.add(reRegisterMethod);
         authMethods.add(registerMethod);
         authResource.setPath("/auth");
         authResource.setPathParameters(emptyNames);
         authResource.setPerRequestResource(false);
         resourceClasses.add(authResource);
         // Feature-toggle resource at `/feature-toggles` with a list endpoint and an update
         // endpoint.
         ResourceClass featureToggleResource = new ResourceClass();
         featureToggleResource.setClassLevelExceptionMappers(classLevelExceptionMappers);
         featureToggleResource.setClassName("eu.storware.osserver.controller.FeatureToggleController");
         featureToggleResource.setFactory((BeanFactory)startupContext.getValue("proxykey208"));
         featureToggleResource.setFormParamRequired(false);
         ArrayList listCustomizers = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer listSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
         listCustomizers.add(listSecurityCustomizer);
         HashSet listAnnotations = new HashSet();
         listAnnotations.add("jakarta.ws.rs.GET");
         listAnnotations.add("jakarta.ws.rs.Produces");
         // An empty method path makes this GET `/feature-toggles` itself. It takes no parameters.
         // The return type keeps its generic element type in the signature, while the plain type
         // is just `java.util.List`.
         ServerResourceMethod listMethod = new ServerResourceMethod(
            "GET",
            "",
            new String[]{"application/json"},
            null,
            null,
            emptyNames,
            "list",
            "Ljava/util/List<Leu/storware/osserver/dto/FeatureToggleResponse;>;",
            "java.util.List",
            new MethodParameter[0],
            true,
            false,
            false,
            false,
            null,
            (Supplier)startupContext.getValue("proxykey209"),
            listAnnotations,
            listCustomizers,
            null,
            false
         );
         listMethod.setActualDeclaringClassName("eu.storware.osserver.controller.FeatureToggleController");
         listMethod.setFileFormNames(emptyNames);
         listMethod.setRunOnVirtualThread(false);
         ArrayList updateCustomizers = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer updateSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
         updateCustomizers.add(updateSecurityCustomizer);
         // The `Consumes` annotation here lines up with the fifth constructor argument of the
         // update method, which is the only place a request media type is set.
         HashSet updateAnnotations = new HashSet();
         updateAnnotations.add("jakarta.ws.rs.Consumes");
         updateAnnotations.add("jakarta.ws.rs.PUT");
         updateAnnotations.add("jakarta.ws.rs.PathParam");
         updateAnnotations.add("jakarta.ws.rs.Path");
         // A PATH parameter `id`, used only by the update method.
         ServerMethodParameter idParameter = new ServerMethodParameter(
            "id",
            "java.lang.String",
            "java.lang.String",
            "java.lang.String",
            ParameterType.valueOf("PATH"),
            true,
            "Ljava/lang/String;",
            null,
            null,
            false,
            false,
            false,
            null,
            null,
            null
         );
         idParameter.partFileName = null;
         // The request body parameter for the update; it follows `id` in the parameter array.
         ServerMethodParameter updateRequestParameter = new ServerMethodParameter(
            "updateFeatureToggleRequest",
            "eu.storware.osserver.dto.UpdateFeatureToggleRequest",
            "eu.storware.osserver.dto.UpdateFeatureToggleRequest",
            "eu.storware.osserver.dto.UpdateFeatureToggleRequest",
            ParameterType.valueOf("BODY"),
            true,
            "Leu/storware/osserver/dto/UpdateFeatureToggleRequest;",
            null,
            null,
            false,
            false,
            false,
            null,
            null,
            null
         );
         updateRequestParameter.partFileName = null;
         // Parameter order in the array is `id` then body, matching the template and body
         // positions used by the update method.
         MethodParameter[] updateParameters = new MethodParameter[]{idParameter, updateRequestParameter};
         // PUT `/feature-toggles/{id}`. The third argument is the empty array, since the method
         // returns void, and the fifth is `application/json`, the accepted request body type.
         ServerResourceMethod updateMethod = new ServerResourceMethod(
            "PUT",
            "/{id}",
            noMediaTypes,
            null,
            new String[]{"application/json"},
            emptyNames,
            "update",
            "V",
            "void",
            updateParameters,
            true,
            false,
            false,
            false,
            null,
            (Supplier)startupContext.getValue("proxykey210"),
            updateAnnotations,
            updateCustomizers,
            null,
            false
         );
         updateMethod.setActualDeclaringClassName("eu.storware.osserver.controller.FeatureToggleController");
         updateMethod.setFileFormNames(emptyNames);
         updateMethod.setRunOnVirtualThread(false);
         List featureToggleMethods = featureToggleResource.getMethods();
         featureToggleMethods.add(listMethod);
         featureToggleMethods.add(updateMethod);
         featureToggleResource.setPath("/feature-toggles");
         featureToggleResource.setPathParameters(emptyNames);
         featureToggleResource.setPerRequestResource(false);
         resourceClasses.add(featureToggleResource);
         // Built here but left unfinished: `deploy_1` sets its per-request flag and appends it to
         // the resource list. That puts it fourth, after feature-toggle.
         ResourceClass asyncJobResource = new ResourceClass();
         asyncJobResource.setClassLevelExceptionMappers(classLevelExceptionMappers);
         asyncJobResource.setClassName("eu.storware.osserver.controller.AsyncController");
         asyncJobResource.setFactory((BeanFactory)startupContext.getValue("proxykey211"));
         asyncJobResource.setFormParamRequired(false);
         ArrayList checkAsyncJobCustomizers = new ArrayList(1);
         EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer checkAsyncJobSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
         checkAsyncJobCustomizers.add(checkAsyncJobSecurityCustomizer);
         // Shared with `getTask` in `deploy_1` through slot 6.
         HashSet guidGetAnnotations = new HashSet();
         guidGetAnnotations.add("jakarta.ws.rs.GET");
         guidGetAnnotations.add("jakarta.ws.rs.PathParam");
         guidGetAnnotations.add("jakarta.annotation.security.RolesAllowed");
         guidGetAnnotations.add("jakarta.ws.rs.Path");
         // Reuses the same `guidParameter` object as heartbeat.
         MethodParameter[] checkAsyncJobParameters = new MethodParameter[]{guidParameter};
         // GET `/async-job/{guid}`, returning the nested `AsyncJob$Status` type as JSON.
         ServerResourceMethod checkAsyncJobMethod = new ServerResourceMethod(
            "GET",
            "/{guid}",
            new String[]{"application/json"},
            null,
            null,
            emptyNames,
            "checkAsyncJob",
            "Leu/storware/osserver/asyncjob/AsyncJob$Status;",
            "eu.storware.osserver.asyncjob.AsyncJob$Status",
            checkAsyncJobParameters,
            true,
            false,
            false,
            false,
            null,
            (Supplier)startupContext.getValue("proxykey212"),
            guidGetAnnotations,
            checkAsyncJobCustomizers,
            null,
            false
         );
         checkAsyncJobMethod.setActualDeclaringClassName("eu.storware.osserver.controller.AsyncController");
         checkAsyncJobMethod.setFileFormNames(emptyNames);
         checkAsyncJobMethod.setRunOnVirtualThread(false);
         asyncJobResource.getMethods().add(checkAsyncJobMethod);
         asyncJobResource.setPath("/async-job");
         asyncJobResource.setPathParameters(emptyNames);
         // Hand-off to later phases. Slot 0 is the half-finished async-job resource and slot 1 the
         // resource list. Slot 2 is the shared mapper map, slot 3 the empty media types and slot 4
         // the empty name set. Slot 5 is `guidParameter`, and slots 6 and 7 are the GET-by-guid
         // and auth annotation sets.
         globalData[0] = asyncJobResource;
         globalData[1] = resourceClasses;
         globalData[2] = classLevelExceptionMappers;
         globalData[3] = noMediaTypes;
         globalData[4] = emptyNames;
         globalData[5] = guidParameter;
         globalData[6] = guidGetAnnotations;
         globalData[7] = authAnnotations;
         // Slots 15 and 16 are set now but first read in `deploy_2`. Slots 8 to 14 are left null
         // for `deploy_1` to fill.
         globalData[15] = deploymentInfo;
         globalData[16] = resteasyReactiveRecorder;
      } catch (Throwable throwable) {
         // `sneakyThrow` always throws, so the outer `throw` never executes; it only ends the
         // catch block without a return path.
         throw sneakyThrow(throwable);
      }
   }

   /**
    * Second phase: first finishes the async-job resource from slot 0 by clearing its per-request
    * flag and appending it to the list in slot 1. It then builds the purge, task, auth-node and
    * metadata resources, and most of the protected-object resource. Every value read from
    * `globalData` is cast back from `Object`, so a wrong slot index fails with a
    * `ClassCastException`.
    */
   public void deploy_1(StartupContext startupContext, Object[] globalData) {
      ((ResourceClass)globalData[0]).setPerRequestResource(false);
      ((List)globalData[1]).add((ResourceClass)globalData[0]);
      // Purge resource at `/purge` with a single POST method.
      ResourceClass purgeResource = new ResourceClass();
      purgeResource.setClassLevelExceptionMappers((HashMap)globalData[2]);
      purgeResource.setClassName("eu.storware.osserver.controller.PurgeController");
      purgeResource.setFactory((BeanFactory)startupContext.getValue("proxykey213"));
      purgeResource.setFormParamRequired(false);
      ArrayList dumpCustomizers = new ArrayList(1);
      EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer dumpSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
      dumpCustomizers.add(dumpSecurityCustomizer);
      // This set names `HeaderParam`, `POST` and `Path` only. The method still gets its own
      // security customizer like every other endpoint.
      HashSet dumpAnnotations = new HashSet();
      dumpAnnotations.add("jakarta.ws.rs.HeaderParam");
      dumpAnnotations.add("jakarta.ws.rs.POST");
      dumpAnnotations.add("jakarta.ws.rs.Path");
      // A HEADER parameter read from the `sbr-task-guid` request header. A request sending
      // `sbr-task-guid: t1` binds "t1". The same object is reused by the purge, metadata and
      // protected-object methods, and reaches `deploy_2` through slot 9.
      ServerMethodParameter taskGuidHeaderParameter = new ServerMethodParameter(
         "sbr-task-guid",
         "java.lang.String",
         "java.lang.String",
         "java.lang.String",
         ParameterType.valueOf("HEADER"),
         true,
         "Ljava/lang/String;",
         null,
         null,
         false,
         false,
         false,
         null,
         null,
         null
      );
      taskGuidHeaderParameter.partFileName = null;
      // Body parameter for the dump request, placed after the header in the parameter array.
      ServerMethodParameter dumpRequestParameter = new ServerMethodParameter(
         "dumpAllStoredPathsRequest",
         "eu.storware.osserver.dto.DumpAllStoredPathsRequest",
         "eu.storware.osserver.dto.DumpAllStoredPathsRequest",
         "eu.storware.osserver.dto.DumpAllStoredPathsRequest",
         ParameterType.valueOf("BODY"),
         true,
         "Leu/storware/osserver/dto/DumpAllStoredPathsRequest;",
         null,
         null,
         false,
         false,
         false,
         null,
         null,
         null
      );
      dumpRequestParameter.partFileName = null;
      MethodParameter[] dumpParameters = new MethodParameter[]{taskGuidHeaderParameter, dumpRequestParameter};
      // POST `/purge/dump-all-stored-paths`, void result, using the shared empty media-type array
      // from slot 3 as its third argument.
      ServerResourceMethod dumpMethod = new ServerResourceMethod(
         "POST",
         "/dump-all-stored-paths",
         (String[])globalData[3],
         null,
         null,
         (Set<String>)globalData[4],
         "dumpAllStoredPaths",
         "V",
         "void",
         dumpParameters,
         true,
         false,
         false,
         false,
         null,
         (Supplier)startupContext.getValue("proxykey214"),
         dumpAnnotations,
         dumpCustomizers,
         null,
         false
      );
      dumpMethod.setActualDeclaringClassName("eu.storware.osserver.controller.PurgeController");
      dumpMethod.setFileFormNames((Set<String>)globalData[4]);
      dumpMethod.setRunOnVirtualThread(false);
      purgeResource.getMethods().add(dumpMethod);
      purgeResource.setPath("/purge");
      purgeResource.setPathParameters((Set<String>)globalData[4]);
      purgeResource.setPerRequestResource(false);
      ((List)globalData[1]).add(purgeResource);
      // Task resource at `/tasks` with eight methods.
      ResourceClass taskResource = new ResourceClass();
      taskResource.setClassLevelExceptionMappers((HashMap)globalData[2]);
      taskResource.setClassName("eu.storware.osserver.controller.TaskController");
      taskResource.setFactory((BeanFactory)startupContext.getValue("proxykey215"));
      taskResource.setFormParamRequired(false);
      ArrayList createCustomizers = new ArrayList(1);
      EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer createSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
      createCustomizers.add(createSecurityCustomizer);
      HashSet createAnnotations = new HashSet();
      createAnnotations.add("jakarta.ws.rs.POST");
      createAnnotations.add("jakarta.annotation.security.RolesAllowed");
      // Body parameter `ctr` of type `CreateTaskRequest`.
      ServerMethodParameter createTaskRequestParameter = new ServerMethodParameter(
         "ctr",
         "eu.storware.osserver.dto.CreateTaskRequest",
         "eu.storware.osserver.dto.CreateTaskRequest",
         "eu.storware.osserver.dto.CreateTaskRequest",
         ParameterType.valueOf("BODY"),
         true,
         "Leu/storware/osserver/dto/CreateTaskRequest;",
         null,
         null,
         false,
         false,
         false,
         null,
         null,
         null
      );
      createTaskRequestParameter.partFileName = null;
      MethodParameter[] createParameters = new MethodParameter[]{createTaskRequestParameter};
      // An empty method path makes this POST `/tasks`, returning `CreateTaskResponse` as JSON.
      ServerResourceMethod createMethod = new ServerResourceMethod(
         "POST",
         "",
         new String[]{"application/json"},
         null,
         null,
         (Set<String>)globalData[4],
         "create",
         "Leu/storware/osserver/dto/CreateTaskResponse;",
         "eu.storware.osserver.dto.CreateTaskResponse",
         createParameters,
         true,
         false,
         false,
         false,
         null,
         (Supplier)startupContext.getValue("proxykey216"),
         createAnnotations,
         createCustomizers,
         null,
         false
      );
      createMethod.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
      createMethod.setFileFormNames((Set<String>)globalData[4]);
      createMethod.setRunOnVirtualThread(false);
      ArrayList allFinishedCustomizers = new ArrayList(1);
      EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer allFinishedSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
      allFinishedCustomizers.add(allFinishedSecurityCustomizer);
      HashSet allFinishedAnnotations = new HashSet();
      allFinishedAnnotations.add("jakarta.ws.rs.GET");
      allFinishedAnnotations.add("jakarta.annotation.security.RolesAllowed");
      allFinishedAnnotations.add("jakarta.ws.rs.Path");
      // GET `/tasks/all-finished` with no parameters, returning `BooleanDTO`.
      ServerResourceMethod allFinishedMethod = new ServerResourceMethod(
         "GET",
         "/all-finished",
         new String[]{"application/json"},
         null,
         null,
         (Set<String>)globalData[4],
         "allFinished",
         "Leu/storware/osserver/dto/BooleanDTO;",
         "eu.storware.osserver.dto.BooleanDTO",
         new MethodParameter[0],
         true,
         false,
         false,
         false,
         null,
         (Supplier)startupContext.getValue("proxykey217"),
         allFinishedAnnotations,
         allFinishedCustomizers,
         null,
         false
      );
      allFinishedMethod.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
      allFinishedMethod.setFileFormNames((Set<String>)globalData[4]);
      allFinishedMethod.setRunOnVirtualThread(false);
      ArrayList getTaskCustomizers = new ArrayList(1);
      EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer getTaskSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
      getTaskCustomizers.add(getTaskSecurityCustomizer);
      // The same `guid` parameter object built in `deploy_0`, now reused by five task methods.
      ServerMethodParameter guidParameter = (ServerMethodParameter)globalData[5];
      MethodParameter[] getTaskParameters = new MethodParameter[]{guidParameter};
      // GET `/tasks/{guid}` with the GET-by-guid annotation set from slot 6. A request for
      // `/tasks/all-finished` or `/tasks/next` also fits this template, but the literal paths win
      // because JAX-RS matching prefers paths with more literal characters.
      ServerResourceMethod getTaskMethod = new ServerResourceMethod(
         "GET",
         "/{guid}",
         new String[]{"application/json"},
         null,
         null,
         (Set<String>)globalData[4],
         "getTask",
         "Leu/storware/osserver/dto/TaskDTO;",
         "eu.storware.osserver.dto.TaskDTO",
         getTaskParameters,
         true,
         false,
         false,
         false,
         null,
         (Supplier)startupContext.getValue("proxykey218"),
         (Set<String>)globalData[6],
         getTaskCustomizers,
         null,
         false
      );
      getTaskMethod.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
      getTaskMethod.setFileFormNames((Set<String>)globalData[4]);
      getTaskMethod.setRunOnVirtualThread(false);
      ArrayList nextCustomizers = new ArrayList(1);
      EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer nextSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
      nextCustomizers.add(nextSecurityCustomizer);
      HashSet nextAnnotations = new HashSet();
      nextAnnotations.add("jakarta.ws.rs.HeaderParam");
      nextAnnotations.add("jakarta.ws.rs.GET");
      nextAnnotations.add("jakarta.annotation.security.RolesAllowed");
      nextAnnotations.add("jakarta.ws.rs.Path");
      // A HEADER parameter read from `sbr-agent-guid`. It is used only by the `next` method.
      ServerMethodParameter agentGuidHeaderParameter = new ServerMethodParameter(
         "sbr-agent-guid",
         "java.lang.String",
         "java.lang.String",
         "java.lang.String",
         ParameterType.valueOf("HEADER"),
         true,
         "Ljava/lang/String;",
         null,
         null,
         false,
         false,
         false,
         null,
         null,
         null
      );
      agentGuidHeaderParameter.partFileName = null;
      MethodParameter[] nextParameters = new MethodParameter[]{agentGuidHeaderParameter};
      // GET `/tasks/next`; the agent GUID comes from the header, not from the path.
      ServerResourceMethod nextMethod = new ServerResourceMethod(
         "GET",
         "/next",
         new String[]{"application/json"},
         null,
         null,
         (Set<String>)globalData[4],
         "next",
         "Leu/storware/osserver/dto/NextTaskDTO;",
         "eu.storware.osserver.dto.NextTaskDTO",
         nextParameters,
         true,
         false,
         false,
         false,
         null,
         (Supplier)startupContext.getValue("proxykey219"),
         nextAnnotations,
         nextCustomizers,
         null,
         false
      );
      nextMethod.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
      nextMethod.setFileFormNames((Set<String>)globalData[4]);
      nextMethod.setRunOnVirtualThread(false);
      ArrayList deleteCustomizers = new ArrayList(1);
      EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer deleteSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
      deleteCustomizers.add(deleteSecurityCustomizer);
      // Task DELETE annotations; `deploy_2` builds its own separate set for the protected-object
      // deletes.
      HashSet deleteAnnotations = new HashSet();
      deleteAnnotations.add("jakarta.ws.rs.DELETE");
      deleteAnnotations.add("jakarta.ws.rs.PathParam");
      deleteAnnotations.add("jakarta.annotation.security.RolesAllowed");
      deleteAnnotations.add("jakarta.ws.rs.Path");
      MethodParameter[] deleteParameters = new MethodParameter[]{guidParameter};
      // DELETE `/tasks/{guid}`, void, with the shared empty media types.
      ServerResourceMethod deleteMethod = new ServerResourceMethod(
         "DELETE",
         "/{guid}",
         (String[])globalData[3],
         null,
         null,
         (Set<String>)globalData[4],
         "delete",
         "V",
         "void",
         deleteParameters,
         true,
         false,
         false,
         false,
         null,
         (Supplier)startupContext.getValue("proxykey220"),
         deleteAnnotations,
         deleteCustomizers,
         null,
         false
      );
      deleteMethod.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
      deleteMethod.setFileFormNames((Set<String>)globalData[4]);
      deleteMethod.setRunOnVirtualThread(false);
      ArrayList backupProgressCustomizers = new ArrayList(1);
      EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer backupProgressSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
      backupProgressCustomizers.add(backupProgressSecurityCustomizer);
      // One set shared by the three PUT methods below.
      HashSet guidPutAnnotations = new HashSet();
      guidPutAnnotations.add("jakarta.ws.rs.PUT");
      guidPutAnnotations.add("jakarta.ws.rs.PathParam");
      guidPutAnnotations.add("jakarta.annotation.security.RolesAllowed");
      guidPutAnnotations.add("jakarta.ws.rs.Path");
      // Body of the backup-progress update; it follows `guid` in the parameter array.
      ServerMethodParameter backupProgressRequestParameter = new ServerMethodParameter(
         "request",
         "eu.storware.osserver.dto.BackupTaskProgressRequest",
         "eu.storware.osserver.dto.BackupTaskProgressRequest",
         "eu.storware.osserver.dto.BackupTaskProgressRequest",
         ParameterType.valueOf("BODY"),
         true,
         "Leu/storware/osserver/dto/BackupTaskProgressRequest;",
         null,
         null,
         false,
         false,
         false,
         null,
         null,
         null
      );
      backupProgressRequestParameter.partFileName = null;
      MethodParameter[] backupProgressParameters = new MethodParameter[]{guidParameter, backupProgressRequestParameter};
      // PUT `/tasks/{guid}/backup-progress`, void.
      ServerResourceMethod backupProgressMethod = new ServerResourceMethod(
         "PUT",
         "/{guid}/backup-progress",
         (String[])globalData[3],
         null,
         null,
         (Set<String>)globalData[4],
         "updateBackupTaskProgress",
         "V",
         "void",
         backupProgressParameters,
         true,
         false,
         false,
         false,
         null,
         (Supplier)startupContext.getValue("proxykey221"),
         guidPutAnnotations,
         backupProgressCustomizers,
         null,
         false
      );
      backupProgressMethod.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
      backupProgressMethod.setFileFormNames((Set<String>)globalData[4]);
      backupProgressMethod.setRunOnVirtualThread(false);
      ArrayList restoreProgressCustomizers = new ArrayList(1);
      EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer restoreProgressSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
      restoreProgressCustomizers.add(restoreProgressSecurityCustomizer);
      ServerMethodParameter restoreProgressRequestParameter = new ServerMethodParameter(
         "request",
         "eu.storware.osserver.dto.RestoreTaskProgressRequest",
         "eu.storware.osserver.dto.RestoreTaskProgressRequest",
         "eu.storware.osserver.dto.RestoreTaskProgressRequest",
         ParameterType.valueOf("BODY"),
         true,
         "Leu/storware/osserver/dto/RestoreTaskProgressRequest;",
         null,
         null,
         false,
         false,
         false,
         null,
         null,
         null
      );
      restoreProgressRequestParameter.partFileName = null;
      MethodParameter[] restoreProgressParameters = new MethodParameter[]{guidParameter, restoreProgressRequestParameter};
      // PUT `/tasks/{guid}/restore-progress`, built the same way with a
      // `RestoreTaskProgressRequest` body.
      ServerResourceMethod restoreProgressMethod = new ServerResourceMethod(
         "PUT",
         "/{guid}/restore-progress",
         (String[])globalData[3],
         null,
         null,
         (Set<String>)globalData[4],
         "updateRestoreTaskProgress",
         "V",
         "void",
         restoreProgressParameters,
         true,
         false,
         false,
         false,
         null,
         (Supplier)startupContext.getValue("proxykey222"),
         guidPutAnnotations,
         restoreProgressCustomizers,
         null,
         false
      );
      restoreProgressMethod.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
      restoreProgressMethod.setFileFormNames((Set<String>)globalData[4]);
      restoreProgressMethod.setRunOnVirtualThread(false);
      ArrayList stateCustomizers = new ArrayList(1);
      EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer stateSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
      stateCustomizers.add(stateSecurityCustomizer);
      ServerMethodParameter taskStateRequestParameter = new ServerMethodParameter(
         "taskStateRequest",
         "eu.storware.osserver.dto.TaskStateRequest",
         "eu.storware.osserver.dto.TaskStateRequest",
         "eu.storware.osserver.dto.TaskStateRequest",
         ParameterType.valueOf("BODY"),
         true,
         "Leu/storware/osserver/dto/TaskStateRequest;",
         null,
         null,
         false,
         false,
         false,
         null,
         null,
         null
      );
      taskStateRequestParameter.partFileName = null;
      MethodParameter[] stateParameters = new MethodParameter[]{guidParameter, taskStateRequestParameter};
      // PUT `/tasks/{guid}/state`. Unlike the two progress updates it returns an
      // `AsyncJobGuidResponse`, so its third argument is `application/json` rather than empty.
      ServerResourceMethod stateMethod = new ServerResourceMethod(
         "PUT",
         "/{guid}/state",
         new String[]{"application/json"},
         null,
         null,
         (Set<String>)globalData[4],
         "updateState",
         "Leu/storware/osserver/dto/AsyncJobGuidResponse;",
         "eu.storware.osserver.dto.AsyncJobGuidResponse",
         stateParameters,
         true,
         false,
         false,
         false,
         null,
         (Supplier)startupContext.getValue("proxykey223"),
         guidPutAnnotations,
         stateCustomizers,
         null,
         false
      );
      stateMethod.setActualDeclaringClassName("eu.storware.osserver.controller.TaskController");
      stateMethod.setFileFormNames((Set<String>)globalData[4]);
      stateMethod.setRunOnVirtualThread(false);
      // The eight task methods are appended in the order they were built.
      List taskMethods = taskResource.getMethods();
      taskMethods.add(createMethod);
      taskMethods.add(allFinishedMethod);
      taskMethods.add(getTaskMethod);
      taskMethods.add(nextMethod);
      taskMethods.add(deleteMethod);
      taskMethods.add(backupProgressMethod);
      taskMethods.add(restoreProgressMethod);
      taskMethods.add(stateMethod);
      taskResource.setPath("/tasks");
      taskResource.setPathParameters((Set<String>)globalData[4]);
      taskResource.setPerRequestResource(false);
      ((List)globalData[1]).add(taskResource);
      // Second class mounted at `/auth`, holding only `/login/node`, next to the `/login`,
      // `/re-register` and `/register` paths of the other auth class.
      ResourceClass authNodeResource = new ResourceClass();
      authNodeResource.setClassLevelExceptionMappers((HashMap)globalData[2]);
      authNodeResource.setClassName("eu.storware.osserver.auth.node.infrastructure.web.AuthNodeController");
      authNodeResource.setFactory((BeanFactory)startupContext.getValue("proxykey224"));
      authNodeResource.setFormParamRequired(false);
      ArrayList loginNodeCustomizers = new ArrayList(1);
      EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer loginNodeSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
      loginNodeCustomizers.add(loginNodeSecurityCustomizer);
      ServerMethodParameter loginNodeRequestParameter = new ServerMethodParameter(
         "req",
         "eu.storware.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest",
         "eu.storware.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest",
         "eu.storware.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest",
         ParameterType.valueOf("BODY"),
         true,
         "Leu/storware/osserver/auth/node/infrastructure/web/beans/LoginNodeRequest;",
         null,
         null,
         false,
         false,
         false,
         null,
         null,
         null
      );
      loginNodeRequestParameter.partFileName = null;
      MethodParameter[] loginNodeParameters = new MethodParameter[]{loginNodeRequestParameter};
      // POST `/auth/login/node`. It reuses the auth annotation set from slot 7, so it carries the
      // same `PermitAll` and `Valid` names as login.
      ServerResourceMethod loginNodeMethod = new ServerResourceMethod(
         "POST",
         "/login/node",
         new String[]{"application/json"},
         null,
         null,
         (Set<String>)globalData[4],
         "loginNode",
         "Leu/storware/osserver/auth/node/infrastructure/web/beans/AuthenticationNodeResponse;",
         "eu.storware.osserver.auth.node.infrastructure.web.beans.AuthenticationNodeResponse",
         loginNodeParameters,
         true,
         false,
         false,
         false,
         null,
         (Supplier)startupContext.getValue("proxykey225"),
         (Set<String>)globalData[7],
         loginNodeCustomizers,
         null,
         false
      );
      loginNodeMethod.setActualDeclaringClassName("eu.storware.osserver.auth.node.infrastructure.web.AuthNodeController");
      loginNodeMethod.setFileFormNames((Set<String>)globalData[4]);
      loginNodeMethod.setRunOnVirtualThread(false);
      authNodeResource.getMethods().add(loginNodeMethod);
      authNodeResource.setPath("/auth");
      authNodeResource.setPathParameters((Set<String>)globalData[4]);
      authNodeResource.setPerRequestResource(false);
      ((List)globalData[1]).add(authNodeResource);
      // Metadata resource at `/metadata` with prepare, release and download.
      ResourceClass metadataResource = new ResourceClass();
      metadataResource.setClassLevelExceptionMappers((HashMap)globalData[2]);
      metadataResource.setClassName("eu.storware.osserver.controller.MetadataDatabaseController");
      metadataResource.setFactory((BeanFactory)startupContext.getValue("proxykey226"));
      metadataResource.setFormParamRequired(false);
      ArrayList prepareCustomizers = new ArrayList(1);
      EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer prepareSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
      prepareCustomizers.add(prepareSecurityCustomizer);
      // One set shared by `prepare`, and through slot 10 by `backupDirectory`, `backupMetadata`
      // and `transferFinished`.
      HashSet headerPostAnnotations = new HashSet();
      headerPostAnnotations.add("jakarta.ws.rs.HeaderParam");
      headerPostAnnotations.add("jakarta.ws.rs.POST");
      headerPostAnnotations.add("jakarta.annotation.security.RolesAllowed");
      headerPostAnnotations.add("jakarta.ws.rs.Path");
      // The only parameter is the `sbr-task-guid` header object built above.
      MethodParameter[] prepareParameters = new MethodParameter[]{taskGuidHeaderParameter};
      // POST `/metadata/prepare`, returning an `AsyncJobGuidResponse` as JSON.
      ServerResourceMethod prepareMethod = new ServerResourceMethod(
         "POST",
         "/prepare",
         new String[]{"application/json"},
         null,
         null,
         (Set<String>)globalData[4],
         "prepare",
         "Leu/storware/osserver/dto/AsyncJobGuidResponse;",
         "eu.storware.osserver.dto.AsyncJobGuidResponse",
         prepareParameters,
         true,
         false,
         false,
         false,
         null,
         (Supplier)startupContext.getValue("proxykey227"),
         headerPostAnnotations,
         prepareCustomizers,
         null,
         false
      );
      prepareMethod.setActualDeclaringClassName("eu.storware.osserver.controller.MetadataDatabaseController");
      prepareMethod.setFileFormNames((Set<String>)globalData[4]);
      prepareMethod.setRunOnVirtualThread(false);
      ArrayList releaseCustomizers = new ArrayList(1);
      EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer releaseSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
      releaseCustomizers.add(releaseSecurityCustomizer);
      HashSet releaseAnnotations = new HashSet();
      releaseAnnotations.add("jakarta.ws.rs.HeaderParam");
      releaseAnnotations.add("jakarta.ws.rs.POST");
      releaseAnnotations.add("jakarta.annotation.security.RolesAllowed");
      releaseAnnotations.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
      releaseAnnotations.add("jakarta.ws.rs.Path");
      MethodParameter[] releaseParameters = new MethodParameter[]{taskGuidHeaderParameter};
      // POST `/metadata/release`, void, with the empty media types.
      ServerResourceMethod releaseMethod = new ServerResourceMethod(
         "POST",
         "/release",
         (String[])globalData[3],
         null,
         null,
         (Set<String>)globalData[4],
         "release",
         "V",
         "void",
         releaseParameters,
         true,
         false,
         false,
         false,
         null,
         (Supplier)startupContext.getValue("proxykey228"),
         releaseAnnotations,
         releaseCustomizers,
         null,
         false
      );
      releaseMethod.setActualDeclaringClassName("eu.storware.osserver.controller.MetadataDatabaseController");
      releaseMethod.setFileFormNames((Set<String>)globalData[4]);
      releaseMethod.setRunOnVirtualThread(false);
      ArrayList downloadCustomizers = new ArrayList(1);
      EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer downloadSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
      downloadCustomizers.add(downloadSecurityCustomizer);
      HashSet downloadAnnotations = new HashSet();
      downloadAnnotations.add("jakarta.ws.rs.HeaderParam");
      downloadAnnotations.add("jakarta.ws.rs.GET");
      downloadAnnotations.add("jakarta.ws.rs.Produces");
      downloadAnnotations.add("jakarta.annotation.security.RolesAllowed");
      downloadAnnotations.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
      downloadAnnotations.add("jakarta.ws.rs.Path");
      MethodParameter[] downloadParameters = new MethodParameter[]{taskGuidHeaderParameter};
      // GET `/metadata/download` returning a raw `Response`, with `application/json` as the third
      // argument.
      ServerResourceMethod downloadMethod = new ServerResourceMethod(
         "GET",
         "/download",
         new String[]{"application/json"},
         null,
         null,
         (Set<String>)globalData[4],
         "download",
         "Ljakarta/ws/rs/core/Response;",
         "jakarta.ws.rs.core.Response",
         downloadParameters,
         true,
         false,
         false,
         false,
         null,
         (Supplier)startupContext.getValue("proxykey229"),
         downloadAnnotations,
         downloadCustomizers,
         null,
         false
      );
      downloadMethod.setActualDeclaringClassName("eu.storware.osserver.controller.MetadataDatabaseController");
      downloadMethod.setFileFormNames((Set<String>)globalData[4]);
      downloadMethod.setRunOnVirtualThread(false);
      List metadataMethods = metadataResource.getMethods();
      metadataMethods.add(prepareMethod);
      metadataMethods.add(releaseMethod);
      metadataMethods.add(downloadMethod);
      metadataResource.setPath("/metadata");
      metadataResource.setPathParameters((Set<String>)globalData[4]);
      metadataResource.setPerRequestResource(false);
      ((List)globalData[1]).add(metadataResource);
      // Started here but finished in `deploy_2`: its methods, path and per-request flag are set
      // there via slot 13.
      ResourceClass protectedObjectResource = new ResourceClass();
      protectedObjectResource.setClassLevelExceptionMappers((HashMap)globalData[2]);
      protectedObjectResource.setClassName("eu.storware.osserver.controller.ProtectedObjectController");
      protectedObjectResource.setFactory((BeanFactory)startupContext.getValue("proxykey230"));
      protectedObjectResource.setFormParamRequired(false);
      ArrayList backupDirectoryCustomizers = new ArrayList(1);
      EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer backupDirectorySecurityCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
      backupDirectoryCustomizers.add(backupDirectorySecurityCustomizer);
      // A list body: the second argument holds the element type `DirMetadataRequest`, the declared
      // type is `java.util.List`, and the sixth argument is false. Single-value parameters in this
      // task pass true.
      ServerMethodParameter dirMetadataRequestParameter = new ServerMethodParameter(
         "req",
         "eu.storware.osserver.dto.DirMetadataRequest",
         "java.util.List",
         "java.util.List",
         ParameterType.valueOf("BODY"),
         false,
         "Ljava/util/List<Leu/storware/osserver/dto/DirMetadataRequest;>;",
         null,
         null,
         false,
         false,
         false,
         null,
         null,
         null
      );
      dirMetadataRequestParameter.partFileName = null;
      MethodParameter[] backupDirectoryParameters = new MethodParameter[]{taskGuidHeaderParameter, dirMetadataRequestParameter};
      // POST `/protected-objects/dir/metadata`. The method is kept in slot 14 and becomes the
      // first entry in the protected-object method list.
      ServerResourceMethod backupDirectoryMethod = new ServerResourceMethod(
         "POST",
         "/dir/metadata",
         new String[]{"application/json"},
         null,
         null,
         (Set<String>)globalData[4],
         "backupDirectory",
         "Ljava/util/List<Leu/storware/osserver/dto/BackupDirectoryResponse;>;",
         "java.util.List",
         backupDirectoryParameters,
         true,
         false,
         false,
         false,
         null,
         (Supplier)startupContext.getValue("proxykey231"),
         headerPostAnnotations,
         backupDirectoryCustomizers,
         null,
         false
      );
      backupDirectoryMethod.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
      backupDirectoryMethod.setFileFormNames((Set<String>)globalData[4]);
      backupDirectoryMethod.setRunOnVirtualThread(false);
      // Created here but only passed to its method in `deploy_2`, through slot 11.
      ArrayList backupMetadataCustomizers = new ArrayList(1);
      EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer backupMetadataSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
      backupMetadataCustomizers.add(backupMetadataSecurityCustomizer);
      // Second list body, for `FileMetadataRequest`. Its `partFileName` is only cleared in
      // `deploy_2` after being read back from slot 8.
      ServerMethodParameter fileMetadataRequestParameter = new ServerMethodParameter(
         "req",
         "eu.storware.osserver.dto.FileMetadataRequest",
         "java.util.List",
         "java.util.List",
         ParameterType.valueOf("BODY"),
         false,
         "Ljava/util/List<Leu/storware/osserver/dto/FileMetadataRequest;>;",
         null,
         null,
         false,
         false,
         false,
         null,
         null,
         null
      );
      // Slots 8 to 14 carry the unfinished protected-object pieces into `deploy_2`. Slot 12 holds
      // the header-GET annotation set that `restoreMetadata` reuses.
      globalData[8] = fileMetadataRequestParameter;
      globalData[9] = taskGuidHeaderParameter;
      globalData[10] = headerPostAnnotations;
      globalData[11] = backupMetadataCustomizers;
      globalData[12] = nextAnnotations;
      globalData[13] = protectedObjectResource;
      globalData[14] = backupDirectoryMethod;
   }

   /**
    * Third phase: adds the remaining ten protected-object methods and attaches the complete
    * resource list to the `DeploymentInfo`. It then sets configuration and serialisers and asks
    * the recorder for the deployment and its handlers, storing each result under a new
    * startup-context key.
    */
   public void deploy_2(StartupContext startupContext, Object[] globalData) {
      ServerMethodParameter fileMetadataRequestParameter = (ServerMethodParameter)globalData[8];
      // Clears the field left unset at the end of `deploy_1` before the parameter is used.
      fileMetadataRequestParameter.partFileName = null;
      MethodParameter[] backupMetadataParameters = new MethodParameter[]{(ServerMethodParameter)globalData[9], fileMetadataRequestParameter};
      // POST `/protected-objects/file/metadata`. It reuses the header-POST annotation set from
      // slot 10 and the customizer list from slot 11.
      ServerResourceMethod backupMetadataMethod = new ServerResourceMethod(
         "POST",
         "/file/metadata",
         new String[]{"application/json"},
         null,
         null,
         (Set<String>)globalData[4],
         "backupMetadata",
         "Ljava/util/List<Leu/storware/osserver/dto/BackupMetadataResponse;>;",
         "java.util.List",
         backupMetadataParameters,
         true,
         false,
         false,
         false,
         null,
         (Supplier)startupContext.getValue("proxykey232"),
         (Set<String>)globalData[10],
         (List)globalData[11],
         null,
         false
      );
      backupMetadataMethod.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
      backupMetadataMethod.setFileFormNames((Set<String>)globalData[4]);
      backupMetadataMethod.setRunOnVirtualThread(false);
      ArrayList transferCustomizers = new ArrayList(1);
      EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer transferSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
      transferCustomizers.add(transferSecurityCustomizer);
      HashSet transferAnnotations = new HashSet();
      transferAnnotations.add("jakarta.ws.rs.Consumes");
      transferAnnotations.add("jakarta.ws.rs.HeaderParam");
      transferAnnotations.add("jakarta.ws.rs.POST");
      transferAnnotations.add("jakarta.annotation.security.RolesAllowed");
      transferAnnotations.add("jakarta.ws.rs.Path");
      // HEADER parameter read from `sbr-transfer-guid`.
      ServerMethodParameter transferGuidHeaderParameter = new ServerMethodParameter(
         "sbr-transfer-guid",
         "java.lang.String",
         "java.lang.String",
         "java.lang.String",
         ParameterType.valueOf("HEADER"),
         true,
         "Ljava/lang/String;",
         null,
         null,
         false,
         false,
         false,
         null,
         null,
         null
      );
      transferGuidHeaderParameter.partFileName = null;
      // HEADER parameter read from `content-range`, passed as a plain string.
      ServerMethodParameter contentRangeParameter = new ServerMethodParameter(
         "content-range",
         "java.lang.String",
         "java.lang.String",
         "java.lang.String",
         ParameterType.valueOf("HEADER"),
         true,
         "Ljava/lang/String;",
         null,
         null,
         false,
         false,
         false,
         null,
         null,
         null
      );
      contentRangeParameter.partFileName = null;
      // Raw byte-array body: the second argument is the element type `byte`, the declared type is
      // `[B`, and the sixth argument is false, like the list bodies.
      ServerMethodParameter contentParameter = new ServerMethodParameter(
         "content", "byte", "[B", "[B", ParameterType.valueOf("BODY"), false, "[B", null, null, false, false, false, null, null, null
      );
      contentParameter.partFileName = null;
      // Four parameters in order: task header, transfer header, content range, then the bytes.
      MethodParameter[] transferParameters = new MethodParameter[]{(ServerMethodParameter)globalData[9], transferGuidHeaderParameter, contentRangeParameter, contentParameter};
      // POST `/protected-objects/transfer`, accepting `application/octet-stream` (fifth argument)
      // and using the empty third argument although it returns a `Response`.
      ServerResourceMethod transferMethod = new ServerResourceMethod(
         "POST",
         "/transfer",
         (String[])globalData[3],
         null,
         new String[]{"application/octet-stream"},
         (Set<String>)globalData[4],
         "backupTransfer",
         "Ljakarta/ws/rs/core/Response;",
         "jakarta.ws.rs.core.Response",
         transferParameters,
         true,
         false,
         false,
         false,
         null,
         (Supplier)startupContext.getValue("proxykey233"),
         transferAnnotations,
         transferCustomizers,
         null,
         false
      );
      transferMethod.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
      transferMethod.setFileFormNames((Set<String>)globalData[4]);
      transferMethod.setRunOnVirtualThread(false);
      ArrayList cancelCustomizers = new ArrayList(1);
      EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer cancelSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
      cancelCustomizers.add(cancelSecurityCustomizer);
      HashSet cancelAnnotations = new HashSet();
      cancelAnnotations.add("jakarta.ws.rs.HeaderParam");
      cancelAnnotations.add("jakarta.ws.rs.POST");
      cancelAnnotations.add("jakarta.ws.rs.PathParam");
      cancelAnnotations.add("jakarta.annotation.security.RolesAllowed");
      cancelAnnotations.add("jakarta.ws.rs.Path");
      // PATH parameter `transferGuid`, bound from the last path segment of the cancel route.
      ServerMethodParameter transferGuidParameter = new ServerMethodParameter(
         "transferGuid",
         "java.lang.String",
         "java.lang.String",
         "java.lang.String",
         ParameterType.valueOf("PATH"),
         true,
         "Ljava/lang/String;",
         null,
         null,
         false,
         false,
         false,
         null,
         null,
         null
      );
      transferGuidParameter.partFileName = null;
      MethodParameter[] cancelParameters = new MethodParameter[]{(ServerMethodParameter)globalData[9], transferGuidParameter};
      // POST `/protected-objects/cancel-upload/{transferGuid}`, void.
      ServerResourceMethod cancelMethod = new ServerResourceMethod(
         "POST",
         "/cancel-upload/{transferGuid}",
         (String[])globalData[3],
         null,
         null,
         (Set<String>)globalData[4],
         "cancelFileTransfer",
         "V",
         "void",
         cancelParameters,
         true,
         false,
         false,
         false,
         null,
         (Supplier)startupContext.getValue("proxykey234"),
         cancelAnnotations,
         cancelCustomizers,
         null,
         false
      );
      cancelMethod.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
      cancelMethod.setFileFormNames((Set<String>)globalData[4]);
      cancelMethod.setRunOnVirtualThread(false);
      ArrayList transferFinishedCustomizers = new ArrayList(1);
      EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer transferFinishedSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
      transferFinishedCustomizers.add(transferFinishedSecurityCustomizer);
      // List body of `TransferFinishedDTO` elements, built like the metadata list bodies.
      ServerMethodParameter transferFinishedListParameter = new ServerMethodParameter(
         "list",
         "eu.storware.osserver.dto.TransferFinishedDTO",
         "java.util.List",
         "java.util.List",
         ParameterType.valueOf("BODY"),
         false,
         "Ljava/util/List<Leu/storware/osserver/dto/TransferFinishedDTO;>;",
         null,
         null,
         false,
         false,
         false,
         null,
         null,
         null
      );
      transferFinishedListParameter.partFileName = null;
      MethodParameter[] transferFinishedParameters = new MethodParameter[]{(ServerMethodParameter)globalData[9], transferFinishedListParameter};
      // POST `/protected-objects/transfer-finished`, void, with the header-POST annotations from
      // slot 10.
      ServerResourceMethod transferFinishedMethod = new ServerResourceMethod(
         "POST",
         "/transfer-finished",
         (String[])globalData[3],
         null,
         null,
         (Set<String>)globalData[4],
         "transferFinished",
         "V",
         "void",
         transferFinishedParameters,
         true,
         false,
         false,
         false,
         null,
         (Supplier)startupContext.getValue("proxykey235"),
         (Set<String>)globalData[10],
         transferFinishedCustomizers,
         null,
         false
      );
      transferFinishedMethod.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
      transferFinishedMethod.setFileFormNames((Set<String>)globalData[4]);
      transferFinishedMethod.setRunOnVirtualThread(false);
      ArrayList childrenCustomizers = new ArrayList(1);
      EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer childrenSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
      childrenCustomizers.add(childrenSecurityCustomizer);
      // Includes `DefaultValue` and `QueryParam` because two query parameters below carry default
      // strings.
      HashSet childrenAnnotations = new HashSet();
      childrenAnnotations.add("jakarta.ws.rs.HeaderParam");
      childrenAnnotations.add("jakarta.ws.rs.DefaultValue");
      childrenAnnotations.add("jakarta.ws.rs.QueryParam");
      childrenAnnotations.add("jakarta.ws.rs.GET");
      childrenAnnotations.add("jakarta.ws.rs.PathParam");
      childrenAnnotations.add("jakarta.annotation.security.RolesAllowed");
      childrenAnnotations.add("jakarta.ws.rs.Path");
      // PATH parameter `poGuid`, shared by five methods in this phase.
      ServerMethodParameter poGuidParameter = new ServerMethodParameter(
         "poGuid",
         "java.lang.String",
         "java.lang.String",
         "java.lang.String",
         ParameterType.valueOf("PATH"),
         true,
         "Ljava/lang/String;",
         null,
         null,
         false,
         false,
         false,
         null,
         null,
         null
      );
      poGuidParameter.partFileName = null;
      // Query strings for `filterObjects` are converted by the converter class named here, loaded
      // by that name.
      LoadedParameterConverter filterObjectsConverter = new LoadedParameterConverter();
      filterObjectsConverter.setClassName("eu.storware.osserver.enums.FilterObjects$quarkusrestparamConverter$");
      // QUERY parameter `filterObjects` with a converter and no default string.
      ServerMethodParameter filterObjectsParameter = new ServerMethodParameter(
         "filterObjects",
         "eu.storware.osserver.enums.FilterObjects",
         "eu.storware.osserver.enums.FilterObjects",
         "eu.storware.osserver.enums.FilterObjects",
         ParameterType.valueOf("QUERY"),
         true,
         "Leu/storware/osserver/enums/FilterObjects;",
         (ParameterConverterSupplier)filterObjectsConverter,
         null,
         false,
         false,
         false,
         null,
         null,
         null
      );
      filterObjectsParameter.partFileName = null;
      // One converter object shared by `pageNumber` and `pageSize`.
      LoadedParameterConverter longConverter = new LoadedParameterConverter();
      longConverter.setClassName("io.quarkus.generated.long$quarkusrestparamConverter$");
      // Default string "0": a request without `pageNumber` binds 0L after conversion.
      ServerMethodParameter pageNumberParameter = new ServerMethodParameter("pageNumber", "long", "long", "long", ParameterType.valueOf("QUERY"), true, "J", (ParameterConverterSupplier)longConverter, "0", false, false, false, null, null, null);
      pageNumberParameter.partFileName = null;
      // Default string "99999999". A request such as `?pageNumber=2` with no `pageSize` binds
      // pageNumber 2 and pageSize 99999999L.
      ServerMethodParameter pageSizeParameter = new ServerMethodParameter("pageSize", "long", "long", "long", ParameterType.valueOf("QUERY"), true, "J", (ParameterConverterSupplier)longConverter, "99999999", false, false, false, null, null, null);
      pageSizeParameter.partFileName = null;
      // Parameter order: task header, path GUID, filter, page number, page size.
      MethodParameter[] childrenParameters = new MethodParameter[]{(ServerMethodParameter)globalData[9], poGuidParameter, filterObjectsParameter, pageNumberParameter, pageSizeParameter};
      // GET `/protected-objects/{poGuid}/children`, returning a list of `ProtectedObjectDTO` as
      // JSON.
      ServerResourceMethod childrenMethod = new ServerResourceMethod(
         "GET",
         "/{poGuid}/children",
         new String[]{"application/json"},
         null,
         null,
         (Set<String>)globalData[4],
         "getChildren",
         "Ljava/util/List<Leu/storware/osserver/dto/ProtectedObjectDTO;>;",
         "java.util.List",
         childrenParameters,
         true,
         false,
         false,
         false,
         null,
         (Supplier)startupContext.getValue("proxykey236"),
         childrenAnnotations,
         childrenCustomizers,
         null,
         false
      );
      childrenMethod.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
      childrenMethod.setFileFormNames((Set<String>)globalData[4]);
      childrenMethod.setRunOnVirtualThread(false);
      ArrayList objectCustomizers = new ArrayList(1);
      EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer objectSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
      objectCustomizers.add(objectSecurityCustomizer);
      HashSet objectAnnotations = new HashSet();
      objectAnnotations.add("jakarta.ws.rs.HeaderParam");
      objectAnnotations.add("jakarta.ws.rs.GET");
      objectAnnotations.add("jakarta.ws.rs.PathParam");
      objectAnnotations.add("jakarta.annotation.security.RolesAllowed");
      objectAnnotations.add("jakarta.ws.rs.Path");
      MethodParameter[] objectParameters = new MethodParameter[]{(ServerMethodParameter)globalData[9], poGuidParameter};
      // GET `/protected-objects/{poGuid}` returning a single `ProtectedObjectDTO`.
      ServerResourceMethod objectMethod = new ServerResourceMethod(
         "GET",
         "/{poGuid}",
         new String[]{"application/json"},
         null,
         null,
         (Set<String>)globalData[4],
         "getObject",
         "Leu/storware/osserver/dto/ProtectedObjectDTO;",
         "eu.storware.osserver.dto.ProtectedObjectDTO",
         objectParameters,
         true,
         false,
         false,
         false,
         null,
         (Supplier)startupContext.getValue("proxykey237"),
         objectAnnotations,
         objectCustomizers,
         null,
         false
      );
      objectMethod.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
      objectMethod.setFileFormNames((Set<String>)globalData[4]);
      objectMethod.setRunOnVirtualThread(false);
      ArrayList restoreMetadataCustomizers = new ArrayList(1);
      EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer restoreMetadataSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
      restoreMetadataCustomizers.add(restoreMetadataSecurityCustomizer);
      MethodParameter[] restoreMetadataParameters = new MethodParameter[]{(ServerMethodParameter)globalData[9]};
      // GET `/protected-objects/metadata`. It also fits the `/{poGuid}` template, and the literal
      // path wins because more literal characters rank first. It reuses the annotation set from
      // slot 12, first built for `/tasks/next`.
      ServerResourceMethod restoreMetadataMethod = new ServerResourceMethod(
         "GET",
         "/metadata",
         new String[]{"application/json"},
         null,
         null,
         (Set<String>)globalData[4],
         "restoreMetadata",
         "Leu/storware/osserver/dto/RestoreMetadataDTO;",
         "eu.storware.osserver.dto.RestoreMetadataDTO",
         restoreMetadataParameters,
         true,
         false,
         false,
         false,
         null,
         (Supplier)startupContext.getValue("proxykey238"),
         (Set<String>)globalData[12],
         restoreMetadataCustomizers,
         null,
         false
      );
      restoreMetadataMethod.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
      restoreMetadataMethod.setFileFormNames((Set<String>)globalData[4]);
      restoreMetadataMethod.setRunOnVirtualThread(false);
      ArrayList restoreTransferCustomizers = new ArrayList(1);
      EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer restoreTransferSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
      restoreTransferCustomizers.add(restoreTransferSecurityCustomizer);
      HashSet restoreTransferAnnotations = new HashSet();
      restoreTransferAnnotations.add("jakarta.ws.rs.HeaderParam");
      restoreTransferAnnotations.add("jakarta.ws.rs.GET");
      restoreTransferAnnotations.add("jakarta.ws.rs.Produces");
      restoreTransferAnnotations.add("jakarta.ws.rs.PathParam");
      restoreTransferAnnotations.add("jakarta.annotation.security.RolesAllowed");
      restoreTransferAnnotations.add("org.eclipse.microprofile.openapi.annotations.responses.APIResponse");
      restoreTransferAnnotations.add("jakarta.ws.rs.Path");
      // HEADER parameter read from `range`, passed as a string.
      ServerMethodParameter rangeParameter = new ServerMethodParameter(
         "range",
         "java.lang.String",
         "java.lang.String",
         "java.lang.String",
         ParameterType.valueOf("HEADER"),
         true,
         "Ljava/lang/String;",
         null,
         null,
         false,
         false,
         false,
         null,
         null,
         null
      );
      rangeParameter.partFileName = null;
      // PATH parameter `povGuid`, the second template segment of the download route.
      ServerMethodParameter povGuidParameter = new ServerMethodParameter(
         "povGuid",
         "java.lang.String",
         "java.lang.String",
         "java.lang.String",
         ParameterType.valueOf("PATH"),
         true,
         "Ljava/lang/String;",
         null,
         null,
         false,
         false,
         false,
         null,
         null,
         null
      );
      povGuidParameter.partFileName = null;
      // Order: task header, range header, then the two path GUIDs.
      MethodParameter[] restoreTransferParameters = new MethodParameter[]{(ServerMethodParameter)globalData[9], rangeParameter, poGuidParameter, povGuidParameter};
      // GET `/protected-objects/{poGuid}/{povGuid}/transfer`, with `application/octet-stream` as
      // the third argument and a raw `Response` result.
      ServerResourceMethod restoreTransferMethod = new ServerResourceMethod(
         "GET",
         "/{poGuid}/{povGuid}/transfer",
         new String[]{"application/octet-stream"},
         null,
         null,
         (Set<String>)globalData[4],
         "restoreTransfer",
         "Ljakarta/ws/rs/core/Response;",
         "jakarta.ws.rs.core.Response",
         restoreTransferParameters,
         true,
         false,
         false,
         false,
         null,
         (Supplier)startupContext.getValue("proxykey239"),
         restoreTransferAnnotations,
         restoreTransferCustomizers,
         null,
         false
      );
      restoreTransferMethod.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
      restoreTransferMethod.setFileFormNames((Set<String>)globalData[4]);
      restoreTransferMethod.setRunOnVirtualThread(false);
      ArrayList deleteCustomizers = new ArrayList(1);
      EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer deleteSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
      deleteCustomizers.add(deleteSecurityCustomizer);
      // A new set, separate from the task DELETE set in `deploy_1`. It adds `HeaderParam` and is
      // shared by both protected-object deletes.
      HashSet deleteAnnotations = new HashSet();
      deleteAnnotations.add("jakarta.ws.rs.HeaderParam");
      deleteAnnotations.add("jakarta.ws.rs.DELETE");
      deleteAnnotations.add("jakarta.ws.rs.PathParam");
      deleteAnnotations.add("jakarta.annotation.security.RolesAllowed");
      deleteAnnotations.add("jakarta.ws.rs.Path");
      MethodParameter[] deleteParameters = new MethodParameter[]{(ServerMethodParameter)globalData[9], poGuidParameter};
      // DELETE `/protected-objects/{poGuid}`, void, with the empty media types.
      ServerResourceMethod deleteMethod = new ServerResourceMethod(
         "DELETE",
         "/{poGuid}",
         (String[])globalData[3],
         null,
         null,
         (Set<String>)globalData[4],
         "deleteProtectedObject",
         "V",
         "void",
         deleteParameters,
         true,
         false,
         false,
         false,
         null,
         (Supplier)startupContext.getValue("proxykey240"),
         deleteAnnotations,
         deleteCustomizers,
         null,
         false
      );
      deleteMethod.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
      deleteMethod.setFileFormNames((Set<String>)globalData[4]);
      deleteMethod.setRunOnVirtualThread(false);
      ArrayList deleteAsyncCustomizers = new ArrayList(1);
      EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer deleteAsyncSecurityCustomizer = new EagerSecurityHandler.HttpPermissionsAndSecurityChecksCustomizer();
      deleteAsyncCustomizers.add(deleteAsyncSecurityCustomizer);
      MethodParameter[] deleteAsyncParameters = new MethodParameter[]{(ServerMethodParameter)globalData[9], poGuidParameter};
      // DELETE `/protected-objects/{poGuid}/async` returns an `AsyncJobGuidResponse` as JSON and
      // shares the annotation set of the synchronous delete.
      ServerResourceMethod deleteAsyncMethod = new ServerResourceMethod(
         "DELETE",
         "/{poGuid}/async",
         new String[]{"application/json"},
         null,
         null,
         (Set<String>)globalData[4],
         "deleteProtectedObjectAsync",
         "Leu/storware/osserver/dto/AsyncJobGuidResponse;",
         "eu.storware.osserver.dto.AsyncJobGuidResponse",
         deleteAsyncParameters,
         true,
         false,
         false,
         false,
         null,
         (Supplier)startupContext.getValue("proxykey241"),
         deleteAnnotations,
         deleteAsyncCustomizers,
         null,
         false
      );
      deleteAsyncMethod.setActualDeclaringClassName("eu.storware.osserver.controller.ProtectedObjectController");
      deleteAsyncMethod.setFileFormNames((Set<String>)globalData[4]);
      deleteAsyncMethod.setRunOnVirtualThread(false);
      // Completes the resource started in `deploy_1`. The directory-metadata method from slot 14
      // goes first, followed by the ten built in this phase, making eleven.
      ResourceClass protectedObjectResource = (ResourceClass)globalData[13];
      List protectedObjectMethods = protectedObjectResource.getMethods();
      protectedObjectMethods.add((ServerResourceMethod)globalData[14]);
      protectedObjectMethods.add(backupMetadataMethod);
      protectedObjectMethods.add(transferMethod);
      protectedObjectMethods.add(cancelMethod);
      protectedObjectMethods.add(transferFinishedMethod);
      protectedObjectMethods.add(childrenMethod);
      protectedObjectMethods.add(objectMethod);
      protectedObjectMethods.add(restoreMetadataMethod);
      protectedObjectMethods.add(restoreTransferMethod);
      protectedObjectMethods.add(deleteMethod);
      protectedObjectMethods.add(deleteAsyncMethod);
      protectedObjectResource.setPath("/protected-objects");
      protectedObjectResource.setPathParameters((Set<String>)globalData[4]);
      protectedObjectResource.setPerRequestResource(false);
      // The list from slot 1 now holds all nine resource classes.
      List resourceClasses = (List)globalData[1];
      resourceClasses.add(protectedObjectResource);
      DeploymentInfo deploymentInfo = (DeploymentInfo)globalData[15];
      // Set only after the ninth class is appended.
      deploymentInfo.setResourceClasses(resourceClasses);
      // Fixed values: default-produces flags on, input buffer 10240, minimum chunk 128, output
      // buffer 8191. The input size is given as a `long` literal.
      ResteasyReactiveConfig resteasyReactiveConfig = new ResteasyReactiveConfig();
      resteasyReactiveConfig.setDefaultProduces(true);
      resteasyReactiveConfig.setInputBufferSize(10240L);
      resteasyReactiveConfig.setMinChunkSize(128);
      resteasyReactiveConfig.setOutputBufferSize(8191);
      resteasyReactiveConfig.setSingleDefaultProduces(true);
      deploymentInfo.setResteasyReactiveConfig(resteasyReactiveConfig);
      // Serialisers are read from proxykey243, which must already be filled.
      deploymentInfo.setSerialisers((ServerSerialisers)startupContext.getValue("proxykey243"));
      deploymentInfo.setServletPresent(false);
      // Casts the MicroProfile config to `SmallRyeConfig` to read the `quarkus.http` mapping; a
      // different config implementation would fail this cast.
      Object httpBuildTimeConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(VertxHttpBuildTimeConfig.class, "quarkus.http");
      // The same `BeanContainer` key used for every factory in `deploy_0`.
      Object beanContainer = startupContext.getValue("proxykey179");
      Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
      // The factory stored under proxykey294 in `deploy_0`, read back here for `createDeployment`.
      Object initFactory = startupContext.getValue("proxykey294");
      // The same recorder instance that created the factories, carried through slot 16.
      ResteasyReactiveRecorder resteasyReactiveRecorder = (ResteasyReactiveRecorder)globalData[16];
      // Creates the deployment rooted at "/" from the finished `DeploymentInfo` and stores it
      // under proxykey301. The `NORMAL` launch mode matches the development-mode flag set to false
      // in `deploy_0`.
      startupContext.putValue(
         "proxykey301",
         resteasyReactiveRecorder.createDeployment(
            "/",
            deploymentInfo,
            (BeanContainer)beanContainer,
            (ShutdownContext)shutdownContext,
            (VertxHttpBuildTimeConfig)httpBuildTimeConfig,
            null,
            (BeanFactory)initFactory,
            LaunchMode.valueOf("NORMAL"),
            false
         )
      );
      // The initial handler is built from the deployment under proxykey301, so this must follow
      // the put above.
      startupContext.putValue("proxykey302", resteasyReactiveRecorder.restInitialHandler((RuntimeValue)startupContext.getValue("proxykey301")));
      // Wraps the initial handler from proxykey302 and stores the result under proxykey304.
      startupContext.putValue("proxykey304", resteasyReactiveRecorder.handler((RuntimeValue)startupContext.getValue("proxykey302")));
      // The failure handler is also built from proxykey302, with four `true` flags, and stored
      // under proxykey305.
      startupContext.putValue(
         "proxykey305", resteasyReactiveRecorder.failureHandler((RuntimeValue)startupContext.getValue("proxykey302"), true, true, true, true)
      );
   }

   /**
    * 17 slots, indices 0 to 16, which are every index written across the three phases: 0 to 7 and
    * 15 to 16 in `deploy_0`, 8 to 14 in `deploy_1`.
    */
   public Object[] $quarkus$createArray() {
      return new Object[17];
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
      // The cast to `T` is erased, so no runtime check happens and the original throwable, checked
      // or not, propagates unchanged.
      throw (T)throwable;
   }
}
