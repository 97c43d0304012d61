/*
 * Reports container quota usage for the project of the current token. It gets an
 * AppcontainerQuotaService through a NativeExternalApiExecutor, asks it for that project's usage
 * and copies the result into a ContainerQuotaSetUsage. The injected OpenstackTemplate is the only
 * state, and it supplies both the token and the client factory.
 */
package cn.brilafen.openstack.core.client.container.service;

import cn.brilafen.openstack.core.OpenstackTemplate;
import cn.brilafen.openstack.core.client.container.AppcontainerQuotaService;
import cn.brilafen.openstack.core.client.container.ContainerQuotaSetService;
import cn.brilafen.openstack.core.entity.container.AppcontainerQuotaSetUsage;
import cn.brilafen.openstack.core.entity.container.ContainerQuotaSetUsage;
import cn.brilafen.openstack.core.executor.NativeExternalApiExecutor;

import org.springframework.stereotype.Component;

@Component
public class ContainerQuotaSetServiceImpl implements ContainerQuotaSetService {

    private final OpenstackTemplate openstackTemplate;

    public ContainerQuotaSetServiceImpl(OpenstackTemplate openstackTemplate) {
        this.openstackTemplate = openstackTemplate;
    }


    @Override
    public ContainerQuotaSetUsage getUsage() {
        // The project id comes from openstackTemplate.token(), so the result follows whichever
        // project the current token is scoped to.
        AppcontainerQuotaSetUsage appcontainerQuotaSetUsage = getAppcontainerQuotaService().getUsage(openstackTemplate.token().getProject().getId());
        return translateQuotaSetUsage(appcontainerQuotaSetUsage);
    }

    /**
     * Flattens the four resources (cpu, disk, memory and containers), each with a limit and an
     * in-use value, into eight builder fields.
     */
    private ContainerQuotaSetUsage translateQuotaSetUsage(AppcontainerQuotaSetUsage  usage){
        return  ContainerQuotaSetUsage.builder()
                .cpuLimit(usage.getCpu().getLimit())
                .cpuInUse(usage.getCpu().getInUse())
                .diskLimit(usage.getDisk().getLimit())
                .diskInUse(usage.getDisk().getInUse())
                .memoryLimit(usage.getMemory().getLimit())
                .memoryInUse(usage.getMemory().getInUse())
                .containersLimit(usage.getContainers().getLimit())
                .containersInUse(usage.getContainers().getInUse())
                .build();
    }

    public AppcontainerQuotaService getAppcontainerQuotaService(){
        // A new executor is built on every call, given initOpenstackClient as a method reference
        // and the APPCUSTOMCONTAINERQUOTA mode; its execute() yields the service instance.
        NativeExternalApiExecutor<AppcontainerQuotaService>  executor =new NativeExternalApiExecutor<>(openstackTemplate::initOpenstackClient,
                NativeExternalApiExecutor.NativeMode.APPCUSTOMCONTAINERQUOTA);
        return executor.execute();
    }
}
