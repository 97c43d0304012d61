/*
 * Exercises the container service and the container quota service from OpenstackTemplate end to
 * end. Each test makes its containers through the create helper, drives them through the service
 * and force-deletes them at the end. The container tests check that each call's effect shows on a
 * later get, list or log read. The quota test compares usage before and after one create, so it
 * depends on the helper's fixed sizes rather than on an empty project.
 */
package org.openstack4j.openstack.container.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.brilafen.openstack.core.OpenstackTemplate;
import cn.brilafen.openstack.core.StandIn;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.openstack4j.api.container.AppContainerQuotaService;
import org.openstack4j.api.container.AppContainerService;
import org.openstack4j.model.container.AppContainer;
import org.openstack4j.model.container.AppContainerAction;
import org.openstack4j.model.container.AppContainerCreate;
import org.openstack4j.model.container.AppContainerExecResult;
import org.openstack4j.model.container.AppContainerQuotaSetUsage;
import org.openstack4j.openstack.container.domain.ZunAppContainerCommit;
import org.openstack4j.openstack.container.domain.ZunAppContainerCreate;
import org.openstack4j.openstack.container.domain.ZunAppContainerLog;
import org.openstack4j.openstack.container.domain.ZunAppContainerQuotaSet;
import org.openstack4j.openstack.container.domain.ZunAppContainerUpdate;
import org.openstack4j.openstack.container.domain.ZunNetworkAttach;
import org.openstack4j.openstack.container.domain.ZunNetworkDetach;

class AppContainerServiceImplTest {

    private final OpenstackTemplate template = StandIn.template();

    /**
     * Every container made here uses image cirros, the docker driver, network net-a, 1 cpu, 128
     * memory and interactive mode. Later checks rely on these values, such as the single address
     * on net-a, the 128 added to memory usage and attach being allowed.
     */
    private AppContainer create(AppContainerService service, String name) {
        return service.create(ZunAppContainerCreate.builder().name(name).image("cirros")
                .imageDriver(AppContainerCreate.ImageDriver.DOCKER).addNet("net-a").cpu(1f).memory(128).interactive(true).build());
    }

    @Test
    void createListGetRenameAndDelete() {
        AppContainerService service = template.appcontainer();
        AppContainer created = create(service, "zun-crud");
        // The create reply still reports Creating, while the first get already reports Running, so
        // status checks must read the container again.
        assertEquals("Creating", created.getStatus());
        assertEquals("docker", created.getImageDriver());
        String id = created.getId();
        assertTrue(service.list().stream().anyMatch(c -> c.getId().equals(id)));
        // Filtering by name must return exactly one match, so no other container may be called
        // zun-crud at that moment.
        List<? extends AppContainer> named = service.list(Collections.singletonMap("name", "zun-crud"));
        assertEquals(1, named.size());
        AppContainer read = service.get(id);
        assertEquals("Running", read.getStatus());
        assertEquals(1, read.getAddresses().get("net-a").size());
        assertEquals("zun-renamed", service.rename(id, "zun-renamed").getName());
        assertEquals(Integer.valueOf(256), service.update(id, ZunAppContainerUpdate.builder().memory(256).build()).getMemory());
        assertEquals("zun-renamed", service.get(id).getName());

        // A running container is refused with 409 without force. With force the delete succeeds,
        // and get then gives null instead of throwing.
        assertEquals(409, service.delete(id, false).getCode());
        assertTrue(service.delete(id, true).isSuccess());
        assertNull(service.get(id));
        String other = create(service, "zun-crud-2").getId();
        assertTrue(service.delete(other, true, false).isSuccess());
        // Deleting an id that is already gone answers 404 rather than success.
        assertEquals(404, service.delete(other, true).getCode());
    }

    @Test
    void actionsChangeTheStateAndAreRecorded() {
        AppContainerService service = template.appcontainer();
        String id = create(service, "zun-actions").getId();
        assertTrue(service.stop(id).isSuccess());
        assertEquals("Stopped", service.get(id).getStatus());
        service.start(id);
        service.pause(id);
        assertEquals("Paused", service.get(id).getStatus());
        service.unpause(id);
        service.restart(id);
        service.rebuild(id);
        assertEquals("Running", service.get(id).getStatus());
        service.kill(id);
        assertEquals("Stopped", service.get(id).getStatus());

        List<? extends AppContainerAction> actions = service.listActions(id);
        // Eight actions are expected: create plus stop, start, pause, unpause, restart, rebuild
        // and kill, so kill sits last, at index 7.
        assertEquals(8, actions.size());
        AppContainerAction kill = actions.get(7);
        // Looks the kill action up again by its request id; it carries one event, and that event's
        // result is read as a field.
        AppContainerAction one = service.actions(id, kill.getRequestId());
        assertEquals("kill", one.getAction());
        assertEquals(1, one.getEvents().size());
        assertEquals("Success", one.getEvents().get(0).result);
        service.delete(id, true);
    }

