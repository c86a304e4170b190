/*
 * Shows one drawable in a dialog under a toolbar that carries a title and a close icon. The
 * constructor only stores the drawable and title. onCreate sets up the window and content view,
 * and the views are looked up and filled only in onAttachedToWindow, after that content exists.
 * The navigation icon dismisses the dialog.
 */
package tutorial.list.com.listtutorial.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import tutorial.list.com.listtutorial.R;

public class ImageDialog extends AbstractDialog {
	private ImageView imageView;
	private Toolbar toolbar;
	private Drawable drawable;
	private String title;


	public ImageDialog(final Context context, Drawable drawable, String title) {
		super(context);
		this.drawable = drawable;
		this.title = title;
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView, because Android throws
		// if it is requested after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawableResource(R.color.dialog_background);
		setContentView(R.layout.image_dialog_layout);
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

		// Setup the dialog

		imageView = findViewById(R.id.big_image);
		// These lookups work only because onCreate has already set image_dialog_layout as the
		// content.
		toolbar = findViewById(R.id.toolbar);

		toolbar.setNavigationIcon(R.drawable.ic_clear_black_24dp);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				onClickedCancel();
			}
		});

		// The drawable and title stored by the constructor are applied here each time the dialog
		// is attached to a window.
		imageView.setImageDrawable(drawable);
		toolbar.setTitle(title);
		toolbar.setTitleTextColor(Color.WHITE);
	}
	
	/**
	 * Closes the dialog.
	 */
	protected void onClickedCancel() {
		dismiss();
	}

}
