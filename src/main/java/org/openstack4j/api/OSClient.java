/*
 * Declares the client contract that callers go through: region, perspective and header setters
 * that return the client's own type, service-support checks, and one accessor per OpenStack
 * service. The added container, container quota, L2 gateway and VPN accessors are default methods,
 * so the client classes that implement this interface need no new code for them. Each of those
 * defaults builds a fresh service object on every call and keeps nothing between calls. The nested
 * V2 and V3 interfaces fix the type parameter and add the identity accessor for their Keystone
 * version.
 */
package org.openstack4j.api;

import java.util.Map;
import java.util.Set;

import org.openstack4j.api.artifact.ArtifactService;
import org.openstack4j.api.barbican.BarbicanService;
import org.openstack4j.api.compute.ComputeService;
import org.openstack4j.api.container.AppContainerQuotaService;
import org.openstack4j.api.container.AppContainerService;
import org.openstack4j.api.dns.v2.DNSService;
import org.openstack4j.api.gateway.L2GatewayConnectionService;
import org.openstack4j.api.gateway.L2GatewayService;
import org.openstack4j.api.gbp.GbpService;
import org.openstack4j.api.heat.HeatService;
import org.openstack4j.api.image.ImageService;
import org.openstack4j.api.magnum.MagnumService;
import org.openstack4j.api.manila.ShareService;
import org.openstack4j.api.murano.v1.AppCatalogService;
import org.openstack4j.api.network.VpnService;
import org.openstack4j.api.networking.NetworkingService;
import org.openstack4j.api.networking.ext.ServiceFunctionChainService;
import org.openstack4j.api.octavia.OctaviaService;
import org.openstack4j.api.sahara.SaharaService;
import org.openstack4j.api.senlin.SenlinService;
import org.openstack4j.api.storage.BlockStorageService;
import org.openstack4j.api.storage.ObjectStorageService;
import org.openstack4j.api.tacker.TackerService;
import org.openstack4j.api.telemetry.TelemetryService;
import org.openstack4j.api.trove.TroveService;
import org.openstack4j.api.types.Facing;
import org.openstack4j.api.types.ServiceType;
import org.openstack4j.api.workflow.WorkflowService;
import org.openstack4j.model.identity.v2.Access;
import org.openstack4j.model.identity.v3.Token;
import org.openstack4j.openstack.container.internal.AppContainerQuotaServiceImpl;
import org.openstack4j.openstack.container.internal.AppContainerServiceImpl;
import org.openstack4j.openstack.gateway.internal.L2GatewayConnectionServiceImpl;
import org.openstack4j.openstack.gateway.internal.L2GatewayServiceImpl;
import org.openstack4j.openstack.networking.internal.VpnServiceImpl;

/**
 * The openstack4j client interface, with the same members as the library's, plus the container,
 * container quota, L2 gateway and VPN services this project adds. This class stands for the one in
 * the openstack4j jar, so openstack4j's own sessions gain the added services.
 */
public interface OSClient<T extends OSClient<T>> {

    /**
     * T is the client's own type, so after useRegion a caller holding an OSClientV3 still has an
     * OSClientV3 and can chain V3-only calls.
     */
    T useRegion(String regionId);

    T removeRegion();

    T perspective(Facing perspective);

    T headers(Map<String, String> headers);

    Set<ServiceType> getSupportedServices();

    boolean supportsCompute();

    boolean supportsIdentity();

    boolean supportsNetwork();

    boolean supportsImage();

    boolean supportsHeat();

    boolean supportsMurano();

    boolean supportsBlockStorage();

    boolean supportsObjectStorage();

    boolean supportsTelemetry();

    boolean supportsShare();

    String getEndpoint();

    ComputeService compute();

    NetworkingService networking();

    ServiceFunctionChainService sfc();

    OctaviaService octavia();

    ArtifactService artifact();

    TackerService tacker();

    BlockStorageService blockStorage();

    ObjectStorageService objectStorage();

    ImageService images();

    org.openstack4j.api.image.v2.ImageService imagesV2();

    TelemetryService telemetry();

    ShareService share();

    HeatService heat();

    AppCatalogService murano();

    SaharaService sahara();

    WorkflowService workflow();

    MagnumService magnum();

    GbpService gbp();

    SenlinService senlin();

    TroveService trove();

    BarbicanService barbican();

    DNSService dns();

    /**
     * Zun application containers.
     */
    default AppContainerService appcontainer() {
        // Builds a new AppContainerServiceImpl on each call without passing this client to it, so
        // two calls return two separate objects.
        return new AppContainerServiceImpl();
    }

    /**
     * Zun container quotas.
     */
    default AppContainerQuotaService appcontainerQuota() {
        return new AppContainerQuotaServiceImpl();
    }

    /**
     * Neutron L2 gateways.
     */
    default L2GatewayService l2gateway() {
        return new L2GatewayServiceImpl();
    }

    /**
     * Neutron L2 gateway connections.
     */
    default L2GatewayConnectionService l2gatewayConnection() {
        return new L2GatewayConnectionServiceImpl();
    }

    /**
     * Neutron VPN connections.
     */
    default VpnService vpn() {
        // Like the other added accessors, this returns a new instance per call; keeping the
        // returned VpnServiceImpl for reuse is up to the caller.
        return new VpnServiceImpl();
    }

    /**
     * OpenStack4j client for the Keystone v2 API.
     */
    public interface OSClientV2 extends OSClient<OSClient.OSClientV2> {

        Access getAccess();

        org.openstack4j.api.identity.v2.IdentityService identity();
    }

    /**
     * OpenStack4j client for the Keystone v3 API.
     */
    public interface OSClientV3 extends OSClient<OSClient.OSClientV3> {

        Token getToken();

        org.openstack4j.api.identity.v3.IdentityService identity();
    }
}
