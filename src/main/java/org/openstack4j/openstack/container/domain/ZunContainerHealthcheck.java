/*
 * Read-only holder that Jackson fills from a container's healthcheck JSON: the command plus
 * interval, timeout and retry counts, each left null when its field is absent.
 */
package org.openstack4j.openstack.container.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The healthcheck of a container, as Zun sends it.
 */
public class ZunContainerHealthcheck {
    @JsonProperty("cmd")
    private String cmd;
    @JsonProperty("interval")
    private Integer interval;
    @JsonProperty("timeout")
    private Integer timeout;
    @JsonProperty("retries")
    private Integer retries;

    public String getCmd() {
        return cmd;
    }

    public Integer getInterval() {
        return interval;
    }

    public Integer getTimeout() {
        return timeout;
    }

    public Integer getRetries() {
        return retries;
    }
}
