package org.peltera.webui;

import org.peltera.facade.CoreFactory;

/**
 * Starts the web UI with the settings; Jetty's threads keep it running.
 */
public class Main {

	public static void main(String[] args) {
		CoreFactory coreFactory = new CoreFactory();
		coreFactory.init();
		WebUiFactory webUiFactory = new WebUiFactory(coreFactory);
		webUiFactory.init();
		webUiFactory.getService().start();
	}

}
