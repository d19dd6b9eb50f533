/*
 * Called on the game thread once a c_HttpRequest has finished, successfully or not.
 */
package com.valritor.picowords;

interface c_IOnHttpRequestComplete{
	public void p_OnHttpRequestComplete(c_HttpRequest t_req);
}
