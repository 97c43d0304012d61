/*
 * Holds a log request as an immutable value. Builder collects the container id, the stdout and
 * stderr flags, and the since and tail filters. build hands the builder to the private
 * constructor, which copies each value, and the object then exposes only getters. Each build takes
 * a snapshot, so a builder can be changed and built again without touching earlier results.
 */
package cn.brilafen.openstack.core.entity.container;

/**
 * Which container's logs to read, and the optional stream and range filters. Unset filters stay null.
 */
public class AppcontainerLog {
	/**
	 * Build a new constructor container
	 */
	public static Builder builder() {
		return new Builder();
	}
	/**
	 * Values are copied once at this point, so later calls on the builder do not change an object
	 * already built.
	 */
	private AppcontainerLog(Builder builder) {
		this.containerId = builder.containerId;
		this.stdout = builder.stdout;
		this.stderr = builder.stderr;
		this.since = builder.since;
		this.tail = builder.tail;
	}

	public static class Builder {
		private String containerId;
		/**
		 * Boolean wrappers let a stream flag stay null, which is distinct from an explicit false.
		 */
		private Boolean stdout;
		private Boolean stderr;
		/**
		 * since and tail are kept as strings exactly as given; nothing here parses or checks them.
		 */
		private String since;
		private String tail;

		public <T> Builder containerId(String containerId) {
			this.containerId = containerId;
			return this;
		}

		public <T> Builder stdout(Boolean stdout) {
			this.stdout = stdout;
			return this;
		}

		public <T> Builder stderr(Boolean stderr) {
			this.stderr = stderr;
			return this;
		}

		public <T> Builder since(String since) {
			this.since = since;
			return this;
		}

		public <T> Builder tail(String tail) {
			this.tail = tail;
			return this;
		}

		/**
		 * Build a new container
		 */
		public AppcontainerLog build() {
			return new AppcontainerLog(this);
		}

	}

	private String containerId;

	private Boolean stdout;

	private Boolean stderr;

	private String since;

	private String tail;

	// Getter Properties

	public String getContainerId() {
		return containerId;
	}

	public Boolean getStdout() {
		return stdout;
	}

	public Boolean getStderr() {
		return stderr;
	}

	public String getSince() {
		return since;
	}

	public String getTail() {
		return tail;
	}
}
