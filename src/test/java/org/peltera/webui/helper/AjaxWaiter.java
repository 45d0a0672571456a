/*
 * Holds a browser session until jQuery reports no active requests. It sleeps half a second first,
 * then polls up to ten times at half-second intervals, and returns without error once the limit is
 * reached.
 */
package org.peltera.webui.helper;

import org.openqa.selenium.remote.RemoteWebDriver;

import peltera.core.log.Logger;

public class AjaxWaiter {

	private static Logger logger = Logger.getLogger(AjaxWaiter.class);
			
	private final RemoteWebDriver driver;

	public AjaxWaiter(RemoteWebDriver driver) {
		this.driver = driver;
	}

	public void waitForAjax() {
		int maxRetry = 10;
		int count = 0;
		
		try {
			Thread.sleep(500);
		} catch (InterruptedException ignore) {}
		
		while (count++ < maxRetry) {
			try {
				Object ajaxCompleted = driver.executeScript("return jQuery.active == 0");
				logger.debug("ajax: " + ajaxCompleted);
				
				// Anything other than a true Boolean keeps the loop polling.
				if (ajaxCompleted != null && (Boolean) ajaxCompleted) {
					break;
				}
				
				Thread.sleep(500);
			} catch (InterruptedException ignore) {
			}
			
		}
	}
}
