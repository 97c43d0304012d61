package org.openstack4j.model.container;

import org.openstack4j.model.ModelEntity;
import org.openstack4j.model.common.QuotaDetails;

/**
 * A {@link AppContainerQuotaSetUsage} Quota Usage for a Container
 */
public interface AppContainerQuotaSetUsage extends ModelEntity {

    /**
     * Contains the usage details related to containers quota
     *
     * @return {@link QuotaDetails} usage
     */
    QuotaDetails getContainers();

    /**
     * Contains the usage details related to Cpu quota
     *
     * @return {@link QuotaDetails} usage
     */
    QuotaDetails getCpu();

    /**
     * Contains the usage details related to disk quota
     *
     * @return {@link QuotaDetails} usage
     */
    QuotaDetails getDisk();

    /**
     * Contains the usage details related to memory quota
     *
     * @return {@link QuotaDetails} usage
     */
    QuotaDetails getMemory();
}
