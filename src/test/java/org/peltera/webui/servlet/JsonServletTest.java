/*
 * Checks that JsonServlet.getParameter URL-decodes the value it returns from a request parameter
 * map.
 */
package org.peltera.webui.servlet;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;

import org.json.JSONException;
import org.junit.Assert;
import org.junit.Test;

public class JsonServletTest {
    @Test
    public void testParamUrlDecoding() {
        // getResult returns null because the test exercises only getParameter.
        JsonServlet jsonServlet = new JsonServlet() {
            public String getResult(Map params) throws JSONException, ServletException {
                return null;
            }
        };

        Map<String, String[]> params = new HashMap<String, String[]>();
        // Only %20 should decode, to a space, while the backslash passes through unchanged.
        params.put("test", new String[]{"c:\\Program%20Files"});
        String parameter = jsonServlet.getParameter(params, "test");
        Assert.assertEquals("c:\\Program Files", parameter);
    }
}
