/*
 * Serves /accounts and always answers with the stored account list as JSON; the actions "add" and
 * "delete" change the list first. Adding builds the storage for the given storage id and login.
 * When that storage is ISecured the password must authenticate, or else the account is not kept
 * and the request fails. Any other action, or none, only lists the accounts.
 */
package org.peltera.webui.actions;

import java.util.Map;

import javax.servlet.ServletException;

import org.json.JSONException;
import org.peltera.facade.AccountsDao;
import org.peltera.facade.StorageManager;
import org.peltera.webui.json.AccountWriter;
import org.peltera.webui.servlet.JsonServlet;

import peltera.storage.ISecured;
import peltera.storage.IStorage;
import peltera.storage.StorageKey;
import peltera.storage.User;

/**
 * Lists the accounts; with action "add" first keeps the account of "storage" and "login" when the
 * storage accepts "password", with action "delete" first deletes it.
 */
public class AccountServlet extends JsonServlet {

	private final AccountWriter writer;
	private final AccountsDao accountsDao;
	private final StorageManager storageManager;

	public AccountServlet(AccountWriter writer, AccountsDao accountsDao, StorageManager storageManager) {
		this.writer = writer;
		this.accountsDao = accountsDao;
		this.storageManager = storageManager;
	}

	@Override
	public String getResult(Map params) throws JSONException, ServletException {
		String action = getParameter(params, "action");
		if ("add".equals(action)) {
			StorageKey account = getAccount(params);
			IStorage storage = storageManager.getStorage(account);
			// A storage that is not ISecured is added without any password check.
			if (storage instanceof ISecured
					&& !((ISecured) storage).authenticate(getParameter(params, "password"))) {
				throw new ServletException("Authentication failed for " + account.getUser().getLogin());
			}
			accountsDao.addAccount(account);
		} else if ("delete".equals(action)) {
			accountsDao.deleteAccount(getAccount(params));
		}
		return writer.toJson(accountsDao.getAccounts());
	}

	/**
	 * Builds the account from "storage" and "login"; delete removes every stored account whose two
	 * values are both equal to these.
	 */
	private StorageKey getAccount(Map params) {
		return new StorageKey(getParameter(params, "storage"), new User(getParameter(params, "login")));
	}

}
