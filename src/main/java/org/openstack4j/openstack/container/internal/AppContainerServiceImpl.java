/*
 * Implements the container service interface by turning each call into one HTTP request against
 * container endpoints and unwrapping the reply into a model object, list or string. Most methods
 * first reject null arguments with checkNotNull, then build an Invocation through the inherited
 * get, post, patch or deleteWithResponse helpers and a path made by uri, add headers, query
 * parameters or a body, and call execute. Many requests carry the "container 1.39" API version
 * header, but not all of them do. File writes pack content with getTarFileBase64Json, and file
 * reads unpack the reply's "data" entry with getFileContent. The class keeps no state of its own.
 */
package org.openstack4j.openstack.container.internal;

import static com.google.common.base.Preconditions.checkNotNull;
import static java.util.Objects.isNull;
import static org.openstack4j.openstack.container.internal.AppContainerFileImpl.getFileContent;
import static org.openstack4j.openstack.container.internal.AppContainerFileImpl.getTarFileBase64Json;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.commons.lang3.StringUtils;
import org.openstack4j.api.container.AppContainerService;
import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.container.AppContainer;
import org.openstack4j.model.container.AppContainerAction;
import org.openstack4j.model.container.AppContainerCommit;
import org.openstack4j.model.container.AppContainerCreate;
import org.openstack4j.model.container.AppContainerExecResult;
import org.openstack4j.model.container.AppContainerLog;
import org.openstack4j.model.container.AppContainerNetwork;
import org.openstack4j.model.container.AppContainerStats;
import org.openstack4j.model.container.AppContainerUpdate;
import org.openstack4j.model.container.AttachResponse;
import org.openstack4j.model.container.NetworkAttach;
import org.openstack4j.model.container.NetworkDetach;
import org.openstack4j.openstack.container.domain.ZunAppContainer;
import org.openstack4j.openstack.container.domain.ZunAppContainerAction;
import org.openstack4j.openstack.container.domain.ZunAppContainerCommit;
import org.openstack4j.openstack.container.domain.ZunAppContainerExecResult;
import org.openstack4j.openstack.container.domain.ZunAppContainerNetwork;
import org.openstack4j.openstack.container.domain.ZunAppContainerUpdate;
import org.openstack4j.openstack.container.domain.ZunAttachResponse;
import org.openstack4j.openstack.container.domain.ZunContainerStats;

public class AppContainerServiceImpl extends BaseAppcontainerServices implements AppContainerService {

    @Override
    public List<? extends AppContainer> list() {
        // Passing null means no filters, so the overload below skips its parameter loop and
        // requests the whole container list.
        return list(null);
    }

    @Override
    public List<? extends AppContainer> list(Map<String, String> filteringParams) {
        Invocation<ZunAppContainer.ZunContainers> req = get(ZunAppContainer.ZunContainers.class, uri("containers"));
        // The null-or-empty guard lets callers pass either null or an empty map. Each entry
        // becomes one query parameter, and req is reassigned from param's return value. For
        // example, {"name":"web"} adds name=web to the request.
        if (filteringParams != null && !filteringParams.isEmpty()) {
            for (Entry<String, String> entry : filteringParams.entrySet()) {
                req = req.param(entry.getKey(), entry.getValue());
            }
        }
        // The reply is deserialized into the ZunContainers wrapper, and getList pulls the
        // container list out of it.
        return req.execute().getList();
    }

    @Override
    public AppContainer get(String containerId) {
        checkNotNull(containerId);

        return get(ZunAppContainer.class, uri("/containers/%s", containerId)).execute();
    }

    @Override
    public AppContainer create(AppContainerCreate container) {
        checkNotNull(container);
        // A missing image fails here with the given message, before any request is built.
        checkNotNull(container.getImage(),"Image must be set in ContainerCreate config");

        // The create object itself is serialized as the request body, and the version header is
        // set.
        return post(ZunAppContainer.class, uri("containers"))
                .header("OpenStack-API-Version", "container 1.39")
                .entity(container)
                .execute();
    }


    @Override
    public ActionResponse delete(String containerId, boolean isForce) {
        checkNotNull(containerId);

        // The boolean is passed to param directly, together with the version header, unlike the
        // three-argument overload below.
        return deleteWithResponse(uri("/containers/%s", containerId))
                .header("OpenStack-API-Version", "container 1.39")
                .param("force", isForce)
                .execute();
    }

    @Override
    public ActionResponse delete(String containerId, boolean force, boolean stop) {
        checkNotNull(containerId);
        // Only flags that are true are sent, each with the value "True". False flags are left out,
        // so delete(id, false, false) sends no query parameters at all.
        Map<String, String> params = new HashMap<String, String>();
        if (force)
            params.put("force", "True");
        if (stop)
            params.put("stop", "True");
        // This overload builds its path from "containers" and the id and sends no version header.
        return deleteWithResponse(uri("%s/%s", "containers", containerId)).params(params).execute();
    }

    @Override
    public AppContainerStats stats(String containerId) {
        checkNotNull(containerId);
        // Stats are read with a plain GET into ZunContainerStats, without a version header.
        return get(ZunContainerStats.class, uri("%s/%s/stats", "containers", containerId)).execute();
    }

