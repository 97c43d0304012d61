/*
 * Returns one openstack4j service handle chosen by a ClientMode. The constructor stores the mode's
 * name, and doExecute switches on that text to call the matching accessor on the stored client.
 * The result is cast to the caller's T without a check, so the caller must pick T to suit the
 * mode, or the failure appears as a ClassCastException where the result is used. Only HEADERS
 * reads the header map, so it needs the three-argument constructor.
 */
package cn.brilafen.openstack.core.executor;

import cn.brilafen.openstack.core.exception.OpenstackException;
import cn.brilafen.openstack.core.lambda.LambdaSupplier;
import cn.brilafen.openstack.utils.Strings;

import java.util.Map;

public class ClientApiExecutor<T> extends AbstractExecutor<T> {

    private String clientModeName;

    /**
     * Kept in a field, so each execute() overwrites it, and a mode with no case returns whatever
     * the previous call left.
     */
    private T entity;

    /**
     * Raw map read only by the HEADERS case; it is null when the two-argument constructor is used.
     */
    private Map headers;

    public ClientApiExecutor(LambdaSupplier client, ClientMode clientMode) {
        super(client);
        this.clientModeName = clientMode.name();
    }

    public ClientApiExecutor(LambdaSupplier client, Map headers, ClientMode clientMode) {
        super(client);
        this.clientModeName = clientMode.name();
        this.headers = headers;
    }

    /**
     * No constant passes a name, so getName returns null until setName is called. Dispatch uses
     * name(), the identifier, and never reads this field.
     */
    public enum ClientMode {
        TOKEN, IDENTITY, OBJECTSTORAGE, NETWORKING, COMPUTE, MURANO, MAGNUM, HEAT, DNS, ARTIFACT, SAHARA, SENLIN,
        NETWORK, SUBNET, OCTAVIA, TACKER, BLOCKSTORAGE, IMAGES, IMAGESV2, TELEMETRY, SHARE,
        WORKFLOW, GBP, TROVE, BARBICAN, HEADERS, NULL;

        private String name;

        ClientMode() {
        }

        ClientMode(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    @Override
    protected T doExecute() throws OpenstackException {
        // The value comes from name(), so it is never blank once the constructors have run.
        if (Strings.isNotBlank(clientModeName)) {
            // Case labels must spell the constant identifiers exactly. NULL has no case, so on a
            // first call it returns null.
            switch (clientModeName) {
                case "TOKEN":
                    entity = (T) client.getToken();
                    break;
                case "IDENTITY":
                    entity = (T) client.identity();
                    break;
                case "OBJECTSTORAGE":
                    entity = (T) client.objectStorage();
                    break;
                case "NETWORKING":
                    entity = (T) client.networking();
                    break;
                case "COMPUTE":
                    entity = (T) client.compute();
                    break;
                case "MURANO":
                    entity = (T) client.murano();
                    break;
                case "MAGNUM":
                    entity = (T) client.magnum();
                    break;
                case "HEAT":
                    entity = (T) client.heat();
                    break;
                case "DNS":
                    entity = (T) client.dns();
                    break;
                case "ARTIFACT":
                    entity = (T) client.artifact();
                    break;
                case "SAHARA":
                    entity = (T) client.sahara();
                    break;
                case "SENLIN":
                    entity = (T) client.senlin();
                    break;
                // NETWORK and SUBNET go one level deeper and return the network or subnet service
                // of networking().
                case "NETWORK":
                    entity = (T) client.networking().network();
                    break;
                case "SUBNET":
                    entity = (T) client.networking().subnet();
                    break;
                case "OCTAVIA":
                    entity = (T) client.octavia();
                    break;
                case "TACKER":
                    entity = (T) client.tacker();
                    break;
                case "BLOCKSTORAGE":
                    entity = (T) client.blockStorage();
                    break;
                case "IMAGES":
                    entity = (T) client.images();
                    break;
                case "IMAGESV2":
                    entity = (T) client.imagesV2();
                    break;
                case "TELEMETRY":
                    entity = (T) client.telemetry();
                    break;
                case "SHARE":
                    entity = (T) client.share();
                    break;
                case "WORKFLOW":
                    entity = (T) client.workflow();
                    break;
                case "GBP":
                    entity = (T) client.gbp();
                    break;
                case "TROVE":
                    entity = (T) client.trove();
                    break;
                case "BARBICAN":
                    entity = (T) client.barbican();
                    break;
                case "HEADERS":
                    // Passes the map stored by the three-argument constructor.
                    entity = (T) client.headers(headers);
                    break;
            }
        }
        return entity;
    }
}
