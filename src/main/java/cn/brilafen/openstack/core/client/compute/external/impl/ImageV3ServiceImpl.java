/*
 * Implements ImageV3Service, an interface that declares no methods, around the OSClientV3 passed
 * to its constructor and kept in a final field.
 */
package cn.brilafen.openstack.core.client.compute.external.impl;

import cn.brilafen.openstack.core.client.compute.external.ImageV3Service;

import org.openstack4j.api.OSClient;

/**
 * Holds the client it was built on.
 */
public class ImageV3ServiceImpl implements ImageV3Service {

    private final OSClient.OSClientV3 client;

    public ImageV3ServiceImpl(OSClient.OSClientV3 client) {
        this.client = client;
    }
}
