/*
 * Holds the container id, network and port used to detach a container from a network, filled
 * through a chained Builder and read through getters.
 */
package cn.brilafen.openstack.core.entity.container;

/**
 * The Network Detach Container.
 */

public class ContainerNetworkDetach {
	/**
	 * Build a new constructor container
	 */
	public static Builder  builder() {
		return new Builder ();
	}
	/**
	 * Copies the three builder values; any value left unset is null.
	 */
	private ContainerNetworkDetach(Builder builder) {
		this.containerId = builder.containerId;
		this.network = builder.network;
		this.port = builder.port;
	}

	public static class Builder {
		private String containerId;
		/**
		 * In the builder, network and port are package-private while containerId is private, so
		 * same-package code can set only the first two directly.
		 */
		String network;
		String port;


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



		/**
		 * Build a new container
		 */
		public ContainerNetworkDetach build() {
			return new ContainerNetworkDetach(this);
		}


	}

	private String containerId;

	private String network;

	private String port;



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

}