    @Override
    public ActionResponse start(String containerId) {
        return post(ActionResponse.class ,uri("/containers/%s/start", containerId)).execute();
    }

    @Override
    public ActionResponse stop(String containerId) {
        return post(ActionResponse.class ,uri("/containers/%s/stop", containerId)).execute();
    }


    @Override
    public ActionResponse pause(String containerId) {
        checkNotNull(containerId);
        return post(ActionResponse.class ,uri("/containers/%s/pause", containerId)).execute();
    }

    @Override
    public ActionResponse unpause(String containerId) {
        checkNotNull(containerId);
        return post(ActionResponse.class ,uri("/containers/%s/unpause", containerId)).execute();
    }

    @Override
    public ActionResponse kill(String containerId) {
        checkNotNull(containerId);
        return post(ActionResponse.class ,uri("/containers/%s/kill", containerId))
                .header("OpenStack-API-Version", "container 1.39").execute();
    }

    @Override
    public List<? extends AppContainerNetwork> networkList(String containerId) {
        checkNotNull(containerId);

        return get(ZunAppContainerNetwork.AppContainerNetworks.class, uri("/containers/%s/network_list", containerId))
                .header("OpenStack-API-Version", "container 1.39")
                .execute() .getList();
    }

    @Override
    public ActionResponse restart(String containerId) {
        checkNotNull(containerId);

        // Restart is sent as a POST to the container's reboot action path.
        return post(ActionResponse.class ,uri("/containers/%s/reboot", containerId)).execute();
    }

    @Override
    public ActionResponse rebuild(String containerId) {
        checkNotNull(containerId);

        return post(ActionResponse.class ,uri("/containers/%s/rebuild", containerId)).execute();
    }

    @Override
    public String logs(String containerId, AppContainerLog params) {
        checkNotNull(containerId);
        checkNotNull(params);
        // The path takes its id from the containerId argument; params only add query parameters.
        Invocation<JsonNode> req = get(JsonNode.class, uri("/containers/%s/logs", containerId));

        // Every query value goes through String.valueOf, so any object type is accepted and a null
        // value is sent as the text "null".
        params.getQueryParameters().forEach((k,v) -> req.param(k,String.valueOf(v)));
        JsonNode jsonNode = req.execute();
        // The body is parsed as a JsonNode, and asText returns its text. Under Jackson rules, a
        // non-textual node such as an object yields an empty string.
        return jsonNode.asText();
    }

    @Override
    public List<? extends AppContainerAction> listActions(String containerId) {
        checkNotNull(containerId);
        return get(ZunAppContainerAction.AppContainerActions.class, uri("/containers/%s/container_actions", containerId))
                .header("OpenStack-API-Version", "container 1.39")
                .execute()
                .getList();
    }

    @Override
    public AppContainerAction actions(String containerId, String requestId) {
        checkNotNull(containerId);
        // Only containerId is null-checked here. requestId is formatted into the path as the last
        // segment.
        return get(ZunAppContainerAction.class, uri("/containers/%s/container_actions/%s", containerId, requestId))
                .header("OpenStack-API-Version", "container 1.39")
                .execute();
    }

    @Override
    public AppContainerExecResult executeCommand(String containerId, String command) {
        checkNotNull(containerId);
        checkNotNull(command);
        // The command and run=true are sent as query parameters through params, not as a JSON
        // body.
        Map<String, Object> params = new HashMap<>();
        params.put("command", command);
        params.put("run",true);
        AppContainerExecResult appContainerExecResp = post(ZunAppContainerExecResult.class,
                uri("/containers/%s/execute", containerId))
                .header("OpenStack-API-Version", "container 1.39")
                .params(params)
                .execute();

        // When execute yields null, a result built with "Not Found" and 404 is returned instead.
        // That way this method hands back a result object even when there is no reply body.
        return isNull(appContainerExecResp) ? new ZunAppContainerExecResult("Not Found", 404) : appContainerExecResp;
    }

    @Override
    public String attach(String containerId) {
        checkNotNull(containerId);

        AttachResponse response = get(ZunAttachResponse.class, uri("%s/%s/attach", "containers", containerId)).execute();
        // Only the URL of the attach reply is returned. If no reply object is returned, the method
        // returns null.
        return response != null ? response.getUrl() : null;
    }

    @Override
    public String commit(AppContainerCommit appContainerCommit) {
        checkNotNull(appContainerCommit);
        checkNotNull(appContainerCommit.getRepository(), "Repository must be provided for commit");

        // Repository is checked above; tag is optional, so the map has to take a null value.
        Map<String, Object> params = new HashMap<>();
        params.put("repository", appContainerCommit.getRepository());
        params.put("tag", appContainerCommit.getTag());
        // The target container id is taken from the commit object and formatted into the path. The
        // request is sent with the json-patch content type.
        Invocation<ZunAppContainerCommit.CommitResult> req = post(ZunAppContainerCommit.CommitResult.class, uri("containers/%s/commit",
                appContainerCommit.getContainerId()))
                .contentType("application/json-patch+json");
        // Repository and tag go out as query parameters, not in the body; a null tag is left out.
        params.forEach((k,v) -> req.param(k,v));
        ZunAppContainerCommit.CommitResult commitResult = req.execute();
        // Only the id from the commit result is returned to the caller.
        return commitResult.getId();
    }

