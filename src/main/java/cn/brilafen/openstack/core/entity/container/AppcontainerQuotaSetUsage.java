package cn.brilafen.openstack.core.entity.container;

import org.openstack4j.openstack.container.domain.ZunAppContainerQuotaSetUsage;

/**
 * A project's container quota usage: limit and in-use for cpu, disk, memory and containers, read
 * from the same JSON as ZunAppContainerQuotaSetUsage.
 */
public class AppcontainerQuotaSetUsage extends ZunAppContainerQuotaSetUsage {

    private static final long serialVersionUID = 1L;
}
