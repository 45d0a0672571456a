/*
 * Puts the web layer on top of an initialised CoreFactory. init creates the WebService on the port
 * from getPortProvider and registers four JSON servlets, giving each its writer and the core
 * object it reads or changes. Subclasses can override getPortProvider and createStorageTypeServlet
 * to change where the port or the offered storage types come from. init must run after
 * CoreFactory.init, and getService returns null before init.
 */
package org.peltera.webui;

import org.peltera.facade.ConfigurationManager;
import org.peltera.facade.CoreFactory;
import org.peltera.facade.StorageManager;
import org.peltera.webui.actions.AccountServlet;
import org.peltera.webui.actions.FolderServlet;
import org.peltera.webui.actions.StorageTypeServlet;
import org.peltera.webui.actions.SyncServlet;
import org.peltera.webui.json.AccountWriter;
import org.peltera.webui.json.FolderWriter;
import org.peltera.webui.json.StorageMetadataJsonWriter;
import org.peltera.webui.json.SyncWriter;

/**
 * Creates the web service over an initialised CoreFactory.
 */
public class WebUiFactory {

	private final CoreFactory coreFactory;
	private WebService service;

	public WebUiFactory(CoreFactory coreFactory) {
		this.coreFactory = coreFactory;
	}

	public void init() {
		StorageManager storageManager = coreFactory.getStorageManager();
		// The port is read only once, here; a later change to the setting does not move the
		// server.
		service = new WebService(getPortProvider(coreFactory.getConfiguration()).getPort());
		service.addServlet("/storageTypes", createStorageTypeServlet());
		service.addServlet("/folders", new FolderServlet(new FolderWriter(), storageManager));
		service.addServlet("/accounts",
				new AccountServlet(new AccountWriter(), coreFactory.getAccountsDao(), storageManager));
		service.addServlet("/syncs", new SyncServlet(new SyncWriter(), coreFactory.getSyncDao()));
	}

	public WebService getService() {
		return service;
	}

	/**
	 * The configured port.
	 */
	protected WebPortProvider getPortProvider(final ConfigurationManager configuration) {
		return new WebPortProvider() {
			@Override
			public int getPort() {
				// Parses the setting at each call, so an empty or non-numeric port fails here with
				// NumberFormatException.
				return configuration.getWebPort();
			}
		};
	}

	/**
	 * The storage manager's storage types, which are the configured ones.
	 */
	protected StorageTypeServlet createStorageTypeServlet() {
		return new StorageTypeServlet(new StorageMetadataJsonWriter(), coreFactory.getStorageManager().getMetadata());
	}

}
