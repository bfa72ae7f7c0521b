package com.meltatia.fingerprint;

import com.meltatia.OperationResult;

/**
 * FingerprintEnrollOperationResult contains information of
 * registration,including the number of times the fingerprint
 * recorded in and the results of the three fingerprint result.
 * 
 */
public interface FingerprintEnrollOperationResult extends OperationResult {
	// The first fingerprint collection
	public static final int ENROLL_TIME_1 = 1;
	// The second fingerprint collection
	public static final int ENROLL_TIME_2 = 2;
	// The third fingerprint collection
	public static final int ENROLL_TIME_3 = 3;
	
	/*
	 * Get the times of collecting fingerprint.
	 */
	public int getEnrolltime();
	/*
	 * Get details of fingerprint.
	 * 
	 * enrollTime: The first\second\third fingerprint collection.
	 * 
	 * type: The kind of fingerprint data to get.
	 */
	public Fingerprint getFingerprint(int enrollTime, int type);
}
