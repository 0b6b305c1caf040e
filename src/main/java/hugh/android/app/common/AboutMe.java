/*
 * Shows the about screen: three buttons wired to listeners that each get this activity, and a
 * TextView filled with an HTML list of linked titles taken from string resources. The listeners
 * read the context field that MyActivity sets in its onCreate, so super.onCreate must run before
 * they are used.
 */
package hugh.android.app.common;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.TextView;

import com.actionbarsherlock.view.MenuItem;

/**	
 * 关于我们
 */
public class AboutMe extends MyActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903040);

		((Button) this.findViewById(R.id.button1))
				.setOnClickListener(new FirstButtonListener(this));

		((Button) this.findViewById(R.id.button2))
				.setOnClickListener(new ShareAppListener(this));

		((Button) this.findViewById(R.id.button3))
				.setOnClickListener(new FeedbackListener(this));

		// Each entry is a bold link whose label is a string resource wrapped in 『』, ending with a
		// line break so the entries stack one per line.
		TextView textView = (TextView) this.findViewById(R.id.text);
		StringBuilder sb = new StringBuilder();

		sb.append("<b> <a href=\"http://www.yuan.example/?p=101\">『"
				+ getString(2131361885) + "』</a> </b><br>");

		sb.append("<b> <a href=\"http://www.yuan.example/?p=107\">『"
				+ getString(2131361887) + "』</a> </b><br>");

		sb.append("<b> <a href=\"http://www.yuan.example/?p=6\">『"
				+ getString(2131361884) + "』</a> </b><br>");

		sb.append("<b> <a href=\"http://www.yuan.example/?p=112\">『"
				+ getString(2131361889) + "』</a> </b><br>");

		sb.append("<b> <a href=\"http://www.yuan.example/?p=118\">『"
				+ getString(2131361888) + "』</a> </b><br>");

		sb.append("<b> <a href=\"http://www.yuan.example/?p=110\">『"
				+ getString(2131361891) + "』</a> </b><br>");

		sb.append("<b> <a href=\"http://www.yuan.example/?p=11\">『"
				+ getString(2131361890) + "』</a> </b><br>");

		sb.append("<b> <a href=\"http://www.yuan.example/?p=105\">『"
				+ getString(2131361886) + "』</a> </b><br>");
		
		sb.append("<br><b> <a href=\"http://short.example/abc123\">-"+getString(2131361892)+"-</a> </b><br>" +
				"<b>扫右图关注云帆微信</b><br>");

		// Html.fromHtml turns the markup into spans; without the LinkMovementMethod on the next
		// line the links still render, but taps on them do nothing.
		textView.setText(Html.fromHtml(sb.toString()));
		textView.setMovementMethod(LinkMovementMethod.getInstance());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The action bar home item closes the screen through MyActivity.finish, which plays the
		// exit transition; every other item goes to the superclass.
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
