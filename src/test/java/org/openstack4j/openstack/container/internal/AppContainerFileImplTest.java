/*
 * Checks AppContainerFileImpl's packing of file content into a Base64-encoded tar archive with one
 * entry, and getFileContent, which unpacks it again. Content marked as already Base64 is decoded
 * before packing, so the original text comes back.
 */
package org.openstack4j.openstack.container.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.junit.jupiter.api.Test;

class AppContainerFileImplTest {

    @Test
    void plainTextIsPackedAsOneTarEntryAndReadBack() throws Exception {
        String base64 = AppContainerFileImpl.getTarFileBase64("conf/app.txt", "héllo\nworld", false);
        try (TarArchiveInputStream tar = new TarArchiveInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(base64)))) {
            TarArchiveEntry entry = tar.getNextTarEntry();
            assertEquals("conf/app.txt", entry.getName());
            // The entry size counts UTF-8 bytes: é takes two, so the 11-character text packs to 12
            // bytes.
            assertEquals("héllo\nworld".getBytes(StandardCharsets.UTF_8).length, entry.getSize());
        }
        assertEquals("héllo\nworld", AppContainerFileImpl.getFileContent(base64));
    }

    @Test
    void base64ContentIsDecodedBeforePacking() throws Exception {
        String content = Base64.getEncoder().encodeToString("binary?".getBytes(StandardCharsets.UTF_8));
        String json = AppContainerFileImpl.getTarFileBase64Json("a.bin", content, true);
        assertTrue(json.startsWith("{\"data\":\"") && json.endsWith("\"}"));
        // Strips the {"data":"…"} wrapper, whose closing quote and brace take the last two
        // characters, leaving only the Base64 archive.
        String base64 = json.substring("{\"data\":\"".length(), json.length() - 2);
        assertEquals("binary?", AppContainerFileImpl.getFileContent(base64));
    }
}
