/*
 * Holds a container quota set read from the JSON keys id, disk, cpu, containers and memory, each
 * bound by its field name through a bare JsonProperty.
 */
package org.openstack4j.openstack.container.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.openstack4j.model.container.AppContainerQuotaSet;

/**
 * The default implementation for Container Quotas
 */

public class ZunAppContainerQuotaSet implements AppContainerQuotaSet {

    private static final long serialVersionUID = 1L;
    @JsonProperty
    private String id;
    /**
     * The limits are primitive ints, so a key absent from the response reads as 0, not null.
     */
    @JsonProperty
    private int disk;
    @JsonProperty
    private int cpu;
    @JsonProperty
    private int containers;
    @JsonProperty
    private int memory;

    public String getId() {
        return id;
    }

    @Override
    public int getDisk() {
        return disk;
    }

    @Override
    public int getCpu() {
        return cpu;
    }

    @Override
    public int getContainers() {
        return containers;
    }

    @Override
    public int getMemory() {
        return memory;
    }

}
