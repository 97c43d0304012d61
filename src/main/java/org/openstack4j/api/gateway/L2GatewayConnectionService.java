package org.openstack4j.api.gateway;

import java.util.List;

import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.gateway.L2GatewayConnection;

/**
 * The L2 Gateway Connection API operations
 */
public interface L2GatewayConnectionService {

    /**
     * Lists all the L2 gateway connections
     *
     * @return the list of all L2 gateway connections
     */
    List<? extends L2GatewayConnection> list();

    /**
     * Gets a single L2 gateway connection
     *
     * @param id id of the L2 gateway connection
     * @return the details of the single L2 gateway connection
     */
    L2GatewayConnection get(String id);

    /**
     * Deletes a single L2 gateway connection
     *
     * @param id id of the L2 gateway connection
     * @return the response status
     */
    ActionResponse delete(String id);

    /**
     * Creates a new L2 gateway connection
     *
     * @param l2GatewayConnection the L2 gateway connection creation container
     * @return the created L2 gateway connection
     */
    L2GatewayConnection create(L2GatewayConnection l2GatewayConnection);
}
