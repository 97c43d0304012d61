package org.openstack4j.model.container;

import org.openstack4j.common.Buildable;
import org.openstack4j.model.ModelEntity;
import org.openstack4j.model.container.builder.AppContainerAddressBuilder;

/**
 * A Container Address
 */
public interface AppContainerAddress extends ModelEntity, Buildable<AppContainerAddressBuilder> {

    /**
     * Get Subnet Id
     *
     * @return {@link String} Subnet Id
     */
    String getSubnetId();

    /**
     * Get Addr
     *
     * @return {@link String} Addr
     */
    String getAddr();

    /**
     * Get Port
     *
     * @return {@link String} Port
     */
    String getPort();

    /**
     * Get Preserve On Delete
     *
     * @return {@link String} Preserve On Delete
     */
    String getPreserveOnDelete();

    /**
     * Get Version
     *
     * @return {@link Integer} Version
     */
    Integer getVersion();
}
