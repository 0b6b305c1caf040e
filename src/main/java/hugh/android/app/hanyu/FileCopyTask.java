/*
 * AsyncTask that copies one file off the UI thread. Its params are the source path, the
 * destination path and the message to show on success. doInBackground returns that message or the
 * copy-error string, and onPostExecute shows the result as a toast and reloads the favorites.
 */
package hugh.android.app.hanyu;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import hugh.android.app.common.CommonUtils;

final class FileCopyTask extends AsyncTask {
	
	final FActivity activity;

	FileCopyTask(final FActivity activity) {
		this.activity = activity;
	}

	protected final Object doInBackground(Object[] params) {
		return copyFile((String[]) params);
	}

	
	private static String copyFile(String... args) {
		File origFile = null;
		File newFile = null;
		FileInputStream srcStream = null;
		FileOutputStream destStream = null;
		// The caller's success text is the default result; each failure path replaces it with the
		// tips_copy_error string.
		String message = args[2];
		try {
			String srcfile = args[0];
			String descfile = args[1];
			origFile = new File(srcfile);
			// An existing destination is deleted, waiting 100 ms between tries, until exists()
			// reports false. If it can't be deleted, createNewFile below fails.
			for (newFile = new File(descfile); newFile.exists();) {
				if (!newFile.delete())
					break;
				Thread.sleep(100L);
			}

			// Missing parent directories are created here. mkdirs' result is ignored, so a failure
			// shows up later through createNewFile.
			newFile.getParentFile().mkdirs();
			if (newFile.createNewFile()) {
				srcStream = new FileInputStream(origFile);
				destStream = new FileOutputStream(newFile);
				byte buff[] = new byte[1024];
				int len;
				// Copies in 1024-byte chunks until read returns no more bytes.
				while ((len = srcStream.read(buff)) > 0)
					destStream.write(buff, 0, len);
			} else {
				message = FActivity.context
						.getString(R.string.tips_copy_error);
			}
		} catch (Exception e) {
			e.printStackTrace();
			message = FActivity.context.getString(R.string.tips_copy_error);
		} finally {
			// The output stream is closed before the input stream. Close errors are ignored so the
			// message set above is still returned.
			try {
				if (destStream != null)
					destStream.close();
				if (srcStream != null)
					srcStream.close();
			} catch (Exception ex) {
			}
		}
		return message;
	}

	protected final void onPostExecute(Object result) {
		CommonUtils.showToast(FActivity.context, (String) result, false);
		// Runs on the UI thread after every copy attempt, whether it succeeded or not.
		activity.loadFavorites();
	}
}
