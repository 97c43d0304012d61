/*
 * A Supplier that is also Serializable, so lambdas targeting it can be serialized.
 */
package cn.brilafen.openstack.core.lambda;

import java.io.Serializable;
import java.util.function.Supplier;

public interface LambdaSupplier<T> extends Supplier<T>, Serializable {
}
