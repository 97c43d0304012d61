/*
 * Declares VPN connection operations: create a connection, fetch one or list all, and start, stop
 * or delete one by id.
 */
package org.openstack4j.api.network;

import java.util.List;

import org.openstack4j.model.network.VpnConnect;

public interface VpnService {

    VpnConnect create(VpnConnect vpnConnect);

    VpnConnect get(String id);

    List<VpnConnect> list();

    VpnConnect start(String id);

    VpnConnect stop(String id);

    int delete(String id);

}
