package org.openstack4j.model.container.builder;

import org.openstack4j.common.Buildable;
import org.openstack4j.model.container.Healthcheck;

/**
 * A {@link Healthcheck} builder
 */
public interface HealthCheckBuilder extends Buildable.Builder<HealthCheckBuilder, Healthcheck> {
    /**
     * Build a Cmd for the Container Healthcheck
     *
     * @param cmd {@link String} Cmd for the Container Healthcheck
     * @return HealthCheckBuilder
     */
    HealthCheckBuilder cmd(String cmd);

    /**
     * Build a Interval for the Container Healthcheck
     *
     * @param interval {@link Integer} Interval for the Container Healthcheck
     * @return HealthCheckBuilder
     */
    HealthCheckBuilder interval(Integer interval);

    /**
     * Build a Timeout for the Container Healthcheck
     *
     * @param timeout {@link Integer} Timeout for the Container Healthcheck
     * @return HealthCheckBuilder
     */
    HealthCheckBuilder timeout(Integer timeout);

    /**
     * Build a Retries for the Container Healthcheck
     *
     * @param retries {@link Integer} Retries for the Container Healthcheck
     * @return HealthCheckBuilder
     */
    HealthCheckBuilder retries(Integer retries);
}
