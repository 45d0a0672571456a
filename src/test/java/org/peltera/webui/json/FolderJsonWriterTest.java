/*
 * Checks that FolderWriter turns a list of folders into JSON with a "folders" array holding one
 * object per folder, in list order. Each object must carry the folder's name and its path key's
 * native path.
 */
package org.peltera.webui.json;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Assert;
import org.junit.Test;

import peltera.storage.IFolder;
import peltera.storage.NodeKey;
import peltera.storage.PathKey;
import peltera.storage.StorageKey;
import peltera.storage.User;

public class FolderJsonWriterTest {
    /**
     * Two sibling paths give the folders distinct native paths, so output in swapped order would
     * fail the assertions.
     */
    private final PathKey pathKeyB = PathKey.create("c:/a/b");
    private final PathKey pathKeyC = PathKey.create("c:/a/c");

    private final String folderNameB = "b";
    private final String folderNameC = "c";

    @Test
    public void testToJson() throws JSONException {
        FolderWriter writer = new FolderWriter();
        ArrayList<IFolder> folderList = new ArrayList<IFolder>();
        folderList.add(new TestFolder(folderNameB, new NodeKey(new StorageKey("sid", new User("login")), pathKeyB)));
        folderList.add(new TestFolder(folderNameC, new NodeKey(new StorageKey("sid", new User("login")), pathKeyC)));
        // Building a JSONObject from the output lets fields be checked by key, so key order inside
        // each object does not matter here.
        JSONObject jsonObject = new JSONObject(writer.toJson(folderList));
        JSONArray folders = jsonObject.getJSONArray("folders");
        Assert.assertEquals(2, folders.length());
        
        JSONObject folder0 = folders.getJSONObject(0);
        Assert.assertEquals(folderNameB, folder0.getString("name"));
        Assert.assertEquals(pathKeyB.getNativePath(), folder0.getString("nativePath"));

        JSONObject folder1 = folders.getJSONObject(1);
        Assert.assertEquals(folderNameC, folder1.getString("name"));
        Assert.assertEquals(pathKeyC.getNativePath(), folder1.getString("nativePath"));

    }
}
