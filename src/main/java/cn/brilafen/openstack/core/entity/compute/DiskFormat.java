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
	RAW("RAW"),

	/**
	 * VirtualBox虚拟硬盘格式。
	 */
	VDI("VDI"),

	/**
	 * VMWare虚拟硬盘格式。
	 */
	VMDK("VMDK"),

	/**
	 * Amazon内核映像。
	 */
	AKI("AKI"),

	/**
	 * Amazon机器映像。
	 */
	AMI("AMI"),

	/**
	 * Amazon Ramdisk映像。
	 */
	ARI("ARI"),

	/**
	 * Microsoft VHD磁盘格式。
	 */
	VHD("VHD"),

	/**
	 * ISO镜像格式。
	 */
	ISO("ISO"),

	/**
	 * QEMU Copy-on-Write (COW)硬盘格式。
	 */
	QCOW2("QCOW2");

	private String value;

	private DiskFormat(String value) {
		this.value = value;
	}

	/**
	 * Jackson writes each constant as its upper-case value, so QCOW2 is serialized as "QCOW2".
	 */
	@JsonValue
	@Override
	public String toString() {
		return String.valueOf(value);
	}

	/**
	 * Matching is exact and case-sensitive; "qcow2", an unknown name or null gives null instead of
	 * an exception.
	 */
	@JsonCreator
	public static DiskFormat fromValue(String text) {
		DiskFormat[] diskFormats = values();
		for (DiskFormat diskFormat : diskFormats) {
			if (String.valueOf(diskFormat.value).equals(text)) {
				return diskFormat;
			}
		}
		return null;
	}

}
