/*
 * Carries a text output and an integer exit code, both stored by ZunAppContainerExecResult.
 */
package cn.brilafen.openstack.core.entity.container;

import org.openstack4j.openstack.container.domain.ZunAppContainerExecResult;

public class ContainerExecCmdResult extends ZunAppContainerExecResult {

	/**
	 * Leaves output and exit code at whatever the parent's no-argument constructor sets.
	 */
	public ContainerExecCmdResult() {

	}

	public ContainerExecCmdResult(String output, int exitCode) {
		super(output, exitCode);
	}

}
