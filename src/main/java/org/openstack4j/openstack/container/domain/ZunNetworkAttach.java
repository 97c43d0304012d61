/*
 * Describes a request to attach a container to a network, optionally naming a port and a fixed IP,
 * serialized under the JSON keys network, port and fixed_ip. It is built through a nested builder
 * that sets fields directly on a single model instance and returns that instance from build. As a
 * result, a builder obtained from toBuilder changes the original object.
 */
package org.openstack4j.openstack.container.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.openstack4j.model.container.NetworkAttach;
import org.openstack4j.model.container.builder.NetworkAttachBuilder;

/**
 * An Implementation for Container Network Attach or Create Model
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ZunNetworkAttach implements NetworkAttach{

    @JsonProperty("network")
    String network;
    @JsonProperty("port")
    String port;
    /**
     * Mapped to the snake_case key fixed_ip; stays null unless the builder sets it.
     */
    @JsonProperty("fixed_ip")
    String fixedIp;

    @Override
    public String getNetwork() {
        return this.network;
    }

    @Override
    public String getPort() {
        return this.port;
    }

    @Override
    public String getFixedIp() {
        return this.fixedIp;
    }

    @Override
    public NetworkAttachBuilder toBuilder() {
        return new ConcreteNetworkAttachBuilder(this);
    }

    public static NetworkAttachBuilder builder() {
        return new ConcreteNetworkAttachBuilder();
    }

    public static class ConcreteNetworkAttachBuilder implements NetworkAttachBuilder {
        ZunNetworkAttach model;
        /**
         * Both constructors are package-private, so code outside this package gets a builder only
         * through builder() or toBuilder(); this one delegates with a fresh, all-null model.
         */
        ConcreteNetworkAttachBuilder() {
            this(new ZunNetworkAttach());
        }

        ConcreteNetworkAttachBuilder(ZunNetworkAttach model){
            this.model = model;
        }

        @Override
        public NetworkAttach build() {
            return this.model;
        }

        @Override
        public NetworkAttachBuilder from(NetworkAttach in) {
            // Replaces the target object outright rather than copying it, so later setter calls
            // modify in; a NetworkAttach that is not a ZunNetworkAttach makes this cast throw
            // ClassCastException.
            this.model = (ZunNetworkAttach)in;
            return this;
        }

        @Override
        public NetworkAttachBuilder network(String network) {
            this.model.network = network;
            return this;
        }

        @Override
        public NetworkAttachBuilder port(String port) {
            this.model.port = port;
            return this;
        }

        @Override
        public NetworkAttachBuilder fixedIp(String fixedIp) {
            this.model.fixedIp = fixedIp;
            return this;
        }
    }
}
