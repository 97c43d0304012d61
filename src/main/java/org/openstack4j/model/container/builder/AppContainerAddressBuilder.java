package org.openstack4j.model.container.builder;

import org.openstack4j.common.Buildable;
import org.openstack4j.model.container.AppContainerAddress;

/**
 * A {@link AppContainerAddress} builder
 */
public interface AppContainerAddressBuilder extends Buildable.Builder<AppContainerAddressBuilder,AppContainerAddress> {

    /**
     * Build a Subnet Id for the Container
     *
     * @param subnetId {@link String} Subnet Id for the Container
     * @return AppContainerAddressBuilder
     */
    AppContainerAddressBuilder subnetId(String subnetId);

    /**
     * Build a Addr for the Container
     *
     * @param addr {@link String} Addr for the Container
     * @return AppContainerAddressBuilder
     */
    AppContainerAddressBuilder addr(String addr);

    /**
     * Build a Port for the Container
     *
     * @param port {@link String} Port for the Container
     * @return AppContainerAddressBuilder
     */
    AppContainerAddressBuilder port(String port);

    /**
     * Build a Preserve On Delete for the Container
     *
     * @param preserveOnDelete {@link Boolean} Preserve On Delete for the Container
     * @return AppContainerAddressBuilder
     */
    AppContainerAddressBuilder preserveOnDelete(Boolean preserveOnDelete);

    /**
     * Build a Version for the Container
     *
     * @param version {@link Integer} Version for the Container
     * @return AppContainerAddressBuilder
     */
    AppContainerAddressBuilder version(Integer version);
}
