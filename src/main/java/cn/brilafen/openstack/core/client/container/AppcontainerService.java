/*
 * Declares the REST-level container operations that AppcontainerServiceImpl carries out: create,
 * read, list, update and delete, lifecycle actions, stats, logs, action records, file transfer and
 * command execution. In that implementation each method becomes one HTTP request under a
 * /containers path.
 */
package cn.brilafen.openstack.core.client.container;

import cn.brilafen.openstack.core.entity.container.AppContainerStatsInfo;
import cn.brilafen.openstack.core.entity.container.Appcontainer;
import cn.brilafen.openstack.core.entity.container.AppcontainerAction;
import cn.brilafen.openstack.core.entity.container.AppcontainerLog;
import cn.brilafen.openstack.core.entity.container.AppcontainerNetwork;
import cn.brilafen.openstack.core.entity.container.AppcontainerUpdate;
import cn.brilafen.openstack.core.entity.container.ContainerExecCmdResult;

import java.util.List;
import java.util.Map;

import org.openstack4j.common.RestService;
import org.openstack4j.model.common.ActionResponse;

public interface AppcontainerService extends RestService {

    Appcontainer get(String containerId);

    Appcontainer create(Appcontainer appcontainer);

    /**
     * isForce is sent to the server as the force query parameter of the delete request.
     */
    ActionResponse delete(String containerId, boolean isForce);

    ActionResponse start(String containerId);

    ActionResponse stop(String containerId);

    ActionResponse pause(String containerId);

    ActionResponse unPause(String containerId);

    ActionResponse restart(String containerId);

    ActionResponse rebuild(String containerId);

    List<? extends Appcontainer> list();

    /**
     * Each entry of filteringParams becomes a query parameter of the list request.
     */
    List<? extends Appcontainer> list(Map<String, String> filteringParams);

    Appcontainer update(AppcontainerUpdate appcontainerUpdate);

    List<AppcontainerNetwork> networkList(String containerId);

    AppContainerStatsInfo stats(String containerId);

    ActionResponse kill(String containerId);

    /**
     * Returns the log output as plain text; the options set on AppcontainerLog decide which
     * streams are requested and how much of them.
     */
    String logs(AppcontainerLog appcontainerLog);

    List<AppcontainerAction>  listActions(String containerId);

    AppcontainerAction    actions(String containerId, String requestId);

    ActionResponse    writeFile(String containerId, String containerPath, String fileName, String fileContent);

    /**
     * isBase64 true means fileContent is already base64-encoded; the four-argument form treats it
     * as plain text.
     */
    ActionResponse    writeFile(String containerId, String containerPath, String fileName, String fileContent,Boolean isBase64);

    String   readFile(String containerId, String containerPath);

    /**
     * In the shown implementation an empty reply becomes a 404 result, so this never returns null.
     */
    ContainerExecCmdResult executeCommand(String containerId, String command);
}
