package cn.brilafen.openstack.core.entity.container;

import org.openstack4j.openstack.container.domain.ZunContainerStats;

/**
 * The stats of a container, read from the same JSON as ZunContainerStats.
 */
public class AppContainerStatsInfo extends ZunContainerStats {

}
