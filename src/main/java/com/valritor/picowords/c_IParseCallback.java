/*
 * Receives a backend request's outcome: an error code and message, or the JSON response.
 */
package com.valritor.picowords;

interface c_IParseCallback{
	public void p_onParseError(c_ParseRequest t_request,int t_code,String t_error);
	public void p_onParseSuccess(c_ParseRequest t_request,c_JSONObject t_response);
}
