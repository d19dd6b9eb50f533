/*
 * Static slot for the shared c_ParseClient.
 */
package com.valritor.picowords;

class bb_parse{
	static c_ParseClient g_parseClient;
}
