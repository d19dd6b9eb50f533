/**
 * Stand-in for the app store's billing library behind c_PurchaseManager. It shows no store and
 * charges nothing: every purchase is answered as not paid, unless a test calls setPaying(true).
 */
package com.valritor.picowords;

public class StoreBilling{
	public interface Listener{
		void onPurchaseResult(String sku,boolean paid);
	}
	boolean paying=false;
	public void setPaying(boolean paying){
		this.paying=paying;
	}
	public void purchase(String sku,Listener listener){
		// Calls back at once, before purchase returns; the store's billing library answers later,
		// after its own screen.
		listener.onPurchaseResult(sku,paying);
	}
}
