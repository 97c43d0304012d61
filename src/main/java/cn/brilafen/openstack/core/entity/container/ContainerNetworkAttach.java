/*
 * Gathers what attaching a container to a network needs: the container id, network, port and fixed
 * IP. A chained Builder sets them, and the class exposes them only through getters.
 */
package cn.brilafen.openstack.core.entity.container;

public class ContainerNetworkAttach {
	/**
	 * Build a new constructor container
	 */
	public static Builder  builder() {
		return new Builder ();
	}
	/**
	 * Copies the four builder values as they stand; any value not set is null in the result.
	 */
	private ContainerNetworkAttach(Builder builder) {
		this.containerId = builder.containerId;
		this.network = builder.network;
		this.port = builder.port;
		this.fixedIp =builder.fixedIp;
	}

	public static class Builder {
		private String containerId;
		/**
		 * Unlike containerId, these three builder fields have no access modifier, so code in the
		 * same package can set them without the setters.
		 */
		String network;
		String port;
		String fixedIp;

		public <T> Builder containerId(String containerId) {
			this.containerId = containerId;
			return this;
		}

		public <T> Builder network(String network) {
			this.network = network;
			return this;
		}

		public <T> Builder port(String port) {
			this.port =port;
			return this;
		}

		public <T> Builder fixedIp(String fixedIp) {
			this.fixedIp =fixedIp;
			return this;
		}


		/**
		 * Build a new container
		 */
		public ContainerNetworkAttach build() {
			return new ContainerNetworkAttach(this);
		}


	}

	private String containerId;

	private String network;

	private String port;

	private String fixedIp;

	// Getter Properties

	public String getContainerId() {
		return containerId;
	}

	public String getNetwork() {
		return network;
	}

	public String getPort() {
		return port;
	}

	public String getFixedIp() {
		return fixedIp;
	}
}
