/*
 * Carries the options for reading a container's logs. The builder sets fields on one
 * ZunAppContainerLog in place, and getQueryParameters turns the options into a parameter map;
 * containerId is never among those parameters.
 */
package org.openstack4j.openstack.container.domain;

import java.util.HashMap;
import java.util.Map;

import org.openstack4j.model.container.AppContainerLog;
import org.openstack4j.model.container.builder.AppContainerLogBuilder;

/**
 * The filters of a container's logs. Only the filters that were set become query parameters.
 */
public class ZunAppContainerLog implements AppContainerLog {

    private static final long serialVersionUID = 1L;

    private String containerId;
    private Boolean stdout;
    private Boolean stderr;
    private Boolean timestamps;
    /**
     * A string so that it can hold either a count from tail(int) or the word all from tailAll.
     */
    private String tail;
    private String since;

    /**
     * Each builder() call starts from an empty log request.
     */
    public static AppContainerLogBuilder builder() {
        return new ConcreteAppContainerLogBuilder();
    }

    @Override
    public AppContainerLogBuilder toBuilder() {
        // Wraps this instance itself, so each setter on the returned builder changes this object.
        return new ConcreteAppContainerLogBuilder(this);
    }

    @Override
    public String containerId() {
        return containerId;
    }

    @Override
    public Boolean getStdout() {
        return stdout;
    }

    @Override
    public Boolean getStderr() {
        return stderr;
    }

    @Override
    public Boolean getTimestamps() {
        return timestamps;
    }

    @Override
    public String getTail() {
        return tail;
    }

    @Override
    public String getSince() {
        return since;
    }

    @Override
    public Map<String, Object> getQueryParameters() {
        // A HashMap, so parameter order is not fixed; for example stdout(true).tail(50) gives
        // stdout=true and tail="50", with stderr, timestamps and since absent.
        Map<String, Object> params = new HashMap<>();
        if (stdout != null)
            params.put("stdout", stdout);
        if (stderr != null)
            params.put("stderr", stderr);
        if (timestamps != null)
            params.put("timestamps", timestamps);
        if (tail != null)
            params.put("tail", tail);
        if (since != null)
            params.put("since", since);
        return params;
    }

    /**
     * Fills one model instance in place; build() returns that same object.
     */
    public static class ConcreteAppContainerLogBuilder implements AppContainerLogBuilder {

        ZunAppContainerLog model;

        ConcreteAppContainerLogBuilder() {
            this(new ZunAppContainerLog());
        }

        ConcreteAppContainerLogBuilder(ZunAppContainerLog model) {
            this.model = model;
        }

        @Override
        public AppContainerLog build() {
            return model;
        }

        /**
         * The argument must be a ZunAppContainerLog, or the cast throws ClassCastException.
         */
        @Override
        public AppContainerLogBuilder from(AppContainerLog in) {
            // Replaces the target: options set earlier on this builder stay on the previous
            // object.
            model = (ZunAppContainerLog) in;
            return this;
        }

        @Override
        public AppContainerLogBuilder containerId(String containerId) {
            model.containerId = containerId;
            return this;
        }

        @Override
        public AppContainerLogBuilder stdout(boolean stdout) {
            // The primitive argument is boxed, so after this setter, or stderr or timestamps, the
            // option is always sent, even when false.
            model.stdout = stdout;
            return this;
        }

        @Override
        public AppContainerLogBuilder stderr(boolean stderr) {
            model.stderr = stderr;
            return this;
        }

        @Override
        public AppContainerLogBuilder timestamps(boolean timestamps) {
            model.timestamps = timestamps;
            return this;
        }

        @Override
        public AppContainerLogBuilder tail(int tail) {
            // Any int becomes its decimal text with no range check: tail(-1) stores "-1" and
            // tail(20) stores "20".
            model.tail = String.valueOf(tail);
            return this;
        }

        @Override
        public AppContainerLogBuilder tailAll() {
            // Overwrites any count set by tail(int); whichever of the two runs last wins.
            model.tail = "all";
            return this;
        }

        @Override
        public AppContainerLogBuilder since(String since) {
            // Stored as given, with no format check, and sent unchanged.
            model.since = since;
            return this;
        }
    }
}
