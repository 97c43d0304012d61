package org.openstack4j.model.container.builder;

import org.openstack4j.common.Buildable;
import org.openstack4j.model.container.NetworkAttach;

/**
 * A {@link NetworkAttach} builder
 */
public interface NetworkAttachBuilder extends Buildable.Builder<NetworkAttachBuilder,NetworkAttach> {

    /**
     * Build a Network for the Container Network attach
     *
     * @param network {@link String} Network for the Container Network attach
     * @return NetworkAttachBuilder
     */
    NetworkAttachBuilder network(String network);

    /**
     * Build a Port for the Container Network attach
     *
     * @param port {@link String} Port for the Container Network attach
     * @return NetworkAttachBuilder
     */
    NetworkAttachBuilder port(String port);

    /**
     * Build a Fixed IP for the Container Network attach
     *
     * @param fixedIp {@link String} Fixed IP for the Container Network attach
     * @return NetworkAttachBuilder
     */
    NetworkAttachBuilder fixedIp(String fixedIp);
}
