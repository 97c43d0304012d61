/*
 * Zun quota calls for one project, built on the request helpers inherited from
 * BaseAppcontainerServices. get, getUsage and update share the path /quotas/{project}, getDefault
 * appends /defaults, and delete sends a DELETE to the same path. Each method rejects a null
 * project with a NullPointerException from checkNotNull before any request is built. getUsage
 * differs from get only by the usages=true query parameter, and it reads the reply as
 * AppcontainerQuotaSetUsage instead of AppcontainerQuotaSet.
 */
package cn.brilafen.openstack.core.client.container.service;

import cn.brilafen.openstack.core.client.container.AppcontainerQuotaService;
import cn.brilafen.openstack.core.entity.container.AppcontainerQuotaSet;
import cn.brilafen.openstack.core.entity.container.AppcontainerQuotaSetUsage;

import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.openstack.container.internal.BaseAppcontainerServices;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Zun quota client that reads its replies as this library's quota types.
 */
public class AppcontainerQuotaServiceImpl extends BaseAppcontainerServices implements AppcontainerQuotaService {

    @Override
    public AppcontainerQuotaSet get(String project) {
        checkNotNull(project);
        return get(AppcontainerQuotaSet.class, uri("/quotas/%s", project)).execute();
    }

    @Override
    public AppcontainerQuotaSetUsage getUsage(String project) {
        checkNotNull(project);
        // The usages=true parameter asks for in-use figures next to the limits. Without it, the
        // reply is the plain quota set that get reads.
        return get(AppcontainerQuotaSetUsage.class, uri("/quotas/%s", project)).param("usages", true).execute();
    }

    @Override
    public AppcontainerQuotaSet getDefault(String project) {
        checkNotNull(project);
        return get(AppcontainerQuotaSet.class, uri("/quotas/%s/defaults", project)).execute();
    }

    @Override
    public AppcontainerQuotaSet update(String project, AppcontainerQuotaSet quotaSet) {
        checkNotNull(project);
        checkNotNull(quotaSet);
        // quotaSet is serialized as the PUT body, and the server's reply is read back as a new
        // AppcontainerQuotaSet.
        return put(AppcontainerQuotaSet.class, uri("/quotas/%s", project)).entity(quotaSet).execute();
    }

    @Override
    public ActionResponse delete(String project) {
        checkNotNull(project);
        // deleteWithResponse reports the outcome as an ActionResponse and does not parse a body,
        // so a failed delete shows in that response.
        return deleteWithResponse(uri("/quotas/%s", project)).execute();
    }
}
