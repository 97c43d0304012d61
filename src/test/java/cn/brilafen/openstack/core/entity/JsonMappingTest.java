/*
 * Checks how a default Jackson ObjectMapper reads and writes several of the project's enums and
 * the Volume entity. The mapper has no extra settings, so any case folding, fallback or lower-case
 * output seen here belongs to the types themselves.
 */
package cn.brilafen.openstack.core.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import cn.brilafen.openstack.core.entity.compute.DiskFormat;
import cn.brilafen.openstack.core.entity.container.Status;
import cn.brilafen.openstack.core.entity.volume.Volume;
import cn.brilafen.openstack.core.entity.volume.VolumeStatus;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;
import org.openstack4j.model.container.AppContainer;

class JsonMappingTest {

    /**
     * A default mapper matches enum names exactly and throws on an unknown one, so the lenient
     * results below cannot come from mapper settings.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    private <T> T read(String json, Class<T> type) throws Exception {
        return mapper.readValue(json, type);
    }

    @Test
    void containerStatusIgnoresCaseAndFallsBackToUnknown() throws Exception {
        assertEquals(Status.RUNNING, read("\"Running\"", Status.class));
        assertEquals(Status.CREATED, read("\"created\"", Status.class));
        // "Sleeping" matches no constant, so the reader gives UNKNOWN instead of throwing.
        assertEquals(Status.UNKNOWN, read("\"Sleeping\"", Status.class));
    }

    @Test
    void mountTypeAndCpuPolicyIgnoreCaseAndHaveFallbacks() throws Exception {
        assertEquals(AppContainer.MountType.BIND, read("\"Bind\"", AppContainer.MountType.class));
        // An unmatched mount type such as tmpfs falls back to VOLUME, while an unmatched CpuPolicy
        // falls back to UNKNOWN.
        assertEquals(AppContainer.MountType.VOLUME, read("\"tmpfs\"", AppContainer.MountType.class));
        // BIND is written in lower case even though "Bind" was accepted on reading.
        assertEquals("\"bind\"", mapper.writeValueAsString(AppContainer.MountType.BIND));
        assertEquals(AppContainer.CpuPolicy.DEDICATED, read("\"dedicated\"", AppContainer.CpuPolicy.class));
        assertEquals(AppContainer.CpuPolicy.UNKNOWN, read("\"isolated\"", AppContainer.CpuPolicy.class));
    }

    @Test
    void volumeStatusMatchesItsValueExactly() throws Exception {
        assertEquals(VolumeStatus.IN_USE, read("\"IN_USE\"", VolumeStatus.class));
        // A default mapper would throw on an unknown name, so this null shows that VolumeStatus
        // itself gives null when the case differs.
        assertNull(read("\"in_use\"", VolumeStatus.class));
    }

    @Test
    void diskFormatIsWrittenLowerCaseAndReadInEitherCase() throws Exception {
        assertEquals(DiskFormat.QCOW2, read("\"qcow2\"", DiskFormat.class));
        assertEquals(DiskFormat.QCOW2, read("\"QCOW2\"", DiskFormat.class));
        assertEquals("\"qcow2\"", mapper.writeValueAsString(DiskFormat.QCOW2));
    }

    @Test
    void volumeIsWrittenWithItsStatusValue() throws Exception {
        Volume volume = Volume.builder().id("v1").name("data").status(VolumeStatus.AVAILABLE).size(10).imageRef("img").build();
        JsonNode json = mapper.valueToTree(volume);
        assertEquals("v1", json.get("id").asText());
        // The status is written as its plain value, AVAILABLE, not as a nested object.
        assertEquals("AVAILABLE", json.get("status").asText());
        assertEquals(10, json.get("size").asInt());
        assertEquals("img", json.get("imageRef").asText());
    }
}
