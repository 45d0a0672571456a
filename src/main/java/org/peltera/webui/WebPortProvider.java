/*
 * Supplies the port for the web service; WebUiFactory asks for it once in init.
 */
package org.peltera.webui;

public interface WebPortProvider {

	int getPort();

}
