package org.openstack4j.openstack.container.internal;

import org.openstack4j.api.types.ServiceType;
import org.openstack4j.openstack.common.functions.EnforceVersionToURL;
import org.openstack4j.openstack.internal.BaseOpenStackService;

/**
 * Base of the Zun services. Zun's catalog type is "container", the type of ServiceType.MAGNUM in
 * openstack4j, and its /v1 version is enforced on the endpoint.
 */
public class BaseAppcontainerServices extends BaseOpenStackService {

    protected BaseAppcontainerServices() {
        super(ServiceType.MAGNUM, EnforceVersionToURL.instance("/v1"));
    }
}
