/*
 * Implements AppcontainerService by turning each call into a single REST request under a
 * /containers path. It builds these with the uri, get, post, patch and deleteWithResponse helpers
 * inherited from BaseAppcontainerServices, and lets execute() bind the reply to the requested
 * class. Many requests add the OpenStack-API-Version header set to container 1.39; the rest send
 * none. Optional fields of update and log requests go into a parameter map only when set, so unset
 * fields are never sent. File transfer passes through AppContainerFileImpl: getTarFileBase64Json
 * builds the JSON body posted to put_archive, and getFileContent turns the data field of a
 * get_archive reply into text.
 */
package cn.brilafen.openstack.core.client.container.service;

import cn.brilafen.openstack.core.client.container.AppcontainerService;
import cn.brilafen.openstack.core.entity.container.AppContainerStatsInfo;
import cn.brilafen.openstack.core.entity.container.Appcontainer;
import cn.brilafen.openstack.core.entity.container.AppcontainerAction;
import cn.brilafen.openstack.core.entity.container.AppcontainerLog;
import cn.brilafen.openstack.core.entity.container.AppcontainerNetwork;
import cn.brilafen.openstack.core.entity.container.AppcontainerUpdate;
import cn.brilafen.openstack.core.entity.container.ContainerExecCmdResult;
import cn.brilafen.openstack.core.entity.container.ZunAppcontainer;
import cn.brilafen.openstack.core.exception.OpenstackException;
import cn.brilafen.openstack.utils.Strings;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.openstack.container.internal.AppContainerFileImpl;
import org.openstack4j.openstack.container.internal.BaseAppcontainerServices;

import static com.google.common.base.Preconditions.checkNotNull;

public class AppcontainerServiceImpl extends BaseAppcontainerServices implements AppcontainerService {

    @Override
    public Appcontainer get(String containerId) {
        checkNotNull(containerId);
        // The reply body is bound to ZunAppcontainer and returned through the Appcontainer
        // interface.
        return get(ZunAppcontainer.class, uri("/containers/%s", containerId)).execute();
    }

    @Override
    public Appcontainer create(Appcontainer appcontainer) {
        checkNotNull(appcontainer);
        // The whole Appcontainer is serialized as the POST body, and what comes back is the object
        // bound from the server reply, not the argument.
        return post(ZunAppcontainer.class, uri("/containers")).header("OpenStack-API-Version", "container 1.39").entity(appcontainer).execute();
    }

    @Override
    public ActionResponse delete(String containerId,boolean isForce) {
        checkNotNull(containerId);
        // isForce goes out as the force query parameter, and the outcome is returned as an
        // ActionResponse.
        return deleteWithResponse(uri("/containers/%s", containerId)).header("OpenStack-API-Version", "container 1.39").param("force", isForce).execute();
    }

    @Override
    public ActionResponse start(String containerId) {
        // Lifecycle calls are POSTs without a body to an action suffix under the container path,
        // with the reply read as an ActionResponse.
        return post(ActionResponse.class, uri("/containers/%s/start",containerId)).execute();
    }

    @Override
    public ActionResponse stop(String containerId) {
        return post(ActionResponse.class, uri("/containers/%s/stop",containerId)).execute();
    }

    @Override
    public ActionResponse pause(String containerId) {
        checkNotNull(containerId);
        return post(ActionResponse.class, uri("/containers/%s/pause",containerId)).execute();
    }

    @Override
    public ActionResponse unPause(String containerId) {
        checkNotNull(containerId);
        return post(ActionResponse.class, uri("/containers/%s/unpause",containerId)).execute();
    }


    @Override
    public ActionResponse restart(String containerId) {
        checkNotNull(containerId);
        // restart posts to the reboot action; no path named restart is used.
        return post(ActionResponse.class, uri("/containers/%s/reboot",containerId)).execute();
    }

