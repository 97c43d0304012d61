/*
 * Holds a container's network and port as plain strings and pairs them with a mutable builder. The
 * builder writes straight into one model instance, and build returns that same instance. So a
 * builder from toBuilder edits the object it was called on, not a copy. Unknown JSON properties
 * are ignored when the model is read.
 */
package org.openstack4j.openstack.container.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import org.openstack4j.model.container.AppContainerNets;
import org.openstack4j.model.container.builder.AppContainerNetsBuilder;

/**
 * An Implementation of the AppContainer Nets Model
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ZunContainerNets implements AppContainerNets{
    /**
     * Package-private so the nested builder can assign it directly; null until a builder sets it.
     */
    String network;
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
    public ConcreteContainerNetsBuilder toBuilder(){
        return new ConcreteContainerNetsBuilder(this);
    }

    /**
     * @return builder
     */
    public static AppContainerNetsBuilder builder() {
        return new ConcreteContainerNetsBuilder();
    }

    /**
     * A Concrete builder class that implements AppContainerNetsBuilder interface
     */
    public static class ConcreteContainerNetsBuilder implements AppContainerNetsBuilder {
        ZunContainerNets model;

        /**
         * Starts from an empty model whose network and port are both null.
         */
        public ConcreteContainerNetsBuilder() {
            model = new ZunContainerNets();
        }

        public ConcreteContainerNetsBuilder(ZunContainerNets model) {
            this.model = model;
        }

        @Override
        public AppContainerNetsBuilder network(String network) {
            model.network = network;
            return this;
        }

        @Override
        public AppContainerNetsBuilder port(String port) {
            model.port = port;
            return this;
        }

        @Override
        public AppContainerNets build() {
            return model;
        }

        @Override
        public AppContainerNetsBuilder from(AppContainerNets in) {
            // Adopts the given object itself, not a copy, so later setter calls change in; any
            // AppContainerNets that is not a ZunContainerNets makes this cast throw
            // ClassCastException.
            this.model = (ZunContainerNets) in;
            return this;
        }
    }
}
