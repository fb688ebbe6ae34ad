/*
 * Creates the security check objects and stores each under its own context key, so other startup
 * tasks can fetch them by key. deploy names the step and calls deploy_0. That method makes seven
 * permitAll checks (proxykey115 to 121), three authenticated (122 to 124), two denyAll (125 and
 * 126) and four rolesAllowed checks (127 to 130), each built from its role array.
 * createSecurityCheckStorage later reads keys 115 to 118, 127, 129 and 130, so this task must run
 * before it.
 */
package io.quarkus.runner.recorded;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

public class SecurityProcessor$gatherSecurityChecks510056170 implements StartupTask {

  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");

    Object[] substitutions = this.$quarkus$createArray();
    this.deploy_0(context, substitutions);
  }

  public void deploy_0(StartupContext context, Object[] substitutions) {
    // One recorder instance produces every check. Only the keys the results are stored under
    // connect them to methods.
    SecurityCheckRecorder securityCheckRecorder = new SecurityCheckRecorder();
    context.putValue("proxykey115", securityCheckRecorder.permitAll());
    context.putValue("proxykey116", securityCheckRecorder.permitAll());
    context.putValue("proxykey117", securityCheckRecorder.permitAll());
    context.putValue("proxykey118", securityCheckRecorder.permitAll());
    context.putValue("proxykey119", securityCheckRecorder.permitAll());
    context.putValue("proxykey120", securityCheckRecorder.permitAll());
    context.putValue("proxykey121", securityCheckRecorder.permitAll());
    context.putValue("proxykey122", securityCheckRecorder.authenticated());
    context.putValue("proxykey123", securityCheckRecorder.authenticated());
    context.putValue("proxykey124", securityCheckRecorder.authenticated());
    context.putValue("proxykey125", securityCheckRecorder.denyAll());
    context.putValue("proxykey126", securityCheckRecorder.denyAll());
    // proxykey127 allows a single role, "AGENT". createSecurityCheckStorage binds most
    // agent-facing controller methods to this key.
    String[] agentRoles = new String[1];

    agentRoles[0] = "AGENT";
    context.putValue("proxykey127", securityCheckRecorder.rolesAllowed(agentRoles));
    String[] emptyRoles = new String[1];

    emptyRoles[0] = "";
    context.putValue("proxykey128", securityCheckRecorder.rolesAllowed(emptyRoles));
    String[] nodeRoles = new String[1];

    nodeRoles[0] = "NODE";
    context.putValue("proxykey129", securityCheckRecorder.rolesAllowed(nodeRoles));
    // Two roles in one array make a single check that admits a caller holding either "NODE" or
    // "AGENT".
    String[] nodeAndAgentRoles = new String[2];

    nodeAndAgentRoles[0] = "NODE";
    nodeAndAgentRoles[1] = "AGENT";
    context.putValue("proxykey130", securityCheckRecorder.rolesAllowed(nodeAndAgentRoles));
  }

  /**
   * Returns an empty array on each call.
   */
  public Object[] $quarkus$createArray() {
    return new Object[0];
  }
}
