package com.lorlavan.sibin.volleylib;

/**
 * All values used in Core Module
 * 
 * 
 */
public interface NetworkOptions {

	public final int GET_REQUEST = 0;// NOSONAR
	public final int POST_REQUEST = 1;// NOSONAR
	public final int PUT_REQUEST = 2;// NOSONAR
	public final int JSON_OBJECT_REQUEST = 3;// NOSONAR
	/**
	 * JSON_OBJECT_REQUEST and DELETE_REQUEST share 3, and STRING_REQUEST and HEAD_REQUEST share 4.
	 * They cannot be told apart by value.
	 */
	public final int DELETE_REQUEST = 3;// NOSONAR
	public final int STRING_REQUEST = 4;// NOSONAR
	public final int HEAD_REQUEST = 4;// NOSONAR
	/**
	 * Milliseconds: 50 seconds.
	 */
	public final int CONNECTION_TIMEOUT = 50000;// NOSONAR
	public final int NUMBER_OF_RETRIES = 3;// NOSONAR
	public final int FILE_UPLOAD = 5;// NOSONAR
	/**
	 * 300000 ms is five minutes. JsonRequestWithFormUrlEncoded compares against this literal.
	 */
	public final int CACHE_EXPIRE_TIME = 300000;// NOSONAR
	public final String PROTOCOL_CHARSET = "utf-8";// NOSONAR

}
