/*
 * Adapts the container (Zun) API to the ContainerService interface. Each call gets an
 * AppcontainerService from getAppcontainerService, or the openstack4j client from
 * openstackTemplate.appcontainer() for create, attach, commit and network attach/detach, and
 * converts the returned Appcontainer records into Container objects with translateContainer.
 * Start, stop, rebuild and restart check the ActionResponse, throw OpenstackException on failure
 * and then poll the container with ResourceWaiting until it reaches the expected status, using the
 * timeout and interval held by OpenstackTemplate. Paged listing fetches every container and then
 * filters and pages in memory. createAndBindIp chains create with FloatingIpService when an
 * external address is requested.
 */
package cn.brilafen.openstack.core.client.container.service;

import cn.brilafen.openstack.core.OpenstackTemplate;
import cn.brilafen.openstack.core.client.container.AppcontainerService;
import cn.brilafen.openstack.core.client.container.ContainerService;
import cn.brilafen.openstack.core.client.network.FloatingIpService;
import cn.brilafen.openstack.core.entity.container.Action;
import cn.brilafen.openstack.core.entity.container.ActionEvent;
import cn.brilafen.openstack.core.entity.container.AppContainerAddress;
import cn.brilafen.openstack.core.entity.container.AppContainerStatsInfo;
import cn.brilafen.openstack.core.entity.container.Appcontainer;
import cn.brilafen.openstack.core.entity.container.AppcontainerAction;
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
import cn.brilafen.openstack.core.entity.container.DockerStatus;
import cn.brilafen.openstack.core.entity.container.Status;
import cn.brilafen.openstack.core.entity.container.ZunAppcontainer;
import cn.brilafen.openstack.core.entity.network.FloatingIp;
import cn.brilafen.openstack.core.exception.OpenstackException;
import cn.brilafen.openstack.core.executor.NativeExternalApiExecutor;
import cn.brilafen.openstack.core.paginator.Page;
import cn.brilafen.openstack.core.paginator.PageImpl;
import cn.brilafen.openstack.core.query.ContainerBody;
import cn.brilafen.openstack.core.query.PageQuery;
import cn.brilafen.openstack.core.support.ResourceWaiting;
import cn.brilafen.openstack.utils.Strings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.compress.utils.Lists;
import org.openstack4j.api.exceptions.ClientResponseException;
import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.container.AppContainer;
import org.openstack4j.model.container.AppContainerCommit;
import org.openstack4j.model.container.AppContainerCreate;
import org.openstack4j.model.container.NetworkAttach;
import org.openstack4j.model.container.NetworkDetach;
import org.openstack4j.model.container.builder.AppContainerCreateBuilder;
import org.openstack4j.openstack.container.domain.ZunAppContainerCommit;
import org.openstack4j.openstack.container.domain.ZunAppContainerCreate;
import org.openstack4j.openstack.container.domain.ZunNetworkAttach;
import org.openstack4j.openstack.container.domain.ZunNetworkDetach;
import org.springframework.stereotype.Component;

@Component
public class ContainerServiceImpl implements ContainerService {

    /**
     * Supplies the client factory for getAppcontainerService, the direct openstack4j container
     * client, and the wait timeout and poll interval for every status wait.
     */
    private final OpenstackTemplate openstackTemplate;

    /**
     * Used only by createAndBindIp to create the floating IP bound to a new container.
     */
    private final FloatingIpService floatingIpService;

    public ContainerServiceImpl(OpenstackTemplate openstackTemplate, FloatingIpService floatingIpService) {
        this.openstackTemplate = openstackTemplate;
        this.floatingIpService = floatingIpService;
    }

    @Override
    public List<Container> list() {
        List<? extends Appcontainer> list = getAppcontainerService().list();
        List<Container> containers = new ArrayList<>(list.size());
        for (Appcontainer appcontainer : list) {
            Container container = translateContainer(appcontainer);
            containers.add(container);
        }
        return containers;
    }

    @Override
    public Page<Container> list(PageQuery pageQuery) {
        List<? extends Appcontainer> list = getAppcontainerService().list();
        // Both filters are case-sensitive substring matches, and an empty criterion lets every
        // container through. The status filter matches against the enum constant name, so a status
        // of "RUN" keeps RUNNING containers.
        list = list.stream().filter(t -> Strings.isEmpty(pageQuery.getName()) || t.getName().contains(pageQuery.getName()))
                .filter(t -> Strings.isEmpty(pageQuery.getStatus()) || t.getStatus().name().contains(pageQuery.getStatus())).collect(Collectors.toList());
        List<Container> containers = new ArrayList<>(list.size());
        for (Appcontainer appcontainer : list) {
            Container container = translateContainer(appcontainer);
            containers.add(container);
        }
        // Paging happens only after filtering, so offset and limit apply to the filtered list.
        return PageImpl.of(containers, pageQuery.getOffset(), pageQuery.getLimit());
    }

