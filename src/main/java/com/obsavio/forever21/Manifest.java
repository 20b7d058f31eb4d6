package com.obsavio.forever21;

/**
 * Permission name constants, each prefixed with the package name com.obsavio.forever21.
 */
public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.obsavio.forever21.permission.C2D_MESSAGE";
		public static final String RECEIVE_ADM_MESSAGE = "com.obsavio.forever21.permission.RECEIVE_ADM_MESSAGE";
		public static final String UA_DATA = "com.obsavio.forever21.permission.UA_DATA";
	}
}
