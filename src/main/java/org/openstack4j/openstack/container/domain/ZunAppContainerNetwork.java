/*
 * Describes one network attachment of a container: port, network and its fixed IPs, each an
 * AppContainerSubnet. Jackson binds the snake_case keys, and AppContainerNetworks wraps a list
 * read from the networks key, which value returns to the ListResult base.
 * ConcreteAppContainerNetworkBuilder assigns fields on a wrapped instance; toBuilder wraps this
 * object, so its setters change it in place.
 */
package org.openstack4j.openstack.container.domain;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

import java.util.List;

import org.openstack4j.model.container.AppContainerNetwork;
import org.openstack4j.model.container.builder.AppContainerNetworkBuilder;
import org.openstack4j.openstack.common.ListResult;

public class ZunAppContainerNetwork implements AppContainerNetwork {

    @JsonProperty("port_id")
    private String portId;
    @JsonProperty("net_id")
    private String netId;
    /**
     * Null when the JSON has no fixed_ips key.
     */
    @JsonProperty("fixed_ips")
    private List<AppContainerSubnet> fixedIps;

    public static AppContainerNetworkBuilder builder() {
        return new ZunAppContainerNetwork.ConcreteAppContainerNetworkBuilder();
    }

    @Override
    public AppContainerNetworkBuilder toBuilder() {
        return new ZunAppContainerNetwork.ConcreteAppContainerNetworkBuilder(this);
    }

    /**
     * Setters store arguments as given and return this; build returns the same instance, not a
     * copy, so later setter calls still change it.
     */
    public static class ConcreteAppContainerNetworkBuilder implements AppContainerNetworkBuilder  {
        ZunAppContainerNetwork model;

        public ConcreteAppContainerNetworkBuilder() {
            this(new ZunAppContainerNetwork());
        }

        public ConcreteAppContainerNetworkBuilder(ZunAppContainerNetwork model){
            this.model = model;
        }

        @Override
        public AppContainerNetworkBuilder portId(String portId) {
            model.portId = portId;
            return this;
        }

        @Override
        public AppContainerNetworkBuilder netId(String netId) {
            model.netId = netId;
            return this;
        }

        /**
         * The list is stored by reference, so later changes to the caller's list show through
         * getFixedIps.
         */
        @Override
        public AppContainerNetworkBuilder fixedIps(List<AppContainerSubnet> fixedIps){
            model.fixedIps = fixedIps;
            return this;
        }

        @Override
        public AppContainerNetwork build() {
            return model;
        }

        /**
         * Adopts the argument instead of copying it; it must be a ZunAppContainerNetwork,
         * otherwise the cast throws ClassCastException.
         */
        @Override
        public AppContainerNetworkBuilder from(AppContainerNetwork in) {
            model = (ZunAppContainerNetwork) in;
            return this;
        }
    }

    /**
     * Prints fixedIps through each AppContainerSubnet's own toString.
     */
    @Override
    public String toString(){
        return MoreObjects.toStringHelper(this).add("portId",portId)
                .add("netId",netId)
                .add("fixedIps",fixedIps).toString();
    }

    /**
     * One fixed IP of the port. The subnet_id and ip_address keys bind to subnetId and ipAddress,
     * and version binds by its field name.
     */
    public static class AppContainerSubnet {
        @JsonProperty("subnet_id")
        public String subnetId;
        @JsonProperty("ip_address")
        public String ipAddress;
        public Integer version;

        /**
         * Labels use the JSON key names ip_address and subnet_id rather than the field names.
         */
        @Override
        public String toString(){
            return MoreObjects.toStringHelper(this).add("ip_address",ipAddress)
                    .add("subnet_id",subnetId)
                    .add("version",version).toString();

        }
    }

    /**
     * NON_NULL leaves null fields out when the wrapper is serialized.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class AppContainerNetworks extends ListResult<ZunAppContainerNetwork> {

        private static final long serialVersionUID = 1L;

        @JsonProperty("networks")
        private List<ZunAppContainerNetwork> networks;

        /**
         * Null when the response carried no networks key.
         */
        @Override
        protected List<ZunAppContainerNetwork> value() {
            return networks;
        }

    }

    @Override
    public String getPortId(){
        return portId;
    }

    @Override
    public String getNetId(){
        return netId;
    }

    @Override
    public List<AppContainerSubnet> getFixedIps(){
        return fixedIps;
    }
}
