/*
 * Shows one stored item's picture and title, with handlers to reveal its native-language tag, save
 * it, open the translate site or go to the camera. onCreate reads the item and a new-item flag
 * from the arguments. onCreateView binds the views and calls initUi, which builds the progress
 * dialog, hides the save button for existing items and runs initData. initData picks the picture
 * source by path prefix: local file, remote URL (with a progress dialog closed by the loading
 * listener), or drawable resource name. Arguments must therefore be set, as newInstance does,
 * before the view is created.
 */
package com.melrator.tradutor.android.app.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.melrator.tradutor.android.app.App;
import com.melrator.tradutor.android.app.R;
import com.melrator.tradutor.android.app.loginmodule.login.cons.UserType;
import com.melrator.tradutor.android.app.loginmodule.login.model.user.Session;
import com.melrator.tradutor.android.app.loginmodule.login.model.user.UserStatus;
import com.melrator.tradutor.android.app.loginmodule.login.prefs.LoginPrefs;
import com.melrator.tradutor.android.app.model.PictionaryStorageHelper;
import com.melrator.tradutor.android.app.model.Tag;
import com.melrator.tradutor.android.app.model.gsearch.Picture;
import com.melrator.tradutor.android.app.model.store.StoreItem;
import com.melrator.tradutor.android.app.utils.ImageUtils;
import com.melrator.tradutor.android.app.utils.Utils;
import com.melrator.tradutor.android.app.views.FullScreenProgressDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Date;
import java.util.List;

public class DetailsFragment extends AbstractFragment {

	@InjectView(R.id.imageView_picture)
	ImageView mItemImageView;

	@InjectView(R.id.textView_item_title)
	TextView mItemTitleTextView;

	@InjectView(R.id.textView_translation)
	TextView mTranslationTagTextView;

	@InjectView(R.id.button_save)
	ImageButton mSaveButton;

	/**
	 * Read by initData, onTranslate and onSave; stays null when no arguments were passed, and
	 * initData then fails on its first access.
	 */
	StoreItem mStoreItem;

	/**
	 * True for an item not yet saved: it decides the save button's visibility and whether the
	 * superclass menu is built. It defaults to false when the arguments are absent or lack the
	 * key.
	 */
	private boolean mForNewItem;

	/**
	 * Shared by the local-file and remote loads: cached in memory and on disk, scaled with
	 * EXACTLY.
	 */
	private DisplayImageOptions mDisplayImageOptions;

	/**
	 * Created in initUi, so showLoadingProgressDialog works only after initUi has run.
	 */
	private FullScreenProgressDialog mProgressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle extras = getArguments();
		if (extras != null) {
			mStoreItem = (StoreItem) extras
					.get("pictionary.extras.pic.details");
			mForNewItem = extras.getBoolean("pictionary.extras.pic.for_new_item");
		}

		mDisplayImageOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisc(true)
				.imageScaleType(ImageScaleType.EXACTLY).build();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

		// Only new items get the superclass menu; for existing items the menu stays empty even
		// though onActivityCreated turns options menus on.
		if (mForNewItem) {
			super.onCreateOptionsMenu(menu, inflater);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		if (item.getItemId() == R.id.action_done) {
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_picture_detail,
				container, false);
		// Injection must come before initUi, because initUi and initData use the bound fields.
		ButterKnife.inject(this, rootView);
		initUi(rootView);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		setHasOptionsMenu(true);
		setHasBackButton(true);
	}

	@Override
	protected String getName() {
		return "detailsFragment";
	}

	@Override
	protected void initUi(View rootView) {
		mProgressDialog = new FullScreenProgressDialog(getActivity());
		if (!mForNewItem) {
			mSaveButton.setVisibility(View.GONE);
		}
		initData();
	}

	@Override
	protected void initListeners() {
	}

