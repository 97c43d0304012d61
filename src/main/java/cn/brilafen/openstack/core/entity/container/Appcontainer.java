package cn.brilafen.openstack.core.entity.container;

import java.util.List;
import java.util.Map;

import org.openstack4j.model.ModelEntity;

/**
 * A Zun container as the library's AppcontainerService reads and posts it.
 */
public interface Appcontainer extends ModelEntity {

	String getId();

	String getName();

	String getImage();

	String getImageDriver();

	Status getStatus();

	String getStatusDetail();

	/**
	 * Addresses keyed by network id.
	 */
	Map<String, List<ZunAppcontainer.AppSubnet>> getAddresses();

	List<String> getSecurityGroups();

	List<String> getPorts();

	Boolean isPrivileged();

	List<String> getCmd();

	String getImagePullPolicy();

	Float getCpu();

	Integer getMemory();

}
