/*
 * Maps the L2 gateway connection calls onto the Neutron endpoint inherited from
 * BaseNetworkingServices: each method builds a path under /l2-gateway-connections, sends one
 * request and returns the body mapped to NeutronL2GatewayConnection or its list wrapper.
 */
package org.openstack4j.openstack.gateway.internal;

import java.util.List;

import org.openstack4j.api.gateway.L2GatewayConnectionService;
import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.gateway.L2GatewayConnection;
import org.openstack4j.openstack.gateway.domain.NeutronL2GatewayConnection;
import org.openstack4j.openstack.gateway.domain.NeutronL2GatewayConnection.L2GatewayConnections;
import org.openstack4j.openstack.networking.internal.BaseNetworkingServices;

/**
 * L2 gateway connection operations over Neutron's /l2-gateway-connections
 */
public class L2GatewayConnectionServiceImpl extends BaseNetworkingServices implements L2GatewayConnectionService {

    @Override
    public List<? extends L2GatewayConnection> list() {
        // Parses the wrapper object and returns its l2_gateway_connections array through getList.
        return get(L2GatewayConnections.class, uri("/l2-gateway-connections")).execute().getList();
    }

    @Override
    public L2GatewayConnection get(String id) {
        return get(NeutronL2GatewayConnection.class, uri("/l2-gateway-connections/%s", id)).execute();
    }

    @Override
    public ActionResponse delete(String id) {
        // Yields an ActionResponse holding the outcome, since a delete returns no body to map.
        return deleteWithResponse(uri("/l2-gateway-connections/%s", id)).execute();
    }

    @Override
    public L2GatewayConnection create(L2GatewayConnection l2GatewayConnection) {
        return post(NeutronL2GatewayConnection.class, uri("/l2-gateway-connections")).entity(l2GatewayConnection).execute();
    }
}
