package org.openstack4j.model.container;

import java.util.List;

import org.openstack4j.common.Buildable;
import org.openstack4j.model.container.builder.AppContainerActionBuilder;
import org.openstack4j.openstack.container.domain.ZunAppContainerAction;

/**
 * A {@link AppContainer} Action
 */
public interface AppContainerAction extends Buildable<AppContainerActionBuilder> {
	/**
	 * Get Action
	 *
	 * @return {@link String} Action
	 */
	String getAction();

	/**
	 * Get Container Id
	 *
	 * @return {@link String} Container Id
	 */
	String getContainerId();

	/**
	 * Get Message
	 *
	 * @return {@link String} Message
	 */
	String getMessage();

	/**
	 * Get Project Id
	 *
	 * @return {@link String} Project Id
	 */
	String getProjectId();

	/**
	 * Get Request Id
	 *
	 * @return {@link String} Request Id
	 */
	String getRequestId();

	/**
	 * Get Start Time
	 *
	 * @return {@link String} Start Time
	 */
	String getStartTime();

	/**
	 * Get Finish Time
	 *
	 * @return {@link String} Finish Time
	 */
	String getFinishTime();

	/**
	 * Get User Id
	 *
	 * @return {@link String} User Id
	 */
	String getUserId();

	/**
	 * Get Events
	 *
	 * @return {@link List<AppEvents>} Events
	 */
	List<ZunAppContainerAction.AppEvents> getEvents();
}
