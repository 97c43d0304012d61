package org.openstack4j.model.container.builder;

import java.util.List;

import org.openstack4j.common.Buildable;
import org.openstack4j.model.container.AppContainerCreate;

/**
 * A {@link AppContainerCreate} builder
 */
public interface AppContainerCreateBuilder extends Buildable.Builder<AppContainerCreateBuilder, AppContainerCreate> {

    /**
     * Build an Image Driver for the Container Create
     *
     * @param imageDriver {@link AppContainerCreate.ImageDriver} Image Driver
     * @return AppContainerCreateBuilder
     */
    AppContainerCreateBuilder imageDriver(AppContainerCreate.ImageDriver imageDriver);

    /**
     * Build a Name for the Container Create
     *
     * @param name {@link String} Name
     * @return AppContainerCreateBuilder
     */
    AppContainerCreateBuilder name(String name);

    /**
     * Build an Image for the Container Create
     *
     * @param image {@link String} Image
     * @return AppContainerCreateBuilder
     */
    AppContainerCreateBuilder image(String image);

    /**
     * Add a net given by its port
     *
     * @param portId {@link String} Port id
     * @return AppContainerCreateBuilder
     */
    AppContainerCreateBuilder addNetPort(String portId);

    /**
     * Add a net given by its network
     *
     * @param networkId {@link String} Network id
     * @return AppContainerCreateBuilder
     */
    AppContainerCreateBuilder addNet(String networkId);

    /**
     * Build a Privileged flag for the Container Create
     *
     * @param privileged {@link Boolean} Privileged
     * @return AppContainerCreateBuilder
     */
    AppContainerCreateBuilder privileged(Boolean privileged);

    /**
     * Build Security Groups for the Container Create
     *
     * @param securityGroups {@link List} Security Groups
     * @return AppContainerCreateBuilder
     */
    AppContainerCreateBuilder securityGroups(List<String> securityGroups);

    /**
     * Build a Command for the Container Create
     *
     * @param command {@link List} Command
     * @return AppContainerCreateBuilder
     */
    AppContainerCreateBuilder command(List<String> command);

    /**
     * Build a CPU for the Container Create
     *
     * @param cpu {@link Float} CPU
     * @return AppContainerCreateBuilder
     */
    AppContainerCreateBuilder cpu(Float cpu);

    /**
     * Build a Memory for the Container Create
     *
     * @param memory {@link Integer} Memory
     * @return AppContainerCreateBuilder
     */
    AppContainerCreateBuilder memory(Integer memory);

    /**
     * Build a Restart Policy for the Container Create
     *
     * @param name {@link String} Restart Policy name
     * @param maxRetryCount int Maximum Retry Count
     * @return AppContainerCreateBuilder
     */
    AppContainerCreateBuilder restartPolicy(String name, int maxRetryCount);

    /**
     * Build an Interactive flag for the Container Create
     *
     * @param interactive boolean Interactive
     * @return AppContainerCreateBuilder
     */
    AppContainerCreateBuilder interactive(boolean interactive);
}