    @Override
    public Container get(String containerId) {
        Appcontainer appcontainer = getAppcontainerService().get(containerId);
        // A null result from get is passed through, and translateContainer then returns null.
        return translateContainer(appcontainer);
    }

    @Override
    public Container create(ContainerBody containerBody) {
        // Fetched before the create call so the same service instance is used for polling the new
        // container.
        AppcontainerService appcontainerService = getAppcontainerService();
        AppContainer appContainer;
        try {
            appContainer = openstackTemplate.appcontainer().create(getAppContainerCreateBuilder(containerBody));
        }catch (ClientResponseException exception){
            // Client errors from the create request are rewrapped so callers only deal with
            // OpenstackException.
            throw new OpenstackException(exception.getMessage(),exception);
        }
        // Polls the new container by id. The condition passed to ResourceWaiting is that the
        // status is anything other than CREATED, and the last polled record is what gets converted
        // and returned.
        Appcontainer result = ResourceWaiting.waitForResource(() -> appcontainerService.get(appContainer.getId()), item -> !Status.CREATED.equals(item.getStatus()), openstackTemplate.getWaitTimeout(), openstackTemplate.getIntervalTime());
        return translateContainer(result);
    }


    @Override
    public Container update(AppcontainerUpdate appcontainerUpdate) {
        AppcontainerService appcontainerService = getAppcontainerService();
        // Unlike the lifecycle calls, no response check or status wait is done here. The result of
        // update is converted directly.
        Appcontainer result =  appcontainerService.update(appcontainerUpdate);
        return translateContainer(result);
    }

    @Override
    public Container createAndBindIp(ContainerBody containerBody) {
        // The created container is returned as is unless getExternal() is Boolean.TRUE, when it is
        // rebuilt with the floating IP bound to it.
        Container appContainer = create(containerBody);
        Container container = appContainer;
        if(Boolean.TRUE.equals(containerBody.getExternal())) {
            // The network, port and requested address all come from the same body used to create
            // the container.
            FloatingIp floatingIp = floatingIpService.create(containerBody.getNetworkId(), containerBody.getPortId(), containerBody.getFloatingIp());
            container = Container.builder().
                    id(appContainer.getId()).
                    status(appContainer.getStatus()).
                    statusDetail(appContainer.getStatusDetail()).
                    name(appContainer.getName()).
                    image(appContainer.getImage()).
                    imageDriver(appContainer.getImageDriver()).
                    privileged(appContainer.getPrivileged()).
                    nets(appContainer.getNets()).
                    floatIp(appContainer.getFloatIp()).
                    securityGroups(appContainer.getSecurityGroups()).
                    ports(appContainer.getPorts()).
                    address(appContainer.getAddress()).
                    floatIp(floatingIp).
                    build();
        }
        return container;
    }

    @Override
    public void delete(String containerId, boolean isForce) {
        // Passes the force flag through unchanged to the container service.
        ActionResponse response = getAppcontainerService().delete(containerId, isForce);
        // A 404 is treated as success, so deleting a container that is already gone does not
        // throw. Any other failed response, such as a 409, raises OpenstackException carrying the
        // fault text.
        if (!response.isSuccess()&&response.getCode()!=404) {
            throw new OpenstackException(response.getFault());
        }
    }

    @Override
    public List<AppcontainerNetwork> networkList(String containerId) {
        return getAppcontainerService().networkList(containerId);
    }

    @Override
    public void start(String containerId) {
        // The same service instance issues the start and then polls in waitForContainer.
        AppcontainerService appcontainerService = getAppcontainerService();
        ActionResponse response = appcontainerService.start(containerId);
        if (!response.isSuccess()) {
            throw new OpenstackException(response.getFault());
        }
        // Blocks until the container reports RUNNING, or until the template's wait timeout ends
        // the wait.
        this.waitForContainer(containerId, appcontainerService, Status.RUNNING);
    }