    @Override
    public AppContainer rename(String containerId, String newName) {
        checkNotNull(containerId);
        checkNotNull(newName);
        // Rename builds an update whose only field is the name and reuses update, so it goes out
        // as the same PATCH request.
        AppContainerUpdate build = ZunAppContainerUpdate.builder().name(newName).build();
        return update(containerId, build);
    }

    @Override
    public AppContainer update(String containerId, AppContainerUpdate options) {
        checkNotNull(containerId);
        checkNotNull(options);

        // The options object is the PATCH body, and no version header is added here.
        return patch(ZunAppContainer.class, uri("%s/%s", "containers", containerId))
                .entity(options)
                .execute();
    }

    @Override
    public ActionResponse networkAttach(String containerId, NetworkAttach options) {
        checkNotNull(options.getNetwork());
        Map<String, Object> params = new HashMap<>();
        if (StringUtils.isNotBlank(options.getNetwork()))
            params.put("network", options.getNetwork());
        if (StringUtils.isNotBlank(options.getPort()))
            params.put("port", options.getPort());
        if (StringUtils.isNotBlank(options.getFixedIp()))
            params.put("fixed_ip", options.getFixedIp());

        // The attach fields go out as query parameters, alongside explicit JSON content and accept
        // headers and the version header.
        return post(ActionResponse.class, uri("containers/%s/network_attach", containerId))
                .header("Content-Type", "application/json")
                .header("Accept", "application/json")
                .header("OpenStack-API-Version", "container 1.39")
                .params(params)
                .execute();
    }

    @Override
    public ActionResponse networkDetach(String containerId, NetworkDetach networkDetach) {
        Map<String, Object> params = new HashMap<>();
        // Only non-blank network and port values become query parameters, so a detach object with
        // both fields blank sends none.
        if (StringUtils.isNotBlank(networkDetach.getNetwork()))
            params.put("network", networkDetach.getNetwork());
        if (StringUtils.isNotBlank(networkDetach.getPort()))
            params.put("port", networkDetach.getPort());

        return post(ActionResponse.class, uri("containers/%s/network_detach", containerId))
                .header("Content-Type", "application/json")
                .header("Accept", "application/json")
                .header("OpenStack-API-Version", "container 1.39")
                .params(params)
                .execute();
    }


    @Override
    public ActionResponse writeFile(String containerId,String containerPath,String fileName,String fileContent) {
        checkNotNull(containerId);
        checkNotNull(containerPath);
        checkNotNull(fileName);
        checkNotNull(fileContent);
        String base64DataJson = null;

        try {
            // This overload always passes false as the isBase64 flag. The five-argument overload
            // below lets the caller choose it.
            base64DataJson = getTarFileBase64Json(fileName, fileContent, false);
        } catch (IOException e) {
            // The checked IOException from building the archive is rethrown as
            // UncheckedIOException, so no request is sent if packing fails.
            throw new UncheckedIOException(e);
        }

        // The packed archive JSON is sent as the raw body through json, and containerPath is sent
        // as the path query parameter.
        return post(ActionResponse.class ,uri("/containers/%s/put_archive", containerId))
                .header("OpenStack-API-Version", "container 1.39")
                .param("path", containerPath)
                .json(base64DataJson)
                .execute();
    }

    @Override
    public ActionResponse writeFile(String containerId, String containerPath, String fileName, String fileContent, Boolean isBase64) {
        checkNotNull(containerId);
        checkNotNull(containerPath);
        checkNotNull(fileName);
        checkNotNull(fileContent);
        // isBase64 is a boxed Boolean and is passed on to the archive helper, so null is rejected
        // here first.
        checkNotNull(isBase64);
        String base64DataJson = null;

        try {
            base64DataJson = getTarFileBase64Json(fileName, fileContent, isBase64);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }

        return post(ActionResponse.class ,uri("/containers/%s/put_archive", containerId))
                .header("OpenStack-API-Version", "container 1.39")
                .param("path", containerPath)
                .json(base64DataJson)
                .execute();
    }

    @Override
    public String readFile(String containerId, String containerPath) {
        checkNotNull(containerId);
        checkNotNull(containerPath);
        // The reply is deserialized into a raw Map, so the "data" entry read below is cast to
        // String without type checking.
        Map<String, Object> result = get(Map.class, uri("/containers/%s/get_archive", containerId))
                .header("OpenStack-API-Version", "container 1.39")
                .param("path",containerPath)
                .execute();
        String fileContent = null;

        try {
            // The response body's "data" entry is cast to String before it is passed to
            // getFileContent. If decoding throws IOException, it is rethrown unchecked.
            fileContent = getFileContent((String) result.get("data"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The decoded file content is returned as a string. An IOException during decoding never
        // reaches this return, because it is rethrown above.
        return fileContent;
    }
}
