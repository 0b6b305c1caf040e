package hugh.android.app.common;

import android.os.Environment;

public final class StorageUtils {

	/**
	 * "-1" when external storage is not mounted, "0" when it is mounted read-only, else its path.
	 */
	public static String getWritableStoragePath() {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state))
			return Environment.getExternalStorageDirectory().getPath();
		if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state))
			return "0";
		return "-1";
	}

	/**
	 * "-1" when external storage can't be read, else its path.
	 */
	public static String getStoragePath() {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state))
			return Environment.getExternalStorageDirectory().getPath();
		return "-1";
	}
}
