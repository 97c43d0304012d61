package cn.brilafen.openstack.core.client.container;

import cn.brilafen.openstack.core.entity.container.AppcontainerQuotaSet;
import cn.brilafen.openstack.core.entity.container.AppcontainerQuotaSetUsage;

import org.openstack4j.common.RestService;
import org.openstack4j.model.common.ActionResponse;

/**
 * Per-project quota calls keyed by project ID. getUsage differs from get in carrying an in-use
 * count beside each limit, which ContainerQuotaSetServiceImpl reads for cpu, disk, memory and
 * containers.
 */
public interface AppcontainerQuotaService extends RestService {

    /**
     * Gives the correspondent quota set for the
     * specified project
     *
     * @param project The project ID
     * @return The quota set associated with the project
     */
    AppcontainerQuotaSet get(String project);

    /**
     * Gives the correspondent quota set usage for the
     * specified project
     *
     * @param project The project ID
     * @return The quota set usage associated with the project
     */
    AppcontainerQuotaSetUsage getUsage(String project);

    /**
     * Gives the default quota set for a given project.
     *
     * @param project The project ID
     * @return The quota set associated with the project
     */
    AppcontainerQuotaSet getDefault(String project);

    /**
     * Updates a specific project's quota set.
     *
     * @param project  The project ID
     * @param quotaSet The specified quota set
     * @return The updated quota set
     */
    AppcontainerQuotaSet update(String project, AppcontainerQuotaSet quotaSet);

    /**
     * Deletes the customized quota set for the project identified.
     *
     * @param project The project ID
     * @return the response contexts information
     */
    ActionResponse delete(String project);
}