    @Test
    void executeFilesLogsStatsNetworksCommitAndAttach() {
        AppContainerService service = template.appcontainer();
        String id = create(service, "zun-work").getId();
        assertTrue(service.writeFile(id, "/conf", "a.txt", "alpha").isSuccess());
        assertEquals("alpha", service.readFile(id, "/conf/a.txt"));
        String beta = Base64.getEncoder().encodeToString("beta".getBytes(StandardCharsets.UTF_8));
        // The extra true marks the content as already Base64, so it is decoded and reads back as
        // "beta".
        assertTrue(service.writeFile(id, "/conf", "b.txt", beta, true).isSuccess());
        assertEquals("beta", service.readFile(id, "/conf/b.txt"));

        // The command reaches a.txt by a relative path, so it runs where conf/ lives. cat prints
        // "alpha" with no newline, and the first echo adds one, giving "alpha\ndone\n".
        AppContainerExecResult result = service.executeCommand(id, "cat conf/a.txt; echo; echo done");
        assertEquals("alpha\ndone\n", result.getOutput());
        assertTrue(result.isSuccess());
        // Logs keep the command's output, and tail 1 leaves only the last line with its newline.
        // The second call gives the same answer without containerId in the builder, because the id
        // is also passed as the first argument.
        assertEquals("done\n", service.logs(id, ZunAppContainerLog.builder().containerId(id).tail(1).build()));
        assertEquals("done\n", service.logs(id, ZunAppContainerLog.builder().tail(1).build()));
        assertEquals("zun-work", service.stats(id).getContainerName());

        assertTrue(service.networkAttach(id, ZunNetworkAttach.builder().network("net-b").fixedIp("10.1.0.5").build()).isSuccess());
        // net-b joins net-a from create, making two networks; detaching by network name leaves one
        // again.
        assertEquals(2, service.networkList(id).size());
        assertTrue(service.networkDetach(id, ZunNetworkDetach.builder().network("net-b").build()).isSuccess());
        assertEquals(1, service.networkList(id).size());

        assertNotNull(service.commit(ZunAppContainerCommit.builder().containerId(id).repository("repo").tag("v1").build()));
        // Attach gives a websocket URL here because the container was created interactive and is
        // still running.
        assertTrue(service.attach(id).startsWith("ws://"));
        service.delete(id, true);
    }

    @Test
    void quotaIsReadUpdatedAndReset() throws Exception {
        AppContainerQuotaService quotas = template.appcontainerQuota();
        AppContainerService containers = template.appcontainer();
        // Quotas are keyed by project, and the project comes from the template's token.
        String project = template.token().getProject().getId();
        int defaultContainers = quotas.getDefault(project).getContainers();
        assertEquals(defaultContainers, quotas.get(project).getContainers());

        AppContainerQuotaSetUsage before = quotas.getUsage(project);
        String id = create(containers, "zun-quota").getId();
        AppContainerQuotaSetUsage after = quotas.getUsage(project);
        // One create adds exactly one container and the helper's 128 memory to the project's
        // usage, while the limit stays at the default.
        assertEquals(before.getContainers().getInUse() + 1, after.getContainers().getInUse());
        assertEquals(before.getMemory().getInUse() + 128, after.getMemory().getInUse());
        assertEquals(defaultContainers, after.getContainers().getLimit());
        containers.delete(id, true);

        ZunAppContainerQuotaSet update = new ObjectMapper().readValue("{\"containers\":7,\"cpu\":3,\"memory\":1024,\"disk\":50}", ZunAppContainerQuotaSet.class);
        // The update answers with the new limits, and a later get shows the new cpu value too.
        assertEquals(7, quotas.update(project, update).getContainers());
        assertEquals(3, quotas.get(project).getCpu());
        // Deleting the project's quota resets it, so get falls back to the default read at the
        // start.
        assertTrue(quotas.delete(project).isSuccess());
        assertEquals(defaultContainers, quotas.get(project).getContainers());
    }
}
