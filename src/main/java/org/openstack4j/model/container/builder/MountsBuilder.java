package org.openstack4j.model.container.builder;

import org.openstack4j.common.Buildable;
import org.openstack4j.model.container.AppContainer;
import org.openstack4j.model.container.Mounts;

/**
 * A {@link Mounts} builder
 */
public interface MountsBuilder extends Buildable.Builder<MountsBuilder, Mounts> {
    /**
     * Build the Type for the Container Mounts
     *
     * @param type {@link MountType} Type for the Container Mounts
     * @return MountsBuilder
     */
    MountsBuilder type(AppContainer.MountType type);

    /**
     * Build the Source for the Container Mounts
     *
     * @param source {@link String} Source for the Container Mounts
     * @return MountsBuilder
     */
    MountsBuilder source(String source);

    /**
     * Build the Destination for the Container Mounts
     *
     * @param destination {@link String} Destination for the Container Mounts
     * @return MountsBuilder
     */
    MountsBuilder destination(String destination);

    /**
     * Build the Size for the Container Mounts
     *
     * @param size {@link Integer} Size for the Container Mounts
     * @return MountsBuilder
     */
    MountsBuilder size(Integer size);
}
