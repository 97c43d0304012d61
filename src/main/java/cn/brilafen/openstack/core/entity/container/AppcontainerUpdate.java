package cn.brilafen.openstack.core.entity.container;

/**
 * The container to update and its new name, cpu and memory. Unset values stay null.
 */
public class AppcontainerUpdate {
	/**
	 * Build a new constructor container
	 */
	public static Builder builder() {
		return new Builder();
	}
	private AppcontainerUpdate(Builder builder) {
		this.containerId = builder.containerId;
		this.name = builder.name;
		this.cpu = builder.cpu;
		this.memory = builder.memory;
	}

	public static class Builder {
		private String containerId;
		private String name;
		private Float cpu;
		private Integer memory;

		public <T> Builder containerId(String containerId) {
			this.containerId = containerId;
			return this;
		}

		public <T> Builder name(String name) {
			this.name = name;
			return this;
		}

		public <T> Builder cpu(Float cpu) {
			this.cpu = cpu;
			return this;
		}

		public <T> Builder memory(Integer memory) {
			this.memory = memory;
			return this;
		}

		/**
		 * Build a new container
		 */
		public AppcontainerUpdate build() {
			return new AppcontainerUpdate(this);
		}

	}

	private String containerId;

	private String name;

	private Float cpu;

	private Integer memory;

	// Getter Properties

	public String getContainerId() {
		return containerId;
	}

	public String getName() {
		return name;
	}

	public Float getCpu() {
		return cpu;
	}

	public Integer getMemory() {
		return memory;
	}
}
