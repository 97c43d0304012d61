package cn.brilafen.openstack.core.support;

import cn.brilafen.openstack.core.exception.OpenstackException;

import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Polls a resource until it reaches the state a caller waits for.
 */
public class ResourceWaiting {

    /**
     * Reads the resource every intervalTime milliseconds and returns the first value that meets
     * the condition. Past waitTimeout milliseconds it throws OpenstackException.
     */
    public static <T> T waitForResource(Supplier<T> supplier, Predicate<T> condition, long waitTimeout, long intervalTime) {
        long deadline = System.currentTimeMillis() + waitTimeout;
        while (true) {
            T resource = supplier.get();
            if (condition.test(resource)) {
                return resource;
            }
            if (System.currentTimeMillis() >= deadline) {
                throw new OpenstackException("Timed out after " + waitTimeout + " ms waiting for the resource");
            }
            try {
                Thread.sleep(intervalTime);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new OpenstackException(e);
            }
        }
    }
}
