/*
 * Converts between a single file's content and the base64 text of a tar archive holding it, the
 * form used to copy files into and out of a container. Writing goes from content bytes, to a tar
 * entry in a temporary file in the working directory, to base64 of that whole file. Reading
 * reverses this and returns the first entry's bytes as UTF-8 text. Each method creates its own
 * UUID-named temporary file and deletes it in a finally block.
 */
package org.openstack4j.openstack.container.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Objects;
import java.util.UUID;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;

/**
 * docker cp
 */
public class AppContainerFileImpl {

    /**
     * 更新时，编码文件
     * 1.先用TarArchiveOutputStream写到缓存文件中
     * 2.然后读出缓存文件的数据，转为base64
     * @param fileName
     * @param fileContent
     * @param isBase64 是否是Base64
     * @throws IOException
     */
    public static String getTarFileBase64(String fileName, String fileContent,boolean isBase64) throws IOException {
        //缓存文件
        File file = new File("./".concat(new File(fileName).getName()).concat(UUID.randomUUID().toString()));
        // When isBase64 is true the content is decoded, so binary files pass through byte for
        // byte; otherwise the text is encoded as UTF-8, so "hi" becomes 2 bytes.
        byte[] data = null;
        if(!isBase64){
            data = fileContent.getBytes(StandardCharsets.UTF_8);
        }else {
            data = Base64.getDecoder().decode(fileContent);
        }
        //最终编码的字符
        String base64Data = null;
        TarArchiveOutputStream taos = null;
        FileInputStream fis = null;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            taos = new TarArchiveOutputStream(fos);
            TarArchiveEntry tarArchiveEntry = new TarArchiveEntry(file);
            // The size must be set before putArchiveEntry because tar writes it into the entry
            // header; writing more bytes than this, or fewer before closing the entry, makes the
            // stream throw IOException.
            tarArchiveEntry.setSize(data.length);
            // The entry keeps the full given fileName, including any directory part, while the
            // temporary file name used only its base name.
            tarArchiveEntry.setName(fileName);
            taos.putArchiveEntry(tarArchiveEntry);
            taos.write(data);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if(Objects.nonNull(taos)){
                // Closing the entry pads it to the record boundary, and closing the stream writes
                // the end-of-archive records. The file is only read after both, and the stream is
                // closed even when closing the entry fails.
                try {
                    taos.closeArchiveEntry();
                } finally {
                    taos.close();
                }
            }
        }

        // The buffer is sized from the finished archive file, so it covers the header, the data
        // padded to whole 512-byte records and the end-of-archive records, not just the content.
        byte[] tarData = new byte[(int) file.length()];
        try {
            fis = new FileInputStream(file);
            fis.read(tarData);
            /**得到编码后的数据**/
            base64Data = Base64.getEncoder().encodeToString(tarData);
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
           if(Objects.nonNull(fis)){
               fis.close();
           }
           // Runs whether or not the read succeeded, so the temporary archive never outlives this
           // call through this path.
           file.delete();
        }
        return base64Data;
    }

    /**
     * 获取Base64的JSON串
     * @param fileName
     * @param fileContent
     * @param isBase64
     * @return
     * @throws IOException
     */
    public static String getTarFileBase64Json(String fileName, String fileContent,boolean isBase64) throws IOException{
        String base64Str = getTarFileBase64(fileName,fileContent,isBase64);
        // Base64 output contains no quotes or backslashes, so it can be placed inside the JSON
        // string without escaping.
        return String.format("{\"data\":\"%s\"}",base64Str);
    }

    /**
     * 获取文件内容
     * @param base64Str
     * @return
     * @throws IOException
     */
    public static String getFileContent(String base64Str) throws IOException {
        //解码
        byte[] base64Data = Base64.getDecoder().decode(base64Str);
        //解码后的tar数据先写入缓存文件，再由TarArchiveInputStream读取
        File file = new File("./decode".concat(UUID.randomUUID().toString()));
        FileInputStream fis = null;
        FileOutputStream fos = null;
        //最终的文件内容
        String strData = null;
        try {
            fos = new FileOutputStream(file);
            fis = new FileInputStream(file);
            fos.write(base64Data);
            TarArchiveInputStream tarArchiveInputStream = new TarArchiveInputStream(fis);
            // Only the first entry is read, and its header size decides how many bytes are taken;
            // any further entries in the archive are ignored.
            TarArchiveEntry entry = tarArchiveInputStream.getNextEntry();
            byte[] data = new byte[(int) entry.getSize()];
            tarArchiveInputStream.read(data);
            strData = new String(data, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            if(Objects.nonNull(fis)){
                fis.close();
            }
            if(Objects.nonNull(fos)){
                fos.close();
            }
            file.delete();
        }
        return strData;
    }
}
