package org.openstack4j.model.container;

import org.openstack4j.common.Buildable;
import org.openstack4j.model.ModelEntity;
import org.openstack4j.model.container.builder.HealthCheckBuilder;

/**
 * A Container Healthcheck Config
 */
public interface Healthcheck extends ModelEntity, Buildable<HealthCheckBuilder> {
    /**
     * Get Cmd
     *
     * @return {@link String} Cmd
     */
    String getCmd();

    /**
     * Get Interval
     *
     * @return {@link Integer} Interval
     */
    Integer getInterval();


    /**
     * Get Timeout
     *
     * @return {@link Integer} Timeout
     */
    Integer getTimeout();

    /**
     * Get Retries
     *
     * @return {@link Integer} Retries
     */
    Integer getRetries();

}
