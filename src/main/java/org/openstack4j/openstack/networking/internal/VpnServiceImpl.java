/*
 * Runs VPN connection calls against the Neutron endpoint from BaseNetworkingServices, one request
 * each under /vpn-connects; start and stop are PUT updates whose body sets only adminStateUp.
 */
package org.openstack4j.openstack.networking.internal;

import java.util.ArrayList;
import java.util.List;

import org.openstack4j.api.network.VpnService;
import org.openstack4j.model.network.VpnConnect;
import org.openstack4j.openstack.networking.domain.NeutronVpnConnect;
import org.openstack4j.openstack.networking.domain.NeutronVpnConnect.VpnConnects;

/**
 * VPN connection operations over Neutron's /vpn-connects
 */
public class VpnServiceImpl extends BaseNetworkingServices implements VpnService {

    @Override
    public VpnConnect create(VpnConnect vpnConnect) {
        return post(NeutronVpnConnect.class, uri("/vpn-connects")).entity(vpnConnect).execute();
    }

    @Override
    public VpnConnect get(String id) {
        return get(NeutronVpnConnect.class, uri("/vpn-connects/%s", id)).execute();
    }

    @Override
    public List<VpnConnect> list() {
        // Copies into a new ArrayList so the result can be typed List<VpnConnect> rather than a
        // list of NeutronVpnConnect.
        return new ArrayList<VpnConnect>(get(VpnConnects.class, uri("/vpn-connects")).execute().getList());
    }

    @Override
    public VpnConnect start(String id) {
        // Starting sends adminStateUp true; stop sends false to the same path.
        return put(NeutronVpnConnect.class, uri("/vpn-connects/%s", id))
                .entity(NeutronVpnConnect.builder().adminStateUp(true).build()).execute();
    }

    @Override
    public VpnConnect stop(String id) {
        return put(NeutronVpnConnect.class, uri("/vpn-connects/%s", id))
                .entity(NeutronVpnConnect.builder().adminStateUp(false).build()).execute();
    }

    @Override
    public int delete(String id) {
        // Returns just the numeric code of the ActionResponse, leaving callers to judge success
        // from it.
        return deleteWithResponse(uri("/vpn-connects/%s", id)).execute().getCode();
    }
}
