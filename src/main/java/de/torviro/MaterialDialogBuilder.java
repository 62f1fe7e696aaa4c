/*
 * Collects a title, a message and positive-button text, each with an optional colour, through
 * setter calls. show() then builds and displays a platform AlertDialog. Initialize must come
 * first, because show() uses its BA's context.
 */
package de.torviro;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import anywheresoftware.b4a.BA;

/**
 * B4A builder of a simple material-style dialog: a title, a text and one positive button, each in
 * its own colour, shown as an AlertDialog.
 */
@BA.ShortName("MaterialDialogBuilder")
public class MaterialDialogBuilder {
	private BA ba;
	private CharSequence title, content, positiveText;
	/**
	 * Boxed so that null means no colour was set and the text keeps the theme's colour.
	 */
	private Integer titleColor, contentColor, positiveColor;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
	}

	public void title(CharSequence title) {
		this.title = title;
	}

	public void titleColor(int color) {
		titleColor = color;
	}

	public void content(CharSequence content) {
		this.content = content;
	}

	public void contentColor(int color) {
		contentColor = color;
	}

	public void positiveText(CharSequence text) {
		positiveText = text;
	}

	public void positiveColor(int color) {
		positiveColor = color;
	}

	public void show() {
		AlertDialog dialog = new AlertDialog.Builder(ba.context).setTitle(colored(title, titleColor))
				.setMessage(colored(content, contentColor)).setPositiveButton(positiveText, null).create();
		// getButton returns the button only once the dialog has been shown, so the button colour
		// is set after show().
		dialog.show();
		if (positiveColor != null)
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(positiveColor);
	}

	private static CharSequence colored(CharSequence text, Integer color) {
		if (text == null || color == null)
			return text;
		SpannableString s = new SpannableString(text);
		// The span runs from 0 to the text's length, so the whole text takes the colour.
		s.setSpan(new ForegroundColorSpan(color), 0, s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		return s;
	}
}
