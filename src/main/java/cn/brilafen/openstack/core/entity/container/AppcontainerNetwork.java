/*
 * Models one network attachment of a container: a port id, a network id and a list of fixed IPs,
 * each an AppSubnet. Code makes one through Builder, while the JSON keys port_id, net_id and
 * fixed_ips map onto the same private fields. AppcontainerNetworks unwraps a list of these from
 * the networks key.
 */
package cn.brilafen.openstack.core.entity.container;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.List;

import org.openstack4j.openstack.common.ListResult;

public class AppcontainerNetwork  implements Serializable {
	/**
	 * Build a new constructor container
	 */
	private AppcontainerNetwork() {
	}
	public static Builder builder() {
		return new Builder();
	}
	/**
	 * Takes the list reference from the builder as is, so later changes to the caller's list show
	 * in the built network.
	 */
	private AppcontainerNetwork(Builder builder) {
		this.portId = builder.portId;
		this.netId = builder.netId;
		this.fixedIps = builder.fixedIps;
	}

	public static class Builder{

		private String portId;
		private String netId;
		private List<AppSubnet> fixedIps;


		public <T> Builder portId(String portId) {
			this.portId = portId;
			return this;
		}

		public <T> Builder netId(String netId) {
			this.netId = netId;
			return this;
		}

		public <T> Builder fixedIps(List<AppSubnet> fixedIps) {
			this.fixedIps = fixedIps;
			return this;
		}

		/**
		 * Build a new container
		 */
		public AppcontainerNetwork build() {
			return new AppcontainerNetwork(this);
		}
	}



	@JsonProperty("port_id")
	private String portId;

	@JsonProperty("net_id")
	private String netId;

	@JsonProperty("fixed_ips")
	private List<AppSubnet> fixedIps;


	// Getter Properties

	public String getPortId() {
		return portId;
	}

	public String getNetId() {
		return netId;
	}

	public List<AppSubnet> getFixedIps() {
		return fixedIps;
	}


	/**
	 * The field subnetId maps to the JSON key subnet_id.
	 */
	public static class AppSubnet {
		@JsonProperty("subnet_id")
		public String subnetId;

		@JsonProperty("ip_address")
		public String ipAddress;

		/**
		 * The version is boxed, so it stays null when the JSON has no version key.
		 */
		public Integer version;


		@Override
		public String toString() {
			return MoreObjects.toStringHelper(this).add("ip_address",ipAddress)
					.add("subnet_id", subnetId)
					.add("version",version)
					.toString();
		}

	}


	/**
	 * Labels the parts with the field names and nests each AppSubnet's own toString, which labels
	 * its parts with their JSON keys instead.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("portId",portId)
				.add("netId", netId)
				.add("fixedIps",fixedIps)
				.toString();
	}

	@JsonInclude(JsonInclude.Include.NON_NULL)
	public static class AppcontainerNetworks extends ListResult<AppcontainerNetwork> {

		private static final long serialVersionUID =1L;

		@JsonProperty("networks")
		private List<AppcontainerNetwork> networks;

		@Override
		protected List<AppcontainerNetwork> value() {
			return networks;
		}

	}

}
