package org.openstack4j.model.container;

import org.openstack4j.common.Buildable;
import org.openstack4j.model.ModelEntity;
import org.openstack4j.model.container.builder.NetworkAttachBuilder;

/**
 * A Container Network attach
 */
public interface NetworkAttach extends ModelEntity, Buildable<NetworkAttachBuilder> {

    /**
     * Get Network
     *
     * @return {@link String} Network
     */
    String getNetwork();

    /**
     * Get Port
     *
     * @return {@link String} Port
     */
    String getPort();

    /**
     * Get Fixed IP
     *
     * @return {@link String} Fixed IP
     */
    String getFixedIp();
}
