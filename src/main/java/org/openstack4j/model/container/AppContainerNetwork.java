package org.openstack4j.model.container;

import java.util.List;

import org.openstack4j.common.Buildable;
import org.openstack4j.model.container.builder.AppContainerNetworkBuilder;
import org.openstack4j.openstack.container.domain.ZunAppContainerNetwork;

/**
 * A Container Network
 */
public interface AppContainerNetwork extends Buildable<AppContainerNetworkBuilder> {

    /**
     * Get Port Id
     *
     * @return {@link String} Port Id
     */
    String getPortId();

    /**
     * Get Net Id
     *
     * @return {@link String} Net Id
     */
    String getNetId();

    /**
     * Get Fixed IPs
     *
     * @return {@link List<AppContainerSubnet>} Fixed IPs
     */
    List<ZunAppContainerNetwork.AppContainerSubnet> getFixedIps();
}
