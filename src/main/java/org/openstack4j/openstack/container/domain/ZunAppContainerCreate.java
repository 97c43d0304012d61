/*
 * Builds the JSON body of a container create request. A ConcreteAppContainerCreateBuilder writes
 * straight into the fields of one ZunAppContainerCreate, and build() hands back that same object
 * for Jackson to write, so only the values set through the builder reach the body. Neither
 * toBuilder nor from copies anything; the builder and the model share one object.
 */
package org.openstack4j.openstack.container.domain;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.openstack4j.model.container.AppContainerCreate;
import org.openstack4j.model.container.AppContainerNets;
import org.openstack4j.model.container.builder.AppContainerCreateBuilder;

/**
 * The create body of a container. Fields left unset are left out of the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ZunAppContainerCreate implements AppContainerCreate {

    private static final long serialVersionUID = 1L;

    @JsonProperty("name")
    private String name;
    @JsonProperty("image")
    private String image;
    /**
     * Serialized through ImageDriver.value(), the lowercase enum name, so the image_driver key
     * carries docker or glance.
     */
    @JsonProperty("image_driver")
    private ImageDriver imageDriver;
    @JsonProperty("command")
    private List<String> command;
    @JsonProperty("cpu")
    private Float cpu;
    @JsonProperty("memory")
    private Integer memory;
    @JsonProperty("security_groups")
    private List<String> securityGroups;
    @JsonProperty("privileged")
    private Boolean privileged;
    @JsonProperty("interactive")
    private Boolean interactive;
    /**
     * Sent as {"Name": ..., "MaximumRetryCount": ...}.
     */
    @JsonProperty("restart_policy")
    private Map<String, Object> restartPolicy;
    /**
     * Each entry is {"network": id} or {"port": id}.
     */
    @JsonProperty("nets")
    private List<AppContainerNets> nets;

    /**
     * Each call starts from a new empty model, so separate builders never share state.
     */
    public static AppContainerCreateBuilder builder() {
        return new ConcreteAppContainerCreateBuilder();
    }

    @Override
    public AppContainerCreateBuilder toBuilder() {
        // Wraps this instance itself, so each setter on the returned builder changes this object.
        return new ConcreteAppContainerCreateBuilder(this);
    }

    @Override
    public String getImage() {
        return image;
    }

    /**
     * Fills one model instance in place; build() returns that same object.
     */
    public static class ConcreteAppContainerCreateBuilder implements AppContainerCreateBuilder {

        /**
         * Package-private and reassigned by from, so it always points at the object that build()
         * will return.
         */
        ZunAppContainerCreate model;

        ConcreteAppContainerCreateBuilder() {
            this(new ZunAppContainerCreate());
        }

        ConcreteAppContainerCreateBuilder(ZunAppContainerCreate model) {
            this.model = model;
        }

        @Override
        public AppContainerCreate build() {
            return model;
        }

        /**
         * The argument must be a ZunAppContainerCreate, or the cast throws ClassCastException.
         */
        @Override
        public AppContainerCreateBuilder from(AppContainerCreate in) {
            // Swaps the target object: values set before this call stay on the old model and are
            // not carried over into in.
            model = (ZunAppContainerCreate) in;
            return this;
        }

        @Override
        public AppContainerCreateBuilder imageDriver(ImageDriver imageDriver) {
            model.imageDriver = imageDriver;
            return this;
        }

        @Override
        public AppContainerCreateBuilder name(String name) {
            model.name = name;
            return this;
        }

        @Override
        public AppContainerCreateBuilder image(String image) {
            model.image = image;
            return this;
        }

        @Override
        public AppContainerCreateBuilder addNetPort(String portId) {
            // Each call appends one more entry, so calling twice with the same port id sends that
            // port twice; entries keep the order of the calls.
            addNets(ZunContainerNets.builder().port(portId).build());
            return this;
        }

        @Override
        public AppContainerCreateBuilder addNet(String networkId) {
            addNets(ZunContainerNets.builder().network(networkId).build());
            return this;
        }

        /**
         * The list is created on first use, so a request with no nets keeps nets null and the key
         * is omitted; the list is never sent empty.
         */
        private void addNets(AppContainerNets net) {
            if (model.nets == null) {
                model.nets = new ArrayList<>();
            }
            model.nets.add(net);
        }

        @Override
        public AppContainerCreateBuilder privileged(Boolean privileged) {
            model.privileged = privileged;
            return this;
        }

        @Override
        public AppContainerCreateBuilder securityGroups(List<String> securityGroups) {
            // Keeps the caller's list reference, so changing that list before serialization
            // changes the body.
            model.securityGroups = securityGroups;
            return this;
        }

        @Override
        public AppContainerCreateBuilder command(List<String> command) {
            model.command = command;
            return this;
        }

        @Override
        public AppContainerCreateBuilder cpu(Float cpu) {
            model.cpu = cpu;
            return this;
        }

        @Override
        public AppContainerCreateBuilder memory(Integer memory) {
            model.memory = memory;
            return this;
        }

        @Override
        public AppContainerCreateBuilder restartPolicy(String name, int maxRetryCount) {
            // LinkedHashMap keeps insertion order, so restartPolicy("on-failure", 3) serializes as
            // {"Name":"on-failure","MaximumRetryCount":3}; a later call replaces the whole map.
            Map<String, Object> restartPolicy = new LinkedHashMap<>();
            restartPolicy.put("Name", name);
            restartPolicy.put("MaximumRetryCount", maxRetryCount);
            model.restartPolicy = restartPolicy;
            return this;
        }

        @Override
        public AppContainerCreateBuilder interactive(boolean interactive) {
            // Stored boxed, so once this is called the key is always written, false included;
            // privileged takes a Boolean instead, so passing null there drops its key.
            model.interactive = interactive;
            return this;
        }
    }
}
