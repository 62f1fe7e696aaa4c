// Stand-in for B4A's MediaPlayer (anywheresoftware.b4a.objects.MediaPlayerWrapper) on Android's
// MediaPlayer: loads a file or an asset, plays it and raises <event>_complete at its end.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	private boolean prepared;

	public void Initialize2(final BA ba, String eventName) {
		final String complete = eventName.toLowerCase(BA.cul) + "_complete";
		setObject(new MediaPlayer());
		getObject().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				ba.raiseEvent(MediaPlayerWrapper.this, complete);
			}
		});
	}

	public void Load(String dir, String fileName) throws IOException {
		MediaPlayer mp = getObject();
		mp.reset();
		if (dir.equals(File.getDirAssets())) {
			AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName);
			mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			fd.close();
		} else {
			mp.setDataSource(File.Combine(dir, fileName));
		}
		mp.prepare();
		prepared = true;
	}

	/** After Stop the same file is prepared again. */
	public void Play() throws IOException {
		// In B4A a stopped player needs Load again before Play, but this stub instead prepares the
		// stopped source once more.
		if (!prepared) {
			getObject().prepare();
			prepared = true;
		}
		getObject().start();
	}

	public void Pause() {
		if (IsPlaying())
			getObject().pause();
	}

	public void Stop() {
		if (prepared) {
			getObject().stop();
			prepared = false;
		}
	}

	public void Release() {
		getObject().release();
		prepared = false;
		setObject(null);
	}

	public boolean IsPlaying() {
		return IsInitialized() && prepared && getObject().isPlaying();
	}

	public int getDuration() {
		return getObject().getDuration();
	}

	public int getPosition() {
		return getObject().getCurrentPosition();
	}

	public void setPosition(int position) {
		getObject().seekTo(position);
	}

	public boolean getLooping() {
		return getObject().isLooping();
	}

	public void setLooping(boolean looping) {
		getObject().setLooping(looping);
	}

	public void SetVolume(float left, float right) {
		getObject().setVolume(left, right);
	}
}
