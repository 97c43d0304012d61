/*
 * Describes a file to write into a container: the container id, a path in the container, the file
 * name, the content and whether that content is base64. A chained Builder sets these values and
 * the getters read them back.
 */
package cn.brilafen.openstack.core.entity.container;

public class ContainerWriteFile {
	/**
	 * Build a new constructor container
	 */
	public static Builder  builder() {
		return new Builder ();
	}
	/**
	 * Copies all five builder values into the new instance, and the builder can be reused for
	 * another file.
	 */
	private ContainerWriteFile(Builder builder) {
		this.containerId = builder.containerId;
		this.containerPath= builder.containerPath;
		this.fileName= builder.fileName;
		this.fileContent= builder.fileContent;
		this.base64=builder.base64;
	}

	public static class Builder{

		private String containerId;
		private String containerPath;
		private String fileName;
		private String fileContent;
		/**
		 * A Boolean rather than a boolean, so base64 stays null, not false, when base64() is never
		 * called, and getBase64 can then return null.
		 */
		private Boolean base64;


		public <T> Builder containerId(String containerId) {
			this.containerId = containerId;
			return this;
		}

		public <T> Builder containerPath(String containerPath) {
			this.containerPath = containerPath;
			return this;
		}

		public <T> Builder fileName(String fileName) {
			this.fileName =fileName;
			return this;
		}

		public <T> Builder fileContent(String fileContent) {
			this.fileContent =fileContent;
			return this;
		}

		/**
		 * Accepts null, which puts the flag back to unset.
		 */
		public <T> Builder base64(Boolean base64) {
			this.base64 =base64;
			return this;
		}


		/**
		 * Build a new container
		 */
		public ContainerWriteFile build() {
			return new ContainerWriteFile (this);
		}


	}

	private String containerId;

	private String containerPath;

	private String fileName;

	private String fileContent;

	private Boolean base64;

	public String getContainerId() {
		return containerId;
	}

	public String getContainerPath() {
		return containerPath;
	}

	public String getFileName() {
		return fileName;
	}

	public String getFileContent() {
		return fileContent;
	}

	public Boolean getBase64() {
		return base64;
	}
}
