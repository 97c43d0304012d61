/*
 * Describes a VPN connection on a router through read-only getters, with a status enum that
 * Jackson builds through forValue.
 */
package org.openstack4j.model.network;

import com.fasterxml.jackson.annotation.JsonCreator;

import org.openstack4j.common.Buildable;
import org.openstack4j.model.ModelEntity;
import org.openstack4j.model.network.builder.VpnConnectBuilder;

/**
 * A VPN connection on a router
 */
public interface VpnConnect extends ModelEntity, Buildable<VpnConnectBuilder> {

    String getId();

    String getName();

    String getRouterId();

    String getCidr();

    String getUser();

    String getPassword();

    Integer getActiveConnectNum();

    StatusEnum getStatus();

    Boolean getAdminStateUp();

    enum StatusEnum {
        ACTIVE, DOWN, BUILD, ERROR;

        @JsonCreator
        public static StatusEnum forValue(String value) {
            for (StatusEnum s : StatusEnum.values()) {
                if (s.name().equalsIgnoreCase(value)) {
                    return s;
                }
            }
            return null;
        }
    }
}
