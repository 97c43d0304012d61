package cn.brilafen.openstack.core.entity.container;

import org.openstack4j.openstack.container.domain.ZunAppContainerQuotaSet;

/**
 * A project's container quota set, read from the same JSON as ZunAppContainerQuotaSet.
 */
public class AppcontainerQuotaSet extends ZunAppContainerQuotaSet {

    private static final long serialVersionUID = 1L;
}
