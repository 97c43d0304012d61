package cn.brilafen.openstack.core.entity.container;

/**
 * One address of a container: the IP address and the id of its port.
 */
public class AppContainerAddress {
	/**
	 * Build a new constructor container
	 */
	public static Builder builder() {
		return new Builder();
	}
	private AppContainerAddress(Builder builder) {
		this.addr = builder.addr;
		this.port = builder.port;
	}

	public static class Builder {
		private String addr;
		private String port;

		public <T> Builder addr(String addr) {
			this.addr = addr;
			return this;
		}

		public <T> Builder port(String port) {
			this.port = port;
			return this;
		}

		/**
		 * Build a new container
		 */
		public AppContainerAddress build() {
			return new AppContainerAddress(this);
		}

	}

	private String addr;

	private String port;

	// Getter Properties

	public String getAddr() {
		return addr;
	}

	public String getPort() {
		return port;
	}
}
