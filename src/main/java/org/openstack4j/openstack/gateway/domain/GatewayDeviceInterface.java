/*
 * Jackson-mapped interface on a gateway device: a name plus its segmentation ids, kept as a list
 * of strings, unlike the single string a gateway connection holds.
 */
package org.openstack4j.openstack.gateway.domain;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.openstack4j.model.gateway.DeviceInterface;

/**
 * An interface of a gateway device
 */
public class GatewayDeviceInterface implements DeviceInterface {

    @JsonProperty("name")
    private String name;
    @JsonProperty("segmentation_id")
    private List<String> segmentationId;

    public GatewayDeviceInterface() {
    }

    /**
     * Stores the caller's list reference as given.
     */
    public GatewayDeviceInterface(String name, List<String> segmentationId) {
        this.name = name;
        this.segmentationId = segmentationId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<String> getSegmentationId() {
        return segmentationId;
    }
}
