package cn.brilafen.openstack.core;

import cn.brilafen.openstack.core.executor.ClientApiExecutor;
import cn.brilafen.openstack.core.executor.NativeExternalApiExecutor;
import cn.brilafen.openstack.core.support.OpenstackAccessor;

import java.util.Map;

import org.openstack4j.api.OSClient;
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
import org.openstack4j.api.identity.v3.IdentityService;
import org.openstack4j.api.image.ImageService;
import org.openstack4j.api.magnum.MagnumService;
import org.openstack4j.api.manila.ShareService;
import org.openstack4j.api.murano.v1.AppCatalogService;
import org.openstack4j.api.network.VpnService;
import org.openstack4j.api.networking.NetworkService;
import org.openstack4j.api.networking.NetworkingService;
import org.openstack4j.api.networking.SubnetService;
import org.openstack4j.api.octavia.OctaviaService;
import org.openstack4j.api.sahara.SaharaService;
import org.openstack4j.api.senlin.SenlinService;
import org.openstack4j.api.storage.BlockStorageService;
import org.openstack4j.api.storage.ObjectStorageService;
import org.openstack4j.api.tacker.TackerService;
import org.openstack4j.api.telemetry.TelemetryService;
import org.openstack4j.api.trove.TroveService;
import org.openstack4j.api.workflow.WorkflowService;
import org.openstack4j.model.identity.v3.Token;

/**
 * The type Openstack template.
 *
 */
public class OpenstackTemplate extends OpenstackAccessor {
    /**
     * Instantiates a new Openstack template.
     */
    public OpenstackTemplate() {
    }

    /**
     * Openstack client v 3.
     *
     * @return the OS client . v 3
     */
    public OSClient.OSClientV3 openstackClient() {
        // Supplies the V3 client that every accessor in this class hands to its executor as a
        // method reference. What initOpenstackClient() builds or reuses is decided by
        // OpenstackAccessor.
        return initOpenstackClient();
    }

    /**
     * Token token.
     *
     * @return the token
     */
    public Token token() {
        // Passes a method reference, not a client, so no client is built here; the executor
        // decides when to call openstackClient(). The template keeps no fields, so every accessor
        // call creates a fresh executor and nothing is cached between calls.
        ClientApiExecutor executor = new ClientApiExecutor(this::openstackClient, ClientApiExecutor.ClientMode.TOKEN);
        // The cast only works if the TOKEN mode makes the executor return a Token. Pairing a mode
        // with the wrong return type fails here with a ClassCastException, not at compile time.
        // The same rule holds for every accessor below.
        return (Token) executor.execute();
    }

    /**
     * Identity identity service.
     *
     * @return the identity service
     */
    public IdentityService identity() {
        ClientApiExecutor executor = new ClientApiExecutor(this::openstackClient, ClientApiExecutor.ClientMode.IDENTITY);
        return (IdentityService) executor.execute();
    }

    /**
     * Compute compute service.
     *
     * @return the compute service
     */
    public ComputeService compute() {
        ClientApiExecutor executor = new ClientApiExecutor(this::openstackClient, ClientApiExecutor.ClientMode.COMPUTE);
        return (ComputeService) executor.execute();
    }

    /**
     * Networking networking service.
     *
     * @return the networking service
     */
    public NetworkingService networking() {
        ClientApiExecutor executor = new ClientApiExecutor(this::openstackClient, ClientApiExecutor.ClientMode.NETWORKING);
        return (NetworkingService) executor.execute();
    }

    /**
     * Network services.
     *
     * @return the services
     */
    public NetworkService network() {
        // NETWORK and NETWORKING are separate modes with separate return types, so network() and
        // networking() are not interchangeable.
        ClientApiExecutor executor = new ClientApiExecutor(this::openstackClient, ClientApiExecutor.ClientMode.NETWORK);
        return (NetworkService) executor.execute();
    }


    /**
     * Subnet service accessor. It follows the same pattern: a fresh ClientApiExecutor in SUBNET
     * mode, with the result cast to SubnetService.
     */
    public    SubnetService subnet() {
        ClientApiExecutor executor = new ClientApiExecutor(this::openstackClient, ClientApiExecutor.ClientMode.SUBNET);
        return (SubnetService) executor.execute();
    }


