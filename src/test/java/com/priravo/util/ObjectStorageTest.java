/*
 * Checks an object storage round trip through AliYunCosUtil against the storage stub on port
 * 18092. The test first finds an object absent, then puts it from a stream. It then finds the
 * object through both the single-path and the folder-plus-key lookups, and sees that no local file
 * remains. Finally it downloads the object to the same local path and compares the bytes.
 */
package com.priravo.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.priravo.StandIn;
import com.webapp.domain.util.AliYunCosUtil;

/** I2: object storage through AliYunCosUtil and the storage service's client library, against the stand-in (oss.endpoint). */
public class ObjectStorageTest {

    private static Process storage;
    private static String folder;

    @BeforeClass
    public static void startStorage() throws Exception {
        storage = StandIn.start(18092, null, "stubs/ObjectStorageStub.java");
        // A new temporary folder is made for each class run; it ends in "/" so that folder + url
        // forms a path.
        folder = Files.createTempDirectory("oss-test").toString() + "/";
    }

    @AfterClass
    public static void stopStorage() throws Exception {
        StandIn.stop(storage);
    }

    @Test
    public void storesAFileAndReadsItBack() throws Exception {
        // nanoTime in the key makes the object new in every run, so the first existence check can
        // expect false.
        String url = "annex/" + System.nanoTime() + "/起诉状.pdf";
        byte[] bytes = ("起诉状内容" + url).getBytes(StandardCharsets.UTF_8);
        assertFalse(AliYunCosUtil.doesObjectExist(folder, url));
        // the object is named by the local path (without the leading "/")
        assertEquals("1", AliYunCosUtil.putObject(new ByteArrayInputStream(bytes), folder + url));
        assertTrue(AliYunCosUtil.doesObjectExist(folder + url));
        assertTrue(AliYunCosUtil.doesObjectExist(folder, url));
        // putObject leaves nothing at the local path; only downFile writes the file there.
        assertFalse(new File(folder + url).exists());
        assertTrue(AliYunCosUtil.downFile(folder, url));
        assertArrayEquals(bytes, Files.readAllBytes(Paths.get(folder + url)));
    }
}
