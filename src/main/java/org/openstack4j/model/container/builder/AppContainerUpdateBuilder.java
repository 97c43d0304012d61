package org.openstack4j.model.container.builder;

import org.openstack4j.common.Buildable;
import org.openstack4j.model.container.AppContainerUpdate;

/**
 * A {@link AppContainerUpdate} builder
 */
public interface AppContainerUpdateBuilder extends Buildable.Builder<AppContainerUpdateBuilder,AppContainerUpdate> {

	/**
	 * Build a Memory for the Container Update
	 *
	 * @param memory {@link Integer} Memory for the Container Update
	 * @return AppContainerUpdateBuilder
	 */
	AppContainerUpdateBuilder memory(Integer memory);

	/**
	 * Build a CPU for the Container Update
	 *
	 * @param cpu {@link Float} CPU for the Container Update
	 * @return AppContainerUpdateBuilder
	 */
	AppContainerUpdateBuilder cpu(Float cpu);

	/**
	 * Build a Name for the Container Update
	 *
	 * @param name {@link String} Name for the Container Update
	 * @return AppContainerUpdateBuilder
	 */
	AppContainerUpdateBuilder name(String name);
}