    @Override
    public ActionResponse rebuild(String containerId){
        checkNotNull(containerId);
        return post(ActionResponse.class, uri("/containers/%s/rebuild",containerId)).execute();
    }

    @Override
    public List<? extends Appcontainer> list() {
        // The list reply is bound to the wrapper ZunAppcontainer.Appcontainers and unwrapped with
        // getList().
        return  get(ZunAppcontainer.Appcontainers.class, uri("/containers")).execute().getList();
    }

    @Override
    public List<? extends Appcontainer> list(Map<String, String> filteringParams) {
        // Each map entry becomes a query parameter; for example {status=Running} adds
        // status=Running to the request.
        return  get(ZunAppcontainer.Appcontainers.class, uri("/containers")).params(filteringParams).execute().getList();
    }

    @Override
    public Appcontainer update(AppcontainerUpdate appcontainerUpdate) {
        Objects.requireNonNull(appcontainerUpdate.getContainerId());
        Objects.requireNonNull(appcontainerUpdate);
        // Only set fields are sent: a blank name or a null cpu or memory is left out, so cpu=2
        // with no name or memory sends just cpu.
        Map<String, Object> params = new HashMap<>(3);
        if(Strings.isNotBlank(appcontainerUpdate.getName())){
            params.put("name",appcontainerUpdate.getName());
        }
        if(Objects.nonNull(appcontainerUpdate.getCpu())){
            params.put("cpu",appcontainerUpdate.getCpu());
        }
        if(Objects.nonNull(appcontainerUpdate.getMemory())){
            params.put("memory",appcontainerUpdate.getMemory());
        }
        // The collected fields travel through params() on a PATCH with the json-patch content
        // type, and the container id is formatted into the path.
        return patch(ZunAppcontainer.class, uri("containers/%s",appcontainerUpdate.getContainerId())).contentType("application/json-patch+json").params(params).execute();
    }

    @Override
    public List<AppcontainerNetwork> networkList(String containerId) {
        checkNotNull(containerId);
        // The network_list reply is unwrapped from AppcontainerNetworks into a plain list.
        return   get(AppcontainerNetwork.AppcontainerNetworks.class, uri("/containers/%s/network_list",containerId)).header("OpenStack-API-Version", "container 1.39").execute().getList();
    }

    @Override
    public AppContainerStatsInfo stats(String containerId) {
        checkNotNull(containerId);
        return   get(AppContainerStatsInfo.class, uri("/containers/%s/stats",containerId)).header("OpenStack-API-Version", "container 1.39").execute();
    }

    @Override
    public ActionResponse  kill(String containerId) {
        checkNotNull(containerId);
        return  post(ActionResponse.class, uri("/containers/%s/kill",containerId)).header("OpenStack-API-Version", "container 1.39").execute();
    }

    @Override
    public String logs(AppcontainerLog appcontainerLog) {
        // Only the container id is required. stderr and stdout are sent when non-null, and since
        // and tail when not blank.
        checkNotNull(appcontainerLog.getContainerId());
        Map<String, Object> params = new HashMap<>(4);
        if(Objects.nonNull(appcontainerLog.getStderr())){
            params.put("stderr",appcontainerLog.getStderr());
        }
        if(Objects.nonNull(appcontainerLog.getStdout())){
            params.put("stdout",appcontainerLog.getStdout());
        }
        if(Strings.isNotBlank(appcontainerLog.getSince())){
            params.put("since",appcontainerLog.getSince());
        }
        if(Strings.isNotBlank(appcontainerLog.getTail())){
            params.put("tail",appcontainerLog.getTail());
        }
        // The reply is read as a raw JsonNode and returned through asText(), so a JSON string
        // reply becomes its plain text.
        JsonNode jsonNode = get(JsonNode.class, uri("/containers/%s/logs",appcontainerLog.getContainerId())).contentType("application/json-patch+json").params(params).execute();
        return jsonNode.asText();
    }

