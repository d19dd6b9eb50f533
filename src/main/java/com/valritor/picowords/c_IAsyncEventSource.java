/*
 * Polled by the async event loop until the source removes itself.
 */
package com.valritor.picowords;

interface c_IAsyncEventSource{
	public void p_UpdateAsyncEvents();
}
