/*
 * Base for executors. The constructor calls the supplier once and keeps the client it returns.
 * execute() then delegates to the subclass's doExecute, which works on that stored client.
 */
package cn.brilafen.openstack.core.executor;

import cn.brilafen.openstack.core.exception.OpenstackException;
import cn.brilafen.openstack.core.lambda.LambdaSupplier;

import org.openstack4j.api.OSClient;

public abstract class AbstractExecutor<T> implements Executor<T> {

    protected final OSClient.OSClientV3 client;

    /**
     * The supplier runs now, not at execute time, so any failure in get() surfaces when the
     * executor is constructed.
     */
    protected AbstractExecutor(LambdaSupplier<OSClient.OSClientV3> client) {
        this.client = client.get();
    }

    @Override
    public T execute() throws OpenstackException {
        return doExecute();
    }

    protected abstract T doExecute() throws OpenstackException;

    public OSClient.OSClientV3 getClient() {
        return client;
    }
}