	@Override
	protected void initData() {

		// Only the first URL is shown; getUrls() must be non-empty, or this throws.
		Picture picture = mStoreItem.getUrls().get(0);
		String imagePath = picture.getImage();

		// A null or empty path leaves both the image and the title unset, since the tag handling
		// sits inside this branch too.
		if (!TextUtils.isEmpty(imagePath)) {
			if (imagePath.startsWith("/")) { // Local file path
				Bitmap bitmap = ImageUtils.getBitmapFromPath(imagePath);
				String orientation = picture.getOrientation();
				// Only the exact string "landscape" triggers rotation; a null, empty or other
				// value goes to the image loader unrotated.
				if (!TextUtils.isEmpty(orientation)
						&& orientation.equals("landscape")) { // The bitmap
																// needs to be
																// rotated 90
																// degrees
																// counter
																// clockwise
					Matrix matrix = new Matrix();
					// A rotation of -90 turns the image counter-clockwise, and createBitmap with
					// this matrix returns a new bitmap with its sides swapped, e.g. 800x600
					// becomes 600x800.
					matrix.postRotate(-90);
					bitmap = Bitmap.createBitmap(bitmap, 0, 0,
							bitmap.getWidth(), bitmap.getHeight(), matrix, true);
					mItemImageView.setImageBitmap(bitmap);
					mItemImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				} else { // no rotation needed, display it as is
					mImageLoader.displayImage("file://" + imagePath,
							mItemImageView, mDisplayImageOptions);
				}
			} else if (imagePath.startsWith("http://")) { // A remote picture
				showLoadingProgressDialog();
				mImageLoader.displayImage(imagePath, mItemImageView,
						mDisplayImageOptions, mImageLoadingListener);
			} else { // Resource image
				// The path string is used as a drawable name and resolved to a resource id.
				mItemImageView.setImageResource(Utils.getResourceIdentifier(
						getActivity(), picture.getImage()));
				mItemImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			}

			List<Tag> tags = mStoreItem.getTags();
			// With two or more tags, the first two translations are joined by a space and any
			// further tags are ignored; hyphens become spaces, so "ice-cream" and "cone" give "ice
			// cream cone". With one tag only that tag is shown, and an empty list throws on
			// get(0).
			if (tags.size() > 1) { // this item has two tags
				String firstTag = tags.get(0).getTranslate().replace("-", " ");
				String secondTag = tags.get(1).getTranslate().replace("-", " ");
				String tagLabel = String.format("%s %s", firstTag, secondTag);
				mItemTitleTextView.setText(tagLabel);
			} else {
				String tag = tags.get(0).getTranslate().replace("-", " ");
				mItemTitleTextView.setText(tag);
			}
		}
	}

	/**
	 * Used only for remote loads: either outcome closes the progress dialog, and a failure also
	 * pops the back stack, leaving the details screen.
	 */
	private SimpleImageLoadingListener mImageLoadingListener = new SimpleImageLoadingListener() {
		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			super.onLoadingComplete(imageUri, view, loadedImage);
			dismissLoadingProgressDialog();
		}

