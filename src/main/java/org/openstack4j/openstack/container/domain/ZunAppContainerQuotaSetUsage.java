/*
 * Holds quota usage for disk, cpu, containers and memory, each a QuotaDetailsEntity bound from the
 * key of the same name and returned through the QuotaDetails interface.
 */
package org.openstack4j.openstack.container.domain;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

import org.openstack4j.model.common.QuotaDetails;
import org.openstack4j.model.container.AppContainerQuotaSetUsage;
import org.openstack4j.openstack.common.QuotaDetailsEntity;

/**
 * The default implementation for Container Quotas
 */

public class ZunAppContainerQuotaSetUsage implements AppContainerQuotaSetUsage {

    private static final long serialVersionUID = 1L;
    /**
     * A key missing from the response leaves its field null, and the getter then returns null.
     */
    @JsonProperty("disk")
    private QuotaDetailsEntity disk;
    @JsonProperty("cpu")
    private QuotaDetailsEntity cpu;
    @JsonProperty("containers")
    private QuotaDetailsEntity containers;
    @JsonProperty("memory")
    private QuotaDetailsEntity memory;

    @Override
    public QuotaDetails getDisk() {
        return disk;
    }

    @Override
    public QuotaDetails getCpu() {
        return cpu;
    }

    @Override
    public QuotaDetails getContainers() {
        return containers;
    }

    @Override
    public QuotaDetails getMemory() {
        return memory;
    }

    /**
     * Lists all four entries, each printed by QuotaDetailsEntity's own toString, null ones
     * included.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("disk", disk)
                .add("cpu", cpu)
                .add("containers",containers).add("memory",memory).toString();
    }
}
