/*
 * A single call yields the result or throws the unchecked OpenstackException.
 */
package cn.brilafen.openstack.core.executor;

import cn.brilafen.openstack.core.exception.OpenstackException;

public interface Executor<T> {

    T execute() throws OpenstackException;

}
