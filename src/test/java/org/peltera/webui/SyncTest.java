package org.peltera.webui;

import org.junit.Assert;
import org.junit.Test;
import org.openqa.selenium.WebElement;
import org.peltera.webui.helper.TestHelper;

/**
 * Tests adding and saving syncs. setUp deletes all syncs first.
 */
public class SyncTest extends TestHelper {

    @Test
    public void testNew() {
        // The random name keeps the substring lookup in findSync from hitting another sync.
        String testSyncName = randomSyncName();
        
        setText("syncName", testSyncName);
        click("addSync");

        Assert.assertNotNull(findSync(testSyncName));

        WebElement failed = element("addFail");
        junit.framework.Assert.assertEquals("none", failed.getCssValue("display"));
    }

    @Test
    public void testEmpty() {
        setText("syncName", "");
        
        click("addSync");

        WebElement failed = element("addFail");
        // An empty sync name must be rejected with the add-failure message shown.
        junit.framework.Assert.assertEquals("block", failed.getCssValue("display"));
    }

    @Test
    public void testSave() {
        String testSyncName = randomSyncName();

        setText("syncName", testSyncName);
        
        click("addSync");

        // The sync has to be opened before a path can be added to it.
        findSync(testSyncName).click();
        
        // add a new path to the sync
        click("newPath");
        
        // select the non-secured test storage
        select("storageType", "NTS");
        
        // click on the folders selection button
    	element("btnFolder").click();
    	
    	// select the first root local folder
    	row("folderList", ntsTestFolders.getRoot1().getName()).get(1).click();
    	
    	// save the sync path of selected local folder
    	element("btnPathSave").click();

        // save the sync which has one path of the given local folder
    	element("btnSyncSave").click();
    	
        // save the syncs
    	element("btnSave").click();
    	
        WebElement ok = element("syncsSaveOK");
        junit.framework.Assert.assertEquals("block", ok.getCssValue("display"));
        
        WebElement failed = element("syncsSaveFail");
        junit.framework.Assert.assertEquals("none", failed.getCssValue("display"));
        
        // go back to syncs
    	cell(SYNCLIST, testSyncName).click();
    	
    	// check the test sync path
    	String pathlist = "pathlist";
		// Exactly one path was saved, so the path list has one entry.
		Assert.assertEquals(1L, list(pathlist).size());
        
        // cell throws if nothing matches, so this line fails the test when the saved folder is
        // missing.
        cell(pathlist, ntsTestFolders.getRoot1().getName()); 
    }
}