    /**
     * Octavia octavia service.
     *
     * @return the octavia service
     */
    public OctaviaService octavia() {
        ClientApiExecutor executor = new ClientApiExecutor(this::openstackClient, ClientApiExecutor.ClientMode.OCTAVIA);
        return (OctaviaService) executor.execute();
    }


    /**
     * Artifact artifact service.
     *
     * @return the artifact service
     */
    public ArtifactService artifact() {
        ClientApiExecutor executor = new ClientApiExecutor(this::openstackClient, ClientApiExecutor.ClientMode.ARTIFACT);
        return (ArtifactService) executor.execute();
    }

    /**
     * Tacker tacker service.
     *
     * @return the tacker service
     */
    public TackerService tacker() {
        ClientApiExecutor executor = new ClientApiExecutor(this::openstackClient, ClientApiExecutor.ClientMode.TACKER);
        return (TackerService) executor.execute();
    }

    /**
     * Block storage block storage service.
     *
     * @return the block storage service
     */
    public BlockStorageService blockStorage() {
        ClientApiExecutor executor = new ClientApiExecutor(this::openstackClient, ClientApiExecutor.ClientMode.BLOCKSTORAGE);
        return (BlockStorageService) executor.execute();
    }

    /**
     * Object storage object storage service.
     *
     * @return the object storage service
     */
    public ObjectStorageService objectStorage() {
        ClientApiExecutor executor = new ClientApiExecutor(this::openstackClient, ClientApiExecutor.ClientMode.OBJECTSTORAGE);
        return (ObjectStorageService) executor.execute();
    }

    /**
     * Images image service.
     *
     * @return the image service
     */
    public ImageService images() {
        ClientApiExecutor executor = new ClientApiExecutor(this::openstackClient, ClientApiExecutor.ClientMode.IMAGES);
        return (ImageService) executor.execute();
    }

    /**
     * Images v 2 image service.
     *
     * @return the image service
     */
    public org.openstack4j.api.image.v2.ImageService imagesV2() {
        ClientApiExecutor executor = new ClientApiExecutor(this::openstackClient, ClientApiExecutor.ClientMode.IMAGESV2);
        // Fully qualified because the name ImageService is already imported for the images()
        // service above. The IMAGESV2 mode selects this type instead.
        return (org.openstack4j.api.image.v2.ImageService) executor.execute();
    }

    /**
     * Telemetry telemetry service.
     *
     * @return the telemetry service
     */
    public TelemetryService telemetry() {
        ClientApiExecutor executor = new ClientApiExecutor(this::openstackClient, ClientApiExecutor.ClientMode.TELEMETRY);
        return (TelemetryService) executor.execute();
    }

    /**
     * Share share service.
     *
     * @return the share service
     */
    public ShareService share() {
        ClientApiExecutor executor = new ClientApiExecutor(this::openstackClient, ClientApiExecutor.ClientMode.SHARE);
        return (ShareService) executor.execute();
    }

    /**
     * Heat heat service.
     *
     * @return the heat service
     */
    public HeatService heat() {
        ClientApiExecutor executor = new ClientApiExecutor(this::openstackClient, ClientApiExecutor.ClientMode.HEAT);
        return (HeatService) executor.execute();
    }

    /**
     * Murano app catalog service.
     *
     * @return the app catalog service
     */
    public AppCatalogService murano() {
        ClientApiExecutor executor = new ClientApiExecutor(this::openstackClient, ClientApiExecutor.ClientMode.MURANO);
        return (AppCatalogService) executor.execute();
    }

    /**
     * Sahara sahara service.
     *
     * @return the sahara service
     */
    public SaharaService sahara() {
        ClientApiExecutor executor = new ClientApiExecutor(this::openstackClient, ClientApiExecutor.ClientMode.SAHARA);
        return (SaharaService) executor.execute();
    }

    /**
     * Workflow workflow service.
     *
     * @return the workflow service
     */
    public WorkflowService workflow() {
        ClientApiExecutor executor = new ClientApiExecutor(this::openstackClient, ClientApiExecutor.ClientMode.WORKFLOW);
        return (WorkflowService) executor.execute();
    }

