/*
 * Read-only view of a container's resource statistics as parsed from JSON. Each field is bound to
 * a reply key that contains spaces, symbols or units. Every value is kept as the raw string from
 * the reply with no numeric parsing, and keys not listed here are ignored.
 */
package org.openstack4j.openstack.container.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.openstack4j.model.container.AppContainerStats;

/**
 * An Implementation of the  Container Stats Model
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ZunContainerStats implements AppContainerStats{

    /**
     * Each JsonProperty name must match the reply key exactly, including spaces, the percent sign
     * and any unit in parentheses; a key that differs leaves its field null.
     */
    @JsonProperty("CONTAINER")
    private String containerName;   // 容器名

    @JsonProperty("CPU %")
    private String cpuUsage;   // CPU使用率

    @JsonProperty("MEM USAGE(MiB)")
    private String memoryUsage;   // 内存使用量

    @JsonProperty("MEM LIMIT(MiB)")
    private String memoryLimit;   // 内存限制

    @JsonProperty("MEM %")
    private String memoryPercent;   // 内存使用率

    @JsonProperty("BLOCK I/O(B)")
    private String blockIO;   // 累计磁盘I/O

    @JsonProperty("NET I/O(B)")
    private String networkIO;   // 累计网络I/O

    @Override
    public String getContainerName() {
        return this.containerName;
    }

    @Override
    public String getCpuUsage() {
        return this.cpuUsage;
    }

    @Override
    public String getMemoryUsage() {
        return this.memoryUsage;
    }

    @Override
    public String getMemoryLimit() {
        return this.memoryLimit;
    }

    @Override
    public String getMemoryPercent() {
        return this.memoryPercent;
    }

    @Override
    public String getBlockIO() {
        return this.blockIO;
    }

    @Override
    public String getNetworkIO() {
        return this.networkIO;
    }
}
