/*
 * A Function that is also Serializable, so lambdas targeting it can be serialized.
 */
package cn.brilafen.openstack.core.lambda;

import java.io.Serializable;
import java.util.function.Function;

public interface LambdaFunction<T,R> extends Function<T,R>, Serializable {
}
