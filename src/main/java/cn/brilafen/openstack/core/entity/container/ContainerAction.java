/*
 * Represents one action recorded for a container, with its name, container, message, project,
 * request, user, start and finish times, plus a list of ActionEvent steps. The nested Builder
 * gathers values through chained setters, and build() copies them into a new instance. That
 * instance is then read only through getters, since the class has no setters. Jackson annotations
 * give each field its snake_case key, on the class and on the builder alike.
 */
package cn.brilafen.openstack.core.entity.container;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The container action.
 */


public class ContainerAction {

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

	@JsonProperty("events")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	private List<ActionEvent> events;


	/**
	 * Build a new constructor container
	 */
	public static Builder builder() {
		return new Builder();
	}


	/**
	 * The only constructor is private and takes a Builder, so builder() followed by build() is the
	 * way to make an instance; events keeps the same list reference the builder held.
	 */
	private ContainerAction(Builder builder) {
		this.action = builder.action;
		this.containerId = builder.containerId;
		this.message = builder.message;
		this.projectId = builder.projectId;
		this.requestId = builder.requestId;
		this.startTime = builder.startTime;
		this.finishTime = builder.finishTime;
		this.userId = builder.userId;
		this.events = builder.events;
	}

	/**
	 * The fluent Builder used to create an immutable action
	 */
	public static class Builder {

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
		 * NON_NULL here and on the outer field leaves a null events list out of written JSON.
		 */
		@JsonProperty("events")
		@JsonInclude(JsonInclude.Include.NON_NULL)
		private List<ActionEvent> events;


		/**
		 * Each setter overwrites any earlier value and returns this builder, so calls can be
		 * chained in any order before build().
		 */
		public <T> Builder action(String action) {
			this.action = action;
			return this;
		}

		public <T> Builder containerId(String containerId) {
			this.containerId = containerId;
			return this;
		}

		public <T> Builder message(String message) {
			this.message = message;
			return this;
		}

		public <T> Builder projectId(String projectId) {
			this.projectId = projectId;
			return this;
		}


		public <T> Builder requestId(String requestId) {
			this.requestId = requestId;
			return this;
		}

		public <T> Builder startTime(String startTime) {
			this.startTime = startTime;
			return this;
		}

		public <T> Builder finishTime(String finishTime) {
			this.finishTime = finishTime;
			return this;
		}

		public <T> Builder userId(String userId) {
			this.userId = userId;
			return this;
		}

		public <T> Builder events(List<ActionEvent> events) {
			this.events = events;
			return this;
		}

		/**
		 * Build a new container
		 */
		public ContainerAction build() {
			// A builder can be reused: each call makes a new action from the builder's current
			// values.
			return new ContainerAction(this);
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

	public List<ActionEvent> getEvents() {
		return events;
	}


}
