/*
 * Checks ResourceWaiting.waitForResource, which keeps reading a value until a condition holds and
 * throws OpenstackException once its time runs out.
 */
package cn.brilafen.openstack.core.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cn.brilafen.openstack.core.exception.OpenstackException;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class ResourceWaitingTest {

    @Test
    void returnsTheFirstValueThatMeetsTheCondition() {
        AtomicInteger reads = new AtomicInteger();
        int value = ResourceWaiting.waitForResource(reads::incrementAndGet, v -> v == 3, 5000, 1);
        assertEquals(3, value);
        // Three reads show that polling stops at the first passing value, after 1 and 2 fail.
        assertEquals(3, reads.get());
    }

    @Test
    void timesOut() {
        // "Created" never equals "Running", so only the timeout can end this wait.
        assertThrows(OpenstackException.class, () -> ResourceWaiting.waitForResource(() -> "Created", "Running"::equals, 50, 10));
    }
}
