/*
 * Checks that tearDown frees the test web port even after setUp throws because no Chrome driver
 * exists.
 */
package org.peltera.webui.helper;

import java.net.ServerSocket;

import org.junit.Assert;
import org.junit.Test;

public class TestHelperTest {

	@Test
	public void testTearDownStopsServerWhenBrowserCannotStart() throws Exception {
		String driverPath = System.getProperty("webdriver.chrome.driver");
		System.setProperty("webdriver.chrome.driver", "target/no-chromedriver");
		TestHelper helper = new TestHelper();
		try {
			helper.setUp();
			Assert.fail("The browser started without a driver");
		} catch (IllegalStateException e) {
			// expected: the server runs, the browser does not
		} finally {
			// setProperty rejects null, so a property that was unset is cleared instead.
			if (driverPath == null) {
				System.clearProperty("webdriver.chrome.driver");
			} else {
				System.setProperty("webdriver.chrome.driver", driverPath);
			}
		}
		helper.tearDown();
		// Binding TEST_WEB_PORT throws, failing the test, if tearDown left the server listening.
		new ServerSocket(TestHelper.TEST_WEB_PORT).close();
	}

}
