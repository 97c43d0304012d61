/*
 * OpenStack stand-in.
 *
 * A plain in-memory stand-in of the Keystone v3, Zun and Neutron calls this library makes, for its
 * tests and its example. OpenStack itself (a server that commands other machines) is not rebuilt:
 * this answers only the calls the code in src/main/java sends, each doing its work on the state kept
 * here. It runs on the JDK's HTTP server, on 127.0.0.1.
 *
 *   Keystone  POST /v3/auth/tokens: password auth of user admin, password secret, scoped to project
 *             demo, domain Default (else 401). Every other call needs an X-Auth-Token issued here
 *             (else 401). The catalog lists identity (/v3), container (Zun, /v1) and network (Neutron).
 *   Zun       /v1/containers and its actions, /v1/quotas/{project}.
 *   Neutron   /v2.0/floatingips (POST), /v2.0/l2-gateways, /v2.0/l2-gateway-connections, /v2.0/vpn-connects.
 *
 * A container is a directory under a temp directory: execute runs "sh -c" in it, and put_archive /
 * get_archive read and write there (a container path /a/b is <dir>/a/b; a command's absolute paths are
 * those of the host). Unknown ids answer 404.
 *
 * Start: java -cp ... openstack.OpenStackStandIn [port]   (port 0, the default, takes a free port)
 */
package openstack;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.MissingNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;

public final class OpenStackStandIn {

    public static final String USER = "admin";
    public static final String PASSWORD = "secret";
    public static final String PROJECT = "demo";
    public static final String DOMAIN = "Default";

    /** Zun's quota defaults, and what a container takes when its create body leaves cpu or memory out. */
    private static final Map<String, Integer> QUOTA_DEFAULTS = map("containers", 40, "cpu", 20, "memory", 51200, "disk", 100);
    private static final float DEFAULT_CPU = 1.0f;
    private static final int DEFAULT_MEMORY = 512;
    private static final int DEFAULT_DISK = 10;

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter KEYSTONE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final HttpServer server;
    private final String url;
    private final Path root;
    private final String projectId = uuid();
    private final String userId = uuid();
    private final String domainId = "default";

    // All state below is guarded by this object's monitor.
    private final Map<String, Instant> tokens = new HashMap<>();
    private final Map<String, Container> containers = new LinkedHashMap<>();
    private final Map<String, Map<String, Integer>> quotas = new HashMap<>();
    private final Map<String, String> images = new LinkedHashMap<>();
    private final Map<String, String> subnets = new HashMap<>();
    private final Map<String, ObjectNode> floatingIps = new LinkedHashMap<>();
    private final Map<String, ObjectNode> gateways = new LinkedHashMap<>();
    private final Map<String, ObjectNode> connections = new LinkedHashMap<>();
    private final Map<String, ObjectNode> vpns = new LinkedHashMap<>();
    private volatile Map<String, List<String>> lastHeaders;
    private int nextFixedIp = 10;
    private int nextFloatingIp = 10;

    private OpenStackStandIn(int port) throws IOException {
        root = Files.createTempDirectory("openstack-stand-in");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "openstack-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static OpenStackStandIn start(int port) throws IOException {
        OpenStackStandIn standIn = new OpenStackStandIn(port);
        standIn.server.start();
        return standIn;
    }

    public String getUrl() {
        return url;
    }

    /** The headers of the last request this stand-in received. */
    public Map<String, List<String>> getLastHeaders() {
        return lastHeaders;
    }

    public void stop() {
        server.stop(0);
        delete(root);
    }

