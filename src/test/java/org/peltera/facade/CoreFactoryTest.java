package org.peltera.facade;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

import peltera.storage.NodeKey;
import peltera.storage.StorageKey;
import peltera.storage.User;

public class CoreFactoryTest {

	@Test
	public void testSavedDataIsReadByANewFactory() {
		CoreFactory first = new CoreFactory();
		first.init();
		first.getSyncDao().deleteSyncs();
		first.getAccountsDao().deleteAllAccounts();

		StorageKey account = new StorageKey("STS", new User("login"));
		List<NodeKey> paths = new ArrayList<NodeKey>();
		paths.add(NodeKey.create(account, "/folder_1_0"));
		List<Sync> syncs = new ArrayList<Sync>();
		syncs.add(new Sync("my sync", paths));
		first.getSyncDao().saveSyncs(syncs);
		first.getAccountsDao().addAccount(account);

		CoreFactory second = new CoreFactory();
		second.init();
		List<Sync> loaded = second.getSyncDao().loadSyncs();
		Assert.assertEquals(1, loaded.size());
		Assert.assertEquals("my sync", loaded.get(0).getName());
		NodeKey path = loaded.get(0).getPaths().get(0);
		Assert.assertEquals("STS", path.getStorageKey().getStorageId());
		Assert.assertEquals("login", path.getStorageKey().getUser().getLogin());
		Assert.assertEquals("/folder_1_0", path.getNativePath());
		List<StorageKey> accounts = second.getAccountsDao().getAccounts();
		Assert.assertEquals(1, accounts.size());
		Assert.assertEquals("login", accounts.get(0).getUser().getLogin());
	}

}