    /**
     * Magnum magnum service.
     *
     * @return the magnum service
     */
    public MagnumService magnum() {
        ClientApiExecutor executor = new ClientApiExecutor(this::openstackClient, ClientApiExecutor.ClientMode.MAGNUM);
        return (MagnumService) executor.execute();
    }

    /**
     * Gbp gbp service.
     *
     * @return the gbp service
     */
    public GbpService gbp() {
        ClientApiExecutor executor = new ClientApiExecutor(this::openstackClient, ClientApiExecutor.ClientMode.GBP);
        return (GbpService) executor.execute();
    }

    /**
     * Senlin senlin service.
     *
     * @return the senlin service
     */
    public SenlinService senlin() {
        ClientApiExecutor executor = new ClientApiExecutor(this::openstackClient, ClientApiExecutor.ClientMode.SENLIN);
        return (SenlinService) executor.execute();
    }

    /**
     * Trove trove service.
     *
     * @return the trove service
     */
    public TroveService trove() {
        ClientApiExecutor executor = new ClientApiExecutor(this::openstackClient, ClientApiExecutor.ClientMode.TROVE);
        return (TroveService) executor.execute();
    }

    /**
     * Barbican barbican service.
     *
     * @return the barbican service
     */
    public BarbicanService barbican() {
        ClientApiExecutor executor = new ClientApiExecutor(this::openstackClient, ClientApiExecutor.ClientMode.BARBICAN);
        return (BarbicanService) executor.execute();
    }

    /**
     * Dns dns service.
     *
     * @return the dns service
     */
    public DNSService dns() {
        ClientApiExecutor executor = new ClientApiExecutor(this::openstackClient, ClientApiExecutor.ClientMode.DNS);
        return (DNSService) executor.execute();
    }

    /**
     * Headers os client.
     *
     * @param headers the headers
     * @return the os client
     */
    public OSClient headers(Map headers) {
        // Same executor as the service accessors, but in HEADERS mode it also receives the
        // caller's header map. The raw Map is passed on unchecked.
        ClientApiExecutor executor = new ClientApiExecutor(this::openstackClient, headers, ClientApiExecutor.ClientMode.HEADERS);
        // Returns the general OSClient rather than a single service, so callers pick the service
        // from the returned client.
        return (OSClient) executor.execute();
    }

    /**
     * Application container service, obtained through the native executor in APPCONTAINER mode.
     */
    public AppContainerService appcontainer() {
        // Container, gateway and VPN services go through NativeExternalApiExecutor with a
        // NativeMode, not ClientApiExecutor with a ClientMode. A new accessor must use the
        // executor whose enum holds its mode.
        NativeExternalApiExecutor executor = new NativeExternalApiExecutor(this::openstackClient, NativeExternalApiExecutor.NativeMode.APPCONTAINER);
        return (AppContainerService) executor.execute();
    }

    /**
     * Application container quota service, a separate mode and type from appcontainer().
     */
    public AppContainerQuotaService appcontainerQuota() {
        NativeExternalApiExecutor executor = new NativeExternalApiExecutor(this::openstackClient, NativeExternalApiExecutor.NativeMode.APPCONTAINERQUOTA);
        return (AppContainerQuotaService) executor.execute();
    }

    public L2GatewayService l2Gateway() {
        // Uses the T2GATEWAY constant as it is named in NativeMode. The cast still requires it to
        // yield an L2GatewayService.
        NativeExternalApiExecutor executor = new NativeExternalApiExecutor(this::openstackClient, NativeExternalApiExecutor.NativeMode.T2GATEWAY);
        return (L2GatewayService) executor.execute();
    }

    public L2GatewayConnectionService l2GatewayConnection() {
        // T2GATEWAYCONNECTION must yield an L2GatewayConnectionService, which is a separate type
        // from the one l2Gateway() returns.
        NativeExternalApiExecutor executor = new NativeExternalApiExecutor(this::openstackClient, NativeExternalApiExecutor.NativeMode.T2GATEWAYCONNECTION);
        return (L2GatewayConnectionService) executor.execute();
    }

    /**
     * VPN service, built through the native executor; the VpnService type comes from the network
     * package, not networking.
     */
    public VpnService vpn() {
        NativeExternalApiExecutor executor = new NativeExternalApiExecutor(this::openstackClient, NativeExternalApiExecutor.NativeMode.VPN);
        return (VpnService) executor.execute();
    }
}
