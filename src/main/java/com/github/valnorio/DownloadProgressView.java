/*
 * Runs one HTTP download and shows it. download() resets the display, then a worker thread streams
 * the response into a file and posts each chunk's byte counts to the main thread. There show()
 * updates the texts and the bar and passes real progress to the listener. The cancel button only
 * sets a volatile flag, which the copy loop checks between chunks. When the thread ends, it
 * deletes the partial file on cancel or error, then posts one final callback.
 */
package com.github.valnorio;

import android.app.DownloadManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.format.Formatter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Downloads one file into File.DirDefaultExternal on a background thread and shows the downloaded
 * size, the total size, the percentage and a progress bar, with a button that cancels. The listener
 * hears about progress, success, failure and cancel on the main thread.
 */
public class DownloadProgressView extends FrameLayout {
	public interface DownloadStatusListener {
		void downloadSuccessful();

		void downloadFailed(int errorCode);

		void downloadProgress(long currentProgress, long totalSize, long percentage);

		void downloadCancelled();
	}

	private final TextView downloadedSize, totalSize, percentage;
	private final ProgressBar progressBar;
	/**
	 * The cancel button writes it on the main thread and the worker reads it, hence volatile;
	 * download() clears it so an earlier cancel does not stop a new download.
	 */
	private volatile boolean cancelled;

	public DownloadProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout_2.download_progres_view, this);
		downloadedSize = (TextView) findViewById(R.id.downloadedSize);
		totalSize = (TextView) findViewById(R.id.totalSize);
		percentage = (TextView) findViewById(R.id.percentage);
		progressBar = (ProgressBar) findViewById(R.id.downloadProgressBar);
		// Only the two size colours come from XML attributes, both defaulting to black; the
		// percentage and the bar keep their layout styling until the setters below are called.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DownloadProgressView);
		downloadedSize.setTextColor(a.getColor(R.styleable.DownloadProgressView_downloadedSizeColor, Color.BLACK));
		totalSize.setTextColor(a.getColor(R.styleable.DownloadProgressView_totalSizeColor, Color.BLACK));
		a.recycle();
		findViewById(R.id.cancelButton).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				cancelled = true;
			}
		});
	}

	public void setDownloadedSizeColor(int color) {
		downloadedSize.setTextColor(color);
	}

	public int getDownloadedSizeColor() {
		return downloadedSize.getCurrentTextColor();
	}

	public void setTotalSizeColor(int color) {
		totalSize.setTextColor(color);
	}

	public int getTotalSizeColor() {
		return totalSize.getCurrentTextColor();
	}

	public void setPercentageColor(int color) {
		percentage.setTextColor(color);
	}

	public int getPercentageColor() {
		return percentage.getCurrentTextColor();
	}

	/** The colour of the bar's track. */
	public void setProgressBarColor(int color) {
		// setProgressBackgroundTintList exists from API level 21, as do the other tint setters
		// used below.
		progressBar.setProgressBackgroundTintList(ColorStateList.valueOf(color));
	}

	/** A PorterDuff mode name such as "DST" for the track's tint. */
	public void setProgressBarMode(String mode) {
		// PorterDuff.Mode.valueOf is case-sensitive and throws IllegalArgumentException for a name
		// that is not one of the enum's constants.
		progressBar.setProgressBackgroundTintMode(PorterDuff.Mode.valueOf(mode));
	}

	public void setProgressBarProgressColor(int color) {
		progressBar.setProgressTintList(ColorStateList.valueOf(color));
	}

	public void setProgressBarProgressMode(String mode) {
		progressBar.setProgressTintMode(PorterDuff.Mode.valueOf(mode));
	}

	/**
	 * Fetches url into File.DirDefaultExternal/fileName. The title and description were the texts
	 * of the system download notification; this view shows its own progress instead.
	 */
	public void download(BA ba, final String url, String title, String description, final String fileName,
			final DownloadStatusListener listener) {
		// Reset before the thread starts; with done 0, show() zeroes the texts and bar without
		// calling the listener.
		cancelled = false;
		show(0, 0, listener);
		new Thread() {
			public void run() {
				// FileOutputStream replaces any existing file of this name rather than appending
				// to it.
				java.io.File file = new java.io.File(File.getDirDefaultExternal(), fileName);
				int error = 0;
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					try {
						int status = conn.getResponseCode();
						// Any status outside 200–299, for example 404, becomes the error code and
						// no body is read; error stays 0 only on the success path, and that is how
						// the end of run tells success from failure.
						if (status / 100 != 2) {
							error = status;
						} else {
							// getContentLengthLong gives -1 when the length is unknown; clamping
							// to 0 makes show() display 0% throughout instead of dividing by a
							// negative total.
							long total = Math.max(0, conn.getContentLengthLong()), done = 0;
							InputStream in = conn.getInputStream();
							OutputStream out = new FileOutputStream(file);
							try {
								byte[] buf = new byte[8192];
								// The flag is tested before each read, so a cancel takes effect
								// after the chunk in hand; read returns -1 at end of stream, which
								// ends the loop.
								for (int n; !cancelled && (n = in.read(buf)) > 0;) {
									out.write(buf, 0, n);
									done += n;
									// Final copies for the Runnable. There is one post per chunk,
									// so a 1 MB file read in chunks of up to 8192 bytes gives at
									// least 128 UI updates.
									final long d = done, t = total;
									BA.handler.post(new Runnable() {
										public void run() {
											show(d, t, listener);
										}
									});
								}
							} finally {
								// The streams are closed even when the copy throws.
								out.close();
								in.close();
							}
						}
					} finally {
						conn.disconnect();
					}
				} catch (IOException e) {
					// Any I/O failure, including a malformed URL or a failed connection, becomes
					// DownloadManager's data-error code, so the listener gets a single int for
					// both HTTP and I/O failures.
					error = DownloadManager.ERROR_HTTP_DATA_ERROR;
				}
				// The flag is read once so the delete and the callback agree; a cancel pressed
				// after the loop finished normally still counts as cancelled.
				final boolean stopped = cancelled;
				final int errorCode = error;
				if (stopped || error != 0)
					file.delete();
				BA.handler.post(new Runnable() {
					public void run() {
						// A cancel wins over an error code, and success is reported only when
						// there is neither.
						if (stopped)
							listener.downloadCancelled();
						else if (errorCode != 0)
							listener.downloadFailed(errorCode);
						else
							listener.downloadSuccessful();
					}
				});
			}
		}.start();
	}

	private void show(long done, long total, DownloadStatusListener listener) {
		// Integer division, so done 3,500,000 of total 10,000,000 gives 35; with total 0 the
		// percentage stays 0, and done*100 stays within long range for real file sizes.
		int percent = total > 0 ? (int) (done * 100 / total) : 0;
		downloadedSize.setText(Formatter.formatFileSize(getContext(), done));
		totalSize.setText(Formatter.formatFileSize(getContext(), total));
		percentage.setText(percent + "%");
		progressBar.setProgress(percent);
		// The reset call with done 0 is not reported, only progress from real data.
		if (done > 0)
			listener.downloadProgress(done, total, percent);
	}
}
