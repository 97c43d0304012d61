package org.openstack4j.model.gateway;

import org.openstack4j.common.Buildable;
import org.openstack4j.model.ModelEntity;
import org.openstack4j.model.gateway.builder.L2GatewayConnectionBuilder;

/**
 * Relation between L2 gateway and tenant network.
 */
public interface L2GatewayConnection extends ModelEntity, Buildable<L2GatewayConnectionBuilder> {

  /**
   * @return identifier of L2 GW connection
   */
  String getId();

  /**
   * @return identifier of the network
   */
  String getNetworkId();

  /**
   * @return identifier of L2 gateway
   */
  String getL2GatewayId();

  /**
   * @return identifier of tenant
   */
  String getTenantId();

  /**
   * @return segmentation identifier
   */
  String getSegmentationId();

}
