/*
 * Carries the three values of a container commit: the container id, the target repository and the
 * tag. The chained Builder sets them and the getters read them back, since the class has no
 * setters.
 */
package cn.brilafen.openstack.core.entity.container;

public class ContainerCommit {
	/**
	 * Build a new constructor container
	 */
	public static Builder builder() {
		return new Builder();
	}
	/**
	 * Copies all three builder values; any value not set before build() is null.
	 */
	private ContainerCommit(Builder builder) {
		this.containerId = builder.containerId;
		this.repository = builder.repository;
		this.tag =builder.tag;
	}

	/**
	 * Each setter returns the same builder, so calls chain.
	 */
	public static class Builder{
		private String containerId;
		private String repository;
		private String tag;

		public <T> Builder containerId(String containerId) {
			this.containerId = containerId;
			return this;
		}

		public <T> Builder repository(String repository) {
			this.repository = repository;
			return this;
		}

		public <T> Builder tag(String tag) {
			this.tag =tag;
			return this;
		}

		/**
		 * Build a new container
		 */
		public ContainerCommit build() {
			return new ContainerCommit(this);
		}


	}

	private String containerId;

	private String repository;

	private String tag;

	// Getter Properties

	public String getContainerId() {
		return containerId;
	}

	public String getRepository() {
		return repository;
	}

	public String getTag() {
		return tag;
	}
}
