package cn.brilafen.openstack.core.client.container;

import cn.brilafen.openstack.core.entity.container.ContainerQuotaSetUsage;

/**
 * Container quota usage of the token's project, in this library's own types.
 */
public interface ContainerQuotaSetService {

    ContainerQuotaSetUsage getUsage();
}
