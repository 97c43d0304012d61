/*
 * Describes a request to detach a container from a network or port, serialized with the JSON keys
 * network and port. Its nested builder assigns fields directly on one model instance and returns
 * that same instance from build. Values set through toBuilder therefore land on the object it came
 * from.
 */
package org.openstack4j.openstack.container.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.openstack4j.model.container.NetworkDetach;
import org.openstack4j.model.container.builder.NetworkDetachBuilder;

/**
 * An Implementation for Container Network Detach Model
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ZunNetworkDetach implements NetworkDetach{
    @JsonProperty("network")
    String network;
    @JsonProperty("port")
    String port;


    @Override
    public String getNetwork() {
        return this.network;
    }

    @Override
    public String getPort() {
        return this.port;
    }

    @Override
    public NetworkDetachBuilder toBuilder() {
        return new ConcreteNetworkDetachBuilder(this);
    }

    public static NetworkDetachBuilder builder() {
        return new ConcreteNetworkDetachBuilder();
    }

    public static class ConcreteNetworkDetachBuilder implements NetworkDetachBuilder {
        ZunNetworkDetach model;
        /**
         * Delegates to the other constructor with a fresh model, so a builder made here starts
         * with both fields null.
         */
        ConcreteNetworkDetachBuilder() {
            this(new ZunNetworkDetach());
        }

        ConcreteNetworkDetachBuilder(ZunNetworkDetach model){
            this.model = model;
        }

        @Override
        public NetworkDetach build() {
            return this.model;
        }

        @Override
        public NetworkDetachBuilder from(NetworkDetach in) {
            // Keeps a reference to in instead of copying it, so the setters then modify that
            // object; passing any other NetworkDetach type throws ClassCastException.
            this.model = (ZunNetworkDetach)in;
            return this;
        }

        @Override
        public NetworkDetachBuilder network(String network) {
            this.model.network = network;
            return this;
        }

        @Override
        public NetworkDetachBuilder port(String port) {
            this.model.port = port;
            return this;
        }
    }
}
