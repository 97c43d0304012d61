/*
 * Exercises the Neutron L2 gateway, L2 gateway connection and VPN connection services end to end.
 * Gateways come from the gateway helper with one device and one interface. A connection is made on
 * a gateway created first and joins it to net-a. VPN calls go through both the template's
 * VpnService and a second one from NativeExternalApiExecutor in CUSTOMVPN mode, and connections
 * created through either one are listed, read and started through the other. Each test deletes
 * what it creates.
 */
package org.openstack4j.openstack.networking;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.brilafen.openstack.core.OpenstackTemplate;
import cn.brilafen.openstack.core.StandIn;
import cn.brilafen.openstack.core.executor.NativeExternalApiExecutor;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.openstack4j.api.gateway.L2GatewayConnectionService;
import org.openstack4j.api.gateway.L2GatewayService;
import org.openstack4j.api.network.VpnService;
import org.openstack4j.model.gateway.L2Gateway;
import org.openstack4j.model.gateway.L2GatewayConnection;
import org.openstack4j.model.network.VpnConnect;
import org.openstack4j.openstack.gateway.domain.GatewayDevice;
import org.openstack4j.openstack.gateway.domain.GatewayDeviceInterface;
import org.openstack4j.openstack.gateway.domain.NeutronL2Gateway;
import org.openstack4j.openstack.gateway.domain.NeutronL2GatewayConnection;
import org.openstack4j.openstack.networking.domain.NeutronVpnConnect;

class NeutronExtensionsTest {

    private final OpenstackTemplate template = StandIn.template();

    /**
     * Builds one device with no id and the given name, holding one interface eth0 with
     * segmentation ids 100 and 101; the read-back checks expect these values.
     */
    private static L2Gateway gateway(String name, String device) {
        GatewayDeviceInterface port = new GatewayDeviceInterface("eth0", Arrays.asList("100", "101"));
        return NeutronL2Gateway.builder().name(name)
                .devices(Collections.singletonList(new GatewayDevice(null, device, Collections.singletonList(port)))).build();
    }

    @Test
    void gatewaysAreCreatedListedReadRenamedAndDeleted() {
        L2GatewayService gateways = template.l2Gateway();
        L2Gateway first = gateways.create(gateway("gw-1", "switch-1"));
        L2Gateway second = gateways.create(gateway("gw-2", "switch-2"));
        List<String> ids = gateways.list().stream().map(L2Gateway::getId).collect(Collectors.toList());
        // containsAll is used rather than equality because the list may also hold gateways made
        // elsewhere.
        assertTrue(ids.containsAll(Arrays.asList(first.getId(), second.getId())));

        L2Gateway read = gateways.get(first.getId());
        assertEquals("gw-1", read.getName());
        assertEquals("switch-1", read.getDevices().get(0).getDeviceName());
        // The segmentation ids come back as the same strings, in the same order.
        assertEquals(Arrays.asList("100", "101"), read.getDevices().get(0).getInterfaces().get(0).getSegmentationId());

        // The update body carries only the new name, and a fresh get confirms it was stored.
        assertEquals("gw-1b", gateways.update(first.getId(), NeutronL2Gateway.builder().name("gw-1b").build()).getName());
        assertEquals("gw-1b", gateways.get(first.getId()).getName());
        assertTrue(gateways.delete(second.getId()).isSuccess());
        // After a delete, get gives null instead of throwing.
        assertNull(gateways.get(second.getId()));
        gateways.delete(first.getId());
    }

    @Test
    void connectionJoinsAGatewayToANetwork() {
        L2Gateway gateway = template.l2Gateway().create(gateway("gw-conn", "switch-3"));
        L2GatewayConnectionService connections = template.l2GatewayConnection();
        L2GatewayConnection connection = connections.create(NeutronL2GatewayConnection.builder()
                .l2GatewayId(gateway.getId()).networkId("net-a").segmentationId("200").build());
        assertTrue(connections.list().stream().anyMatch(c -> c.getId().equals(connection.getId())));
        L2GatewayConnection read = connections.get(connection.getId());
        assertEquals(gateway.getId(), read.getL2GatewayId());
        assertEquals("net-a", read.getNetworkId());
        assertEquals("200", read.getSegmentationId());
        assertTrue(connections.delete(connection.getId()).isSuccess());
        assertNull(connections.get(connection.getId()));
        template.l2Gateway().delete(gateway.getId());
    }

    @Test
    void vpnConnectionsThroughTheTemplateAndTheCustomMode() {
        VpnService vpn = template.vpn();
        // The second service comes from NativeExternalApiExecutor in CUSTOMVPN mode and must be
        // cast; it is expected to see the same VPN connections as the template's service.
        VpnService custom = (VpnService) new NativeExternalApiExecutor<>(template::openstackClient,
                NativeExternalApiExecutor.NativeMode.CUSTOMVPN).execute();
        VpnConnect first = vpn.create(NeutronVpnConnect.builder().name("vpn-1").routerId("router-1").cidr("10.8.0.0/24")
                .user("alice").password("pw").build());
        // This connection is made without a user or password, unlike the first one.
        VpnConnect second = custom.create(NeutronVpnConnect.builder().name("vpn-2").routerId("router-1").cidr("10.9.0.0/24").build());
        List<String> ids = custom.list().stream().map(VpnConnect::getId).collect(Collectors.toList());
        assertTrue(ids.containsAll(Arrays.asList(first.getId(), second.getId())));
        assertEquals("router-1", vpn.get(first.getId()).getRouterId());
        // A new connection reads ACTIVE straight from the create reply.
        assertEquals(VpnConnect.StatusEnum.ACTIVE, first.getStatus());

        VpnConnect stopped = vpn.stop(first.getId());
        // Stop both sets the status to DOWN and turns the admin state off. Start through the other
        // service brings the connection back to ACTIVE.
        assertEquals(VpnConnect.StatusEnum.DOWN, stopped.getStatus());
        assertEquals(Boolean.FALSE, stopped.getAdminStateUp());
        assertEquals(VpnConnect.StatusEnum.ACTIVE, custom.start(first.getId()).getStatus());

        // Delete answers with a plain status code: 204 the first time, then 404 for the same id.
        assertEquals(204, vpn.delete(second.getId()));
        assertEquals(404, custom.delete(second.getId()));
        vpn.delete(first.getId());
    }
}
