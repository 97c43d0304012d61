/*
 * An immutable floating IP as Neutron answers it: an id, the address, the external network, the
 * port and the status. Builder gathers the values and build copies them through a private
 * constructor. FloatingIpServiceImpl sets all five from the server's reply, and any value left
 * unset stays null.
 */
package cn.brilafen.openstack.core.entity.network;

/**
 * A floating IP as Neutron answers it.
 */
public class FloatingIp {
	/**
	 * Build a new constructor container
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * The five values are copied at build time, so later changes to the builder do not reach this
	 * object.
	 */
	private FloatingIp(Builder builder) {
		this.id = builder.id;
		this.floatingIpAddress = builder.floatingIpAddress;
		this.floatingNetworkId = builder.floatingNetworkId;
		this.portId = builder.portId;
		this.status = builder.status;
	}

	public static class Builder {
		private String id;
		/**
		 * The address the server assigned, which may differ from one requested if Neutron chose
		 * it.
		 */
		private String floatingIpAddress;
		private String floatingNetworkId;
		private String portId;
		/**
		 * The status is kept as Neutron's raw string; no enum checks it.
		 */
		private String status;

		public <T> Builder id(String id) {
			this.id = id;
			return this;
		}

		public <T> Builder floatingIpAddress(String floatingIpAddress) {
			this.floatingIpAddress = floatingIpAddress;
			return this;
		}

		public <T> Builder floatingNetworkId(String floatingNetworkId) {
			this.floatingNetworkId = floatingNetworkId;
			return this;
		}

		public <T> Builder portId(String portId) {
			this.portId = portId;
			return this;
		}

		public <T> Builder status(String status) {
			this.status = status;
			return this;
		}

		/**
		 * Build a new container
		 */
		public FloatingIp build() {
			return new FloatingIp(this);
		}
	}

	private String id;

	private String floatingIpAddress;

	private String floatingNetworkId;

	/**
	 * The id of the port the address is bound to, or null if the reply named none.
	 */
	private String portId;

	private String status;

	// Getter Properties

	public String getId() {
		return id;
	}

	public String getFloatingIpAddress() {
		return floatingIpAddress;
	}

	public String getFloatingNetworkId() {
		return floatingNetworkId;
	}

	public String getPortId() {
		return portId;
	}

	public String getStatus() {
		return status;
	}
}
