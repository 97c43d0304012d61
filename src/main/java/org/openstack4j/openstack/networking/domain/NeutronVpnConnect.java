/*
 * Neutron VPN connection model mapped by Jackson under the vpn_connect root key, holding router,
 * cidr, user and password, an active connection count, a status and the admin state. Its concrete
 * builder writes straight into one instance and is how VpnServiceImpl makes the bodies for start
 * and stop, where only adminStateUp is set. VpnConnects unwraps the vpn_connects array of list
 * responses.
 */
package org.openstack4j.openstack.networking.domain;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import org.openstack4j.model.network.VpnConnect;
import org.openstack4j.model.network.builder.VpnConnectBuilder;
import org.openstack4j.openstack.common.ListResult;

/**
 * A VPN connection on a router
 */
@JsonRootName("vpn_connect")
public class NeutronVpnConnect implements VpnConnect {

    @JsonProperty("id")
    private String id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("router_id")
    private String routerId;
    @JsonProperty("cidr")
    private String cidr;
    @JsonProperty("user")
    private String user;
    @JsonProperty("password")
    private String password;
    @JsonProperty("active_connect_num")
    private Integer activeConnectNum;
    @JsonProperty("status")
    private StatusEnum status;
    /**
     * Boxed, so null means unset; the start and stop bodies built in VpnServiceImpl set only this
     * field.
     */
    @JsonProperty("admin_state_up")
    private Boolean adminStateUp;

    public static VpnConnectBuilder builder() {
        return new VpnConnectConcreteBuilder();
    }

    @Override
    public VpnConnectBuilder toBuilder() {
        // Builder over this very instance, so its setters change this object.
        return new VpnConnectConcreteBuilder(this);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getRouterId() {
        return routerId;
    }

    @Override
    public String getCidr() {
        return cidr;
    }

    @Override
    public String getUser() {
        return user;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public Integer getActiveConnectNum() {
        return activeConnectNum;
    }

    @Override
    public StatusEnum getStatus() {
        return status;
    }

    @Override
    public Boolean getAdminStateUp() {
        return adminStateUp;
    }

    public static class VpnConnects extends ListResult<NeutronVpnConnect> {

        @JsonProperty("vpn_connects")
        private List<NeutronVpnConnect> vpnConnects;

        @Override
        protected List<NeutronVpnConnect> value() {
            // Hands ListResult the parsed vpn_connects array, null when the key is absent.
            return vpnConnects;
        }
    }

    public static class VpnConnectConcreteBuilder implements VpnConnectBuilder {

        private NeutronVpnConnect m;

        public VpnConnectConcreteBuilder() {
            // Starts from an empty connection with every field null.
            this(new NeutronVpnConnect());
        }

        public VpnConnectConcreteBuilder(NeutronVpnConnect m) {
            this.m = m;
        }

        /**
         * The builder has no id setter, so id stays null on a new instance and is filled only by
         * deserialization or through from().
         */
        @Override
        public VpnConnectBuilder name(String name) {
            m.name = name;
            return this;
        }

        @Override
        public VpnConnectBuilder routerId(String routerId) {
            m.routerId = routerId;
            return this;
        }

        @Override
        public VpnConnectBuilder cidr(String cidr) {
            m.cidr = cidr;
            return this;
        }

        @Override
        public VpnConnectBuilder user(String user) {
            m.user = user;
            return this;
        }

        @Override
        public VpnConnectBuilder password(String password) {
            m.password = password;
            return this;
        }

        @Override
        public VpnConnectBuilder activeConnectNum(Integer activeConnectNum) {
            m.activeConnectNum = activeConnectNum;
            return this;
        }

        @Override
        public VpnConnectBuilder status(StatusEnum statusEnum) {
            m.status = statusEnum;
            return this;
        }

        @Override
        public VpnConnectBuilder adminStateUp(Boolean adminStateUp) {
            m.adminStateUp = adminStateUp;
            return this;
        }

        @Override
        public VpnConnect build() {
            // Returns the instance the setters wrote to, which the builder still holds.
            return m;
        }

        @Override
        public VpnConnectBuilder from(VpnConnect in) {
            // Adopts the given object by cast, so it must be a NeutronVpnConnect; the setters then
            // change it in place.
            m = (NeutronVpnConnect) in;
            return this;
        }
    }
}
