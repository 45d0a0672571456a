/*
 * Checks that StorageMetadataJsonWriter renders two fake storage metadata objects as a "storages"
 * array of ids and secured flags.
 */
package org.peltera.webui.json;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.junit.Assert;
import org.junit.Test;
import org.peltera.facade.configuration.fake.TestStorage1Metadata;
import org.peltera.facade.configuration.fake.TestStorage2Metadata;

import peltera.storage.IStorageMetadata;

public class StorageMetadataJsonWriterTest {
    @Test
    public void testToJson() throws JSONException {
        List<IStorageMetadata> metadata = new ArrayList<IStorageMetadata>();
        metadata.addAll(Arrays.asList(new TestStorage1Metadata(), new TestStorage2Metadata()));
        StorageMetadataJsonWriter writer = new StorageMetadataJsonWriter();
        String expected = "{\"storages\":[" +
                "{\"id\":\"test1\",\"secured\":false}," +
                "{\"id\":\"test2\",\"secured\":true}" +
                "]}";
        // The comparison is on exact text, so both list order and key order inside each object (id
        // before secured) must match.
        Assert.assertEquals(expected, writer.toJson(metadata).toString());
    }
}
