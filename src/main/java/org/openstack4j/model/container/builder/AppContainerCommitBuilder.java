package org.openstack4j.model.container.builder;

import org.openstack4j.common.Buildable;
import org.openstack4j.model.container.AppContainerCommit;

/**
 * A {@link AppContainerCommit} builder
 */
public interface AppContainerCommitBuilder extends Buildable.Builder<AppContainerCommitBuilder,AppContainerCommit> {

    /**
     * Build a container id for the Container Commit
     *
     * @param containerId {@link String} container id for the Container Commit
     * @return AppContainerCommitBuilder
     */
    AppContainerCommitBuilder containerId(String containerId);

    /**
     * Build a repository for the Container Commit
     *
     * @param repository {@link String} repository for the Container Commit
     * @return AppContainerCommitBuilder
     */
    AppContainerCommitBuilder repository(String repository);

    /**
     * Build a tag for the Container Commit
     *
     * @param tag {@link String} tag for the Container Commit
     * @return AppContainerCommitBuilder
     */
    AppContainerCommitBuilder tag(String tag);
}
