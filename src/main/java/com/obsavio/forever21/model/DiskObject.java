package com.obsavio.forever21.model;

import android.content.Context;

import com.obsavio.forever21.App;
import com.obsavio.forever21.app.utils.DebugUtils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public abstract class DiskObject<T> implements Serializable, DiskStrategy<T>
{
	private static final long serialVersionUID = -8801713897550680645L;
	/**
	 * Names the private file, one per subclass, so each class keeps its own data.
	 */
	public final String TAG = this.getClass().getSimpleName();

	public void saveToDisk() {
		try {
			FileOutputStream fileOutputStream = App.applicationContext.
					openFileOutput(TAG, Context.MODE_PRIVATE);

			ObjectOutputStream outputStream = new ObjectOutputStream(fileOutputStream);
			outputStream.writeObject(this);
			outputStream.close();
			fileOutputStream.close();
		} catch (Throwable e) {
			e.printStackTrace();
		}
		// Runs even when the write failed, so memory and disk can differ.
		onSaved((T) this);
	}

	/**
	 * Returns null on any read or class-mismatch error; callers fall back to a fresh object.
	 */
	public T loadFromDisk() {
		T object = null;
		FileInputStream fis = null;
		try {
			fis = App.applicationContext.
					openFileInput(TAG);
			ObjectInputStream is = new ObjectInputStream(fis);
			object = (T) is.readObject();
			is.close();
		} catch (IOException | ClassNotFoundException e) {

		} catch (ClassCastException e) {
			DebugUtils.PrintLogMessage(TAG, "ClassCastException", DebugUtils.DebugMessageType.ERROR);
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException ignored) {
				}
			}
		}
		return object;
	}

	public void deleteCurrentObject() {
		try {
			// Private mode truncates the file and only stream header bytes follow, so the next
			// loadFromDisk returns null.
			FileOutputStream fileOutputStream = App.applicationContext.
					openFileOutput(TAG, Context.MODE_PRIVATE);

			ObjectOutputStream outputStream = new ObjectOutputStream(fileOutputStream);
			outputStream.reset();
			outputStream.close();
			fileOutputStream.close();
		} catch (IOException e) {

		}
		onDeleted();
	}
}
