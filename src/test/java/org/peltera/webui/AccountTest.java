/*
 * Browser tests of the account panel reached through the secured "STS" storage. Each test walks to
 * the account form through the navigator, types credentials and clicks add. It then checks the
 * page through CSS display values, list entries and the selected dropdown option. The correct
 * credentials come from TestFolders, whose password equals the one the secured fake storage
 * checks; any other value makes the failure message visible.
 */
package org.peltera.webui;

import java.util.List;

import junit.framework.Assert;

import org.junit.Test;
import org.openqa.selenium.WebElement;
import org.peltera.webui.helper.TestHelper;

public class AccountTest extends TestHelper {

    @Test
    public void testAddIncorrectAccount() {
        navigate().toAccounts();
        
        setText("accountLogin", "incorrect");
        setText("accountPassword", "incorrect");
        click("addAccount");
        
        // A rejected login makes the failure element visible, so its display turns to block; a
        // successful add expects none instead.
        WebElement failed = element("authenticationFail");
        
        Assert.assertEquals("block", failed.getCssValue("display"));
    }

    @Test
    public void testNoAccount() {
        navigate().toAccounts();
        
        // setUp wipes all accounts, yet the list still holds one entry, and its text is the
        // storage ID.
        List<WebElement> accountsList = list("accountsList");
        Assert.assertEquals(1, accountsList.size());
        Assert.assertEquals("STS", accountsList.get(0).getText());
    }

    @Test
    public void testAddCorrectAccount() {
        navigate().toAccounts();
        
        setText("accountLogin", stsTestFolders.getLogin());
        setText("accountPassword", stsTestFolders.getPassword());
        click("addAccount");
        
        WebElement failed = element("authenticationFail");
        Assert.assertEquals("none", failed.getCssValue("display"));
        
        // cell returns the first anchor whose text contains the login; when nothing matches,
        // sizzle throws from get(0) instead of returning null.
        WebElement account = cell("accountsList", stsTestFolders.getLogin());
        Assert.assertNotNull(account);
    }

    @Test
    public void testDeleteAccount() {
        navigate().toAccounts();
        
        setText("accountLogin", stsTestFolders.getLogin());
        setText("accountPassword", stsTestFolders.getPassword());
        click("addAccount");
        
        // row returns every anchor inside the matching list item, or null when there is none; the
        // anchor at index 1 is the one clicked to delete the account.
        List<WebElement> row = row("accountsList", stsTestFolders.getLogin());
        Assert.assertNotNull(row);
        
        row.get(1).click();
        
        // Once the account is deleted, the lookup must come back null.
        row = row("accountsList", stsTestFolders.getLogin());
        Assert.assertNull(row);
    }

    @Test
    public void testSelectAccount() {
        navigate().toAccounts();
        
        setText("accountLogin", stsTestFolders.getLogin());
        setText("accountPassword", stsTestFolders.getPassword());
        click("addAccount");
        
        WebElement account = cell("accountsList", stsTestFolders.getLogin());
        Assert.assertNotNull(account);
        
        // Clicking the account's anchor selects it, so the storage dropdown should show STS and
        // the account button should show the login.
        account.click();
        
        String selectedStorage = select("storageType").getFirstSelectedOption().getText();
        Assert.assertEquals("STS", selectedStorage);
        Assert.assertEquals(stsTestFolders.getLogin(), element("btnAccount").getText());
    }

}
