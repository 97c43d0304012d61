/*
 * Fluent setters for a VpnConnect: name, router, CIDR, user credentials, active connection count,
 * status and admin state. Each returns VpnConnectBuilder so calls chain; status takes the
 * VpnConnect.StatusEnum values.
 */
package org.openstack4j.model.network.builder;

import org.openstack4j.common.Buildable;
import org.openstack4j.model.network.VpnConnect;

public interface VpnConnectBuilder extends Buildable.Builder<VpnConnectBuilder, VpnConnect>{

    VpnConnectBuilder name(String name);

    VpnConnectBuilder routerId(String routerId);

    VpnConnectBuilder cidr(String cidr);

    VpnConnectBuilder user(String user);

    VpnConnectBuilder password(String password);

    VpnConnectBuilder activeConnectNum(Integer activeConnectNum);

    VpnConnectBuilder status(VpnConnect.StatusEnum statusEnum);

    VpnConnectBuilder adminStateUp(Boolean adminStateUp);
}
