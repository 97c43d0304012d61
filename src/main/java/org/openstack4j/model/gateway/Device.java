package org.openstack4j.model.gateway;

import java.util.List;

import org.openstack4j.model.ModelEntity;

/**
 * Device managed by L2 GW. Device has indentifier, name and interface.
 */
public interface Device extends ModelEntity {

  /**
   * @return id of device
   */
  String getId();

  /**
   * @return device name
   */
  String getDeviceName();

  /**
   * @return array of device interfaces
   */
  List<? extends DeviceInterface> getInterfaces();

}
