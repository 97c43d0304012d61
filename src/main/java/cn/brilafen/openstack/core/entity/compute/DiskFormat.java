package cn.brilafen.openstack.core.entity.compute;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * <p>
 * 该枚类包含了OpenStack上所支持的所有硬盘的格式。
 * </p>
 */
public enum DiskFormat {

	/**
	 * 未格式化的磁盘格式。
	 */
	RAW("raw"),

	/**
	 * VirtualBox虚拟硬盘格式。
	 */
	VDI("vdi"),

	/**
	 * VMWare虚拟硬盘格式。
	 */
	VMDK("vmdk"),

	/**
	 * Amazon内核映像。
	 */
	AKI("aki"),

	/**
	 * Amazon机器映像。
	 */
	AMI("ami"),

	/**
	 * Amazon Ramdisk映像。
	 */
	ARI("ari"),

	/**
	 * Microsoft VHD磁盘格式。
	 */
	VHD("vhd"),

	/**
	 * ISO镜像格式。
	 */
	ISO("iso"),

	/**
	 * QEMU Copy-on-Write (COW)硬盘格式。
	 */
	QCOW2("qcow2");

	private String value;

	private DiskFormat(String value) {
		this.value = value;
	}

	/**
	 * Jackson writes each constant as its lower-case value, the service's form, so QCOW2 is serialized
	 * as "qcow2".
	 */
	@JsonValue
	@Override
	public String toString() {
		return String.valueOf(value);
	}

	/**
	 * Matching ignores case, so "qcow2" and "QCOW2" both give QCOW2; an unknown name or null gives
	 * null instead of an exception.
	 */
	@JsonCreator
	public static DiskFormat fromValue(String text) {
		DiskFormat[] diskFormats = values();
		for (DiskFormat diskFormat : diskFormats) {
			if (String.valueOf(diskFormat.value).equalsIgnoreCase(text)) {
				return diskFormat;
			}
		}
		return null;
	}

}
