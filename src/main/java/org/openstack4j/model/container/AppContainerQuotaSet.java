package org.openstack4j.model.container;

import org.openstack4j.model.ModelEntity;

/**
 * A {@link AppContainerQuotaSet} Quota Set
 */
public interface AppContainerQuotaSet extends ModelEntity {

    /** Get Containers Quota
     *
     * @return int containers quota
     */
    int getContainers();

    /** Get CPU Quota
     *
     * @return int Cpu quota
     */
    int getCpu();

    /** Get Disk Quota
     *
     * @return int disk quota
     */
    int getDisk();

    /** Get Memory Quota
     *
     * @return int memory quota
     */
    int getMemory();
}
