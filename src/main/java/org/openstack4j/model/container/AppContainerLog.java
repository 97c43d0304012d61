package org.openstack4j.model.container;

import java.util.Map;

import org.openstack4j.common.Buildable;
import org.openstack4j.model.ModelEntity;
import org.openstack4j.model.container.builder.AppContainerLogBuilder;

/**
 * A Container Logs
 */
public interface AppContainerLog extends ModelEntity, Buildable<AppContainerLogBuilder> {

    /**
     * Get Container Id
     *
     * @return {@link String} Container Id
     */
    String containerId();

    /**
     * Show stdout log
     *
     * @return {@link Boolean} Show stdout log
     */
    Boolean getStdout();

    /**
     * Show stderr log
     *
     * @return {@link Boolean} Show stderr log
     */
    Boolean getStderr();

    /**
     * Show timestamps
     *
     * @return {@link Boolean} Show timestamps
     */
    Boolean getTimestamps();

    /**
     * Number of lines to show from the end of the logs
     *
     * @return {@link String} Number of lines to show
     */
    String getTail();

    /**
     * Show all logs created after this timestamp
     *
     * @return {@link String} Timestamp
     */
    String getSince();

    /**
     * Parsed Query Parameters
     *
     * @return {@link Map} Parsed Query Parameters
     */
    Map<String, Object> getQueryParameters();
}
