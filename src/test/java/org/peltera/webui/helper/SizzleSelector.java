package org.peltera.webui.helper;

import java.util.List;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.remote.RemoteWebDriver;

/**
 * Runs a selector with the page's own jQuery selector engine, which understands ":contains".
 */
public class SizzleSelector {

	private final RemoteWebDriver driver;

	public SizzleSelector(RemoteWebDriver driver) {
		this.driver = driver;
	}

	@SuppressWarnings("unchecked")
	public List<WebElement> findElementsBySizzleCss(String css) {
		return (List<WebElement>) driver.executeScript("return jQuery.find(arguments[0]);", css);
	}

}
