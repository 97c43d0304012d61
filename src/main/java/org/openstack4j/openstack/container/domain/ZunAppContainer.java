/*
 * Holds one container as deserialized from a Zun response, with nearly every field exposed only
 * through a getter. Jackson fills the private fields directly through their @JsonProperty keys,
 * because most of them have no setter; only id and name can be changed afterwards. A list of
 * containers comes through the nested ZunContainers, whose value() hands the parsed entries to
 * ListResult. Any key the response leaves out keeps its field null.
 */
package org.openstack4j.openstack.container.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

import org.openstack4j.model.container.AppContainer;
import org.openstack4j.openstack.common.GenericLink;
import org.openstack4j.openstack.common.ListResult;

/**
 * A container as Zun sends it. The uuid key is read into id, other snake_case keys map onto
 * camelCase fields, and keys not listed here are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ZunAppContainer implements AppContainer {

    private static final long serialVersionUID = 1L;

    /**
     * Zun names the identifier uuid; reading it into id lets getId and setId meet the shared model
     * contract.
     */
    @JsonProperty("uuid")
    private String id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("image")
    private String image;
    /**
     * Kept as plain text rather than the ImageDriver enum used when creating, so any driver string
     * the server sends is accepted as is.
     */
    @JsonProperty("image_driver")
    private String imageDriver;
    @JsonProperty("command")
    private List<String> command;
    @JsonProperty("status")
    private String status;
    @JsonProperty("status_reason")
    private String statusReason;
    @JsonProperty("task_state")
    private String taskState;
    @JsonProperty("cpu")
    private Float cpu;
    @JsonProperty("memory")
    private Integer memory;
    @JsonProperty("workdir")
    private String workdir;
    @JsonProperty("ports")
    private List<String> ports;
    @JsonProperty("host")
    private String host;
    @JsonProperty("environment")
    private Map<String, String> environment;
    @JsonProperty("labels")
    private Map<String, String> labels;
    /**
     * Nested objects are read into ZunAppContainerAddress lists; an absent key leaves the whole
     * map null, not empty.
     */
    @JsonProperty("addresses")
    private Map<String, List<ZunAppContainerAddress>> addresses;
    @JsonProperty("security_groups")
    private List<String> securityGroups;
    /**
     * Left as a generic map, so callers read its entries by whatever keys the server used; the
     * create body writes Name and MaximumRetryCount instead.
     */
    @JsonProperty("restart_policy")
    private Map<String, Object> restartPolicy;
    @JsonProperty("status_detail")
    private String statusDetail;
    @JsonProperty("interactive")
    private Boolean interactive;
    @JsonProperty("auto_remove")
    private Boolean autoRemove;
    @JsonProperty("image_pull_policy")
    private String imagePullPolicy;
    /**
     * Timestamps stay as the server's text; nothing here parses them.
     */
    @JsonProperty("created_at")
    private String createdAt;
    @JsonProperty("updated_at")
    private String updatedAt;
    @JsonProperty("links")
    private List<GenericLink> links;
    @JsonProperty("tty")
    private Boolean tty;
    @JsonProperty("hostname")
    private String hostname;
    @JsonProperty("auto_heal")
    private Boolean autoHeal;
    @JsonProperty("privileged")
    private Boolean privileged;
    @JsonProperty("user_id")
    private String userId;
    @JsonProperty("project_id")
    private String projectId;
    @JsonProperty("disk")
    private Integer disk;
    /**
     * Read as a nested ZunContainerHealthcheck object, and null when the response has no
     * healthcheck key.
     */
    @JsonProperty("healthcheck")
    private ZunContainerHealthcheck healthcheck;
    @JsonProperty("registry_id")
    private String registryId;
    @JsonProperty("cpu_policy")
    private CpuPolicy cpuPolicy;
    @JsonProperty("entrypoint")
    private List<String> entrypoint;

    /**
     * List response whose entries sit under the containers key.
     */
    public static class ZunContainers extends ListResult<ZunAppContainer> {

        private static final long serialVersionUID = 1L;

        @JsonProperty("containers")
        private List<ZunAppContainer> containers;

        @Override
        protected List<ZunAppContainer> value() {
            return containers;
        }
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getImage() {
        return image;
    }

    @Override
    public String getImageDriver() {
        return imageDriver;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this object;
     * the same holds for every list and map getter here.
     */
    @Override
    public List<String> getCommand() {
        return command;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public String getStatusReason() {
        return statusReason;
    }

    @Override
    public String getTaskState() {
        return taskState;
    }

    /**
     * Float and Integer fields are null, not zero, when the server omits them.
     */
    @Override
    public Float getCpu() {
        return cpu;
    }

    @Override
    public Integer getMemory() {
        return memory;
    }

    @Override
    public String getWorkdir() {
        return workdir;
    }

    @Override
    public List<String> getPorts() {
        return ports;
    }

    @Override
    public String getHost() {
        return host;
    }

    @Override
    public Map<String, String> getEnvironment() {
        return environment;
    }

    @Override
    public Map<String, String> getLabels() {
        return labels;
    }

    @Override
    public Map<String, List<ZunAppContainerAddress>> getAddresses() {
        return addresses;
    }

    @Override
    public List<String> getSecurityGroups() {
        return securityGroups;
    }

    @Override
    public Map<String, Object> getRestartPolicy() {
        return restartPolicy;
    }

    @Override
    public String getStatusDetail() {
        return statusDetail;
    }

    /**
     * The return is boxed: it is null when the response had no interactive key, so unboxing it
     * without a check can throw NullPointerException.
     */
    @Override
    public Boolean isInteractive() {
        return interactive;
    }

    @Override
    public Boolean isAutoRemove() {
        return autoRemove;
    }

    @Override
    public String getImagePullPolicy() {
        return imagePullPolicy;
    }

    @Override
    public String getCreatedAt() {
        return createdAt;
    }

    @Override
    public String getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public List<GenericLink> getLinks() {
        return links;
    }

    /**
     * Like the other Boolean getters below, this is named get rather than is, and returns null
     * when the key was absent.
     */
    @Override
    public Boolean getTty() {
        return tty;
    }

    @Override
    public String getHostname() {
        return hostname;
    }

    @Override
    public Boolean getAutoHeal() {
        return autoHeal;
    }

    @Override
    public Boolean getPrivileged() {
        return privileged;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getProjectId() {
        return projectId;
    }

    @Override
    public Integer getDisk() {
        return disk;
    }

    @Override
    public ZunContainerHealthcheck getHealthcheck() {
        return healthcheck;
    }

    @Override
    public String getRegistryId() {
        return registryId;
    }

    @Override
    public CpuPolicy getCpuPolicy() {
        return cpuPolicy;
    }

    @Override
    public List<String> getEntrypoint() {
        return entrypoint;
    }
}
