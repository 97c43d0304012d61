/*
 * Tests OpenstackTemplate against the server StandIn starts: token scoping to the project and
 * user, failed login with a wrong password, a non-null result from every service accessor, custom
 * headers reaching the server, and the service type NativeExternalApiExecutor returns for each
 * NativeMode.
 */
package cn.brilafen.openstack.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cn.brilafen.openstack.core.client.compute.external.ImageV3Service;
import cn.brilafen.openstack.core.client.container.AppcontainerQuotaService;
import cn.brilafen.openstack.core.client.container.AppcontainerService;
import cn.brilafen.openstack.core.executor.ClientApiExecutor;
import cn.brilafen.openstack.core.executor.NativeExternalApiExecutor;
import cn.brilafen.openstack.core.executor.NativeExternalApiExecutor.NativeMode;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import openstack.OpenStackStandIn;

import org.junit.jupiter.api.Test;
import org.openstack4j.api.OSClient;
import org.openstack4j.api.container.AppContainerQuotaService;
import org.openstack4j.api.container.AppContainerService;
import org.openstack4j.api.exceptions.AuthenticationException;
import org.openstack4j.api.gateway.L2GatewayConnectionService;
import org.openstack4j.api.gateway.L2GatewayService;
import org.openstack4j.api.network.VpnService;
import org.openstack4j.model.identity.v3.Token;

class OpenstackTemplateTest {

    /**
     * JUnit makes a new instance per test method, so each test gets its own template, while
     * StandIn.get() starts the server only once.
     */
    private final OpenstackTemplate template = StandIn.template();

    @Test
    void tokenIsScopedToTheProject() {
        // Getting the token authenticates with the configured user, domain and project, so the
        // checks below confirm the token's project scope.
        Token token = template.token();
        assertNotNull(token.getId());
        assertEquals(OpenStackStandIn.PROJECT, token.getProject().getName());
        assertNotNull(token.getProject().getId());
        assertEquals(OpenStackStandIn.USER, token.getUser().getName());
    }

    @Test
    void wrongPasswordFailsToAuthenticate() {
        // Only the password differs from the default template, so the failure comes from
        // authentication.
        assertThrows(AuthenticationException.class, () -> StandIn.template("wrong").token());
    }

    @Test
    void serviceAccessorsGiveTheirServices() {
        Object[] services = {template.identity(), template.compute(), template.networking(), template.network(),
                template.subnet(), template.octavia(), template.artifact(), template.tacker(), template.blockStorage(),
                template.objectStorage(), template.images(), template.imagesV2(), template.telemetry(), template.share(),
                template.heat(), template.murano(), template.sahara(), template.workflow(), template.magnum(),
                template.gbp(), template.senlin(), template.trove(), template.barbican(), template.dns(),
                template.appcontainer(), template.appcontainerQuota(), template.l2Gateway(),
                template.l2GatewayConnection(), template.vpn()};
        // Only non-null is checked here, not the type of each service.
        for (Object service : services) {
            assertNotNull(service);
        }
    }

    @Test
    void headersAreSentWithTheClientsCalls() {
        // The cast requires headers() to return a v3 client; that client should send the given
        // header on its calls.
        OSClient.OSClientV3 client = (OSClient.OSClientV3) template.headers(Collections.singletonMap("X-Trace-Id", "trace-42"));
        client.appcontainer().list();
        // getLastHeaders maps each header name to a list of values, so the single value is
        // compared as a one-element list.
        assertEquals(Collections.singletonList("trace-42"), StandIn.get().getLastHeaders().get("X-Trace-Id"));
    }

    @Test
    void eachNativeModeGivesItsType() {
        // Insertion order is kept so the modes are checked in the order listed.
        Map<NativeMode, Class<?>> types = new LinkedHashMap<>();
        types.put(NativeMode.APPCONTAINER, AppContainerService.class);
        types.put(NativeMode.APPCUSTOMCONTAINER, AppcontainerService.class);
        types.put(NativeMode.APPCONTAINERQUOTA, AppContainerQuotaService.class);
        types.put(NativeMode.APPCUSTOMCONTAINERQUOTA, AppcontainerQuotaService.class);
        types.put(NativeMode.T2GATEWAY, L2GatewayService.class);
        types.put(NativeMode.T2GATEWAYCONNECTION, L2GatewayConnectionService.class);
        types.put(NativeMode.VPN, VpnService.class);
        types.put(NativeMode.CUSTOMVPN, VpnService.class);
        types.put(NativeMode.IMAGE3, ImageV3Service.class);
        // Each executor asks template::openstackClient for a client and returns the service for
        // its mode; the mode name labels any failing assertion.
        types.forEach((mode, type) -> assertInstanceOf(type, new NativeExternalApiExecutor<>(template::openstackClient, mode).execute(), mode.name()));
        // The NULL modes of both executors yield null rather than a service.
        assertNull(new NativeExternalApiExecutor<>(template::openstackClient, NativeMode.NULL).execute());
        assertNull(new ClientApiExecutor<>(template::openstackClient, ClientApiExecutor.ClientMode.NULL).execute());
    }
}
