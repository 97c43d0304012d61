/*
 * Neutron L2 gateway model that Jackson maps under the l2_gateway root key, with a builder that
 * writes its private fields directly and an L2Gateways wrapper that unwraps the l2_gateways array
 * of list responses. builder() starts from an empty gateway, toBuilder() edits this very instance,
 * and build() hands back the same object the builder has been changing.
 */
package org.openstack4j.openstack.gateway.domain;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import org.openstack4j.model.gateway.L2Gateway;
import org.openstack4j.model.gateway.builder.L2GatewayBuilder;
import org.openstack4j.openstack.common.ListResult;

/**
 * An L2 gateway
 */
@JsonRootName("l2_gateway")
public class NeutronL2Gateway implements L2Gateway {

    @JsonProperty("id")
    private String id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("tenant_id")
    private String tenantId;
    @JsonProperty("devices")
    private List<GatewayDevice> devices;

    public static L2GatewayBuilder builder() {
        return new L2GatewayConcreteBuilder();
    }

    @Override
    public L2GatewayBuilder toBuilder() {
        // Wraps this instance itself rather than a copy, so setters on the returned builder change
        // this gateway.
        return new L2GatewayConcreteBuilder(this);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getTenantId() {
        return tenantId;
    }

    @Override
    public List<GatewayDevice> getDevices() {
        return devices;
    }

    public static class L2Gateways extends ListResult<NeutronL2Gateway> {

        @JsonProperty("l2_gateways")
        private List<NeutronL2Gateway> l2Gateways;

        @Override
        protected List<NeutronL2Gateway> value() {
            return l2Gateways;
        }
    }

    public static class L2GatewayConcreteBuilder implements L2GatewayBuilder {

        private NeutronL2Gateway m;

        public L2GatewayConcreteBuilder() {
            this(new NeutronL2Gateway());
        }

        public L2GatewayConcreteBuilder(NeutronL2Gateway m) {
            this.m = m;
        }

        @Override
        public L2GatewayBuilder id(String id) {
            m.id = id;
            return this;
        }

        @Override
        public L2GatewayBuilder name(String name) {
            m.name = name;
            return this;
        }

        @Override
        public L2GatewayBuilder tenantId(String tenantId) {
            m.tenantId = tenantId;
            return this;
        }

        @Override
        public L2GatewayBuilder devices(List<GatewayDevice> devices) {
            m.devices = devices;
            return this;
        }

        @Override
        public L2Gateway build() {
            // Returns the builder's own instance, so further setter calls after build() still
            // alter the returned gateway.
            return m;
        }

        @Override
        public L2GatewayBuilder from(L2Gateway in) {
            // Adopts the given object by cast instead of copying it, so it must be a
            // NeutronL2Gateway, and the setters then change that object in place.
            m = (NeutronL2Gateway) in;
            return this;
        }
    }
}
