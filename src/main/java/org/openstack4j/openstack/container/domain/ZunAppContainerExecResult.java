/*
 * Holds the output and exit code of a command run in a container, read from the output and
 * exit_code keys; isSuccess treats exit code 0 as success.
 */
package org.openstack4j.openstack.container.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.openstack4j.model.container.AppContainerExecResult;

public class ZunAppContainerExecResult implements AppContainerExecResult {

    private static final long serialVersionUID = 1L;
    @JsonProperty
    private String output;
    /**
     * An int defaults to 0, so a response lacking exit_code reports success.
     */
    @JsonProperty("exit_code")
    private int exitCode;

    public ZunAppContainerExecResult() {

    }

    public ZunAppContainerExecResult(String output, int exitCode){
        this.output = output;
        this.exitCode = exitCode;
    }

    @Override
    public String getOutput() {
        return output;
    }

    @Override
    public int getExitCode() {
        return exitCode;
    }

    @Override
    public boolean isSuccess() {
        return exitCode == 0;
    }

}
