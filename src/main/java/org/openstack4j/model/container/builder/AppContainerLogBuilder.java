package org.openstack4j.model.container.builder;

import org.openstack4j.common.Buildable;
import org.openstack4j.model.container.AppContainerLog;

/**
 * A {@link AppContainerLog} builder
 */
public interface AppContainerLogBuilder extends Buildable.Builder<AppContainerLogBuilder,AppContainerLog> {

    /**
     * Build a container id for the Container Logs
     *
     * @param containerId {@link String} container id for the Container Logs
     * @return AppContainerLogBuilder
     */
    AppContainerLogBuilder containerId(String containerId);

    /**
     * Show stdout log
     *
     * @param stdout boolean Show stdout log
     * @return AppContainerLogBuilder
     */
    AppContainerLogBuilder stdout(boolean stdout);

    /**
     * Show stderr log
     *
     * @param stderr boolean Show stderr log
     * @return AppContainerLogBuilder
     */
    AppContainerLogBuilder stderr(boolean stderr);

    /**
     * Show timestamps log
     *
     * @param timestamps boolean Show timestamps log
     * @return AppContainerLogBuilder
     */
    AppContainerLogBuilder timestamps(boolean timestamps);

    /**
     * Number of lines to show from the end of the logs
     *
     * @param tail int Number of lines to show
     * @return AppContainerLogBuilder
     */
    AppContainerLogBuilder tail(int tail);

    /**
     * Show all lines of the logs
     *
     * @return AppContainerLogBuilder
     */
    AppContainerLogBuilder tailAll();

    /**
     * Show all logs created after this timestamp
     *
     * @param since {@link String} Timestamp
     * @return AppContainerLogBuilder
     */
    AppContainerLogBuilder since(String since);
}
