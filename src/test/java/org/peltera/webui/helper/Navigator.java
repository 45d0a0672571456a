/*
 * Walks the browser through the UI steps that tests start from, using the helper's element
 * methods. Both routes add a sync under a random name, open it and start a new path. toAccounts
 * then picks the secured storage and opens its account panel.
 */
package org.peltera.webui.helper;

public class Navigator {

	private TestHelper testHelper;

	public Navigator(TestHelper testHelper) {
		this.testHelper = testHelper;
	}

	public void toAccounts() {
		String testSyncName = testHelper.randomSyncName();
        
		testHelper.setText("syncName", testSyncName);
        testHelper.click("addSync");

        testHelper.findSync(testSyncName).click();
        
        testHelper.click("newPath");
        testHelper.select("storageType", "STS");
        testHelper.click("btnAccount");
	}

	public void toPath() {
		String testSyncName = testHelper.randomSyncName();
        
		testHelper.setText("syncName", testSyncName);
        
		testHelper.click("addSync");
        testHelper.findSync(testSyncName).click();
        
        // add a new path to the sync
        testHelper.click("newPath");
	}

}
