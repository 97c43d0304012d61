package org.openstack4j.model.container;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.List;
import java.util.Map;

import org.openstack4j.model.common.BasicResource;
import org.openstack4j.openstack.common.GenericLink;
import org.openstack4j.openstack.container.domain.ZunAppContainerAddress;
import org.openstack4j.openstack.container.domain.ZunContainerHealthcheck;

/**
 * A Container
 */
public interface AppContainer extends BasicResource {

    /**
     * Get Container name
     *
     * @return  {@link String} Container name
     */
    String getName();

    /**
     * Get Container Image
     *
     * @return  {@link String} Container Image
     */
    String getImage();

    /**
     * Get Container Image driver
     *
     * @return  {@link String} Container Image driver
     */
    String getImageDriver();

    /**
     * Get Container Command
     *
     * @return  {@link List<String>} Container command
     */
    List<String> getCommand();

    /**
     * Get Container Status
     *
     * @return  {@link String} Container status
     */
    String getStatus();

    /**
     * Get Container Status turn up reason
     *
     * @return  {@link String} Container status reason
     */
    String getStatusReason();

    /**
     * Get Container Task State
     *
     * @return  {@link String} Container task state
     */
    String getTaskState();

    /**
     * Get Container CPU number
     *
     * @return  {@link Float} Container cpu number
     */
    Float getCpu();

    /**
     * Get Container memory size
     *
     * @return  {@link Integer} Container memory size
     */
    Integer getMemory();

    /**
     * Get Container work directory
     *
     * @return  {@link String} Container work directory
     */
    String getWorkdir();

    /**
     * Get Container ports
     *
     * @return  {@link List<String>} Container ports
     */
    List<String> getPorts();

    /**
     * Get Container host
     *
     * @return  {@link String} Container host
     */
    String getHost();

    /**
     * Get Container environment
     *
     * @return  {@link Map<String, String>} Container environment
     */
    Map<String, String> getEnvironment();

    /**
     * Get Container labels
     *
     * @return  {@link Map<String, String>} Container labels
     */
    Map<String, String> getLabels();

    /**
     * Get Container addresses
     *
     * @return  {@link Map<String, List<ZunAppContainerAddress>>} Container addresses
     */
    Map<String, List<ZunAppContainerAddress>> getAddresses();

    /**
     * Get Container security groups
     *
     * @return  {@link List<String>} Container security groups
     */
    List<String> getSecurityGroups();

    /**
     * Get Container restart policy
     *
     * @return  {@link Map<String, Object>} Container restart policy
     */
    Map<String, Object> getRestartPolicy();

    /**
     * Get Container status detail
     *
     * @return  {@link String} Container status detail
     */
    String getStatusDetail();

    /**
     * Get Container interactive
     *
     * @return  {@link Boolean} Container interactive
     */
    Boolean isInteractive();

    /**
     * get Container auto remove
     *
     * @return  {@link Boolean} Container auto remove
     */
    Boolean isAutoRemove();

    /**
     * Get Container image pull policy
     *
     * @return  {@link String} Container image pull policy
     */
    String getImagePullPolicy();

    /**
     * Get Container created time
     *
     * @return  {@link String} Container created time
     */
    String getCreatedAt();

    /**
     * Get Container updated time
     *
     * @return  {@link String} Container updated time
     */
    String getUpdatedAt();

    /**
     * Get Container links
     *
     * @return  {@link List<GenericLink>} Container links
     */
    List<GenericLink> getLinks();

    /**
     * Get container tty.
     *
     * @return tty
     */
    Boolean getTty();

    /**
     * Get the container hostname.
     */
    String getHostname();

    /**
     * Get the container auto heal
     */
    Boolean getAutoHeal();

    /**
     * Get the container privileged
     */
    Boolean getPrivileged();

    /**
     * Get the container user_id
     */
    String getUserId();

    /**
     * Get the container project_id
     */
    String getProjectId();

    /**
     * Get the container disk
     */
    Integer getDisk();

    /**
     * Get the healthcheck
     */

    ZunContainerHealthcheck getHealthcheck();

    /**
     * Get the registry_id  that used by the container
     *
     * @return  {@link String} registry_id
     */
    String getRegistryId();

    /**
     * Get the cpu_policy  that used by the container
     *
     * @return  {@link CpuPolicy}
     */
    CpuPolicy getCpuPolicy();

	/**
     * Get the entryPoint of the container
     *
     * @return Entry Point
     */
	List<String> getEntrypoint();

    /**
     * Mount Type
     */
    public enum MountType {
        /**
         * A new constant's lowercased name becomes its JSON value, so the name must match the wire
         * spelling.
         */
        VOLUME, BIND;

        /**
         * Matching ignores case, so "bind", "BIND" and "Bind" all give BIND. Null or any unmatched
         * string falls back to VOLUME rather than failing, so a misspelt type silently becomes a
         * volume mount.
         */
        @JsonCreator
        public static MountType forValue(String value) {
            if (value != null) for (MountType s : values()) {
                if (s.name().equalsIgnoreCase(value)) return s;
            }
            return VOLUME;
        }
        /**
         * Written as the lowercased name, e.g. BIND becomes "bind". This round-trips through
         * forValue because that match ignores case.
         */
        @JsonValue
        public String value() {
            return this.name().toLowerCase();
        }
    }

    /**
     * UNKNOWN is the fallback for values this enum does not list. It is a real constant, so it
     * also serializes as "unknown".
     */
    public enum CpuPolicy {
        SHARED, DEDICATED, UNKNOWN;

        /**
         * Case-insensitive, like MountType. Null or an unlisted policy returns UNKNOWN instead of
         * throwing. The string "unknown" also maps to UNKNOWN, so callers cannot tell an explicit
         * "unknown" from an unrecognised one.
         */
        @JsonCreator
        public static CpuPolicy forValue(String value) {
            if (value != null) for (CpuPolicy s : values()) {
                if (s.name().equalsIgnoreCase(value)) return s;
            }
            return UNKNOWN;
        }

        /**
         * Lowercased name, e.g. DEDICATED becomes "dedicated". A container read with an
         * unrecognised policy is sent back as "unknown", not as its original string.
         */
        @JsonValue
        public String value() {
            return this.name().toLowerCase();
        }
    }
}