    @Override
    public List<AppcontainerAction> listActions(String containerId) {
        checkNotNull(containerId);
        // Returns all action records of the container; actions() below fetches a single record by
        // its request id.
        return   get(AppcontainerAction.AppcontainerActions.class, uri("/containers/%s/container_actions",containerId)).header("OpenStack-API-Version", "container 1.39").execute().getList();
    }

    @Override
    public AppcontainerAction actions(String containerId,String requestId) {
        checkNotNull(containerId);
        // requestId is formatted into the path as given, after the container id.
        return   get(AppcontainerAction.class, uri("/containers/%s/container_actions/%s",containerId,requestId)).header("OpenStack-API-Version", "container 1.39").execute();
    }

    @Override
    public ActionResponse    writeFile(String containerId, String containerPath, String fileName, String fileContent) {
        checkNotNull(containerId);
        checkNotNull(containerPath);
        checkNotNull(fileName);
        checkNotNull(fileContent);
        String   base64DataJson=null;
        try {
            // This overload passes false as the third argument, so fileContent is handed over as
            // plain text. A checked IOException from building the body is rethrown as an unchecked
            // OpenstackException.
            base64DataJson = AppContainerFileImpl.getTarFileBase64Json(fileName, fileContent,false);
        } catch (IOException e) {
            throw new OpenstackException(e);
        }
        // The target directory goes as the path query parameter, and the built JSON string is the
        // request body.
        return  post(ActionResponse.class, uri("/containers/%s/put_archive",containerId)).header("OpenStack-API-Version", "container 1.39").param("path",containerPath).json(base64DataJson).execute();
    }

    @Override
    public ActionResponse writeFile(String containerId, String containerPath, String fileName, String fileContent,Boolean isBase64) {
        checkNotNull(containerId);
        checkNotNull(containerPath);
        checkNotNull(fileName);
        checkNotNull(fileContent);
        // isBase64 is null-checked like the other arguments and then forwarded unchanged to the
        // body builder.
        checkNotNull(isBase64);
        String base64DataJson =null;
        //如果isBase64==true ,那么就是已经转码好BASE64，然后直接生成文件
        try {
            base64DataJson=AppContainerFileImpl.getTarFileBase64Json(fileName, fileContent,isBase64);
        } catch (IOException e) {
            throw new OpenstackException(e);
        }
        return  post(ActionResponse.class, uri("/containers/%s/put_archive",containerId)).header("OpenStack-API-Version", "container 1.39").param("path",containerPath).json(base64DataJson).execute();
    }

    @Override
    public String    readFile(String containerId, String containerPath) {
        checkNotNull(containerId);
        checkNotNull(containerPath);
        // The get_archive reply is read as a raw Map, and its data entry, cast to String, is
        // passed to getFileContent for decoding.
        Map<String,Object> result  =  get(Map.class, uri("/containers/%s/get_archive",containerId)).header("OpenStack-API-Version", "container 1.39").param("path",containerPath).execute();
        String fileContent=null;
        try {
            fileContent = AppContainerFileImpl.getFileContent((String) result.get("data"));
        } catch (IOException e) {
            throw new OpenstackException(e);
        }
        return fileContent;
    }

    @Override
    public ContainerExecCmdResult executeCommand(String containerId, String command) {
        checkNotNull(containerId);
        checkNotNull(command);
        Map<String,Object> params =new HashMap<>();
        params.put("command",command);
        // run is always sent as true alongside the command.
        params.put("run",true);
        ContainerExecCmdResult containerExecCmdResult =post(ContainerExecCmdResult.class,uri("/containers/%s/execute",containerId))
                .header("OpenStack-API-Version", "container 1.39")
                .params(params)
                .execute();
        // A null reply is replaced by a ContainerExecCmdResult built from Not Found and 404, so
        // callers always get an object back.
        return Objects.isNull(containerExecCmdResult)? new ContainerExecCmdResult("Not Found",404):containerExecCmdResult;
    }

}
