/*
 * Compound view that inflates its layout into itself, then wires up a hidden input panel, three
 * buttons that share one TxtViewClickListener, and a TextTouchListener on the inner TxtView. The
 * content and text-style methods all delegate to that TxtView.
 */
package hugh.android.app.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class MyTxtView extends FrameLayout {
	
	Context context;
	
	RelativeLayout inputLayout;
	EditText input;
	
	Button copyButton;
	Button cancelButton;
	Button searchButton;
	
	TxtView textView;
	
	String text = "";
	
	
	/**
	 * Field initializers run after the superclass constructor, so getResources already works here.
	 * width and height are the screen size at construction time, with height reduced by 50 pixels.
	 */
	DisplayMetrics metrics = getResources().getDisplayMetrics();
	final int width = metrics.widthPixels;
	final int height = metrics.heightPixels - 50;
	
	
	/**
	 * Created during field initialization, before the constructor body looks up the child views.
	 */
	OnClickListener clickListener= new TxtViewClickListener(this);
	
	public MyTxtView(Context context) {
		this(context, null);
	}

	public MyTxtView(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.context=context;
		
		// Inflation must come before the findViewById calls; attaching to this makes the layout's
		// views children of this frame.
		LayoutInflater.from(context).inflate(2130903077, this, true);
		
		inputLayout= (RelativeLayout) this.findViewById(R.id.inputLayout);
		inputLayout.setVisibility(View.GONE);
		
		input= (EditText) this.findViewById(R.id.input);
		input.addTextChangedListener(new InputTextWatcher(this));
		
		
		copyButton= (Button) this.findViewById(R.id.btn_copy);
		cancelButton= (Button) this.findViewById(R.id.btn_cancel);
		searchButton= (Button) this.findViewById(R.id.btn_search);
		
		copyButton.setOnClickListener(clickListener);
		cancelButton.setOnClickListener(clickListener);
		searchButton.setOnClickListener(clickListener);
		
		textView= (TxtView) this.findViewById(R.id.textView1);
		
		TextTouchListener touchListener = new TextTouchListener(this);
		
		textView.setOnTouchListener(touchListener);
	}
	public final CharSequence getContent() {
		return textView.getText();
	}

	public final void setTextSize(float size) {
		textView.setTextSize(size);
	}

	public final void setTextColor(int color) {
		textView.setTextColor(color);
	}

	public final void setContent(String s) {
		textView.setText(s);
	}
}
