/*
 * Builds the table that ties individual controller methods to security checks and publishes it for
 * later startup work. deploy names the build step and hands an empty substitutions array to
 * deploy_0. deploy_0 stores a builder under proxykey132 and then registers one method at a time
 * with addMethod, giving the declaring class name, the method name, the parameter type names and a
 * check fetched from the context. The checks live under keys proxykey115 to proxykey130, which the
 * gatherSecurityChecks task fills, so that task has to run first in the same context. Once every
 * method is added, create turns the builder into the result stored under proxykey134.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$createSecurityCheckStorage1282948564 implements StartupTask {

  /**
   * Entry point for the startup run: records the step name and then does all the work in deploy_0.
   */
  @Override
  public void deploy(StartupContext context) {
    // Sets the current step name in the shared context before any values are read or written by
    // this task.
    context.setCurrentBuildStepName("SecurityProcessor.createSecurityCheckStorage");

    // $quarkus$createArray returns a zero-length array, so deploy_0 receives no substitutions.
    Object[] substitutions = this.$quarkus$createArray();
    this.deploy_0(context, substitutions);
  }

  /**
   * Reads checks by key, registers each controller method in turn and finishes by storing the
   * built result. The builder must be in the context before the first addMethod call, and create
   * must come after the last one.
   */
  public void deploy_0(StartupContext context, Object[] substitutions) {
    SecurityCheckRecorder securityCheckRecorder = new SecurityCheckRecorder();
    // The builder goes into the context rather than staying only local, so each addMethod call and
    // the final create read the same instance back through proxykey132.
    context.putValue("proxykey132", securityCheckRecorder.newBuilder());
    // Each parameter array lists the declared parameter types by name, in declaration order, with
    // one slot per parameter. For example, deleteProtectedObjectAsync takes two Strings, so the
    // array has length 2.
    String[] deleteProtectedObjectAsyncParams = new String[2];

    deleteProtectedObjectAsyncParams[0] = "java.lang.String";
    deleteProtectedObjectAsyncParams[1] = "java.lang.String";
    // proxykey127 is the check that the gather task builds with rolesAllowed and the single role
    // "AGENT", so only callers holding that role pass here.
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.ProtectedObjectController",
        "deleteProtectedObjectAsync",
        deleteProtectedObjectAsyncParams,
        (SecurityCheck)context.getValue("proxykey127"));
    String[] nextParams = new String[1];

    nextParams[0] = "java.lang.String";
    // TaskController.next uses the same AGENT-only check as the ProtectedObjectController methods.
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.TaskController",
        "next",
        nextParams,
        (SecurityCheck)context.getValue("proxykey127"));
    String[] cancelFileTransferParams = new String[2];

    cancelFileTransferParams[0] = "java.lang.String";
    cancelFileTransferParams[1] = "java.lang.String";
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.ProtectedObjectController",
        "cancelFileTransfer",
        cancelFileTransferParams,
        (SecurityCheck)context.getValue("proxykey127"));
    // Five entries, matching getChildren's five parameters in order. Changing the order or count
    // in the real signature without changing this array would describe a different method.
    String[] getChildrenParams = new String[5];

    getChildrenParams[0] = "java.lang.String";
    getChildrenParams[1] = "java.lang.String";
    // A non-JDK parameter type is named by its fully qualified class name, the same way the JDK
    // types are.
    getChildrenParams[2] = "eu.storware.osserver.enums.FilterObjects";
    // Primitive parameters use the keyword name, "long", not the wrapper class java.lang.Long.
    getChildrenParams[3] = "long";
    getChildrenParams[4] = "long";
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.ProtectedObjectController",
        "getChildren",
        getChildrenParams,
        (SecurityCheck)context.getValue("proxykey127"));
    String[] updateRestoreTaskProgressParams = new String[2];

    updateRestoreTaskProgressParams[0] = "java.lang.String";
    updateRestoreTaskProgressParams[1] = "eu.storware.osserver.dto.RestoreTaskProgressRequest";
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.TaskController",
        "updateRestoreTaskProgress",
        updateRestoreTaskProgressParams,
        (SecurityCheck)context.getValue("proxykey127"));
    String[] backupTransferParams = new String[4];

    backupTransferParams[0] = "java.lang.String";
    backupTransferParams[1] = "java.lang.String";
    backupTransferParams[2] = "java.lang.String";
    // "[B" is the name Class.getName gives for byte[]. Array parameters are written in that JVM
    // form, not as "byte[]".
    backupTransferParams[3] = "[B";
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.ProtectedObjectController",
        "backupTransfer",
        backupTransferParams,
        (SecurityCheck)context.getValue("proxykey127"));
    // A method with no parameters still needs an array, one of length zero. "<clinit>" is the JVM
    // name for a class's static initializer. It is registered here with proxykey129, the NODE-only
    // check.
    String[] featureToggleClinitParams = new String[0];
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.FeatureToggleController",
        "<clinit>",
        featureToggleClinitParams,
        (SecurityCheck)context.getValue("proxykey129"));
    String[] heartbeatParams = new String[1];

    heartbeatParams[0] = "java.lang.String";
    // heartbeat on AgentController is restricted to the AGENT role through proxykey127.
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.AgentController",
        "heartbeat",
        heartbeatParams,
        (SecurityCheck)context.getValue("proxykey127"));
    String[] downloadParams = new String[1];

    downloadParams[0] = "java.lang.String";
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.MetadataDatabaseController",
        "download",
        downloadParams,
        (SecurityCheck)context.getValue("proxykey127"));
    String[] purgeClinitParams = new String[0];
    // PurgeController gets the same NODE-only check, proxykey129, for its "<clinit>" entry as
    // FeatureToggleController.
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.PurgeController",
        "<clinit>",
        purgeClinitParams,
        (SecurityCheck)context.getValue("proxykey129"));
    String[] restoreMetadataParams = new String[1];

    restoreMetadataParams[0] = "java.lang.String";
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.ProtectedObjectController",
        "restoreMetadata",
        restoreMetadataParams,
        (SecurityCheck)context.getValue("proxykey127"));
    String[] transferFinishedParams = new String[2];

    transferFinishedParams[0] = "java.lang.String";
    // Only the raw class name java.util.List is listed, so the element type of the list is not
    // recorded in this entry.
    transferFinishedParams[1] = "java.util.List";
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.ProtectedObjectController",
        "transferFinished",
        transferFinishedParams,
        (SecurityCheck)context.getValue("proxykey127"));
    String[] updateBackupTaskProgressParams = new String[2];

    updateBackupTaskProgressParams[0] = "java.lang.String";
    updateBackupTaskProgressParams[1] = "eu.storware.osserver.dto.BackupTaskProgressRequest";
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.TaskController",
        "updateBackupTaskProgress",
        updateBackupTaskProgressParams,
        (SecurityCheck)context.getValue("proxykey127"));
    String[] backupMetadataParams = new String[2];

    backupMetadataParams[0] = "java.lang.String";
    backupMetadataParams[1] = "java.util.List";
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.ProtectedObjectController",
        "backupMetadata",
        backupMetadataParams,
        (SecurityCheck)context.getValue("proxykey127"));
    // getTask takes one String like next, but it uses proxykey129, so it accepts the NODE role
    // rather than AGENT. The key chosen per method decides which role may call it.
    String[] getTaskParams = new String[1];

    getTaskParams[0] = "java.lang.String";
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.TaskController",
        "getTask",
        getTaskParams,
        (SecurityCheck)context.getValue("proxykey129"));
    String[] updateFeatureToggleParams = new String[2];

    updateFeatureToggleParams[0] = "java.lang.String";
    updateFeatureToggleParams[1] = "eu.storware.osserver.dto.UpdateFeatureToggleRequest";
    // FeatureToggleController.update, like every FeatureToggleController entry here, uses the
    // NODE-only check.
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.FeatureToggleController",
        "update",
        updateFeatureToggleParams,
        (SecurityCheck)context.getValue("proxykey129"));
    String[] deleteTaskParams = new String[1];

    deleteTaskParams[0] = "java.lang.String";
    // TaskController.delete uses the NODE-only check, while the progress updates on the same
    // controller use the AGENT one.
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.TaskController",
        "delete",
        deleteTaskParams,
        (SecurityCheck)context.getValue("proxykey129"));
    String[] reRegisterParams = new String[1];

    reRegisterParams[0] = "eu.storware.osserver.dto.ReRegisterRequest";
    // proxykey118 is one of the permitAll checks from the gather task, so reRegister needs no
    // role.
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.AuthController",
        "reRegister",
        reRegisterParams,
        (SecurityCheck)context.getValue("proxykey118"));
    String[] prepareParams = new String[1];

    prepareParams[0] = "java.lang.String";
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.MetadataDatabaseController",
        "prepare",
        prepareParams,
        (SecurityCheck)context.getValue("proxykey127"));
    String[] mapToFeatureToggleResponseParams = new String[1];

    mapToFeatureToggleResponseParams[0] = "eu.storware.osserver.featuretoggle.manager.usecase.FeatureToggle";
    // mapToFeatureToggleResponse is registered like any other method, with its single parameter
    // type and the NODE-only check.
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.FeatureToggleController",
        "mapToFeatureToggleResponse",
        mapToFeatureToggleResponseParams,
        (SecurityCheck)context.getValue("proxykey129"));
    String[] dumpAllStoredPathsParams = new String[2];

    dumpAllStoredPathsParams[0] = "java.lang.String";
    dumpAllStoredPathsParams[1] = "eu.storware.osserver.dto.DumpAllStoredPathsRequest";
    // dumpAllStoredPaths takes a String and a request object, and is limited to NODE callers
    // through proxykey129.
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.PurgeController",
        "dumpAllStoredPaths",
        dumpAllStoredPathsParams,
        (SecurityCheck)context.getValue("proxykey129"));
    String[] getObjectParams = new String[2];

    getObjectParams[0] = "java.lang.String";
    getObjectParams[1] = "java.lang.String";
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.ProtectedObjectController",
        "getObject",
        getObjectParams,
        (SecurityCheck)context.getValue("proxykey127"));
    // updateState is the only method here bound to proxykey130, which the gather task builds from
    // the two roles "NODE" and "AGENT". A caller holding either role passes.
    String[] updateStateParams = new String[2];

    updateStateParams[0] = "java.lang.String";
    updateStateParams[1] = "eu.storware.osserver.dto.TaskStateRequest";
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.TaskController",
        "updateState",
        updateStateParams,
        (SecurityCheck)context.getValue("proxykey130"));
    String[] loginParams = new String[1];

    loginParams[0] = "eu.storware.osserver.dto.LoginRequest";
    // login uses proxykey116, a permitAll check, so it can be called without any role.
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.AuthController",
        "login",
        loginParams,
        (SecurityCheck)context.getValue("proxykey116"));
    String[] backupDirectoryParams = new String[2];

    backupDirectoryParams[0] = "java.lang.String";
    backupDirectoryParams[1] = "java.util.List";
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.ProtectedObjectController",
        "backupDirectory",
        backupDirectoryParams,
        (SecurityCheck)context.getValue("proxykey127"));
    String[] checkAsyncJobParams = new String[1];

    checkAsyncJobParams[0] = "java.lang.String";
    // AsyncController.checkAsyncJob is restricted to AGENT callers, like the other agent-facing
    // endpoints.
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.AsyncController",
        "checkAsyncJob",
        checkAsyncJobParams,
        (SecurityCheck)context.getValue("proxykey127"));
    String[] restoreTransferParams = new String[4];

    restoreTransferParams[0] = "java.lang.String";
    restoreTransferParams[1] = "java.lang.String";
    restoreTransferParams[2] = "java.lang.String";
    restoreTransferParams[3] = "java.lang.String";
    // restoreTransfer takes four Strings, unlike backupTransfer, whose last parameter is a byte
    // array.
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.ProtectedObjectController",
        "restoreTransfer",
        restoreTransferParams,
        (SecurityCheck)context.getValue("proxykey127"));
    String[] listParams = new String[0];
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.FeatureToggleController",
        "list",
        listParams,
        (SecurityCheck)context.getValue("proxykey129"));
    String[] createTaskParams = new String[1];

    createTaskParams[0] = "eu.storware.osserver.dto.CreateTaskRequest";
    // Task creation is limited to NODE callers through proxykey129.
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.TaskController",
        "create",
        createTaskParams,
        (SecurityCheck)context.getValue("proxykey129"));
    String[] loginNodeParams = new String[1];

    loginNodeParams[0] = "eu.storware.osserver.auth.node.infrastructure.web.beans.LoginNodeRequest";
    // loginNode on AuthNodeController uses proxykey115, another permitAll check.
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.auth.node.infrastructure.web.AuthNodeController",
        "loginNode",
        loginNodeParams,
        (SecurityCheck)context.getValue("proxykey115"));
    String[] registerParams = new String[1];

    registerParams[0] = "eu.storware.osserver.dto.RegisterRequest";
    // register uses proxykey117, also permitAll. The four login and registration entries each read
    // a separate permitAll key, not a shared one.
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.AuthController",
        "register",
        registerParams,
        (SecurityCheck)context.getValue("proxykey117"));
    String[] allFinishedParams = new String[0];
    // allFinished has no parameters, so it gets an empty array and the NODE-only check.
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.TaskController",
        "allFinished",
        allFinishedParams,
        (SecurityCheck)context.getValue("proxykey129"));
    String[] releaseParams = new String[1];

    releaseParams[0] = "java.lang.String";
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.MetadataDatabaseController",
        "release",
        releaseParams,
        (SecurityCheck)context.getValue("proxykey127"));
    String[] deleteProtectedObjectParams = new String[2];

    deleteProtectedObjectParams[0] = "java.lang.String";
    deleteProtectedObjectParams[1] = "java.lang.String";
    securityCheckRecorder.addMethod(
        (RuntimeValue)context.getValue("proxykey132"),
        "eu.storware.osserver.controller.ProtectedObjectController",
        "deleteProtectedObject",
        deleteProtectedObjectParams,
        (SecurityCheck)context.getValue("proxykey127"));
    // Runs only after every addMethod call, so the stored result is built from the fully populated
    // builder. The result is published under proxykey134.
    context.putValue(
        "proxykey134",
        securityCheckRecorder.create((RuntimeValue)context.getValue("proxykey132")));
  }

  /**
   * Returns a new empty array on each call. This task has no substitution values.
   */
  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
