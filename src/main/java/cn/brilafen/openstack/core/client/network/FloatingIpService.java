package cn.brilafen.openstack.core.client.network;

import cn.brilafen.openstack.core.entity.network.FloatingIp;

/**
 * Floating IPs in this library's own types.
 */
public interface FloatingIpService {

    /**
     * Asks for a floating IP on the external network networkId, bound to the port portId. A null
     * floatingIp lets Neutron choose the address.
     */
    FloatingIp create(String networkId, String portId, String floatingIp);
}
