/*
 * Declares the container operations the rest of the program uses, expressed in its own types such
 * as Container, ContainerAction and Page. It mirrors AppcontainerService and adds paged listing,
 * creation from a ContainerBody with an IP-binding variant, generic actions, attach, commit,
 * network attach and detach, and a writeFile that takes a ContainerWriteFile. The lifecycle
 * methods return void, so they report no outcome value to the caller.
 */
package cn.brilafen.openstack.core.client.container;

import cn.brilafen.openstack.core.entity.container.Action;
import cn.brilafen.openstack.core.entity.container.AppContainerStatsInfo;
import cn.brilafen.openstack.core.entity.container.AppcontainerLog;
import cn.brilafen.openstack.core.entity.container.AppcontainerNetwork;
import cn.brilafen.openstack.core.entity.container.AppcontainerUpdate;
import cn.brilafen.openstack.core.entity.container.Container;
import cn.brilafen.openstack.core.entity.container.ContainerAction;
import cn.brilafen.openstack.core.entity.container.ContainerCommit;
import cn.brilafen.openstack.core.entity.container.ContainerExecCmdResult;
import cn.brilafen.openstack.core.entity.container.ContainerNetworkAttach;
import cn.brilafen.openstack.core.entity.container.ContainerNetworkDetach;
import cn.brilafen.openstack.core.entity.container.ContainerWriteFile;
import cn.brilafen.openstack.core.paginator.Page;
import cn.brilafen.openstack.core.query.ContainerBody;
import cn.brilafen.openstack.core.query.PageQuery;

import java.util.List;

import org.openstack4j.model.common.ActionResponse;

public interface ContainerService {

    List<Container> list();

    /**
     * Paged listing driven by a PageQuery, returning one Page of Container instead of the whole
     * list that list() gives.
     */
    Page<Container> list(PageQuery pageQuery);

    Container get(String containerId);

    Container create(ContainerBody containerBody);

    Container  update(AppcontainerUpdate appcontainerUpdate);

    /**
     * Takes the same ContainerBody as create; the name marks the variant that also binds an IP.
     */
    Container createAndBindIp(ContainerBody containerBody);

    /**
     * This is the only method with a default body, so an implementer that does not override it
     * throws UnsupportedOperationException on every delete, whatever isForce is.
     */
    default void delete(String containerId,boolean isForce) {
        throw new UnsupportedOperationException();
    }

    List<AppcontainerNetwork> networkList(String containerId);

    void start(String containerId);

    void stop(String containerId);

    void pause(String containerId);

    void unPause(String containerId);

    void rebuild(String containerId);

    void restart(String containerId);

    AppContainerStatsInfo stats(String containerId);

    ActionResponse kill(String containerId);

    String logs(AppcontainerLog appcontainerLog);

    List<ContainerAction>  listActions(String containerId);

    ContainerAction   actions(String containerId, String requestId);

    /**
     * Runs the operation described by an Action on the container and, unlike start or stop,
     * returns the outcome as an ActionResponse.
     */
    ActionResponse    action(String containerId, Action action);

    String attach(String containerId);

    String commit(ContainerCommit containerCommit);

    ActionResponse networkAttach(ContainerNetworkAttach containerNetworkAttach);

    ActionResponse networkDetach(ContainerNetworkDetach containerNetworkDetach);

    ActionResponse    writeFile(String containerId, String containerPath, String fileName, String fileContent);

    /**
     * Does the same upload as the string overloads, with all arguments carried in one
     * ContainerWriteFile object.
     */
    ActionResponse writeFile(ContainerWriteFile containerWriteFile);

    ActionResponse    writeFile(String containerId, String containerPath, String fileName, String fileContent,Boolean isBase64);

    String   readFile(String containerId, String containerPath);

    ContainerExecCmdResult executeCommand(String containerId, String command);

}
