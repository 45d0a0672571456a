/*
 * Browser tests of the folder picker. Each test opens a new sync path through the navigator, picks
 * a fake storage in "storageType", opens the list with "btnFolder" and clicks row anchors. It then
 * compares what is shown with the names TestFolders read from the same fake storage. In a folder
 * row, anchor 0 opens the folder and anchor 1 selects it. The fake storages return one root and
 * give every folder two children, so each level below the root lists two entries.
 */
package org.peltera.webui;

import java.util.List;

import org.junit.Assert;
import org.junit.Test;
import org.openqa.selenium.WebElement;
import org.peltera.webui.helper.TestHelper;

public class PathTest extends TestHelper
{
	@Test
    public void testFolderList()
    {
		navigate().toPath();
		select("storageType", "NTS");
		
    	element("btnFolder").click();
    	
    	List<WebElement> list = list("folderList");
    	// getRoots returns a single root, so the first level shows exactly one row.
    	Assert.assertEquals(1L, list.size());
    }

	@Test
    public void testFirstLevelFolderSelection()
    {
		navigate().toPath();
		
		select("storageType", "NTS");
    	
    	element("btnFolder").click();
    	
    	// select the first root local folder
    	row("folderList", ntsTestFolders.getRoot1().getName()).get(1).click();
    	
    	// After a folder is selected, the folder button shows the root's native path rather than
    	// its name.
    	String selectedFolder = element("btnFolder").getText();
    	
    	Assert.assertEquals(ntsTestFolders.getRoot1().getKey().getNativePath(), selectedFolder);
    	
    }
    
	@Test
    public void testFirstLevelFolderNavigation()
    {
		navigate().toPath();
		
		select("storageType", "NTS");
    	
    	element("btnFolder").click();
    	
    	// navigate to the first root local folder
    	row("folderList", ntsTestFolders.getRoot1().getName()).get(0).click();
    	
    	List<WebElement> list = list("folderList");
    	// Opening the level-0 root lists its two generated children, folder_1_0 and folder_1_1.
    	Assert.assertEquals(2L, list.size());
    	Assert.assertNotNull(row("folderList", ntsTestFolders.getFolder11()));
    	Assert.assertNotNull(row("folderList", ntsTestFolders.getFolder12()));
    }
    
	@Test
    public void testSecondLevelFolderNavigation()
    {
		navigate().toPath();
		
		select("storageType", "NTS");
    	
    	element("btnFolder").click();
    	
    	// navigate to the first root local folder
    	row("folderList", ntsTestFolders.getRoot1().getName()).get(0).click();
    	// navigate to the second level local folder
    	row("folderList", ntsTestFolders.getFolder11()).get(0).click();
    	
    	
    	List<WebElement> list = list("folderList");
    	// One level deeper the names follow the same pattern, folder_2_0 and folder_2_1, both
    	// children of folder_1_0.
    	Assert.assertEquals(2L, list.size());
    	Assert.assertNotNull(row("folderList", ntsTestFolders.getFolder21()));
    	Assert.assertNotNull(row("folderList", ntsTestFolders.getFolder22()));
    }

	@Test
    public void testSecondLevelFolderNavigationOnEmptyRoot()
    {
		navigate().toPath();
		
		// For the secured storage the route goes through the account panel: the test adds the
		// login, then picks it from the list before it opens the folders.
		select("storageType", "STS");
    	click("btnAccount");
    	
    	setText("accountLogin", stsTestFolders.getLogin());
		setText("accountPassword", stsTestFolders.getPassword());
    	click("addAccount");
    	
    	cell("accountsList", stsTestFolders.getLogin()).click();
    	
    	element("btnFolder").click();
    	
    	// navigate to the empty root folder
    	row("folderList", "<root>").get(0).click();
    	// navigate to the second level folder
    	row("folderList", stsTestFolders.getFolder11()).get(0).click();
    	
    	List<WebElement> list = list("folderList");
    	Assert.assertEquals(2L, list.size());
    	Assert.assertNotNull(row("folderList", stsTestFolders.getFolder21()));
    	Assert.assertNotNull(row("folderList", stsTestFolders.getFolder22()));
    }

	@Test
    public void testDefaultAccountSelection()
    {
		navigate().toPath();
		
		String selectedStorage = select("storageType").getFirstSelectedOption().getText();
		// Before any storage is chosen, the dropdown shows its placeholder text.
		Assert.assertEquals("Supported storages", selectedStorage);
    }
    
}
