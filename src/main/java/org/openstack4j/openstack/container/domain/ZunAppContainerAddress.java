/*
 * Holds one address of a container: subnet, address, port, a preserve-on-delete flag kept as text,
 * and an IP version. Jackson binds subnet_id and preserve_on_delete explicitly and the other
 * fields by name; AddressBuilderImpl sets the fields of a wrapped instance directly, and toBuilder
 * wraps this object, so its setters change it in place.
 */
package org.openstack4j.openstack.container.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.openstack4j.model.container.AppContainerAddress;
import org.openstack4j.model.container.builder.AppContainerAddressBuilder;

public class ZunAppContainerAddress implements AppContainerAddress {
    @JsonProperty("subnet_id")
    private String subnetId;
    private String addr;
    private String port;
    @JsonProperty("preserve_on_delete")
    private String preserveOnDelete;
    /**
     * Boxed, so it is null when absent from the JSON.
     */
    private Integer version;

    @Override
    public String getSubnetId() {
        return subnetId;
    }

    @Override
    public String getAddr() {
        return addr;
    }

    @Override
    public String getPort() {
        return port;
    }

    @Override
    public String getPreserveOnDelete() {
        return preserveOnDelete;
    }

    @Override
    public Integer getVersion() {
        return version;
    }

    @Override
    public AppContainerAddressBuilder toBuilder() {
        return new AddressBuilderImpl(this);
    }

    public static AppContainerAddressBuilder builder() {
        return new AddressBuilderImpl();
    }

    public static class AddressBuilderImpl implements AppContainerAddressBuilder {
        /**
         * build returns this same instance, so setter calls after build still modify the returned
         * address.
         */
        private  ZunAppContainerAddress model;

        public AddressBuilderImpl() {
            this(new ZunAppContainerAddress());
        }

        public AddressBuilderImpl(ZunAppContainerAddress model) {
            this.model = model;
        }

        @Override
        public AppContainerAddressBuilder subnetId(String subnetId) {
            model.subnetId = subnetId;
            return this;
        }

        @Override
        public AppContainerAddressBuilder addr(String addr) {
            model.addr = addr;
            return this;
        }

        @Override
        public AppContainerAddressBuilder port(String port) {
            model.port = port;
            return this;
        }

        /**
         * The Boolean is stored as its toString text, so true becomes "true"; a null argument
         * throws NullPointerException here.
         */
        @Override
        public AppContainerAddressBuilder preserveOnDelete(Boolean preserveOnDelete) {
            model.preserveOnDelete = preserveOnDelete.toString();
            return this;
        }

        @Override
        public AppContainerAddressBuilder version(Integer version) {
            model.version = version;
            return this;
        }

        @Override
        public AppContainerAddress build() {
            return model;
        }

        /**
         * Adopts the given object without copying; anything other than a ZunAppContainerAddress
         * fails the cast with ClassCastException.
         */
        @Override
        public AppContainerAddressBuilder from(AppContainerAddress in) {
            model = (ZunAppContainerAddress) in;
            return this;
        }
    }
}
