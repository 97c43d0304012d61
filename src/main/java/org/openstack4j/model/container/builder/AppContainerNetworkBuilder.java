package org.openstack4j.model.container.builder;

import java.util.List;

import org.openstack4j.common.Buildable;
import org.openstack4j.model.container.AppContainerNetwork;
import org.openstack4j.openstack.container.domain.ZunAppContainerNetwork;

/**
 * A {@link AppContainerNetwork} builder
 */
public interface AppContainerNetworkBuilder extends Buildable.Builder<AppContainerNetworkBuilder,AppContainerNetwork> {

    /**
     * Build a port ID for the Container Network
     *
     * @param portId {@link String} Container Port ID
     * @return AppContainerNetworkBuilder
     */
    AppContainerNetworkBuilder portId(String portId);

    /**
     * Build a net ID for the Container Network
     *
     * @param netId {@link String} Container Network ID
     * @return AppContainerNetworkBuilder
     */
    AppContainerNetworkBuilder netId(String netId);

    /**
     * Build a Fixed IPs for the Container Network
     *
     * @param fixedIps {@link List<AppContainerSubnet>} Fixed IPs
     * @return AppContainerNetworkBuilder
     */
    AppContainerNetworkBuilder fixedIps(List<ZunAppContainerNetwork.AppContainerSubnet> fixedIps);
}
