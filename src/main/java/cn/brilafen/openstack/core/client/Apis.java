package cn.brilafen.openstack.core.client;

import cn.brilafen.openstack.core.client.container.AppcontainerQuotaService;
import cn.brilafen.openstack.core.client.container.AppcontainerService;
import cn.brilafen.openstack.core.client.container.service.AppcontainerQuotaServiceImpl;
import cn.brilafen.openstack.core.client.container.service.AppcontainerServiceImpl;

import org.openstack4j.api.network.VpnService;
import org.openstack4j.openstack.networking.internal.VpnServiceImpl;

/**
 * The services this library adds, each a new instance. They run on the session bound to the
 * calling thread.
 */
public class Apis {

    public static AppcontainerService appcontainerService() {
        return new AppcontainerServiceImpl();
    }

    public static AppcontainerQuotaService appContainerQuotaService() {
        return new AppcontainerQuotaServiceImpl();
    }

    public static VpnService vpnService() {
        return new VpnServiceImpl();
    }
}
