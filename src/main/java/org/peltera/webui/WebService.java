/*
 * Wraps an embedded Jetty server around one servlet context. Static files come from the class path
 * folders webui and META-INF/resources/webjars, and servlets added by path answer the JSON
 * requests. WebUiFactory adds every servlet before Main starts the server.
 */
package org.peltera.webui;

import javax.servlet.http.HttpServlet;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.DefaultServlet;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.util.resource.ResourceCollection;

/**
 * The embedded Jetty: the page and jQuery from the class path, and the JSON servlets.
 */
public class WebService {

	private final Server server;
	private final ServletContextHandler context = new ServletContextHandler();

	public WebService(int port) {
		server = new Server(port);
		// The two resources are searched in order, so a file under webui hides one of the same
		// name under the webjars folder.
		context.setBaseResource(new ResourceCollection(Resource.newClassPathResource("webui"),
				Resource.newClassPathResource("META-INF/resources/webjars")));
		context.addServlet(DefaultServlet.class, "/");
		server.setHandler(context);
	}

	public void addServlet(String path, HttpServlet servlet) {
		context.addServlet(new ServletHolder(servlet), path);
	}

	public void start() {
		try {
			// start and stop turn Jetty's checked exceptions into IllegalStateException.
			server.start();
		} catch (Exception e) {
			throw new IllegalStateException("Cannot start the web server", e);
		}
	}

	public void stop() {
		try {
			server.stop();
		} catch (Exception e) {
			throw new IllegalStateException("Cannot stop the web server", e);
		}
	}

}
