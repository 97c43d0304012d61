package org.openstack4j.model.container;

/**
 * A Container Exec Command Results
 */
public interface AppContainerExecResult {

    /**
     * Get exec command output
     *
     * @return {@link String} output
     */
    String getOutput();

    /**
     * Get exec command exit code
     *
     * @return  int exit code
     */
    int getExitCode();

    /**
     * Get the output result of exec command is successful
     *
     * @return  {@link Boolean} true Successful
     */
    boolean isSuccess();

}
