/*
 * Holds one event of a container action as five strings: the event name, start and finish times,
 * result and traceback. The nested Builder sets them and the getters read them back, and
 * ContainerAction carries a list of these events.
 */
package cn.brilafen.openstack.core.entity.container;

public class ActionEvent {
	public String event;
	public String finishTime;
	public String result;
	public String startTime;
	public String traceback;

	/**
	 * Build a new constructor container
	 */
	public static Builder builder() {
		return new Builder();
	}
	/**
	 * Copies each builder field once, so setting the builder again after build() leaves an event
	 * already built unchanged.
	 */
	private ActionEvent(Builder builder) {
		this.event = builder.event;
		this.finishTime = builder.finishTime;
		this.result =builder.result;
		this.startTime= builder.startTime;
		this.traceback = builder.traceback;
	}

	/**
	 * Every setter returns the same builder for chaining, and a field never set stays null in the
	 * built event.
	 */
	public static class Builder{
		public String event;
		public String finishTime;
		public String result;
		public String startTime;
		public String traceback;
		public <T> Builder event(String event) {
			this.event = event;
			return this;
		}

		public <T> Builder finishTime(String finishTime) {
			this.finishTime = finishTime;
			return this;
		}

		public <T> Builder result(String result) {
			this.result = result;
			return this;
		}

		public <T> Builder startTime(String startTime) {
			this.startTime = startTime;
			return this;
		}

		public <T> Builder traceback(String traceback) {
			this.traceback = traceback;
			return this;
		}

		/**
		 * Build a new container
		 */
		public ActionEvent build() {
			return new ActionEvent(this);
		}


	}


	// Getter Properties

	public String getEvent() {
		return event;
	}

	public String getFinishTime() {
		return finishTime;
	}

	public String getResult() {
		return result;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getTraceback() {
		return traceback;
	}
}
