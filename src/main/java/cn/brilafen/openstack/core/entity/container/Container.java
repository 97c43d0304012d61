/*
 * Immutable view of a container that callers receive. Builder gathers sixteen values and build
 * passes it to a private constructor that copies each one. The object then exposes only getters.
 * status uses DockerStatus, whose constants share their names with Status, so a Status read from
 * Zun converts by name. The list fields hold the references given to the builder and are not
 * copied.
 */
package cn.brilafen.openstack.core.entity.container;

import cn.brilafen.openstack.core.entity.network.FloatingIp;

import java.util.List;

/**
 * A container as this library gives it to callers. Fields not set on the builder stay null.
 */
public class Container {
	/**
	 * Build a new constructor container
	 */
	public static Builder builder() {
		return new Builder();
	}
	/**
	 * Every field is assigned from the builder here. The lists are shared references, so a change
	 * to a list passed in later still shows through the getters.
	 */
	private Container(Builder builder) {
		this.id = builder.id;
		this.name = builder.name;
		this.image = builder.image;
		this.imageDriver = builder.imageDriver;
		this.status = builder.status;
		this.statusDetail = builder.statusDetail;
		this.privileged = builder.privileged;
		this.nets = builder.nets;
		this.floatIp = builder.floatIp;
		this.securityGroups = builder.securityGroups;
		this.ports = builder.ports;
		this.address = builder.address;
		this.cmd = builder.cmd;
		this.imagePullPolicy = builder.imagePullPolicy;
		this.cpu = builder.cpu;
		this.memory = builder.memory;
	}

	public static class Builder {
		private String id;
		private String name;
		private String image;
		private String imageDriver;
		/**
		 * The type is DockerStatus, not the Status enum that ZunAppcontainer reads from JSON.
		 * Converting between them goes by constant name.
		 */
		private DockerStatus status;
		private String statusDetail;
		/**
		 * A null privileged means the value was not set, as opposed to false.
		 */
		private Boolean privileged;
		private List<String> nets;
		/**
		 * Null when no floating IP was set on the builder.
		 */
		private FloatingIp floatIp;
		private List<String> securityGroups;
		private List<String> ports;
		/**
		 * One entry per address, each with its IP and port id. The example joins getAddr of every
		 * entry, so this list must be non-null there.
		 */
		private List<AppContainerAddress> address;
		private List<String> cmd;
		private String imagePullPolicy;
		/**
		 * cpu is a Float and accepts fractions such as 0.5. memory is a whole Integer.
		 */
		private Float cpu;
		private Integer memory;

		public <T> Builder id(String id) {
			this.id = id;
			return this;
		}

		public <T> Builder name(String name) {
			this.name = name;
			return this;
		}

		public <T> Builder image(String image) {
			this.image = image;
			return this;
		}

		public <T> Builder imageDriver(String imageDriver) {
			this.imageDriver = imageDriver;
			return this;
		}

		public <T> Builder status(DockerStatus status) {
			this.status = status;
			return this;
		}

		public <T> Builder statusDetail(String statusDetail) {
			this.statusDetail = statusDetail;
			return this;
		}

		public <T> Builder privileged(Boolean privileged) {
			this.privileged = privileged;
			return this;
		}

		public <T> Builder nets(List<String> nets) {
			this.nets = nets;
			return this;
		}

		public <T> Builder floatIp(FloatingIp floatIp) {
			this.floatIp = floatIp;
			return this;
		}

		public <T> Builder securityGroups(List<String> securityGroups) {
			this.securityGroups = securityGroups;
			return this;
		}

		public <T> Builder ports(List<String> ports) {
			this.ports = ports;
			return this;
		}

		public <T> Builder address(List<AppContainerAddress> address) {
			this.address = address;
			return this;
		}

		public <T> Builder cmd(List<String> cmd) {
			this.cmd = cmd;
			return this;
		}

		public <T> Builder imagePullPolicy(String imagePullPolicy) {
			this.imagePullPolicy = imagePullPolicy;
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
		public Container build() {
			// build may be called more than once. Each result gets its own fields, but the results
			// share the same list objects.
			return new Container(this);
		}

	}

	private String id;

	private String name;

	private String image;

	private String imageDriver;

	private DockerStatus status;

	private String statusDetail;

	private Boolean privileged;

	private List<String> nets;

	private FloatingIp floatIp;

	private List<String> securityGroups;

	private List<String> ports;

	private List<AppContainerAddress> address;

	private List<String> cmd;

	private String imagePullPolicy;

	private Float cpu;

	private Integer memory;

	// Getter Properties

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getImage() {
		return image;
	}

	public String getImageDriver() {
		return imageDriver;
	}

	public DockerStatus getStatus() {
		return status;
	}

	public String getStatusDetail() {
		return statusDetail;
	}

	public Boolean getPrivileged() {
		return privileged;
	}

	public List<String> getNets() {
		return nets;
	}

	public FloatingIp getFloatIp() {
		return floatIp;
	}

	public List<String> getSecurityGroups() {
		return securityGroups;
	}

	public List<String> getPorts() {
		return ports;
	}

	/**
	 * Returns the stored list itself, or null if the builder never set it.
	 */
	public List<AppContainerAddress> getAddress() {
		return address;
	}

	public List<String> getCmd() {
		return cmd;
	}

	public String getImagePullPolicy() {
		return imagePullPolicy;
	}

	public Float getCpu() {
		return cpu;
	}

	public Integer getMemory() {
		return memory;
	}
}