    public static void main(String[] args) throws Exception {
        OpenStackStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(standIn::stop));
        System.out.println(standIn.getUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    /** One request: its method, path segments, decoded query and body. */
    private static final class Req {
        String method;
        /** The path's segments; once routed, those after the service's prefix (e.g. after v1/containers). */
        List<String> path;
        Map<String, String> query = new HashMap<>();
        String token;
        byte[] body;

        JsonNode json() throws IOException {
            return body.length == 0 ? MissingNode.getInstance() : JSON.readTree(body);
        }

        boolean is(String m, int segments) {
            return method.equals(m) && path.size() == segments;
        }
    }

    private static final class Reply {
        final int status;
        final Object body;
        final Map<String, String> headers = new HashMap<>();

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Req req = new Req();
            req.method = exchange.getRequestMethod();
            req.path = Arrays.stream(exchange.getRequestURI().getRawPath().split("/"))
                    .filter(s -> !s.isEmpty()).map(OpenStackStandIn::decode).collect(Collectors.toList());
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    req.query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            req.token = exchange.getRequestHeaders().getFirst("X-Auth-Token");
            Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            headers.putAll(exchange.getRequestHeaders());
            lastHeaders = headers;
            req.body = readAll(exchange.getRequestBody());
            reply = route(req);
        } catch (Exception e) {
            // In this stub any exception, including a request body that is not JSON, answers 500
            // with the exception text. Keystone and Neutron answer 400 for a malformed body.
            reply = error(500, String.valueOf(e));
        }
        byte[] bytes = reply.body == null ? new byte[0] : JSON.writeValueAsBytes(reply.body);
        reply.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        if (bytes.length > 0) {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        }
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Hands a request to its service, with the path left after the service's prefix. */
    private Reply route(Req r) throws Exception {
        List<String> p = r.path;
        if (p.equals(Arrays.asList("v3", "auth", "tokens")) && r.method.equals("POST")) {
            return authenticate(r.json().path("auth"));
        }
        // In this stub every path except token creation needs a valid token, so even GET /v3
        // answers 401. Keystone serves its version document at /v3 without a token.
        String project = project(r.token);
        if (project == null) {
            return error(401, "The request you have made requires authentication.");
        }
        if (p.size() >= 2 && p.get(0).equals("v1") && p.get(1).equals("containers")) {
            // execute runs its command outside the lock; everything else holds it.
            if (p.size() == 4 && p.get(3).equals("execute") && r.method.equals("POST")) {
                return execute(r, p.get(2));
            }
            r.path = p.subList(2, p.size());
            return containers(r, r.path, project);
        }
        if (p.size() >= 3 && p.get(0).equals("v1") && p.get(1).equals("quotas")) {
            r.path = p.subList(2, p.size());
            return quotas(r, r.path);
        }
        if (p.size() >= 2 && p.get(0).equals("v2.0")) {
            r.path = p.subList(1, p.size());
            return neutron(r, r.path, project);
        }
        return error(404, "The resource could not be found.");
    }

    // ---------------------------------------------------------------- Keystone

    private synchronized Reply authenticate(JsonNode auth) {
        JsonNode user = auth.path("identity").path("password").path("user");
        JsonNode scope = auth.path("scope").path("project");
        boolean ok = auth.path("identity").path("methods").toString().contains("\"password\"")
                && USER.equals(user.path("name").asText()) && PASSWORD.equals(user.path("password").asText())
                && DOMAIN.equals(user.path("domain").path("name").asText())
                && (PROJECT.equals(scope.path("name").asText()) && DOMAIN.equals(scope.path("domain").path("name").asText())
                    || projectId.equals(scope.path("id").asText()));
        if (!ok) {
            return error(401, "The request you have made requires authentication.");
        }
        String token = "gAAAA" + UUID.randomUUID().toString().replace("-", "");
        Instant issued = Instant.now();
        Instant expires = issued.plusSeconds(3600);
        tokens.put(token, expires);
        Map<String, Object> domain = map("id", domainId, "name", DOMAIN);
        List<Object> catalog = Arrays.asList(
                service("identity", "keystone", url + "/v3"),
                service("container", "zun", url + "/v1"),
                service("network", "neutron", url));
        Reply reply = new Reply(201, map("token", map(
                "methods", Collections.singletonList("password"),
                "user", map("id", userId, "name", USER, "domain", domain),
                "project", map("id", projectId, "name", PROJECT, "domain", domain),
                "roles", Collections.singletonList(map("id", uuid(), "name", "admin")),
                "issued_at", KEYSTONE_TIME.format(issued),
                "expires_at", KEYSTONE_TIME.format(expires),
                "audit_ids", Collections.singletonList(uuid()),
                "catalog", catalog)));
        reply.headers.put("X-Subject-Token", token);
        return reply;
    }

    private static Map<String, Object> service(String type, String name, String endpoint) {
        return map("id", uuid(), "type", type, "name", name, "endpoints", Collections.singletonList(
                map("id", uuid(), "interface", "public", "region", "RegionOne", "region_id", "RegionOne", "url", endpoint)));
    }

    /** The project of a token issued here and not expired, else null. */
    private synchronized String project(String token) {
        Instant expires = token == null ? null : tokens.get(token);
        return expires != null && expires.isAfter(Instant.now()) ? projectId : null;
    }

    // ---------------------------------------------------------------- Zun containers

    private final class Container {
        final String id = uuid();
        final String project;
        final Path dir;
        final String createdAt = now();
        String updatedAt;
        String name;
        String image;
        String imageDriver;
        String status = "Running";
        List<String> command;
        float cpu;
        int memory;
        List<String> securityGroups;
        boolean privileged;
        boolean interactive;
        JsonNode restartPolicy;
        final Map<String, List<Map<String, Object>>> addresses = new LinkedHashMap<>();
        final List<Map<String, Object>> actions = new ArrayList<>();
        final List<String> logs = new ArrayList<>();

        Container(String project) throws IOException {
            this.project = project;
            this.dir = Files.createDirectories(root.resolve(id));
        }

        Map<String, Object> json(String shownStatus) {
            List<String> ports = addresses.values().stream().flatMap(List::stream)
                    .map(a -> (String) a.get("port")).collect(Collectors.toList());
            return map("uuid", id, "name", name, "image", image, "image_driver", imageDriver, "command", command,
                    "status", shownStatus, "status_reason", null, "status_detail", shownStatus.equals("Running") ? "Up" : shownStatus,
                    "task_state", null, "cpu", cpu, "memory", memory, "disk", DEFAULT_DISK, "workdir", "/", "ports", ports,
                    "host", "localhost", "environment", new HashMap<>(), "labels", new HashMap<>(), "addresses", addresses,
                    "security_groups", securityGroups, "restart_policy", restartPolicy, "interactive", interactive,
                    "tty", false, "auto_remove", false, "auto_heal", false, "privileged", privileged,
                    "image_pull_policy", "ifnotpresent", "hostname", id.substring(0, 12),
                    "user_id", userId, "project_id", project, "registry_id", null, "cpu_policy", "shared",
                    "entrypoint", null, "healthcheck", null, "created_at", createdAt, "updated_at", updatedAt,
                    "links", Collections.singletonList(map("href", url + "/v1/containers/" + id, "rel", "self")));
        }

        /** Records a container action with one event, as Zun does. */
        void action(String action) {
            String time = now();
            actions.add(map("action", action, "container_uuid", id, "request_id", "req-" + uuid(), "message", null,
                    "project_id", project, "user_id", userId, "start_time", time, "finish_time", time,
                    "events", Collections.singletonList(map("event", "compute__do_container_" + action,
                            "start_time", time, "finish_time", time, "result", "Success", "traceback", null))));
        }

        /** A container path as a path under the container's directory; null if it leaves it. */
        Path resolve(String containerPath) {
            Path path = dir.resolve(containerPath.replaceFirst("^/+", "")).normalize();
            return path.startsWith(dir) ? path : null;
        }
    }

    /** What each action call does to the status. */
    private static final Map<String, String> ACTIONS = map("start", "Running", "stop", "Stopped", "pause", "Paused",
            "unpause", "Running", "reboot", "Running", "rebuild", "Running", "kill", "Stopped");

    private synchronized Reply containers(Req r, List<String> p, String project) throws IOException {
        if (r.is("GET", 0)) {
            List<Object> list = containers.values().stream()
                    .filter(c -> c.project.equals(project))
                    .filter(c -> !r.query.containsKey("name") || r.query.get("name").equals(c.name))
                    .filter(c -> !r.query.containsKey("status") || r.query.get("status").equalsIgnoreCase(c.status))
                    .map(c -> c.json(c.status)).collect(Collectors.toList());
            return ok(map("containers", list));
        }
        if (r.is("POST", 0)) {
            return createContainer(r.json(), project);
        }
        Container c = p.isEmpty() ? null : containers.get(p.get(0));
        if (c == null || !c.project.equals(project)) {
            return error(404, "Container " + (p.isEmpty() ? "" : p.get(0)) + " could not be found.");
        }
        String call = p.size() > 1 ? p.get(1) : "";
        if (r.is("GET", 1)) {
            return ok(c.json(c.status));
        }
        if (r.is("PATCH", 1)) {
            // The fields come either as a JSON body or as query parameters.
            JsonNode body = r.json();
            JsonNode fields = body.isObject() && body.size() > 0 ? body : JSON.valueToTree(r.query);
            if (fields.has("name")) c.name = fields.get("name").asText();
            if (fields.has("cpu")) c.cpu = (float) fields.get("cpu").asDouble();
            if (fields.has("memory")) c.memory = fields.get("memory").asInt();
            c.updatedAt = now();
            return ok(c.json(c.status));
        }
        if (r.is("DELETE", 1)) {
            boolean force = Boolean.parseBoolean(r.query.get("force")) || Boolean.parseBoolean(r.query.get("stop"));
            if (c.status.equals("Running") && !force) {
                return error(409, "Cannot delete container " + c.id + " in Running state. Stop it first or use force.");
            }
            containers.remove(c.id);
            delete(c.dir);
            return new Reply(204, null);
        }
        if (r.is("POST", 2) && ACTIONS.containsKey(call)) {
            c.status = ACTIONS.get(call);
            c.updatedAt = now();
            c.action(call);
            return new Reply(202, null);
        }
        if (r.is("GET", 2) && call.equals("container_actions")) {
            return ok(map("containerActions", c.actions));
        }
        if (r.is("GET", 3) && call.equals("container_actions")) {
            return c.actions.stream().filter(a -> a.get("request_id").equals(p.get(2))).findFirst()
                    .map(OpenStackStandIn::ok).orElseGet(() -> error(404, "Action " + p.get(2) + " could not be found."));
        }
        if (r.is("GET", 2) && call.equals("stats")) {
            return ok(stats(c));
        }
        if (r.is("GET", 2) && call.equals("logs")) {
            // In this stub the logs hold only lines printed by execute calls. Zun returns the
            // container's own output, which does not include what an exec printed.
            List<String> lines = c.logs;
            String tail = r.query.getOrDefault("tail", "all");
            if (!tail.equals("all")) {
                lines = lines.subList(Math.max(0, lines.size() - Integer.parseInt(tail)), lines.size());
            }
            return ok(lines.stream().map(l -> l + "\n").collect(Collectors.joining()));
        }
        if (r.is("POST", 2) && call.equals("put_archive")) {
            Path target = c.resolve(r.query.getOrDefault("path", "/"));
            if (target == null) {
                return error(400, "Invalid path");
            }
            untar(Base64.getDecoder().decode(r.json().path("data").asText()), target);
            return new Reply(200, null);
        }
        if (r.is("GET", 2) && call.equals("get_archive")) {
            Path target = c.resolve(r.query.getOrDefault("path", "/"));
            if (target == null || !Files.exists(target)) {
                return error(404, "Could not find the file " + r.query.get("path") + " in container " + c.id);
            }
            return ok(map("data", Base64.getEncoder().encodeToString(tar(target)),
                    "stat", map("name", target.getFileName().toString(), "size", Files.size(target),
                            "mtime", Files.getLastModifiedTime(target).toString())));
        }
        if (r.is("GET", 2) && call.equals("network_list")) {
            List<Object> networks = new ArrayList<>();
            c.addresses.forEach((net, list) -> list.forEach(a -> networks.add(map("net_id", net, "port_id", a.get("port"),
                    "fixed_ips", Collections.singletonList(map("ip_address", a.get("addr"), "subnet_id", a.get("subnet_id"), "version", 4))))));
            return ok(map("networks", networks));
        }
        if (r.is("POST", 2) && call.equals("network_attach")) {
            if (!r.query.containsKey("network")) {
                return error(400, "A network must be given");
            }
            attach(c, r.query.get("network"), r.query.get("port"), r.query.get("fixed_ip"));
            c.updatedAt = now();
            return new Reply(200, null);
        }
        if (r.is("POST", 2) && call.equals("network_detach")) {
            String network = r.query.get("network");
            String port = r.query.get("port");
            int before = c.addresses.values().stream().mapToInt(List::size).sum();
            c.addresses.keySet().remove(network);
            c.addresses.values().forEach(list -> list.removeIf(a -> a.get("port").equals(port)));
            c.addresses.values().removeIf(List::isEmpty);
            if (c.addresses.values().stream().mapToInt(List::size).sum() == before) {
                return error(400, "Container " + c.id + " is not connected to " + (network != null ? network : port));
            }
            c.updatedAt = now();
            return new Reply(200, null);
        }
        if (r.is("GET", 2) && call.equals("attach")) {
            if (!c.status.equals("Running") || !c.interactive) {
                return error(409, "Container " + c.id + " is not running interactively");
            }
            return ok(map("url", url.replace("http:", "ws:") + "/v1/containers/" + c.id + "/attach?token=" + uuid()));
        }
        if (r.is("POST", 2) && call.equals("commit")) {
            if (!r.query.containsKey("repository")) {
                return error(400, "A repository must be given");
            }
            String image = uuid();
            images.put(image, r.query.get("repository") + ":" + r.query.getOrDefault("tag", "latest"));
            return new Reply(202, map("uuid", image));
        }
        return error(404, "The resource could not be found.");
    }

    private Reply createContainer(JsonNode body, String project) throws IOException {
        if (!body.hasNonNull("image")) {
            return error(400, "image is a required property");
        }
        float cpu = body.hasNonNull("cpu") ? (float) body.get("cpu").asDouble() : DEFAULT_CPU;
        int memory = body.hasNonNull("memory") ? body.get("memory").asInt() : DEFAULT_MEMORY;
        Container c = new Container(project);
        c.name = body.hasNonNull("name") ? body.get("name").asText() : "zun-" + c.id;
        c.image = body.get("image").asText();
        c.imageDriver = body.path("image_driver").asText("docker");
        c.command = body.hasNonNull("command") ? JSON.convertValue(body.get("command"), List.class) : Collections.emptyList();
        c.cpu = cpu;
        c.memory = memory;
        c.securityGroups = body.hasNonNull("security_groups")
                ? JSON.convertValue(body.get("security_groups"), List.class) : Collections.singletonList("default");
        c.privileged = body.path("privileged").asBoolean(false);
        c.interactive = body.path("interactive").asBoolean(false);
        c.restartPolicy = body.hasNonNull("restart_policy") ? body.get("restart_policy") : JSON.valueToTree(map("Name", "no", "MaximumRetryCount", "0"));
        for (JsonNode net : body.path("nets")) {
            // A port given without its network is listed under the port's id: the stand-in keeps no Neutron ports.
            attach(c, net.path("network").asText(net.path("port").asText()), net.path("port").asText(null), net.path("v4-fixed-ip").asText(null));
        }
        c.action("create");
        containers.put(c.id, c);
        // The create answer shows the container as Zun does, still Creating; an interactive
        // container starts at once, so from then on it reads as Running.
        return new Reply(202, c.json("Creating"));
    }

    /** Puts the container on a network through a port with a fixed IP. */
    private void attach(Container c, String network, String port, String fixedIp) {
        Map<String, Object> address = map("addr", fixedIp != null ? fixedIp : "10.0.0." + nextFixedIp++, "version", 4,
                "port", port != null ? port : uuid(), "subnet_id", subnets.computeIfAbsent(network, n -> uuid()),
                "preserve_on_delete", port != null);
        c.addresses.computeIfAbsent(network, n -> new ArrayList<>()).add(address);
    }

    /** Stats from the container's cpu and memory: its share of the host's cpus, and the bytes its directory holds. */
    private Map<String, Object> stats(Container c) throws IOException {
        long bytes = size(c.dir);
        double usedMiB = bytes / 1048576.0;
        double cpuPercent = c.status.equals("Running") ? 100.0 * c.cpu / Runtime.getRuntime().availableProcessors() : 0;
        return map("CONTAINER", c.name, "CPU %", String.format("%.2f", cpuPercent),
                "MEM USAGE(MiB)", String.format("%.2f", usedMiB), "MEM LIMIT(MiB)", String.valueOf(c.memory),
                "MEM %", String.format("%.2f", 100.0 * usedMiB / c.memory), "BLOCK I/O(B)", bytes + "/0", "NET I/O(B)", "0/0");
    }

    /** Runs the command with sh -c in the container's directory; its output joins the container's logs. */
    private Reply execute(Req r, String id) throws IOException, InterruptedException {
        Container c;
        synchronized (this) {
            c = containers.get(id);
            if (c == null) {
                return error(404, "Container " + id + " could not be found.");
            }
            if (!c.status.equals("Running")) {
                return error(409, "Cannot execute on container " + id + " in " + c.status + " state.");
            }
        }
        Process process = new ProcessBuilder("sh", "-c", r.query.getOrDefault("command", ""))
                .directory(c.dir.toFile()).redirectErrorStream(true).start();
        process.getOutputStream().close();
        String output = new String(readAll(process.getInputStream()), StandardCharsets.UTF_8);
        int exitCode = process.waitFor();
        synchronized (this) {
            if (!output.isEmpty()) {
                c.logs.addAll(Arrays.asList(output.split("\n")));
            }
        }
        return ok(map("output", output, "exit_code", exitCode));
    }

    // ---------------------------------------------------------------- Zun quotas

    private synchronized Reply quotas(Req r, List<String> p) throws IOException {
        String project = p.get(0);
        if (r.is("GET", 2) && p.get(1).equals("defaults")) {
            return ok(QUOTA_DEFAULTS);
        }
        if (r.is("GET", 1)) {
            Map<String, Integer> limit = quota(project);
            if (!Boolean.parseBoolean(r.query.get("usages"))) {
                return ok(limit);
            }
            Map<String, Number> used = usage(project);
            Map<String, Object> usage = new LinkedHashMap<>();
            limit.forEach((k, v) -> usage.put(k, map("limit", v, "in_use", (int) Math.ceil(used.get(k).doubleValue()), "reserved", 0)));
            return ok(usage);
        }
        if (r.is("PUT", 1)) {
            Map<String, Integer> limit = new LinkedHashMap<>(quota(project));
            JsonNode body = r.json();
            QUOTA_DEFAULTS.keySet().stream().filter(body::hasNonNull).forEach(k -> limit.put(k, body.get(k).asInt()));
            quotas.put(project, limit);
            return ok(limit);
        }
        if (r.is("DELETE", 1)) {
            quotas.remove(project);
            return new Reply(200, null);
        }
        return error(404, "The resource could not be found.");
    }

    private Map<String, Integer> quota(String project) {
        return quotas.getOrDefault(project, QUOTA_DEFAULTS);
    }

    /** The containers, cpu, memory and disk that a project's containers take. */
    private Map<String, Number> usage(String project) {
        List<Container> own = containers.values().stream().filter(c -> c.project.equals(project)).collect(Collectors.toList());
        return map("containers", own.size(), "cpu", own.stream().mapToDouble(c -> c.cpu).sum(),
                "memory", own.stream().mapToInt(c -> c.memory).sum(), "disk", own.size() * DEFAULT_DISK);
    }

    // ---------------------------------------------------------------- Neutron

    private synchronized Reply neutron(Req r, List<String> p, String project) throws IOException {
        switch (p.get(0)) {
            case "floatingips":
                // This stub only creates floating IPs. Neutron also lists, shows, updates and
                // deletes them, and those calls answer 404 here.
                return r.is("POST", 1) ? createFloatingIp(r.json().path("floatingip"), project) : error(404, "The resource could not be found.");
            case "l2-gateways":
                return crud(r, p, gateways, "l2_gateway", project);
            case "l2-gateway-connections":
                return crud(r, p, connections, "l2_gateway_connection", project);
            case "vpn-connects":
                return crud(r, p, vpns, "vpn_connect", project);
            default:
                return error(404, "The resource could not be found.");
        }
    }

    private Reply createFloatingIp(JsonNode body, String project) {
        if (!body.hasNonNull("floating_network_id")) {
            return error(400, "floating_network_id is required");
        }
        String address = body.hasNonNull("floating_ip_address") ? body.get("floating_ip_address").asText() : "203.0.113." + nextFloatingIp++;
        if (floatingIps.values().stream().anyMatch(f -> f.get("floating_ip_address").asText().equals(address))) {
            return error(409, "IP address " + address + " already allocated");
        }
        String port = body.path("port_id").asText(null);
        // The fixed IP is the container address behind that port, if a container holds it.
        String fixedIp = containers.values().stream().flatMap(c -> c.addresses.values().stream()).flatMap(List::stream)
                .filter(a -> a.get("port").equals(port)).map(a -> (String) a.get("addr")).findFirst().orElse(null);
        ObjectNode ip = JSON.valueToTree(map("id", uuid(), "floating_network_id", body.get("floating_network_id").asText(),
                "floating_ip_address", address, "port_id", port, "fixed_ip_address", fixedIp, "router_id", null,
                "status", port != null ? "ACTIVE" : "DOWN", "tenant_id", project, "project_id", project,
                "description", "", "created_at", KEYSTONE_TIME.format(Instant.now())));
        floatingIps.put(ip.get("id").asText(), ip);
        return new Reply(201, map("floatingip", ip));
    }

    /** Create, list, get, update and delete of one Neutron resource kept as its JSON. */
    private Reply crud(Req r, List<String> p, Map<String, ObjectNode> store, String key, String project) throws IOException {
        if (r.is("GET", 1)) {
            // In this stub the list ignores the query string and returns every stored item.
            // Neutron's list calls filter on the fields given in the query.
            return ok(map(key + "s", store.values()));
        }
        if (r.is("POST", 1)) {
            ObjectNode item = r.json().path(key).deepCopy();
            item.put("id", uuid());
            item.put("tenant_id", project);
            Reply invalid = created(key, item);
            if (invalid != null) {
                return invalid;
            }
            store.put(item.get("id").asText(), item);
            return new Reply(201, map(key, item));
        }
        ObjectNode item = store.get(p.size() > 1 ? p.get(1) : "");
        if (item == null) {
            return error(404, key + " " + (p.size() > 1 ? p.get(1) : "") + " could not be found.");
        }
        if (r.is("GET", 2)) {
            return ok(map(key, item));
        }
        if (r.is("PUT", 2) && !key.equals("l2_gateway_connection")) {
            JsonNode update = r.json().path(key);
            update.fields().forEachRemaining(e -> {
                if (!e.getKey().equals("id") && !e.getKey().equals("tenant_id") && !e.getValue().isNull()) {
                    item.set(e.getKey(), e.getValue());
                }
            });
            created(key, item);
            return ok(map(key, item));
        }
        if (r.is("DELETE", 2)) {
            store.remove(item.get("id").asText());
            return new Reply(204, null);
        }
        return error(404, "The resource could not be found.");
    }

    /** Fills what Neutron sets itself on a new or updated resource; an error reply if the body is refused. */
    private Reply created(String key, ObjectNode item) {
        switch (key) {
            case "l2_gateway":
                item.withArray("devices").forEach(d -> {
                    if (!d.hasNonNull("id")) ((ObjectNode) d).put("id", uuid());
                });
                return null;
            case "l2_gateway_connection":
                return gateways.containsKey(item.path("l2_gateway_id").asText())
                        ? null : error(404, "L2 Gateway " + item.path("l2_gateway_id").asText() + " could not be found.");
            default: // vpn_connect
                boolean up = item.path("admin_state_up").asBoolean(true);
                item.put("admin_state_up", up);
                item.put("status", up ? "ACTIVE" : "DOWN");
                if (!item.hasNonNull("active_connect_num")) item.put("active_connect_num", 0);
                return null;
        }
    }

    // ---------------------------------------------------------------- helpers

    private static Reply ok(Object body) {
        return new Reply(200, body);
    }

    private static Reply error(int code, String message) {
        String title = code == 401 ? "Unauthorized" : code == 404 ? "Not Found" : code == 409 ? "Conflict"
                : code == 400 ? "Bad Request" : "Internal Server Error";
        // In this stub every service answers with Keystone's error body. Neutron wraps its errors
        // as NeutronError with type, message and detail, not as error with code and title.
        return new Reply(code, map("error", map("code", code, "title", title, "message", message)));
    }

    @SuppressWarnings("unchecked")
    private static <V> Map<String, V> map(Object... keysAndValues) {
        Map<String, V> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], (V) keysAndValues[i + 1]);
        }
        return map;
    }

    private static String uuid() {
        return UUID.randomUUID().toString();
    }

    private static String now() {
        return TIME.format(Instant.now());
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Unpacks a tar archive under a directory, as docker cp does. */
    private static void untar(byte[] archive, Path dir) throws IOException {
        Files.createDirectories(dir);
        try (TarArchiveInputStream tar = new TarArchiveInputStream(new ByteArrayInputStream(archive))) {
            for (ArchiveEntry entry; (entry = tar.getNextEntry()) != null; ) {
                Path target = dir.resolve(entry.getName()).normalize();
                if (!target.startsWith(dir)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    Files.createDirectories(target);
                } else {
                    Files.createDirectories(target.getParent());
                    Files.write(target, readAll(tar));
                }
            }
        }
    }

    /** Packs a file, or a directory with what it holds, into a tar archive named from its last element. */
    private static byte[] tar(Path path) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (TarArchiveOutputStream tar = new TarArchiveOutputStream(bytes); Stream<Path> paths = Files.walk(path)) {
            tar.setLongFileMode(TarArchiveOutputStream.LONGFILE_POSIX);
            for (Path p : (Iterable<Path>) paths::iterator) {
                tar.putArchiveEntry(tar.createArchiveEntry(p.toFile(), path.getParent().relativize(p).toString()));
                if (Files.isRegularFile(p)) {
                    tar.write(Files.readAllBytes(p));
                }
                tar.closeArchiveEntry();
            }
        }
        return bytes.toByteArray();
    }

    private static long size(Path dir) throws IOException {
        try (Stream<Path> paths = Files.walk(dir)) {
            return paths.filter(Files::isRegularFile).mapToLong(p -> p.toFile().length()).sum();
        }
    }

    private static void delete(Path path) {
        try (Stream<Path> paths = Files.walk(path)) {
            paths.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException e) {
            // already gone
        }
    }
}