    @Override
    public ActionResponse action(String containerId, Action action) {
        // Stays null for any Action constant not handled in the switch. The response is returned
        // unchecked, so callers must inspect isSuccess themselves.
        ActionResponse response = null;
        AppcontainerService appcontainerService = getAppcontainerService();
        // A null action makes the switch throw NullPointerException before any call is made.
        switch (action) {
            case STOP:
                response = appcontainerService.stop(containerId);
                break;
            case START:
                response = appcontainerService.start(containerId);
                break;
            case PAUSE:
                response = appcontainerService.pause(containerId);
                break;
            case UNPAUSE:
                response = appcontainerService.unPause(containerId);
                break;
            case KILL:
                response = appcontainerService.kill(containerId);
                break;
            case RESTART:
                response = appcontainerService.restart(containerId);
                break;
            default :
                break;
        }
        return response;
    }

    @Override
    public void stop(String containerId) {
        AppcontainerService appcontainerService = getAppcontainerService();
        ActionResponse response = appcontainerService.stop(containerId);
        if (!response.isSuccess()) {
            throw new OpenstackException(response.getFault());
        }
        // Blocks until the container reports STOPPED.
        this.waitForContainer(containerId, appcontainerService, Status.STOPPED);
    }

    @Override
    public void rebuild(String containerId) {
        AppcontainerService appcontainerService = getAppcontainerService();
        // A rebuild is expected to leave the container RUNNING, which is the state waited for
        // below.
        ActionResponse response = appcontainerService.rebuild(containerId);
        if (!response.isSuccess()) {
            throw new OpenstackException(response.getFault());
        }
        this.waitForContainer(containerId, appcontainerService, Status.RUNNING);
    }

    @Override
    public void pause(String containerId) {
        // Pause and unpause only check the response and return at once, without waiting for a
        // status change.
        ActionResponse response = getAppcontainerService().pause(containerId);
        if (!response.isSuccess()) {
            throw new OpenstackException(response.getFault());
        }
    }

    @Override
    public void unPause(String containerId) {
        ActionResponse response = getAppcontainerService().unPause(containerId);
        if (!response.isSuccess()) {
            throw new OpenstackException(response.getFault());
        }
    }

    @Override
    public void restart(String containerId) {
        AppcontainerService appcontainerService = getAppcontainerService();
        ActionResponse response = appcontainerService.restart(containerId);
        if (!response.isSuccess()) {
            throw new OpenstackException(response.getFault());
        }
        // Waits for RUNNING, the same target as start and rebuild.
        this.waitForContainer(containerId, appcontainerService, Status.RUNNING);
    }

    @Override
    public AppContainerStatsInfo stats(String containerId) {
        return getAppcontainerService().stats(containerId);
    }

    @Override
    public ActionResponse kill(String containerId) {
        // Returns the raw response. Failures are not turned into exceptions here.
        return getAppcontainerService().kill(containerId);
    }

    @Override
    public String logs(AppcontainerLog appcontainerLog) {
        return getAppcontainerService().logs(appcontainerLog);
    }

    @Override
    public List<ContainerAction> listActions(String containerId) {
        // Copies the summary fields of each action in order. Events are left unset here; only
        // actions() fills them.
        List<AppcontainerAction> appcontainerActions = getAppcontainerService().listActions(containerId);
        List<ContainerAction> containerActionList = Lists.newArrayList();
        for(AppcontainerAction appcontainerAction: appcontainerActions) {

            ContainerAction containerAction = ContainerAction.builder()
                    .action(appcontainerAction.getAction())
                    .containerId(appcontainerAction.getContainerId())
                    .message(appcontainerAction.getMessage())
                    .projectId(appcontainerAction.getProjectId())
                    .requestId(appcontainerAction.getRequestId())
                    .startTime(appcontainerAction.getStartTime())
                    .finishTime(appcontainerAction.getFinishTime())
                    .userId(appcontainerAction.getUserId())
                    .build();

            containerActionList.add(containerAction);
        }
        return containerActionList;
    }

    @Override
    public ContainerAction actions(String containerId, String requestId) {
        // Looks up one action by its request id and copies its events one to one, keeping their
        // order.
        AppcontainerAction appcontainerAction = getAppcontainerService().actions(containerId,requestId);
        List<ActionEvent> events = Lists.newArrayList();
        List<AppcontainerAction.AppEvents> appEvents = appcontainerAction.getEvents();
        for(AppcontainerAction.AppEvents appEvent: appEvents) {
            ActionEvent event = ActionEvent.builder()
                    .event(appEvent.event)
                    .startTime(appEvent.startTime)
                    .result(appEvent.result)
                    .finishTime(appEvent.finishTime)
                    .traceback(appEvent.traceback)
                    .build();
            events.add(event);
        }
        ContainerAction containerAction = ContainerAction.builder()
                .action(appcontainerAction.getAction())
                .containerId(appcontainerAction.getContainerId())
                .message(appcontainerAction.getMessage())
                .projectId(appcontainerAction.getProjectId())
                .requestId(appcontainerAction.getRequestId())
                .startTime(appcontainerAction.getStartTime())
                .finishTime(appcontainerAction.getFinishTime())
                .userId(appcontainerAction.getUserId())
                .events(events)
                .build();
        return containerAction;
    }

