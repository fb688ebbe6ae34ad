/*
 * Registers the REST endpoint classes at startup by storing on the shared StartupContext one bean
 * factory per controller and one invoker per endpoint method. Each factory comes from the
 * recorder's factory method, given the controller's class name and the BeanContainer stored under
 * "proxykey179", so the task that stores that container must run first. Each invoker is created
 * from the name of a class that exists for one endpoint method. Values go under keys from
 * "proxykey201" to "proxykey241", and any code that reads them must use the same key strings.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyReactiveProcessor$setupEndpoints239807676 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.setupEndpoints");
        // Sets the step name before deploy_0 runs, so it is already on the context while the
        // registrations below execute.
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // A single recorder instance creates every factory and invoker below. The upcast to
        // ResteasyReactiveCommonRecorder always succeeds; it only changes the static type through
        // which factory is called.
        ResteasyReactiveRecorder resteasyReactiveRecorder = new ResteasyReactiveRecorder();
        // Nine controllers follow the same pattern: one factory call, then one invoker for each
        // endpoint of that controller, each under the next key. AgentController has a single
        // endpoint, heartbeat.
        startupContext.putValue("proxykey201", ((ResteasyReactiveCommonRecorder) resteasyReactiveRecorder)
                .factory("eu.storware.osserver.controller.AgentController", 
                        (BeanContainer) startupContext.getValue("proxykey179")));
        // Invoker class names are plain strings, so the whole name, including the hex suffix after
        // the method name, must match an existing class exactly; a mismatch cannot be caught at
        // compile time.
        startupContext.putValue("proxykey203", 
                resteasyReactiveRecorder.invoker("eu.storware.osserver.controller.AgentController$quarkusrestinvoker$heartbeat_3968c183e26196661acc3c1989f13a9cdb3bdbfc"));
        // AuthController uses proxykey204 for its factory and proxykey205 to proxykey207 for the
        // login, reRegister and register invokers.
        startupContext.putValue("proxykey204", ((ResteasyReactiveCommonRecorder) resteasyReactiveRecorder)
                .factory("eu.storware.osserver.controller.AuthController", 
                        (BeanContainer) startupContext.getValue("proxykey179")));
        startupContext.putValue("proxykey205", 
                resteasyReactiveRecorder.invoker("eu.storware.osserver.controller.AuthController$quarkusrestinvoker$login_4e5908548060fca2f5baf7e65f8a6a38a88c4aba"));
        startupContext.putValue("proxykey206", 
                resteasyReactiveRecorder.invoker("eu.storware.osserver.controller.AuthController$quarkusrestinvoker$reRegister_559cae03dcde56d6c24a611690610102233c3cc5"));
        startupContext.putValue("proxykey207", 
                resteasyReactiveRecorder.invoker("eu.storware.osserver.controller.AuthController$quarkusrestinvoker$register_bd069bf254948cea9f7585fe1829e2f86a9dba35"));
        // FeatureToggleController uses proxykey208 for its factory, with its list and update
        // invokers under proxykey209 and proxykey210.
        startupContext.putValue("proxykey208", 
                ((ResteasyReactiveCommonRecorder) resteasyReactiveRecorder)
                        .factory("eu.storware.osserver.controller.FeatureToggleController", 
                                (BeanContainer) startupContext.getValue("proxykey179")));
        startupContext.putValue("proxykey209", 
                resteasyReactiveRecorder.invoker("eu.storware.osserver.controller.FeatureToggleController$quarkusrestinvoker$list_ea8d29f4f7bafcb6acefc15eea0df769534eddde"));
        startupContext.putValue("proxykey210", 
                resteasyReactiveRecorder.invoker("eu.storware.osserver.controller.FeatureToggleController$quarkusrestinvoker$update_f021c8ac8369a233965ca36327bf156f9392d739"));
        // AsyncController has one endpoint, checkAsyncJob, stored directly after its factory.
        startupContext.putValue("proxykey211", ((ResteasyReactiveCommonRecorder) resteasyReactiveRecorder)
                .factory("eu.storware.osserver.controller.AsyncController", 
                        (BeanContainer) startupContext.getValue("proxykey179")));
        startupContext.putValue("proxykey212", 
                resteasyReactiveRecorder.invoker("eu.storware.osserver.controller.AsyncController$quarkusrestinvoker$checkAsyncJob_7223eb693e5ca33d13953eec473aa89d57fbea43"));
        // PurgeController likewise has a single endpoint, dumpAllStoredPaths, under proxykey214.
        startupContext.putValue("proxykey213", ((ResteasyReactiveCommonRecorder) resteasyReactiveRecorder)
                .factory("eu.storware.osserver.controller.PurgeController", 
                        (BeanContainer) startupContext.getValue("proxykey179")));
        startupContext.putValue("proxykey214", 
                resteasyReactiveRecorder.invoker("eu.storware.osserver.controller.PurgeController$quarkusrestinvoker$dumpAllStoredPaths_7db1d9c23504593051aef80acdf715ca116d5dd2"));
        // TaskController has eight invokers, proxykey216 to proxykey223; only
        // ProtectedObjectController has more.
        startupContext.putValue("proxykey215", ((ResteasyReactiveCommonRecorder) resteasyReactiveRecorder)
                .factory("eu.storware.osserver.controller.TaskController", 
                        (BeanContainer) startupContext.getValue("proxykey179")));
        startupContext.putValue("proxykey216", 
                resteasyReactiveRecorder.invoker("eu.storware.osserver.controller.TaskController$quarkusrestinvoker$create_dc2dfa763293710a4a64f9cc972e248c3d89ed93"));
        startupContext.putValue("proxykey217", 
                resteasyReactiveRecorder.invoker("eu.storware.osserver.controller.TaskController$quarkusrestinvoker$allFinished_e18d83e0dc51782c914e02b4239e09b56e426a1a"));
        startupContext.putValue("proxykey218", 
                resteasyReactiveRecorder.invoker("eu.storware.osserver.controller.TaskController$quarkusrestinvoker$getTask_6a704697d02a2ca7c26591bc0a6e0c7b97488f23"));
        startupContext.putValue("proxykey219", 
                resteasyReactiveRecorder.invoker("eu.storware.osserver.controller.TaskController$quarkusrestinvoker$next_058fe7b9ac660de4473bd51938c6320a7b4a7551"));
        startupContext.putValue("proxykey220", 
                resteasyReactiveRecorder.invoker("eu.storware.osserver.controller.TaskController$quarkusrestinvoker$delete_5917fc45f5f8a20644543a1f5fa7b75c30efbfb2"));
        // The backup and restore progress updates are separate endpoint methods, so each has its
        // own invoker class and key, proxykey221 and proxykey222.
        startupContext.putValue("proxykey221", 
                resteasyReactiveRecorder.invoker("eu.storware.osserver.controller.TaskController$quarkusrestinvoker$updateBackupTaskProgress_2a59d7829041a0ea15df2b6ee0f4af74689d1b5c"));
        startupContext.putValue("proxykey222", 
                resteasyReactiveRecorder.invoker("eu.storware.osserver.controller.TaskController$quarkusrestinvoker$updateRestoreTaskProgress_8617af64cf102e7a39daeb40b6967a9302a9b543"));
        startupContext.putValue("proxykey223", 
                resteasyReactiveRecorder.invoker("eu.storware.osserver.controller.TaskController$quarkusrestinvoker$updateState_5e1d3dce9f60e54d5ea44ccd6396d867b7aef944"));
        // AuthNodeController sits in a different package from the other controllers, but it is
        // registered the same way with the same BeanContainer.
        startupContext.putValue("proxykey224", ((ResteasyReactiveCommonRecorder) resteasyReactiveRecorder)
                .factory("eu.storware.osserver.auth.node.infrastructure.web.AuthNodeController", 
                        (BeanContainer) startupContext.getValue("proxykey179")));
        // loginNode goes under proxykey225, directly after its factory under proxykey224.
        startupContext.putValue("proxykey225", 
                resteasyReactiveRecorder.invoker("eu.storware.osserver.auth.node.infrastructure.web.AuthNodeController$quarkusrestinvoker$loginNode_62a0ca9559ba7552933a749342b54ca0953c920d"));
        // MetadataDatabaseController has three invokers that follow its factory: prepare, release
        // and download, under proxykey227 to proxykey229.
        startupContext.putValue("proxykey226", ((ResteasyReactiveCommonRecorder) resteasyReactiveRecorder)
                .factory("eu.storware.osserver.controller.MetadataDatabaseController", 
                        (BeanContainer) startupContext.getValue("proxykey179")));
        startupContext.putValue("proxykey227", 
                resteasyReactiveRecorder.invoker("eu.storware.osserver.controller.MetadataDatabaseController$quarkusrestinvoker$prepare_dbca4bd6f25e76f7baf3eaa046c108371ad89c3d"));
        startupContext.putValue("proxykey228", 
                resteasyReactiveRecorder.invoker("eu.storware.osserver.controller.MetadataDatabaseController$quarkusrestinvoker$release_80bd158d2bb6c670807f652b8066053ab53ca716"));
        startupContext.putValue("proxykey229", 
                resteasyReactiveRecorder.invoker("eu.storware.osserver.controller.MetadataDatabaseController$quarkusrestinvoker$download_e52f519f1ec40b5ee656697559eb1c6380cb4aa4"));
        // ProtectedObjectController has eleven endpoints, stored under proxykey231 to proxykey241,
        // the last keys this task writes.
        startupContext.putValue("proxykey230", ((ResteasyReactiveCommonRecorder) resteasyReactiveRecorder)
                .factory("eu.storware.osserver.controller.ProtectedObjectController", 
                        (BeanContainer) startupContext.getValue("proxykey179")));
        // The three backup invokers come first, then transfer control, the getChildren and
        // getObject lookups, the restore pair and the two deletes.
        startupContext.putValue("proxykey231", 
                resteasyReactiveRecorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$backupDirectory_434097c60b38a2978edb73e6236f4c4965b04129"));
        startupContext.putValue("proxykey232", 
                resteasyReactiveRecorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$backupMetadata_66cebb44e145d2438fb87573c2d533bd9a82a951"));
        startupContext.putValue("proxykey233", 
                resteasyReactiveRecorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$backupTransfer_cd0dca8919b6c31a5ebdea44bce6485c31cea756"));
        startupContext.putValue("proxykey234", 
                resteasyReactiveRecorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$cancelFileTransfer_cd0c3e50d245c7d562365f58c1cf53e466376a94"));
        startupContext.putValue("proxykey235", 
                resteasyReactiveRecorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$transferFinished_26fb99ef58032968623220974da4abe3d1a141e3"));
        startupContext.putValue("proxykey236", 
                resteasyReactiveRecorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$getChildren_98d4e5523fa1add450ab374864084cf84598af40"));
        startupContext.putValue("proxykey237", 
                resteasyReactiveRecorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$getObject_513e79b6bff87d37c69dab1daa4d56fe6258368d"));
        startupContext.putValue("proxykey238", 
                resteasyReactiveRecorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$restoreMetadata_076cd5effa0b959ab0e0ac0fbec2405716a267fa"));
        startupContext.putValue("proxykey239", 
                resteasyReactiveRecorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$restoreTransfer_850b0fb13fa44f4e044f3e1d1acc83d86fac01c8"));
        startupContext.putValue("proxykey240", 
                resteasyReactiveRecorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$deleteProtectedObject_55e9a047faa2a0990ce30dab6e241ce99aaa83e9"));
        // deleteProtectedObject and deleteProtectedObjectAsync are distinct endpoint methods, so
        // each gets its own invoker class and key.
        startupContext.putValue("proxykey241", 
                resteasyReactiveRecorder.invoker("eu.storware.osserver.controller.ProtectedObjectController$quarkusrestinvoker$deleteProtectedObjectAsync_488ffe6f16d59e73b57b49fe9047671b2f4cdb42"));
    }

    /**
     * deploy_0 never reads its args parameter, so an empty array is enough here.
     */
    public Object[] $quarkus$createArray() {
        Object[] objArray = new Object[0];
        return objArray;
    }
}
