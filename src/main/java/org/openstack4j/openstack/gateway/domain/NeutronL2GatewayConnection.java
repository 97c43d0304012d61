/*
 * Neutron model for a link between an L2 gateway and a network, mapped by Jackson under the
 * l2_gateway_connection root key with network_id, l2_gateway_id, tenant_id and segmentation_id. A
 * concrete builder writes the private fields straight into one instance, and L2GatewayConnections
 * unwraps the l2_gateway_connections array of a list response through ListResult. The segmentation
 * id is a single string here, while a device interface carries a list of them.
 */
package org.openstack4j.openstack.gateway.domain;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import org.openstack4j.model.gateway.L2GatewayConnection;
import org.openstack4j.model.gateway.builder.L2GatewayConnectionBuilder;
import org.openstack4j.openstack.common.ListResult;

/**
 * A connection between an L2 gateway and a network
 */
@JsonRootName("l2_gateway_connection")
public class NeutronL2GatewayConnection implements L2GatewayConnection {

    @JsonProperty("id")
    private String id;
    @JsonProperty("network_id")
    private String networkId;
    @JsonProperty("l2_gateway_id")
    private String l2GatewayId;
    @JsonProperty("tenant_id")
    private String tenantId;
    @JsonProperty("segmentation_id")
    private String segmentationId;

    public static L2GatewayConnectionBuilder builder() {
        return new L2GatewayConnectionConcreteBuilder();
    }

    @Override
    public L2GatewayConnectionBuilder toBuilder() {
        // Passes this instance, not a copy, so the builder's setters change this connection in
        // place.
        return new L2GatewayConnectionConcreteBuilder(this);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getNetworkId() {
        return networkId;
    }

    @Override
    public String getL2GatewayId() {
        return l2GatewayId;
    }

    @Override
    public String getTenantId() {
        return tenantId;
    }

    @Override
    public String getSegmentationId() {
        return segmentationId;
    }

    public static class L2GatewayConnections extends ListResult<NeutronL2GatewayConnection> {

        @JsonProperty("l2_gateway_connections")
        private List<NeutronL2GatewayConnection> l2GatewayConnections;

        @Override
        protected List<NeutronL2GatewayConnection> value() {
            // Supplies ListResult with the parsed array; Jackson leaves it null if the key is
            // missing.
            return l2GatewayConnections;
        }
    }

    public static class L2GatewayConnectionConcreteBuilder implements L2GatewayConnectionBuilder {

        private NeutronL2GatewayConnection m;

        public L2GatewayConnectionConcreteBuilder() {
            // Starts from an empty connection whose fields are all null until set.
            this(new NeutronL2GatewayConnection());
        }

        public L2GatewayConnectionConcreteBuilder(NeutronL2GatewayConnection m) {
            this.m = m;
        }

        @Override
        public L2GatewayConnectionBuilder id(String id) {
            m.id = id;
            return this;
        }

        @Override
        public L2GatewayConnectionBuilder networkId(String networkId) {
            m.networkId = networkId;
            return this;
        }

        @Override
        public L2GatewayConnectionBuilder l2GatewayId(String l2GatewayId) {
            m.l2GatewayId = l2GatewayId;
            return this;
        }

        @Override
        public L2GatewayConnectionBuilder tenantId(String tenantId) {
            m.tenantId = tenantId;
            return this;
        }

        @Override
        public L2GatewayConnectionBuilder segmentationId(String segmentationId) {
            m.segmentationId = segmentationId;
            return this;
        }

        @Override
        public L2GatewayConnection build() {
            // Returns the same instance the setters wrote to; the builder keeps hold of it, so
            // later setter calls still change it.
            return m;
        }

        @Override
        public L2GatewayConnectionBuilder from(L2GatewayConnection in) {
            // Casts rather than copies, so only a NeutronL2GatewayConnection is accepted, and it
            // becomes the object the setters change.
            m = (NeutronL2GatewayConnection) in;
            return this;
        }
    }
}
