/*
 * Jackson-mapped device of an L2 gateway, holding its id, device_name and a list of
 * GatewayDeviceInterface entries; the empty constructor lets Jackson fill the fields, and the
 * three-argument one builds a device in code.
 */
package org.openstack4j.openstack.gateway.domain;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.openstack4j.model.gateway.Device;

/**
 * A device managed by an L2 gateway
 */
public class GatewayDevice implements Device {

    @JsonProperty("id")
    private String id;
    @JsonProperty("device_name")
    private String deviceName;
    @JsonProperty("interfaces")
    private List<GatewayDeviceInterface> interfaces;

    public GatewayDevice() {
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getInterfaces.
     */
    public GatewayDevice(String id, String deviceName, List<GatewayDeviceInterface> interfaces) {
        this.id = id;
        this.deviceName = deviceName;
        this.interfaces = interfaces;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getDeviceName() {
        return deviceName;
    }

    @Override
    public List<GatewayDeviceInterface> getInterfaces() {
        return interfaces;
    }
}
