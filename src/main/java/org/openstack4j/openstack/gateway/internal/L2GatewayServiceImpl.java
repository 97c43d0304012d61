/*
 * Sends L2 gateway list, get, create, update and delete calls to the Neutron endpoint from
 * BaseNetworkingServices, one request each, with paths under /l2-gateways and bodies mapped to
 * NeutronL2Gateway or the L2Gateways list wrapper.
 */
package org.openstack4j.openstack.gateway.internal;

import java.util.List;

import org.openstack4j.api.gateway.L2GatewayService;
import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.gateway.L2Gateway;
import org.openstack4j.openstack.gateway.domain.NeutronL2Gateway;
import org.openstack4j.openstack.gateway.domain.NeutronL2Gateway.L2Gateways;
import org.openstack4j.openstack.networking.internal.BaseNetworkingServices;

/**
 * L2 gateway operations over Neutron's /l2-gateways
 */
public class L2GatewayServiceImpl extends BaseNetworkingServices implements L2GatewayService {

    @Override
    public List<? extends L2Gateway> list() {
        // Reads the l2_gateways array out of the list wrapper.
        return get(L2Gateways.class, uri("/l2-gateways")).execute().getList();
    }

    @Override
    public L2Gateway get(String l2GatewayId) {
        return get(NeutronL2Gateway.class, uri("/l2-gateways/%s", l2GatewayId)).execute();
    }

    @Override
    public ActionResponse delete(String l2GatewayId) {
        // Gives an ActionResponse with the outcome instead of a mapped body.
        return deleteWithResponse(uri("/l2-gateways/%s", l2GatewayId)).execute();
    }

    @Override
    public L2Gateway create(L2Gateway l2Gateway) {
        return post(NeutronL2Gateway.class, uri("/l2-gateways")).entity(l2Gateway).execute();
    }

    @Override
    public L2Gateway update(String uuid, L2Gateway name) {
        // The parameter called name is the whole gateway object sent as the PUT body, while uuid
        // fills the path.
        return put(NeutronL2Gateway.class, uri("/l2-gateways/%s", uuid)).entity(name).execute();
    }
}
