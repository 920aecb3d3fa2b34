/*
 * Locking contract with a timeout; ExLock may throw InterruptedException, while Lock declares no
 * checked exception.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface HCPRESOBJECT
{

	boolean Lock(int dwTimeout);
	
	boolean ExLock(int dwTimeout) throws InterruptedException;

	void Unlock();

}
