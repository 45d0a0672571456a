/*
 * Checks that StorageTypeServlet, built from a StorageMetadataJsonWriter and a list of two fake
 * storage metadata entries, answers a request with no parameters. Its answer must be the same JSON
 * text the writer produces for that list.
 */
package org.peltera.webui.servlet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.servlet.ServletException;

import org.json.JSONException;
import org.junit.Assert;
import org.junit.Test;
import org.peltera.facade.configuration.fake.TestStorage1Metadata;
import org.peltera.facade.configuration.fake.TestStorage2Metadata;
import org.peltera.webui.actions.StorageTypeServlet;
import org.peltera.webui.json.StorageMetadataJsonWriter;

import peltera.storage.IStorageMetadata;

public class StorageTypeServletTest {
    @Test
    public void testResult() throws ServletException, JSONException {
        List<IStorageMetadata> metadata = new ArrayList<IStorageMetadata>();
        metadata.addAll(Arrays.asList(new TestStorage1Metadata(), new TestStorage2Metadata()));
        StorageMetadataJsonWriter writer = new StorageMetadataJsonWriter();
        StorageTypeServlet servlet = new StorageTypeServlet(writer, metadata);
        // An empty raw map gives getResult no parameters to read.
        HashMap noParams = new HashMap();
        String result = servlet.getResult(noParams);
        String expected = "{\"storages\":[" +
                "{\"id\":\"test1\",\"secured\":false}," +
                "{\"id\":\"test2\",\"secured\":true}" +
                "]}";
        // The match is on exact text, so storage order and key order must match the writer's
        // output.
        Assert.assertEquals(expected, result);
    }
}
