/*
 * Static slot for the shared c_PurchaseManager.
 */
package com.valritor.picowords;

class bb_purchasemanager{
	static c_PurchaseManager g_purchaseManager;
}
