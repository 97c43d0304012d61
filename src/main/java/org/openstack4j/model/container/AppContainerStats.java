package org.openstack4j.model.container;

import org.openstack4j.model.ModelEntity;

/**
 * A Container Stats
 */
public interface AppContainerStats extends ModelEntity {

    /**
     * Get Container Name
     *
     * @return {@link String} Container Name
     */
    String getContainerName();

    /**
     * Get Container CPU Usage
     *
     * @return {@link String} Container CPU Usage
     */
    String getCpuUsage();

    /**
     * Get Container Memory Usage
     *
     * @return {@link String} Container Memory Usage
     */
    String getMemoryUsage();

    /**
     * Get Container Memory limit
     *
     * @return {@link String} Container Memory limit
     */
    String getMemoryLimit();

    /**
     * Get Container Memory percent
     *
     * @return {@link String} Container Memory percent
     */
    String getMemoryPercent();

    /**
     * Get Container Block IO
     *
     * @return {@link String} Container Block IO
     */
    String getBlockIO();

    /**
     * Get Container Network IO
     *
     * @return {@link String} Container Network IO
     */
    String getNetworkIO();
}
