package org.openstack4j.model.container;

import org.openstack4j.common.Buildable;
import org.openstack4j.model.ModelEntity;
import org.openstack4j.model.container.builder.AppContainerCommitBuilder;

/**
 * A Container Commit
 */
public interface AppContainerCommit extends ModelEntity, Buildable<AppContainerCommitBuilder> {

    /**
     * Get Container Id
     *
     * @return {@link String} Container Id
     */
    String getContainerId();

    /**
     * Get Repository
     *
     * @return {@link String} Repository
     */
    String getRepository();

    /**
     * Get Tag
     *
     * @return {@link String} Tag
     */
    String getTag();
}
