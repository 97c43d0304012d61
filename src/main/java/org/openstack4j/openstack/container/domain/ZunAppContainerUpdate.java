/*
 * Carries the values for updating a container: memory, cpu and name, boxed so an unset value stays
 * null. Callers obtain a ConcreteContainerUpdateBuilder from builder or toBuilder, and its setters
 * write straight into the wrapped instance's fields.
 */
package org.openstack4j.openstack.container.domain;

import org.openstack4j.model.container.AppContainerUpdate;
import org.openstack4j.model.container.builder.AppContainerUpdateBuilder;

public class ZunAppContainerUpdate implements AppContainerUpdate {

    private Integer memory;
    private Float cpu;
    private String name;

    public static ConcreteContainerUpdateBuilder builder() {
        return new ConcreteContainerUpdateBuilder();
    }
    @Override
    public ConcreteContainerUpdateBuilder toBuilder() {
        return new ConcreteContainerUpdateBuilder(this);
    }

    @Override
    public Integer getMemory() {
        return memory;
    }

    @Override
    public Float getCpu() {
        return cpu;
    }

    @Override
    public String getName() {
        return name;
    }

    public static class ConcreteContainerUpdateBuilder implements AppContainerUpdateBuilder {

        ZunAppContainerUpdate model;

        /**
         * Both constructors are package-private, so code outside this package gets a builder only
         * through builder or toBuilder.
         */
        ConcreteContainerUpdateBuilder() {
            this(new ZunAppContainerUpdate());
        }

        ConcreteContainerUpdateBuilder(ZunAppContainerUpdate model) {
            this.model = model;
        }
        /**
         * Returns the wrapped instance itself; a builder from toBuilder therefore edits the
         * original object.
         */
        @Override
        public AppContainerUpdate build() {
            return model;
        }
        /**
         * Adopts the argument without copying; it must be a ZunAppContainerUpdate or the cast
         * throws ClassCastException.
         */
        @Override
        public AppContainerUpdateBuilder from(AppContainerUpdate in) {
            model = (ZunAppContainerUpdate) in;
            return this;
        }

        @Override
        public AppContainerUpdateBuilder memory(Integer memory) {
            model.memory = memory;
            return this;
        }

        @Override
        public AppContainerUpdateBuilder cpu(Float cpu) {
            model.cpu = cpu;
            return this;
        }

        @Override
        public AppContainerUpdateBuilder name(String name) {
            model.name  = name;
            return this;
        }
    }
}