    @Override
    public ActionResponse writeFile(String containerId, String containerPath, String fileName, String fileContent) {
        return getAppcontainerService().writeFile(containerId, containerPath, fileName, fileContent);
    }

    @Override
    public ActionResponse writeFile(ContainerWriteFile containerWriteFile) {
        ActionResponse actionResponse = null;
        // A null base64 flag selects the four-argument overload. Any non-null flag, including
        // false, is passed on through the five-argument overload.
        if(containerWriteFile.getBase64()==null) {
            actionResponse = writeFile(containerWriteFile.getContainerId(), containerWriteFile.getContainerPath(), containerWriteFile.getFileName(),
                    containerWriteFile.getFileContent());
        }else{
            actionResponse = writeFile(containerWriteFile.getContainerId(), containerWriteFile.getContainerPath(), containerWriteFile.getFileName(),
                    containerWriteFile.getFileContent(),containerWriteFile.getBase64());
        }
        return actionResponse;
    }

    @Override
    public ActionResponse writeFile(String containerId, String containerPath, String fileName, String fileContent, Boolean isBase64) {
        return getAppcontainerService().writeFile(containerId, containerPath, fileName, fileContent, isBase64);
    }

    @Override
    public String readFile(String containerId, String containerPath) {
        return getAppcontainerService().readFile(containerId,containerPath);
    }

    @Override
    public ContainerExecCmdResult executeCommand(String containerId, String command) {
        return getAppcontainerService().executeCommand(containerId,command);
    }

    @Override
    public String attach(String containerId) {
        // Goes straight to the openstack4j client instead of the AppcontainerService, and returns
        // its string result unchanged.
        return openstackTemplate.appcontainer().attach(containerId);
    }

    @Override
    public String commit(ContainerCommit containerCommit) {
        // Only the container id, repository and tag are copied into the commit request.
        AppContainerCommit appContainerCommit = ZunAppContainerCommit.builder()
                .containerId(containerCommit.getContainerId())
                .repository(containerCommit.getRepository())
                .tag(containerCommit.getTag())
                .build();
        return openstackTemplate.appcontainer().commit(appContainerCommit);
    }

    @Override
    public ActionResponse networkAttach(ContainerNetworkAttach containerNetworkAttach) {
        // Builds the attach request from network, port and fixed IP. The container id is passed
        // separately to the client.
        NetworkAttach networkAttach = ZunNetworkAttach.builder()
                .network(containerNetworkAttach.getNetwork())
                .port(containerNetworkAttach.getPort())
                .fixedIp(containerNetworkAttach.getFixedIp())
                .build();
        return openstackTemplate.appcontainer().networkAttach(containerNetworkAttach.getContainerId(),networkAttach);
    }

    @Override
    public ActionResponse networkDetach(ContainerNetworkDetach containerNetworkDetach) {
        // The detach request takes only network and port; there is no fixed IP.
        NetworkDetach networkDetach = ZunNetworkDetach.builder()
                .network(containerNetworkDetach.getNetwork())
                .port(containerNetworkDetach.getPort())
                .build();
        return openstackTemplate.appcontainer().networkDetach(containerNetworkDetach.getContainerId(),networkDetach);
    }

    /**
     * Builds a new executor on every call, with openstackTemplate::initOpenstackClient as the
     * client source and APPCUSTOMCONTAINER mode, and casts its result to AppcontainerService.
     * Callers that must act and then poll keep the returned instance instead of calling this
     * twice.
     */
    public AppcontainerService getAppcontainerService() {
        NativeExternalApiExecutor executor = new NativeExternalApiExecutor<>(openstackTemplate::initOpenstackClient,
                NativeExternalApiExecutor.NativeMode.APPCUSTOMCONTAINER);
        return (AppcontainerService)executor.execute();
    }

