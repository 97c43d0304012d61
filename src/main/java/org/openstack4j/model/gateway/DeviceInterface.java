package org.openstack4j.model.gateway;

import java.util.List;

import org.openstack4j.model.ModelEntity;

/**
 * Interface of device.
 */
public interface DeviceInterface extends ModelEntity {

  /**
   * @return name of device interface
   */
  String getName();

  /**
   * @return array of corresponding segmentation identifiers
   */
  List<String> getSegmentationId();

}
