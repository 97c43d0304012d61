/*
 * Describes one container action as read from JSON: Jackson fills the annotated private fields by
 * their snake_case keys, and callers read them through getters. The nested AppEvents holds each
 * step of the action, and AppcontainerActions unwraps the list found under the containerActions
 * key.
 */
package cn.brilafen.openstack.core.entity.container;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

import java.util.List;

import org.openstack4j.openstack.common.ListResult;

public class AppcontainerAction {

	@JsonProperty("action")
	private String action;

	@JsonProperty("container_uuid")
	private String containerId;

	@JsonProperty("message")
	private String message;

	@JsonProperty("project_id")
	private String projectId;

	@JsonProperty("request_id")
	private String requestId;

	@JsonProperty("start_time")
	private String startTime;

	@JsonProperty("finish_time")
	private String finishTime;

	@JsonProperty("user_id")
	private String userId;

	/**
	 * With NON_NULL, a null events list is left out of written JSON rather than written as null.
	 */
	@JsonProperty("events")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	private List<AppEvents> events;

	/**
	 * Maps the keys event, finish_time, result, start_time and traceback onto public fields, while
	 * its toString labels them with the Java field names.
	 */
	public static class AppEvents {
		public String event;

		@JsonProperty("finish_time")
		public String finishTime;

		public String result;

		@JsonProperty("start_time")
		public String startTime;

		public String traceback;

		@Override
		public String toString() {
			return MoreObjects.toStringHelper(this).add("event",event)
					.add("finishTime", finishTime)
					.add("result",result)
					.add("startTime",startTime)
					.add("traceback",traceback)
					.toString();
		}
	}


	// Getter Properties

	public String getAction() {
		return action;
	}

	public String getContainerId() {
		return containerId;
	}

	public String getMessage() {
		return message;
	}

	public String getProjectId() {
		return projectId;
	}

	public String getRequestId() {
		return requestId;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getFinishTime() {
		return finishTime;
	}

	public String getUserId() {
		return userId;
	}

	public List<AppEvents> getEvents() {
		return events;
	}


	@JsonInclude(JsonInclude.Include.NON_NULL)
	public static class AppcontainerActions extends ListResult<AppcontainerAction> {

		private static final long serialVersionUID =1L;

		@JsonProperty("containerActions")
		private List<AppcontainerAction> containerActions;

		/**
		 * Supplies ListResult with the list read from containerActions; if the response has no
		 * such key, the field and so the result are null.
		 */
		@Override
		protected List<AppcontainerAction> value() {
			return containerActions;
		}

	}

}
