package org.openstack4j.model.container;

import org.openstack4j.common.Buildable;
import org.openstack4j.model.container.builder.MountsBuilder;

/**
 * A Container Mounts
 */
public interface Mounts extends Buildable<MountsBuilder> {
    /**
     * Get Type
     *
     * @return {@link MountType} Type
     */
    AppContainer.MountType getType();

    /**
     * Get Source
     *
     * @return {@link String} Source
     */
    String getSource();

    /**
     * Get Destination
     *
     * @return {@link String} Destination
     */
    String getDestination();

    /**
     * Get Size
     *
     * @return {@link Integer} Size
     */
    Integer getSize();
}
