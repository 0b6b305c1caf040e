/*
 * Holds one favorites row's child views so FSelectAdapter can rebind a recycled row without
 * calling findViewById again.
 */
package hugh.android.app.hanyu;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

final class RowHolder {

	CheckBox checkBox;
	LinearLayout container;
	TextView meaning;
	TextView note;
	TextView word;

	RowHolder() {
	}
}
