package org.openstack4j.model.container.builder;

import org.openstack4j.common.Buildable;
import org.openstack4j.model.container.AppContainerNets;

/**
 * A {@link AppContainerNets} builder
 */
public interface AppContainerNetsBuilder extends Buildable.Builder<AppContainerNetsBuilder,AppContainerNets> {

    /**
     * Build a Network for the Container Nets
     *
     * @param network {@link String} Network for the Container Nets
     * @return AppContainerNetsBuilder
     */
    AppContainerNetsBuilder network(String network);

    /**
     * Build a Port for the Container Nets
     *
     * @param port {@link String} Port for the Container Nets
     * @return AppContainerNetsBuilder
     */
    AppContainerNetsBuilder port(String port);
}
