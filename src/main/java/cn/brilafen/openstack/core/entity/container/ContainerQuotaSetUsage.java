/*
 * An immutable pair of figures, limit and in-use, for each of cpu, disk, memory and containers,
 * built through Builder and read back through getters. Every figure is a primitive int, so a
 * setter left uncalled yields 0, which cannot be told apart from a real zero. The example prints
 * each pair as in-use/limit and labels memory MiB and disk GiB.
 */
package cn.brilafen.openstack.core.entity.container;

/**
 * Limit and in-use figures of the container quota for cpu, disk, memory and containers.
 */
public class ContainerQuotaSetUsage {
	/**
	 * Build a new constructor container
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * The constructor copies all eight ints at build time, so later builder changes do not reach
	 * this object.
	 */
	private ContainerQuotaSetUsage(Builder builder) {
		this.cpuLimit = builder.cpuLimit;
		this.cpuInUse = builder.cpuInUse;
		this.diskLimit = builder.diskLimit;
		this.diskInUse = builder.diskInUse;
		this.memoryLimit = builder.memoryLimit;
		this.memoryInUse = builder.memoryInUse;
		this.containersLimit = builder.containersLimit;
		this.containersInUse = builder.containersInUse;
	}

	public static class Builder {
		/**
		 * The int fields start at 0. A usage built without calling cpuLimit reports a limit of 0.
		 */
		private int cpuLimit;
		/**
		 * cpu figures hold whole numbers only. A fractional amount such as 0.5 has to be turned
		 * into an int by whoever fills the builder.
		 */
		private int cpuInUse;
		private int diskLimit;
		private int diskInUse;
		private int memoryLimit;
		private int memoryInUse;
		private int containersLimit;
		private int containersInUse;

		public <T> Builder cpuLimit(int cpuLimit) {
			this.cpuLimit = cpuLimit;
			return this;
		}

		public <T> Builder cpuInUse(int cpuInUse) {
			this.cpuInUse = cpuInUse;
			return this;
		}

		public <T> Builder diskLimit(int diskLimit) {
			this.diskLimit = diskLimit;
			return this;
		}

		public <T> Builder diskInUse(int diskInUse) {
			this.diskInUse = diskInUse;
			return this;
		}

		public <T> Builder memoryLimit(int memoryLimit) {
			this.memoryLimit = memoryLimit;
			return this;
		}

		public <T> Builder memoryInUse(int memoryInUse) {
			this.memoryInUse = memoryInUse;
			return this;
		}

		public <T> Builder containersLimit(int containersLimit) {
			this.containersLimit = containersLimit;
			return this;
		}

		public <T> Builder containersInUse(int containersInUse) {
			this.containersInUse = containersInUse;
			return this;
		}

		/**
		 * Build a new container
		 */
		public ContainerQuotaSetUsage build() {
			// Each call makes a new independent object, so one builder can produce several
			// snapshots.
			return new ContainerQuotaSetUsage(this);
		}
	}

	private int cpuLimit;

	private int cpuInUse;

	private int diskLimit;

	private int diskInUse;

	private int memoryLimit;

	private int memoryInUse;

	private int containersLimit;

	private int containersInUse;

	// Getter Properties

	public int getCpuLimit() {
		return cpuLimit;
	}

	public int getCpuInUse() {
		return cpuInUse;
	}

	public int getDiskLimit() {
		return diskLimit;
	}

	public int getDiskInUse() {
		return diskInUse;
	}

	public int getMemoryLimit() {
		return memoryLimit;
	}

	public int getMemoryInUse() {
		return memoryInUse;
	}

	public int getContainersLimit() {
		return containersLimit;
	}

	public int getContainersInUse() {
		return containersInUse;
	}
}
