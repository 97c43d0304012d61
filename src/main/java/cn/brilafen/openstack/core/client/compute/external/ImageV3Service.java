package cn.brilafen.openstack.core.client.compute.external;

/**
 * Image service built by the IMAGE3 mode of NativeExternalApiExecutor on its client.
 */
public interface ImageV3Service {
}
