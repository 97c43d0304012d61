/*
 * A Spring component that creates a Neutron floating IP through the injected template's networking
 * client. It builds the request from its three arguments and copies the reply, field by field,
 * into the library's own FloatingIp.
 */
package cn.brilafen.openstack.core.client.network.service;

import cn.brilafen.openstack.core.OpenstackTemplate;
import cn.brilafen.openstack.core.client.network.FloatingIpService;
import cn.brilafen.openstack.core.entity.network.FloatingIp;

import org.openstack4j.model.network.NetFloatingIP;
import org.openstack4j.openstack.networking.domain.NeutronFloatingIP;
import org.springframework.stereotype.Component;

@Component
public class FloatingIpServiceImpl implements FloatingIpService {

    private final OpenstackTemplate openstackTemplate;

    public FloatingIpServiceImpl(OpenstackTemplate openstackTemplate) {
        this.openstackTemplate = openstackTemplate;
    }

    @Override
    public FloatingIp create(String networkId, String portId, String floatingIp) {
        // The three arguments go into the request unchanged. The external network id becomes
        // floatingNetworkId.
        NetFloatingIP request = NeutronFloatingIP.builder()
                .floatingNetworkId(networkId)
                .portId(portId)
                .floatingIpAddress(floatingIp)
                .build();
        // The networking client is taken from the template on every call, not cached in this
        // class.
        NetFloatingIP result = openstackTemplate.networking().floatingip().create(request);
        // The result is built from Neutron's reply, so the address and status are the ones the
        // server assigned. They are not the values requested.
        return FloatingIp.builder()
                .id(result.getId())
                .floatingIpAddress(result.getFloatingIpAddress())
                .floatingNetworkId(result.getFloatingNetworkId())
                .portId(result.getPortId())
                .status(result.getStatus())
                .build();
    }
}
