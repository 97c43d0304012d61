/*
 * Lists the volume states, each carrying a string that Jackson uses as its JSON form. toString
 * writes that string, and fromValue maps text back to a constant.
 */
package cn.brilafen.openstack.core.entity.volume;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum VolumeStatus {

    AVAILABLE("AVAILABLE"),

    ATTACHING("ATTACHING"),

    BACKING_UP("BACKING_UP"),

    CREATING("CREATING"),

    DELETING("DELETING"),

    DOWNLOADING("DOWNLOADING"),

    UPLOADING("UPLOADING"),

    ERROR("ERROR"),

    ERROR_DELETING("ERROR_DELETING"),

    ERROR_RESTORING("ERROR_RESTORING"),

    IN_USE("IN_USE"),

    RESTORING_BACKUP("RESTORING_BACKUP"),

    DETACHING("DETACHING"),

    /**
     * An ordinary constant that matches only the exact text "UNRECOGNIZED"; fromValue does not
     * fall back to it.
     */
    UNRECOGNIZED("UNRECOGNIZED");

    private String value;

    VolumeStatus(String value) {
        this.value = value;
    }

    @Override
    @JsonValue
    public String toString() {
        return String.valueOf(this.value);
    }

    /**
     * Compares with case-sensitive equals, so "available" or null input returns null rather than a
     * constant.
     */
    @JsonCreator
    public static VolumeStatus fromValue(String value) {
        for (VolumeStatus volumeStatus : VolumeStatus.values()) {
            if (String.valueOf(volumeStatus.value).equals(value)) {
                return volumeStatus;
            }
        }

        return null;
    }

}
