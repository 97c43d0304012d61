package org.openstack4j.api.gateway;

import java.util.List;

import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.gateway.L2Gateway;

/**
 * The L2 Gateway API operations
 */
public interface L2GatewayService {

    /**
     * Lists all the L2 gateways
     *
     * @return the list of all L2 gateways
     */
    List<? extends L2Gateway> list();

    /**
     * Gets a single L2 gateway
     *
     * @param l2GatewayId id of the l2 gateway
     * @return the details of the L2 gateway
     */
    L2Gateway get(String l2GatewayId);

    /**
     * Deletes a single L2 gateway
     *
     * @param l2GatewayId id of a l2gateway
     * @return the response status
     */
    ActionResponse delete(String l2GatewayId);

    /**
     * Creates a new L2 gateway
     *
     * @param l2Gateway the L2 gateway creation container
     * @return the created L2 gateway
     */
    L2Gateway create(L2Gateway l2Gateway);

    /**
     * Updates the L2 gateway
     *
     * @param uuid id of the L2 gateway
     * @param name the L2 gateway holding the new values
     * @return the modified L2 gateway
     */
    L2Gateway update(String uuid, L2Gateway name);
}
