package cn.brilafen.openstack.core.entity.container;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * The states of a Zun container.
 */
public enum Status {
	CREATING, CREATED, RUNNING, STOPPED, PAUSED, RESTARTING, REBUILDING, DELETING, DELETED, DEAD, ERROR, UNKNOWN;

	/**
	 * Matching ignores case, so "Running" gives RUNNING. Null or any other string gives UNKNOWN.
	 */
	@JsonCreator
	public static Status forValue(String value) {
		if (value != null) for (Status s : values()) {
			if (s.name().equalsIgnoreCase(value)) return s;
		}
		return UNKNOWN;
	}
}