		@Override
		public void onLoadingFailed(String imageUri, View view,
				FailReason failReason) {
			super.onLoadingFailed(imageUri, view, failReason);
			dismissLoadingProgressDialog();
			getActivity().getSupportFragmentManager().popBackStack();
		}
	};

	@OnClick(R.id.google_credits)
	public void onGoogle() {
		// Opened through an ACTION_VIEW intent, so the system chooses which app handles the URL.
		String url = "http://translate.google.com";
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		startActivity(i);
	}

	@OnClick(R.id.button_save)
	public void onSave() {
		// This storeItem is a new item
		PictionaryStorageHelper.getInstance().saveStoreItemAsync(mStoreItem);
		// The async save is not awaited; two back-stack entries are popped and the toast shown
		// straight away.
		getActivity().getSupportFragmentManager().popBackStack();
		getActivity().getSupportFragmentManager().popBackStack();
		Utils.doToast(getActivity(), R.string.t_127);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@OnClick(R.id.button_translate)
	public void onTranslate() {

		// Works as a toggle: a visible label becomes INVISIBLE, keeping its space in the layout;
		// otherwise it is filled and revealed.
		if (mTranslationTagTextView.getVisibility() == View.VISIBLE) {
			mTranslationTagTextView.setVisibility(View.INVISIBLE);
		} else {
			List<Tag> tags = mStoreItem.getTags();

			// Text is set only when a tag exists; with no tags the label is revealed with whatever
			// text it already held.
			if (tags.size() > 0) {
				String translatedFirstTag = tags.get(0).getNative();
				mTranslationTagTextView.setText(translatedFirstTag);
			}

			// Outside Gingerbread the label grows from zero scale and fades in over 400 ms with a
			// bounce. It is made visible before start so the first frame is seen.
			if (!Utils.isGingerbread()) {
				AnimatorSet firstTagAnimSet = new AnimatorSet();
				firstTagAnimSet.playTogether(
						ObjectAnimator
								.ofFloat(mTranslationTagTextView, "scaleX",
										0.0f, 1.0f),
						ObjectAnimator
								.ofFloat(mTranslationTagTextView, "scaleY",
										0.0f, 1.0f),
						ObjectAnimator
								.ofFloat(mTranslationTagTextView, "alpha",
										0.0f, 1.0f)

				);
				mTranslationTagTextView.setVisibility(View.VISIBLE);
				firstTagAnimSet.setDuration(400);
				firstTagAnimSet.setInterpolator(new BounceInterpolator());
				firstTagAnimSet.start();

			} else {
				mTranslationTagTextView.setVisibility(View.VISIBLE);
			}
		}
	}

	@OnClick(R.id.button_camera)
	public void onCamera() {

		// The application context is used for the connectivity check and its toast, so this early
		// exit does not depend on the activity.
		Context context = App.getInstance().getApplicationContext();
		// Check internet connectivity
		if (!Utils.hasActiveNetworkConnection(context)) {
			Utils.doToast(context, R.string.t_073);
			return;
		}

		UserStatus userStatus = LoginPrefs.getUserStatus(getActivity());
		// Credits are checked before the guest flag, so a guest with credits still reaches the
		// camera. This screen is popped before the camera fragment is shown.
		if (userStatus != null && userStatus.getNumberOfCredits() > 0) {
			// Pop this fragment before showing the camera
			getActivity().getSupportFragmentManager().popBackStack();
			showFragment(R.id.main_container, CameraFragment.newInstance(),
					true);
		} else if (Session.getInstance().isGuest()) {
			new AlertDialog.Builder(getActivity())
					.setMessage(getString(R.string.t_074))
					.setPositiveButton(R.string.t_152_1,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// Confirming finishes the hosting activity; the negative
									// button only closes the dialog.
									getActivity().finish();
								}
							}).setNegativeButton(R.string.t_143, null).show();
		} else {
			// Reached when there are no credits and the user is not a guest. Disabled accounts get
			// a fixed message; others get the day count until the next billing date, formatted
			// into t_076.
			if (userStatus.getUserStatus() == UserType.DISABLED.getIntValue())
				Utils.doToast(getActivity(), getString(R.string.t_075));
			else {
				Date nextBillingDayDate = LoginPrefs
						.getNextBillingDate(getActivity());
				int diff = Utils
						.getDateDifferenceFromToday(nextBillingDayDate);
				Utils.doToast(getActivity(),
						String.format(getString(R.string.t_076), diff));
			}
		}

	}

	/**
	 * Creates the fragment with its arguments already set, so onCreate finds the item and flag
	 * keys when it runs.
	 */
	public static DetailsFragment newInstance(Bundle arguments) {
		DetailsFragment detailsFragment = new DetailsFragment();
		detailsFragment.setArguments(arguments);
		return detailsFragment;
	}

	private void showLoadingProgressDialog() {
		mProgressDialog.show("");
	}

	/**
	 * Does nothing when initUi has not created the dialog yet.
	 */
	private void dismissLoadingProgressDialog() {
		if (mProgressDialog != null)
			mProgressDialog.dismiss();
	}
}
