/*
 * Fluent setters for an L2GatewayConnection's identifier, network, gateway, tenant and
 * segmentation identifier; each returns the builder type so calls chain, and the Buildable.Builder
 * type parameters bind it to L2GatewayConnection.
 */
package org.openstack4j.model.gateway.builder;

import org.openstack4j.common.Buildable;
import org.openstack4j.model.gateway.L2GatewayConnection;

public interface L2GatewayConnectionBuilder extends Buildable.Builder<L2GatewayConnectionBuilder, L2GatewayConnection> {

  public L2GatewayConnectionBuilder id(String id);

  public L2GatewayConnectionBuilder networkId(String networkId);

  public L2GatewayConnectionBuilder l2GatewayId(String l2GatewayId);

  public L2GatewayConnectionBuilder tenantId(String tenantId);

  public L2GatewayConnectionBuilder segmentationId(String segmentationId);

}
