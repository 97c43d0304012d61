package org.openstack4j.model.container.builder;

import org.openstack4j.common.Buildable;
import org.openstack4j.model.container.NetworkDetach;

/**
 * A {@link NetworkDetach} builder
 */
public interface NetworkDetachBuilder extends Buildable.Builder<NetworkDetachBuilder,NetworkDetach> {

    /**
     * Build a Network for the Container Network detach
     *
     * @param network {@link String} Network for the Container Network detach
     * @return NetworkDetachBuilder
     */
    NetworkDetachBuilder network(String network);

    /**
     * Build a Port for the Container Network detach
     *
     * @param port {@link String} Port for the Container Network detach
     * @return NetworkDetachBuilder
     */
    NetworkDetachBuilder port(String port);
}
