package org.openstack4j.model.container;

import org.openstack4j.common.Buildable;
import org.openstack4j.model.ModelEntity;
import org.openstack4j.model.container.builder.AppContainerNetsBuilder;

/**
 * A Container Nets
 */
public interface AppContainerNets extends ModelEntity, Buildable<AppContainerNetsBuilder> {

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
}