    @SuppressWarnings("unchecked")
    private AppContainerCreate getAppContainerCreateBuilder(ContainerBody containerBody) {
        AppContainerCreateBuilder appcontainerBuilder  = ZunAppContainerCreate.builder();
        // Without an image driver the field stays null and is left out of the request, so the
        // service's default applies. The constant name must exist in AppContainerCreate.ImageDriver.
        String imageDriver = null;
        if(containerBody.getImageDriver()!=null) {
            imageDriver = containerBody.getImageDriver().name();
        }
        appcontainerBuilder.imageDriver(imageDriver == null ? null : AppContainerCreate.ImageDriver.valueOf(imageDriver));
        appcontainerBuilder.name(containerBody.getName());
        appcontainerBuilder.image(containerBody.getImage());
        // The port is added before the network, so with both set the request carries the port
        // entry first.
        if(containerBody.getPortId()!=null) {
            appcontainerBuilder.addNetPort(containerBody.getPortId());
        }
        if(containerBody.getNetworkId()!=null) {
            appcontainerBuilder.addNet(containerBody.getNetworkId());
        }
        if(containerBody.getPrivileged()!=null) {
            appcontainerBuilder.privileged(containerBody.getPrivileged());
        }
        if(containerBody.getSecurityGroups()!=null) {
            appcontainerBuilder.securityGroups(containerBody.getSecurityGroups());
        }
        if(containerBody.getCmd()!=null) {
            appcontainerBuilder.command(containerBody.getCmd());
        }
        if(containerBody.getCpu()!=null) {
            appcontainerBuilder.cpu(containerBody.getCpu());
        }
        if(containerBody.getMemory()!=null) {
            appcontainerBuilder.memory(containerBody.getMemory());
        }
        // Unlike the other optional fields, which are skipped only when null, the restart policy
        // is also skipped when blank, so "" or "  " leaves it unset. It is passed with a fixed
        // second argument of 0.
        if(Strings.isNotBlank(containerBody.getRestartPolicy())) {
            appcontainerBuilder.restartPolicy(containerBody.getRestartPolicy(), 0);
        }
        // Every container created through this builder is requested as interactive, whatever the
        // body holds.
        appcontainerBuilder.interactive(true);
        return appcontainerBuilder.build();
    }

    private Container translateContainer(Appcontainer appcontainer) {
        // Returns null for a null record, so callers such as get can return null without a
        // separate check.
        if (Objects.isNull(appcontainer)) {
            return null;
        }
        List<AppContainerAddress>  appContainerAddressList = new ArrayList<>();
        // Flattens the addresses of all networks into one list, keeping only addr and port and
        // dropping the network key. A map of netA to [a1, a2] and netB to [b1] yields [a1, a2, b1]
        // in the map's iteration order.
        if(appcontainer.getAddresses()!=null) {
            Map<String,List<ZunAppcontainer.AppSubnet>> addresses = appcontainer.getAddresses();
            Collection<List<ZunAppcontainer.AppSubnet>> appSubnets = addresses.values();
            if(appSubnets!=null) {
                for (List<ZunAppcontainer.AppSubnet> appSubnet : appSubnets) {
                    for (ZunAppcontainer.AppSubnet app : appSubnet) {
                        AppContainerAddress address = AppContainerAddress.builder()
                                .addr(app.addr)
                                .port(app.port).build();
                        appContainerAddressList.add(address);
                    }
                }
            }
        }
        Container container = Container.builder()
                .id(appcontainer.getId())
                .name(appcontainer.getName())
                .image(appcontainer.getImage())
                .imageDriver(appcontainer.getImageDriver())
                .securityGroups(appcontainer.getSecurityGroups())
                .ports(appcontainer.getPorts())
                .statusDetail(appcontainer.getStatusDetail())
                .privileged(appcontainer.isPrivileged())
                .cmd(appcontainer.getCmd())
                .imagePullPolicy(appcontainer.getImagePullPolicy())
                .cpu(appcontainer.getCpu())
                .memory(appcontainer.getMemory())
                .address(appContainerAddressList)
                .status(DockerStatus.valueOf(appcontainer.getStatus().name()))
                .build();
        return container;
    }

    private void waitForContainer(String containerId, AppcontainerService appcontainerService, Status status) {
        // Re-reads the container by id on each poll and compares its status to the target with
        // equals, using the template's wait timeout and poll interval.
        ResourceWaiting.waitForResource(() -> appcontainerService.get(containerId),
                item -> status.equals(item.getStatus()), openstackTemplate.getWaitTimeout(), openstackTemplate.getIntervalTime());
    }
}
