/*
 * Fluent setters for the fields of an L2Gateway, each returning the builder so calls chain; it is
 * a Buildable.Builder typed on L2Gateway, and devices takes GatewayDevice entries.
 */
package org.openstack4j.model.gateway.builder;

import java.util.List;

import org.openstack4j.common.Buildable;
import org.openstack4j.model.gateway.L2Gateway;
import org.openstack4j.openstack.gateway.domain.GatewayDevice;

public interface L2GatewayBuilder extends Buildable.Builder<L2GatewayBuilder, L2Gateway> {

  public L2GatewayBuilder id(String id);

  public L2GatewayBuilder name(String name);

  public L2GatewayBuilder tenantId(String tenantId);

  public L2GatewayBuilder devices(List<GatewayDevice> devices);

}
