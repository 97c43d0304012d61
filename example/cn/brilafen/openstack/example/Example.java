/*
 * Runs one container through its whole life using the library's Spring beans. main configures an
 * OpenstackTemplate from the command line, registers that instance in an annotation context that
 * scans the library's core package, and passes the ContainerService and ContainerQuotaSetService
 * it gets back to run. run creates a container, writes and reads a file in it, executes a shell
 * command, lists a page of containers by name, prints the project's quota usage, then deletes the
 * container and fetches it again. The id returned by create feeds every later call, so create must
 * succeed first.
 */
package cn.brilafen.openstack.example;

import cn.brilafen.openstack.core.OpenstackTemplate;
import cn.brilafen.openstack.core.client.container.ContainerQuotaSetService;
import cn.brilafen.openstack.core.client.container.ContainerService;
import cn.brilafen.openstack.core.entity.container.Container;
import cn.brilafen.openstack.core.entity.container.ContainerExecCmdResult;
import cn.brilafen.openstack.core.entity.container.ContainerQuotaSetUsage;
import cn.brilafen.openstack.core.paginator.Page;
import cn.brilafen.openstack.core.query.ContainerBody;
import cn.brilafen.openstack.core.query.PageQuery;

import java.util.stream.Collectors;

import org.openstack4j.api.exceptions.AuthenticationException;
import org.openstack4j.model.container.AppContainerCreate;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * The library joined as an application joins it: a Spring context that scans
 * cn.brilafen.openstack.core, with an OpenstackTemplate bean set to a running OpenStack (here the
 * stand-in in stubs/). Arguments: the OpenStack URL, and the password (default secret).
 */
public class Example {

    public static void main(String[] args) {
        OpenstackTemplate template = new OpenstackTemplate();
        // The first argument, when given, is the server root without a version path, because "/v3"
        // is appended to it and to the default alike.
        template.setAuthUrl((args.length > 0 ? args[0] : "http://127.0.0.1:8989") + "/v3");
        template.setUsername("admin");
        // A second argument replaces the password; otherwise a fixed default is used.
        template.setPassword(args.length > 1 ? args[1] : "secret");
        template.setDomainName("Default");
        template.setProjectName("demo");
        // With these two values, 10000 / 200 = 50 intervals fit within one wait timeout.
        template.setWaitTimeout(10000);
        template.setIntervalTime(200);

        // try-with-resources closes the context and its singletons when the block ends, including
        // when an exception leaves it.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
            // The supplier returns the template configured above, so that very instance becomes
            // the bean. Scanned components that take an OpenstackTemplate, such as
            // FloatingIpServiceImpl, receive these settings. Registration must happen before
            // refresh.
            context.registerBean(OpenstackTemplate.class, () -> template);
            context.scan("cn.brilafen.openstack.core");
            // refresh creates the scanned singletons. Calling getBean before refresh throws
            // IllegalStateException, so the order of scan, refresh, getBean must stay as it is.
            context.refresh();
            run(context.getBean(ContainerService.class), context.getBean(ContainerQuotaSetService.class));
        } catch (AuthenticationException e) {
            // Resources of a try-with-resources statement are closed before its catch clause runs,
            // so the context is already closed here. The catch covers failures in refresh and in
            // run alike.
            System.err.println("Authentication failed: " + e.getMessage());
            // Exit status 1 tells a calling script that authentication failed.
            System.exit(1);
        }
    }

    /**
     * Each step prints one labelled line. Any exception other than AuthenticationException
     * propagates out of main and leaves the container in place, because the delete is the last
     * step.
     */
    private static void run(ContainerService containers, ContainerQuotaSetService quotas) {
        ContainerBody body = new ContainerBody();
        body.setName("example");
        body.setImage("cirros");
        // The image driver is the openstack4j enum constant DOCKER, passed through as is.
        body.setImageDriver(AppContainerCreate.ImageDriver.DOCKER);
        // "private" is passed as the network id exactly as written.
        body.setNetworkId("private");
        // cpu is a Float, so a fraction such as 0.5 is allowed. Memory 256 is in the unit that the
        // usage line below prints as MiB.
        body.setCpu(0.5f);
        body.setMemory(256);
        // The address list of the returned container must be non-null, or the stream call on the
        // next line throws NullPointerException.
        Container container = containers.create(body);
        String id = container.getId();
        System.out.println("created:  " + id + " " + container.getName() + " " + container.getStatus() + " at "
                + container.getAddress().stream().map(a -> a.getAddr()).collect(Collectors.joining(", ")));

        // writeFile takes the directory and the file name separately, while readFile on the next
        // line takes the joined path "/data/hello.txt".
        System.out.println("write:    " + containers.writeFile(id, "/data", "hello.txt", "Hello from the example"));
        System.out.println("read:     " + containers.readFile(id, "/data/hello.txt"));

        // The shell runs two commands separated by ';'. The output holds the file text, a newline
        // from echo, and the kernel name. The relative path data/hello.txt resolves against the
        // command's working directory.
        ContainerExecCmdResult result = containers.executeCommand(id, "cat data/hello.txt; echo; uname -s");
        // trim drops the trailing newline and replace joins the lines. For example, "Hello from
        // the example\nLinux\n" prints as "Hello from the example | Linux".
        System.out.println("execute:  exit " + result.getExitCode() + ", output: " + result.getOutput().trim().replace("\n", " | "));

        PageQuery query = new PageQuery();
        query.setName("example");
        query.setOffset(0);
        // Offset 0 with limit 10 asks for the first ten containers whose name matches "example".
        query.setLimit(10);
        Page<Container> page = containers.list(query);
        System.out.println("page:     " + page.getPageNum() + "/" + page.getTotalPages() + ", " + page.getTotal() + " in all: "
                + page.getList().stream().map(c -> c.getName() + " " + c.getStatus()).collect(Collectors.joining(", ")));

        ContainerQuotaSetUsage usage = quotas.getUsage();
        System.out.println("usage:    containers " + usage.getContainersInUse() + "/" + usage.getContainersLimit()
                + ", cpu " + usage.getCpuInUse() + "/" + usage.getCpuLimit()
                + ", memory " + usage.getMemoryInUse() + "/" + usage.getMemoryLimit() + " MiB"
                + ", disk " + usage.getDiskInUse() + "/" + usage.getDiskLimit() + " GiB");

        // After the delete, the get shows what the service returns for a removed id. String
        // concatenation prints a null result as "null".
        containers.delete(id, true);
        System.out.println("deleted:  " + id + ", now " + containers.get(id));
    }
}
