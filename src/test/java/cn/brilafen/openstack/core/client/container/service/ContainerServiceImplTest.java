/*
 * Integration tests for the container service wired by a Spring context that scans the library,
 * run against the server StandIn starts. One context is built before all tests and closed after
 * them, and each test creates its own containers through body() before checking creation, filtered
 * paging, floating IP binding, partial updates, deletion, lifecycle actions, logs, networks,
 * files, command execution and quota usage.
 */
package cn.brilafen.openstack.core.client.container.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.brilafen.openstack.core.StandIn;
import cn.brilafen.openstack.core.client.container.ContainerQuotaSetService;
import cn.brilafen.openstack.core.client.container.ContainerService;
import cn.brilafen.openstack.core.entity.container.Action;
import cn.brilafen.openstack.core.entity.container.AppcontainerLog;
import cn.brilafen.openstack.core.entity.container.AppcontainerUpdate;
import cn.brilafen.openstack.core.entity.container.Container;
import cn.brilafen.openstack.core.entity.container.ContainerAction;
import cn.brilafen.openstack.core.entity.container.ContainerCommit;
import cn.brilafen.openstack.core.entity.container.ContainerExecCmdResult;
import cn.brilafen.openstack.core.entity.container.ContainerNetworkAttach;
import cn.brilafen.openstack.core.entity.container.ContainerNetworkDetach;
import cn.brilafen.openstack.core.entity.container.ContainerQuotaSetUsage;
import cn.brilafen.openstack.core.entity.container.ContainerWriteFile;
import cn.brilafen.openstack.core.entity.container.DockerStatus;
import cn.brilafen.openstack.core.exception.OpenstackException;
import cn.brilafen.openstack.core.paginator.Page;
import cn.brilafen.openstack.core.query.ContainerBody;
import cn.brilafen.openstack.core.query.PageQuery;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.openstack4j.model.container.AppContainerCreate;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class ContainerServiceImplTest {

    private static AnnotationConfigApplicationContext context;

    private static ContainerService service;

    @BeforeAll
    static void wire() {
        context = StandIn.context();
        // The bean the scan found for ContainerService, wired to the template StandIn.context()
        // registered.
        service = context.getBean(ContainerService.class);
    }

    @AfterAll
    static void close() {
        context.close();
    }

    /**
     * A complete create request: cirros image, Docker driver, network net-a, cpu 1 and memory 128;
     * tests change fields on it as needed.
     */
    private static ContainerBody body(String name) {
        ContainerBody body = new ContainerBody();
        body.setName(name);
        body.setImage("cirros");
        body.setImageDriver(AppContainerCreate.ImageDriver.DOCKER);
        body.setNetworkId("net-a");
        body.setCpu(1f);
        body.setMemory(128);
        return body;
    }

    private static String create(String name) {
        // Returns only the id; create is expected to wait until the container has left its created
        // state, as the first test checks.
        return service.create(body(name)).getId();
    }

    @Test
    void createWaitsUntilTheContainerLeftCreatedAndGetReadsIt() {
        Container created = service.create(body("svc-create"));
        // RUNNING shows create waited past the created state instead of returning the first
        // response.
        assertEquals(DockerStatus.RUNNING, created.getStatus());
        assertEquals(1, created.getAddress().size());
        Container read = service.get(created.getId());
        assertEquals("svc-create", read.getName());
        // The DOCKER driver enum reads back as the lowercase string docker.
        assertEquals("docker", read.getImageDriver());
        assertEquals(Integer.valueOf(128), read.getMemory());
        // An unknown id gives null rather than an exception.
        assertNull(service.get(UUID.randomUUID().toString()));
        // The true flag matters: the delete test shows that false throws for a container just
        // created.
        service.delete(created.getId(), true);
    }

    @Test
    void listFiltersByNameAndStatusBeforePaging() {
        // A random prefix keeps this test's containers apart from those left by other tests.
        String prefix = "svc-page-" + UUID.randomUUID();
        String first = create(prefix + "-1");
        create(prefix + "-2");
        create(prefix + "-3");
        service.stop(first);
        assertTrue(service.list().stream().anyMatch(c -> c.getId().equals(first)));

        PageQuery query = new PageQuery();
        query.setName(prefix);
        // A partial status: RUN selects the two running containers, so status matching is not
        // exact equality.
        query.setStatus("RUN");
        query.setOffset(0);
        query.setLimit(1);
        Page<Container> page = service.list(query);
        // Name matches three, status leaves two; the total counts all matches while limit 1
        // returns one of them.
        assertEquals(2, page.getTotal());
        assertEquals(1, page.getList().size());
        assertTrue(page.isHasNextPage());
        query.setOffset(1);
        // Offset 1 with limit 1 reaches the second and last match, so there is no next page.
        assertFalse(service.list(query).isHasNextPage());
        query.setStatus("STOPPED");
        query.setOffset(0);
        // The same name filter with STOPPED finds only the container stopped above.
        assertEquals(first, service.list(query).getList().get(0).getId());
    }

    @Test
    void createAndBindIpBindsAFloatingIpOnlyWhenExternal() {
        ContainerBody body = body("svc-ip");
        body.setPortId("port-ip");
        body.setExternal(true);
        body.setFloatingIp("203.0.113.250");
        // With external set, the result carries the floating IP bound to the given port on network
        // net-a.
        Container bound = service.createAndBindIp(body);
        assertEquals("203.0.113.250", bound.getFloatIp().getFloatingIpAddress());
        assertEquals("port-ip", bound.getFloatIp().getPortId());
        assertEquals("net-a", bound.getFloatIp().getFloatingNetworkId());
        assertTrue(bound.getPorts().contains("port-ip"));

        // Without external or a floating IP no binding happens, so getFloatIp stays null.
        Container plain = service.createAndBindIp(body("svc-no-ip"));
        assertEquals(DockerStatus.RUNNING, plain.getStatus());
        assertNull(plain.getFloatIp());
    }

    @Test
    void updateSendsOnlyTheFieldsThatAreSet() {
        String id = create("svc-update");
        Container updated = service.update(AppcontainerUpdate.builder().containerId(id).name("svc-updated").cpu(2f).memory(512).build());
        assertEquals("svc-updated", updated.getName());
        assertEquals(Float.valueOf(2f), updated.getCpu());
        // Only name is set now; memory keeps 512 from the earlier update, so unset builder fields
        // are not sent.
        Container renamed = service.update(AppcontainerUpdate.builder().containerId(id).name("svc-renamed").build());
        assertEquals("svc-renamed", renamed.getName());
        assertEquals(Integer.valueOf(512), renamed.getMemory());
    }

    @Test
    void deleteTreatsNotFoundAsDoneAndThrowsOnOtherFailures() {
        String id = create("svc-delete");
        // Without the true flag, deleting a container just created fails with OpenstackException.
        assertThrows(OpenstackException.class, () -> service.delete(id, false));
        service.delete(id, true);
        assertNull(service.get(id));
        // Deleting a container that is already gone returns without error, since not found counts
        // as done.
        service.delete(id, true);
    }

    @Test
    void lifecycleCallsWaitForTheirState() {
        String id = create("svc-life");
        service.stop(id);
        // stop returns only once the container reports STOPPED, so get sees that state at once.
        assertEquals(DockerStatus.STOPPED, service.get(id).getStatus());
        service.start(id);
        service.pause(id);
        assertEquals(DockerStatus.PAUSED, service.get(id).getStatus());
        service.unPause(id);
        service.restart(id);
        service.rebuild(id);
        assertEquals(DockerStatus.RUNNING, service.get(id).getStatus());
        assertTrue(service.kill(id).isSuccess());
        assertEquals(DockerStatus.STOPPED, service.get(id).getStatus());

        String missing = UUID.randomUUID().toString();
        // Lifecycle calls on an unknown id throw OpenstackException, unlike get, which gives null.
        assertThrows(OpenstackException.class, () -> service.start(missing));
        assertThrows(OpenstackException.class, () -> service.stop(missing));
        assertThrows(OpenstackException.class, () -> service.pause(missing));
    }

    @Test
    void actionRunsEachAction() {
        String id = create("svc-action");
        Map<Action, DockerStatus> expected = new EnumMap<>(Action.class);
        expected.put(Action.STOP, DockerStatus.STOPPED);
        expected.put(Action.START, DockerStatus.RUNNING);
        expected.put(Action.PAUSE, DockerStatus.PAUSED);
        expected.put(Action.UNPAUSE, DockerStatus.RUNNING);
        expected.put(Action.KILL, DockerStatus.STOPPED);
        expected.put(Action.RESTART, DockerStatus.RUNNING);
        // Fails if Action gains a value missing from this table, so every action is exercised.
        assertEquals(Action.values().length, expected.size());
        for (Action action : Action.values()) {
            // Actions run in enum declaration order on one container, each from the state the
            // previous one left; the action name labels any failure.
            assertTrue(service.action(id, action).isSuccess(), action.name());
            assertEquals(expected.get(action), service.get(id).getStatus(), action.name());
        }
    }

    @Test
    void statsLogsActionsAndNetworks() {
        String id = create("svc-read");
        // The two echo commands give the container log two lines to read back.
        service.executeCommand(id, "echo one; echo two");
        assertEquals("svc-read", service.stats(id).getContainerName());
        // A tail of 1 returns only the last log line; without a tail the whole log comes back.
        assertEquals("two\n", service.logs(AppcontainerLog.builder().containerId(id).tail("1").build()));
        assertEquals("one\ntwo\n", service.logs(AppcontainerLog.builder().containerId(id).build()));

        service.stop(id);
        List<ContainerAction> actions = service.listActions(id);
        // The newest action is last in the list, so the stop just made is at the end.
        ContainerAction stop = actions.get(actions.size() - 1);
        assertEquals("stop", stop.getAction());
        ContainerAction one = service.actions(id, stop.getRequestId());
        assertEquals(id, one.getContainerId());
        assertEquals("Success", one.getEvents().get(0).getResult());

        assertEquals("net-a", service.networkList(id).get(0).getNetId());
    }

    @Test
    void networkAttachAndDetach() {
        String id = create("svc-net");
        assertTrue(service.networkAttach(ContainerNetworkAttach.builder().containerId(id).network("net-b").fixedIp("10.2.0.9").build()).isSuccess());
        // Takes the first fixed IP of each network; fixed IP entries expose ipAddress as a public
        // field.
        List<String> ips = service.networkList(id).stream().map(n -> n.getFixedIps().get(0).ipAddress).collect(Collectors.toList());
        assertTrue(ips.contains("10.2.0.9"));
        assertTrue(service.networkDetach(ContainerNetworkDetach.builder().containerId(id).network("net-b").build()).isSuccess());
        assertEquals(1, service.networkList(id).size());
    }

    @Test
    void attachAndCommit() {
        String id = create("svc-commit");
        // attach gives a WebSocket URL for the container.
        assertTrue(service.attach(id).startsWith("ws://"));
        assertNotNull(service.commit(ContainerCommit.builder().containerId(id).repository("repo").tag("v1").build()));
        assertNotNull(service.commit(ContainerCommit.builder().containerId(id).repository("repo").build()));
    }

    @Test
    void writeFileInEachFormAndReadItBack() {
        String id = create("svc-files");
        // Base64 of a UTF-8 string, to check that the base64 flag makes the content decoded before
        // it is stored.
        String encoded = Base64.getEncoder().encodeToString("from base64".getBytes(StandardCharsets.UTF_8));
        // The four-argument writeFile stores text as given; the five-argument form with true and
        // the builder with base64(true) send encoded content.
        assertTrue(service.writeFile(id, "/data", "a.txt", "plain text").isSuccess());
        assertTrue(service.writeFile(id, "/data", "b.txt", encoded, true).isSuccess());
        assertTrue(service.writeFile(ContainerWriteFile.builder().containerId(id).containerPath("/data").fileName("c.txt")
                .fileContent(encoded).base64(true).build()).isSuccess());
        assertTrue(service.writeFile(ContainerWriteFile.builder().containerId(id).containerPath("/data").fileName("d.txt")
                .fileContent("no flag").build()).isSuccess());
        assertEquals("plain text", service.readFile(id, "/data/a.txt"));
        assertEquals("from base64", service.readFile(id, "/data/b.txt"));
        assertEquals("from base64", service.readFile(id, "/data/c.txt"));
        // With no base64 flag set on the builder, the content is stored as plain text.
        assertEquals("no flag", service.readFile(id, "/data/d.txt"));
    }

    @Test
    void executeCommandGivesOutputAndExitCode() {
        String id = create("svc-exec");
        // The result keeps both the output and exit status 3; a non-zero exit is not treated as a
        // failure.
        ContainerExecCmdResult result = service.executeCommand(id, "echo hello; exit 3");
        assertEquals("hello\n", result.getOutput());
        assertEquals(3, result.getExitCode());
        ContainerExecCmdResult missing = service.executeCommand(UUID.randomUUID().toString(), "true");
        // An unknown container gives a result holding the HTTP 404 status and reason instead of
        // throwing.
        assertEquals("Not Found", missing.getOutput());
        assertEquals(404, missing.getExitCode());
    }

    @Test
    void quotaUsageAddsUpTheProjectsContainers() {
        ContainerQuotaSetService quotas = context.getBean(ContainerQuotaSetService.class);
        // Usage is read before and after so only deltas are compared, since other tests leave
        // containers in the project.
        ContainerQuotaSetUsage before = quotas.getUsage();
        String first = create("svc-quota-1");
        ContainerBody second = body("svc-quota-2");
        second.setCpu(2f);
        second.setMemory(256);
        service.create(second);
        ContainerQuotaSetUsage after = quotas.getUsage();
        assertEquals(before.getContainersInUse() + 2, after.getContainersInUse());
        // CPU rises by 1 + 2 = 3 and memory by 128 + 256 = 384 for the two new containers.
        assertEquals(before.getCpuInUse() + 3, after.getCpuInUse());
        assertEquals(before.getMemoryInUse() + 384, after.getMemoryInUse());
        // Disk use only has to grow; the test sets no disk size per container.
        assertTrue(after.getDiskInUse() > before.getDiskInUse());
        assertEquals(before.getContainersLimit(), after.getContainersLimit());
        assertEquals(before.getMemoryLimit(), after.getMemoryLimit());
        service.delete(first, true);
        // Deleting one container lowers the in-use count by one straight away.
        assertEquals(after.getContainersInUse() - 1, quotas.getUsage().getContainersInUse());
    }
}
