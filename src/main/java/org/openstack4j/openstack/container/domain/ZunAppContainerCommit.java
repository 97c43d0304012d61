/*
 * Carries the container identifier, repository and tag of a commit request, filled through
 * ConcreteAppContainerCommitBuilder, which writes straight into the fields of its wrapped
 * instance; toBuilder wraps this object itself. CommitResult is a separate holder that Jackson
 * fills from a uuid key into id.
 */
package org.openstack4j.openstack.container.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.openstack4j.model.container.AppContainerCommit;
import org.openstack4j.model.container.builder.AppContainerCommitBuilder;

public class ZunAppContainerCommit implements AppContainerCommit {
    /**
     * With no JsonProperty on these fields, any JSON names come from the getters: containerId,
     * repository and tag.
     */
    private String containerId;
    private String repository;
    private String tag;

    @Override
    public ConcreteAppContainerCommitBuilder toBuilder() {
        return new ConcreteAppContainerCommitBuilder(this);
    }

    public static AppContainerCommitBuilder builder() {
        return new ZunAppContainerCommit.ConcreteAppContainerCommitBuilder();
    }

    /**
     * Setters return this for chaining; build returns the same model object rather than a copy.
     */
    public static class ConcreteAppContainerCommitBuilder implements AppContainerCommitBuilder  {
        ZunAppContainerCommit model;

        public ConcreteAppContainerCommitBuilder() {
            model = new ZunAppContainerCommit();
        }

        public ConcreteAppContainerCommitBuilder(ZunAppContainerCommit model){
            this.model = model;
        }

        @Override
        public AppContainerCommitBuilder containerId(String containerId) {
            model.containerId = containerId;
            return this;
        }
        @Override
        public AppContainerCommitBuilder repository(String repository) {
            model.repository = repository;
            return this;
        }

        @Override
        public AppContainerCommitBuilder tag(String tag) {
            model.tag = tag;
            return this;
        }

        @Override
        public AppContainerCommit build() {
            return model;
        }

        /**
         * Replaces model with the argument itself; a non-ZunAppContainerCommit argument throws
         * ClassCastException at the cast.
         */
        @Override
        public AppContainerCommitBuilder from(AppContainerCommit in) {
            model = (ZunAppContainerCommit) in;
            return this;
        }
    }

    @Override
    public String getContainerId() {
        return containerId;
    }

    @Override
    public String getRepository(){
        return repository;
    }

    @Override
    public String getTag(){
        return tag;
    }

    /**
     * id stays null if the response has no uuid key.
     */
    public static class CommitResult {
        @JsonProperty("uuid")
        private String id;

        public String getId() {
            return id;
        }
    }
}
