package cn.brilafen.openstack.core.entity.container;

/**
 * The container actions that ContainerService.action runs.
 */
public enum Action {
	START, STOP, PAUSE, UNPAUSE, KILL, RESTART
}
