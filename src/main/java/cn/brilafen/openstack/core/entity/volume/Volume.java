/*
 * An immutable volume record: fields are set only through the nested Builder and read through
 * getters, and no setters exist. Any value never given to the builder stays null. The Jackson
 * annotations give seven of the fields JSON property names equal to the field names. The status
 * field holds a VolumeStatus, which brings its own string mapping.
 */
package cn.brilafen.openstack.core.entity.volume;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 描述 : 云硬盘.
 *
 */
public class Volume {

    @JsonProperty("id")
    private String id = null;

    @JsonProperty("name")
    private String name = null;

    @JsonProperty("description")
    private String description = null;

    /**
     * Null when the builder was not given a status; parsing through VolumeStatus.fromValue also
     * yields null for text that matches no constant.
     */
    @JsonProperty("status")
    private VolumeStatus status = null;

    /**
     * Boxed, so an unset size is null rather than 0.
     */
    @JsonProperty("size")
    private Integer size = null;

    @JsonProperty("bootable")
    private Boolean bootable = null;

    @JsonProperty("encrypted")
    private Boolean encrypted = null;

    /**
     * image to create volume from
     */
    private String imageRef;

    /**
     * 是否允许并行挂载
     */
    private Boolean multiattach;

    /**
     * Each call returns a new Builder, so two callers never share builder state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Copies all nine builder fields one by one; a field added to Builder must also be copied
     * here, or every built Volume leaves it null.
     */
    private Volume(Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.description = builder.description;
        this.status = builder.status;
        this.size = builder.size;
        this.bootable = builder.bootable;
        this.encrypted = builder.encrypted;
        this.imageRef = builder.imageRef;
        this.multiattach = builder.multiattach;
    }

    public static class Builder {

        private String id = null;

        private String name = null;

        private String description = null;

        private VolumeStatus status = null;

        private Integer size = null;

        private Boolean bootable = null;

        private Boolean encrypted = null;

        private String imageRef;

        private Boolean multiattach;

        /**
         * The type parameter T is unused. Each setter returns the same builder so calls chain, and
         * setting a field twice keeps the last value.
         */
        public <T> Builder id(String id) {
            this.id = id;
            return this;
        }

        public <T> Builder name(String name) {
            this.name = name;
            return this;
        }

        public <T> Builder description(String description) {
            this.description = description;
            return this;
        }

        public <T> Builder status(VolumeStatus status) {
            this.status = status;
            return this;
        }

        public <T> Builder size(Integer size) {
            this.size = size;
            return this;
        }

        public <T> Builder bootable(Boolean bootable) {
            this.bootable = bootable;
            return this;
        }

        public <T> Builder encrypted(Boolean encrypted) {
            this.encrypted = encrypted;
            return this;
        }

        public <T> Builder imageRef(String imageRef) {
            this.imageRef = imageRef;
            return this;
        }

        public <T> Builder multiattach(Boolean multiattach) {
            this.multiattach = multiattach;
            return this;
        }

        /**
         * May be called more than once; each call builds a new Volume from the builder's current
         * values, so later setter calls do not change Volumes already built.
         */
        public Volume build() {
            return new Volume(this);
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public VolumeStatus getStatus() {
        return status;
    }

    public Integer getSize() {
        return size;
    }

    /**
     * May return null, so unboxing it directly in a condition throws NullPointerException.
     */
    public Boolean getBootable() {
        return bootable;
    }

    public Boolean getEncrypted() {
        return encrypted;
    }

    public String getImageRef() {
        return imageRef;
    }

    public Boolean getMultiattach() {
        return multiattach;
    }

}
