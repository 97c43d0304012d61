/*
 * Calls the container service's quota endpoints for one project: read current limits, read limits
 * with usage, read defaults, replace limits and delete them. Every method rejects a null projectId
 * with NullPointerException before a request is built. Paths are formed by substituting the id
 * into /quotas/%s.
 */
package org.openstack4j.openstack.container.internal;

import com.google.common.base.Preconditions;

import org.openstack4j.api.container.AppContainerQuotaService;
import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.container.AppContainerQuotaSet;
import org.openstack4j.model.container.AppContainerQuotaSetUsage;
import org.openstack4j.openstack.container.domain.ZunAppContainerQuotaSet;
import org.openstack4j.openstack.container.domain.ZunAppContainerQuotaSetUsage;

/**
 * An implementation of the container quota API
 */
public class AppContainerQuotaServiceImpl extends BaseAppcontainerServices implements AppContainerQuotaService {

    @Override
    public AppContainerQuotaSet get(String projectId) {
        Preconditions.checkNotNull(projectId, "Project cannot be null");
        return get(ZunAppContainerQuotaSet.class, uri("/quotas/%s", projectId)).execute();
    }

    @Override
    public AppContainerQuotaSetUsage getUsage(String projectId) {
        Preconditions.checkNotNull(projectId, "Project cannot be null");
        // Same path as get, but the usages=true query parameter asks for usage figures, so the
        // reply is bound to the usage model instead of the plain quota set.
        return get(ZunAppContainerQuotaSetUsage.class, uri("/quotas/%s", projectId)).param("usages", true).execute();
    }

    @Override
    public AppContainerQuotaSet getDefault(String projectId) {
        Preconditions.checkNotNull(projectId, "Project cannot be null");
        // Reads the defaults reply as a quota set.
        return get(ZunAppContainerQuotaSet.class, uri("/quotas/%s/defaults", projectId)).execute();
    }


    @Override
    public AppContainerQuotaSet update(String projectId, AppContainerQuotaSet quota) {
        Preconditions.checkNotNull(projectId, "Project cannot be null");
        // Both arguments are checked first, so nothing is sent when either is null.
        Preconditions.checkNotNull(quota, "Quota cannot be null");
        // Sends quota as the PUT body; the reply is parsed as a quota set.
        return put(ZunAppContainerQuotaSet.class, uri("/quotas/%s", projectId)).entity(quota).execute();
    }

    @Override
    public ActionResponse delete(String projectId) {
        Preconditions.checkNotNull(projectId, "Project cannot be null");
        // Returns an ActionResponse describing the outcome rather than a parsed body.
        return deleteWithResponse(uri("/quotas/%s", projectId)).execute();
    }

}
