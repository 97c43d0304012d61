package org.openstack4j.model.container;

import org.openstack4j.common.Buildable;
import org.openstack4j.model.ModelEntity;
import org.openstack4j.model.container.builder.AppContainerUpdateBuilder;

/**
 * A Container Update
 */
public interface AppContainerUpdate extends ModelEntity, Buildable<AppContainerUpdateBuilder> {

    /**
     * Get Memory
     *
     * @return {@link Integer} Memory
     */
    Integer getMemory();

    /**
     * Get CPU
     *
     * @return {@link Float} CPU
     */
    Float getCpu();

    /**
     * Get Name
     *
     * @return {@link String} Name
     */
    String getName();
}
