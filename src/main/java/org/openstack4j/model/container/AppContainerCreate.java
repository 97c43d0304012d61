package org.openstack4j.model.container;

import com.fasterxml.jackson.annotation.JsonValue;

import org.openstack4j.common.Buildable;
import org.openstack4j.model.ModelEntity;
import org.openstack4j.model.container.builder.AppContainerCreateBuilder;

/**
 * A Container Create request
 */
public interface AppContainerCreate extends ModelEntity, Buildable<AppContainerCreateBuilder> {

    /**
     * Get Container Image
     *
     * @return {@link String} Container Image
     */
    String getImage();

    /**
     * Image Driver
     */
    public enum ImageDriver {
        DOCKER, GLANCE;

        /**
         * Written as the lowercased name, e.g. GLANCE becomes "glance".
         */
        @JsonValue
        public String value() {
            return this.name().toLowerCase();
        }
    }
}
