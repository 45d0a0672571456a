/*
 * Base for the JSON endpoints: doGet passes the request's parameter map to the subclass's
 * getResult and writes the returned string. doPost does exactly the same. A JSONException from
 * getResult becomes a ServletException, and other exceptions pass on to the container.
 */
package org.peltera.webui.servlet;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.json.JSONException;

/**
 * Answers GET and POST with getResult as JSON. The page encodes each value with
 * encodeURIComponent, so getParameter decodes it once more.
 */
public abstract class JsonServlet extends HttpServlet {

	public abstract String getResult(Map params) throws JSONException, ServletException;

	/**
	 * Takes the first value of the parameter and URL-decodes it once more as UTF-8, or gives null
	 * when the parameter is absent; "a%20b" left after the container's decoding becomes "a b".
	 */
	protected String getParameter(Map<String, String[]> params, String name) {
		String[] values = params.get(name);
		if (values == null || values.length == 0) {
			return null;
		}
		return URLDecoder.decode(values[0], StandardCharsets.UTF_8);
	}

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		String result;
		try {
			result = getResult(request.getParameterMap());
		} catch (JSONException e) {
			throw new ServletException(e);
		}
		// Set before getWriter so that the writer encodes in UTF-8.
		response.setContentType("application/json;charset=UTF-8");
		response.getWriter().write(result);
	}

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		doGet(request, response);
	}

}
