// Stand-in for B4A's VideoView (anywheresoftware.b4a.audio.VideoViewWrapper) on Android's VideoView:
// plays a video file and raises <event>_complete at its end.
package anywheresoftware.b4a.audio;

import android.media.MediaPlayer;
import android.widget.MediaController;
import android.widget.VideoView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class VideoViewWrapper extends ViewWrapper<VideoView> {
	@Override
	protected void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		if (!keepOldObject)
			setObject(new VideoView(ba.context));
		super.innerInitialize(ba, eventName, true);
		getObject().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				ba.raiseEvent(getObject(), eventName + "_complete");
			}
		});
	}

	public void LoadVideo(String dir, String fileName) {
		getObject().setVideoPath(File.Combine(dir, fileName));
	}

	public void setMediaControllerEnabled(boolean enabled) {
		getObject().setMediaController(enabled ? new MediaController(ba.context) : null);
	}

	public void Play() {
		getObject().start();
	}

	public void Pause() {
		getObject().pause();
	}

	public void Stop() {
		getObject().stopPlayback();
	}

	public boolean IsPlaying() {
		return getObject().isPlaying();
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
}
