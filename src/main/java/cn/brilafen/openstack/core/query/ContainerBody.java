/*
 * A mutable request for creating a container, filled through setters and read through getters. No
 * field is checked here: name, image, driver, network, cpu and memory are what the example sets,
 * and the rest stay null. The wrapper types Boolean, Float and Integer let each optional value
 * remain null, which the class comment says means it is not sent.
 */
package cn.brilafen.openstack.core.query;

import java.util.List;

import org.openstack4j.model.container.AppContainerCreate;

/**
 * The caller's request to create a container. Optional fields left null are not sent.
 */
public class ContainerBody {

    private String name;

    private String image;

    /**
     * The openstack4j ImageDriver enum is stored as is, for example DOCKER.
     */
    private AppContainerCreate.ImageDriver imageDriver;

    /**
     * A network id and a port id are kept separately, and either may be left null.
     */
    private String networkId;

    private String portId;

    /**
     * A null privileged means unset, not false.
     */
    private Boolean privileged;

    private List<String> securityGroups;

    private List<String> cmd;

    /**
     * cpu as a Float allows fractions; the example asks for 0.5.
     */
    private Float cpu;

    /**
     * memory is a whole Integer, in the unit the example's usage line prints as MiB, and the
     * example passes 256.
     */
    private Integer memory;

    /**
     * restartPolicy is a free string; nothing here restricts its values.
     */
    private String restartPolicy;

    /**
     * A Boolean wrapper, so external left unset stays null and is distinct from false.
     */
    private Boolean external;

    /**
     * A floating IP address kept as a plain string with no format check.
     */
    private String floatingIp;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public AppContainerCreate.ImageDriver getImageDriver() {
        return imageDriver;
    }

    public void setImageDriver(AppContainerCreate.ImageDriver imageDriver) {
        this.imageDriver = imageDriver;
    }

    public String getNetworkId() {
        return networkId;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public String getPortId() {
        return portId;
    }

    public void setPortId(String portId) {
        this.portId = portId;
    }

    public Boolean getPrivileged() {
        return privileged;
    }

    public void setPrivileged(Boolean privileged) {
        this.privileged = privileged;
    }

    public List<String> getSecurityGroups() {
        return securityGroups;
    }

    public void setSecurityGroups(List<String> securityGroups) {
        this.securityGroups = securityGroups;
    }

    public List<String> getCmd() {
        return cmd;
    }

    public void setCmd(List<String> cmd) {
        this.cmd = cmd;
    }

    public Float getCpu() {
        return cpu;
    }

    public void setCpu(Float cpu) {
        this.cpu = cpu;
    }

    public Integer getMemory() {
        return memory;
    }

    public void setMemory(Integer memory) {
        this.memory = memory;
    }

    public String getRestartPolicy() {
        return restartPolicy;
    }

    public void setRestartPolicy(String restartPolicy) {
        this.restartPolicy = restartPolicy;
    }

    public Boolean getExternal() {
        return external;
    }

    public void setExternal(Boolean external) {
        this.external = external;
    }

    public String getFloatingIp() {
        return floatingIp;
    }

    public void setFloatingIp(String floatingIp) {
        this.floatingIp = floatingIp;
    }
}
