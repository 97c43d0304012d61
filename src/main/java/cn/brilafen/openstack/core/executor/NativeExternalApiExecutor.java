/*
 * Works like the client-mode executor for extension services: doExecute switches on the NativeMode
 * name. Plain modes call accessors on the stored client. The CUSTOM modes instead take services
 * from static Apis factories that do not receive this client. IMAGE3 wraps the stored client in a
 * new ImageV3ServiceImpl.
 */
package cn.brilafen.openstack.core.executor;

import cn.brilafen.openstack.core.client.Apis;
import cn.brilafen.openstack.core.client.compute.external.ImageV3Service;
import cn.brilafen.openstack.core.client.compute.external.impl.ImageV3ServiceImpl;
import cn.brilafen.openstack.core.exception.OpenstackException;
import cn.brilafen.openstack.core.lambda.LambdaSupplier;
import cn.brilafen.openstack.utils.Strings;

import org.openstack4j.api.OSClient;

public class NativeExternalApiExecutor<T> extends AbstractExecutor<T>{

    private String nativeMode;

    private T entity;

    public NativeExternalApiExecutor(LambdaSupplier<OSClient.OSClientV3> client, NativeMode nativeMode) {
        super(client);
        this.nativeMode = nativeMode.name();
    }

    /**
     * The T2GATEWAY constants dispatch to the l2gateway accessors. The switch compares name(), so
     * a renamed constant must be renamed in its case label as well.
     */
    public enum NativeMode {
        APPCONTAINER, APPCUSTOMCONTAINER, APPCONTAINERQUOTA, APPCUSTOMCONTAINERQUOTA,
        T2GATEWAY, T2GATEWAYCONNECTION, VPN, CUSTOMVPN, IMAGE3,NULL;

        private String name;

        NativeMode() {
        }

        NativeMode(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    @Override
    protected T doExecute() throws OpenstackException {
        if(Strings.isNotBlank(nativeMode)){
            // NULL has no case and returns the previous entity, which is null on the first call.
            switch (nativeMode){
                case "APPCONTAINER":
                    entity=(T)client.appcontainer();
                    break;
                case "APPCONTAINERQUOTA":
                    entity=(T)client.appcontainerQuota();
                    break;
                case "APPCUSTOMCONTAINER":
                    // This comes from a static factory, so it ignores the client passed to the
                    // constructor.
                    entity=(T)Apis.appcontainerService();
                    break;
                case "APPCUSTOMCONTAINERQUOTA":
                    entity=(T)Apis.appContainerQuotaService();
                    break;
                case "T2GATEWAY":
                    entity=(T)client.l2gateway();
                    break;
                case "T2GATEWAYCONNECTION":
                    entity=(T)client.l2gatewayConnection();
                    break;
                case "VPN":
                    entity=(T)client.vpn();
                    break;
                case "CUSTOMVPN":
                    entity=(T)Apis.vpnService();
                    break;
                // A new service object is built on every execute() call; only the others may
                // return shared instances.
                case"IMAGE3":
                    ImageV3Service imageV3Service=new ImageV3ServiceImpl(getClient());
                    entity=(T)imageV3Service;
                    break;
            }
        }
        return entity;
    }
}
