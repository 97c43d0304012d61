package org.openstack4j.model.container.builder;

import java.util.List;

import org.openstack4j.common.Buildable;
import org.openstack4j.model.container.AppContainerAction;
import org.openstack4j.openstack.container.domain.ZunAppContainerAction;

/**
 * A {@link AppContainerAction} builder
 */
public interface AppContainerActionBuilder extends Buildable.Builder<AppContainerActionBuilder, AppContainerAction> {

	/**
	 * Build Action
	 *
	 * @param action {@link String} Action
	 * @return AppContainerActionBuilder
	 */
	AppContainerActionBuilder action(String action);

	/**
	 * Build Container Id
	 *
	 * @param containerId {@link String} Container Id
	 * @return AppContainerActionBuilder
	 */
	AppContainerActionBuilder containerId(String containerId);

	/**
	 * Build Message
	 *
	 * @param message {@link String} Message
	 * @return AppContainerActionBuilder
	 */
	AppContainerActionBuilder message(String message);

	/**
	 * Build Project Id
	 *
	 * @param projectId {@link String} Project Id
	 * @return AppContainerActionBuilder
	 */
	AppContainerActionBuilder projectId(String projectId);

	/**
	 * Build Request Id
	 *
	 * @param requestId {@link String} Request Id
	 * @return AppContainerActionBuilder
	 */
	AppContainerActionBuilder requestId(String requestId);

	/**
	 * Build Start Time
	 *
	 * @param startTime {@link String} Start Time
	 * @return AppContainerActionBuilder
	 */
	AppContainerActionBuilder startTime(String startTime);

	/**
	 * Build Finish Time
	 *
	 * @param finishTime {@link String} Finish Time
	 * @return AppContainerActionBuilder
	 */
	AppContainerActionBuilder finishTime(String finishTime);

	/**
	 * Build User Id
	 *
	 * @param userId {@link String} User Id
	 * @return AppContainerActionBuilder
	 */
	AppContainerActionBuilder userId(String userId);

	/**
	 * Build Events
	 *
	 * @param events {@link List<AppEvents>} Events
	 * @return AppContainerActionBuilder
	 */
	AppContainerActionBuilder events(List<ZunAppContainerAction.AppEvents> events);
}
