/*
 * A Jackson-bound model of a container as Zun's JSON describes it. @JsonProperty maps each
 * snake_case key to a field, including uuid to id and command to cmd, and @JsonIgnoreProperties
 * drops unknown keys at both the container and address level. The getters implement Appcontainer.
 * Status is read through Status.forValue, so a status string that matches no constant becomes
 * UNKNOWN and does not fail parsing. Appcontainers adapts a list reply to openstack4j's ListResult
 * through its "containers" array.
 */
package cn.brilafen.openstack.core.entity.container;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

import org.openstack4j.openstack.common.ListResult;

/**
 * A container as Zun's JSON gives it. Only the keys named below are read; the rest are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ZunAppcontainer implements Appcontainer {

	/**
	 * Needed because ModelEntity is Serializable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The JSON key is uuid, exposed here as id.
	 */
	@JsonProperty("uuid")
	private String id;

	@JsonProperty("name")
	private String name;

	@JsonProperty("image")
	private String image;

	@JsonProperty("image_driver")
	private String imageDriver;

	@JsonProperty("status")
	private Status status;

	@JsonProperty("status_detail")
	private String statusDetail;

	/**
	 * Keyed by network id, each key maps to the list of addresses on that network, for example
	 * {"<net-id>": [{"addr": "...", "port": "<port-id>"}]}.
	 */
	@JsonProperty("addresses")
	private Map<String, List<AppSubnet>> addresses;

	@JsonProperty("security_groups")
	private List<String> securityGroups;

	@JsonProperty("ports")
	private List<String> ports;

	@JsonProperty("privileged")
	private Boolean privileged;

	/**
	 * The JSON key is command, exposed here as cmd.
	 */
	@JsonProperty("command")
	private List<String> cmd;

	@JsonProperty("image_pull_policy")
	private String imagePullPolicy;

	/**
	 * Read as a Float so fractional cpu values survive; memory below is a whole Integer.
	 */
	@JsonProperty("cpu")
	private Float cpu;

	@JsonProperty("memory")
	private Integer memory;

	/**
	 * One address of the container on a network.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class AppSubnet {
		/**
		 * Public fields are bound by Jackson directly, without getters.
		 */
		public String addr;

		public String port;
	}


	// Getter Properties

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getImage() {
		return image;
	}

	@Override
	public String getImageDriver() {
		return imageDriver;
	}

	@Override
	public Status getStatus() {
		return status;
	}

	@Override
	public String getStatusDetail() {
		return statusDetail;
	}

	@Override
	public Map<String, List<AppSubnet>> getAddresses() {
		return addresses;
	}

	@Override
	public List<String> getSecurityGroups() {
		return securityGroups;
	}

	@Override
	public List<String> getPorts() {
		return ports;
	}

	@Override
	public Boolean isPrivileged() {
		return privileged;
	}

	@Override
	public List<String> getCmd() {
		return cmd;
	}

	@Override
	public String getImagePullPolicy() {
		return imagePullPolicy;
	}

	@Override
	public Float getCpu() {
		return cpu;
	}

	@Override
	public Integer getMemory() {
		return memory;
	}


	/**
	 * Wraps the "containers" array of a list response.
	 */
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public static class Appcontainers extends ListResult<ZunAppcontainer> {

		private static final long serialVersionUID =1L;

		@JsonProperty("containers")
		private List<ZunAppcontainer> containers;

		@Override
		protected List<ZunAppcontainer> value() {
			// Returns the parsed "containers" array, or null if the reply had no such key.
			return containers;
		}

	}

}
