/*
 * Opens a tapped search result. It reads the word, the definition and the id from the row's
 * HashMap. It then shows the combined text in the result view and slides the flipper to its first
 * child. Finally it sets the static resultsShown flag and asks the activity to show the definition
 * for that id and word.
 */
package hugh.android.app.hanyu;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

import hugh.android.app.common.AppSettings;
import hugh.android.app.common.CipherUtil;

final class HanYuResultClickListener implements android.widget.AdapterView.OnItemClickListener {

	final HanYuActivity activity;

	HanYuResultClickListener(final HanYuActivity activity) {
		this.activity = activity;
	}

	public final void onItemClick(AdapterView adapterview, View view, int i,
			long l) {
		HashMap row = (HashMap) adapterview.getItemAtPosition(i);
		String word = (String) row.get("ci");
		String definition = (String) row.get("js");
		// Windows line breaks are normalized, so "a\r\nb" becomes "a\nb".
		definition = definition.replaceAll("\r\n", "\n");
		// The "ci" value goes on the first line and the "js" text below it, converted to
		// traditional characters in traditional mode.
		String text = word + "\n"
				+ (AppSettings.traditionalChinese ? CipherUtil.toTraditional(definition) : definition);
		activity.resultView.setContent(text);
		// The animations are set before setDisplayedChild so the switch slides in from the right
		// and out to the left.
		activity.pageFlipper.setInAnimation(android.view.animation.AnimationUtils
				.loadAnimation(activity.getApplicationContext(),
						R.anim.slide_in_right));
		activity.pageFlipper.setOutAnimation(android.view.animation.AnimationUtils
				.loadAnimation(activity.getApplicationContext(),
						R.anim.slide_out_left));
		activity.pageFlipper.setDisplayedChild(0);
		activity.hintLayout.setVisibility(View.VISIBLE);
		HanYuActivity.resultsShown = true;
		// The id is stored as a string; parseInt throws if it is not numeric, before
		// showDefinition runs.
		int wordId = Integer.parseInt((String) row.get("_id"));
		HanYuActivity.showDefinition(activity, new String[] {
				String.valueOf(wordId), word
		});
	}
}
