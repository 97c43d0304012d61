package org.openstack4j.model.gateway;

import java.util.List;

import org.openstack4j.common.Buildable;
import org.openstack4j.model.ModelEntity;
import org.openstack4j.model.gateway.builder.L2GatewayBuilder;

/**
 * L2 WG managed device.
 */
public interface L2Gateway extends ModelEntity, Buildable<L2GatewayBuilder> {

  /**
   * @return identifier of L2 gateway
   */
  String getId();

  /**
   * @return name of L2 gateway
   */
  String getName();

  /**
   * @return identifier of tenant
   */
  String getTenantId();

  /**
   * @return array of devices
   */
  List<? extends Device> getDevices();

}
