package com.obsavio.forever21.model;

/**
 * Lets a subclass repoint or clear its cached singleton after the file changes.
 */
public interface DiskStrategy<T>
{
	void onSaved(T object);
	void onDeleted();
}
