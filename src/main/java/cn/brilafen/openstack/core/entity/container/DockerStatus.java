package cn.brilafen.openstack.core.entity.container;

/**
 * The status of a Container. It has the constant names of Status, so one maps to the other by
 * name.
 */
public enum DockerStatus {
	CREATING, CREATED, RUNNING, STOPPED, PAUSED, RESTARTING, REBUILDING, DELETING, DELETED, DEAD, ERROR, UNKNOWN
}
