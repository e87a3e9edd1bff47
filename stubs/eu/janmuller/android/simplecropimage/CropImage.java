/*
 * Stand-in for the crop screen (CropImage) of the bundled simple-crop-image library, whose sources
 * other than BundledResources are not in the tree. It reads the extras image-path, aspectX, aspectY,
 * outputX and outputY, shows the picture with a centred crop area of ratio aspectX:aspectY (drag
 * inside it to move it, outside it to resize it), and Save writes the cropped part, scaled to
 * outputX x outputY, as JPEG back to image-path and returns RESULT_OK. Cancel, Back or an
 * unreadable picture return RESULT_CANCELED. Rotation is not offered.
 */
package eu.janmuller.android.simplecropimage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.FileOutputStream;
import java.io.IOException;

public class CropImage extends Activity {
	private static final String TAG = "CropImage";
	private static final int MAX_SIDE = 1024;

	private String mImagePath;
	private int mAspectX, mAspectY, mOutputX, mOutputY;
	private Bitmap mBitmap;
	private CropView mCropView;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Bundle extras = getIntent().getExtras();
		mImagePath = extras.getString("image-path");
		mAspectX = extras.getInt("aspectX");
		mAspectY = extras.getInt("aspectY");
		mOutputX = extras.getInt("outputX");
		mOutputY = extras.getInt("outputY");

		// Large pictures are decoded at a power-of-two sample size, at most MAX_SIDE on the long side.
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(mImagePath, opts);
		opts.inJustDecodeBounds = false;
		opts.inSampleSize = 1;
		while (Math.max(opts.outWidth, opts.outHeight) / opts.inSampleSize > MAX_SIDE) opts.inSampleSize *= 2;
		mBitmap = BitmapFactory.decodeFile(mImagePath, opts);
		if (mBitmap == null) {
			Log.e(TAG, "Cannot read " + mImagePath);
			finish();
			return;
		}

		mCropView = new CropView(this);
		LinearLayout buttons = new LinearLayout(this);
		buttons.addView(button("Cancel", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		}), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		buttons.addView(button("Save", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
			}
		}), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.BLACK);
		root.addView(mCropView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		root.addView(buttons, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		setContentView(root);
	}

	private Button button(String text, View.OnClickListener listener) {
		Button b = new Button(this);
		b.setText(text);
		if (BundledResources.btn_crop_operator != null && BundledResources.btn_crop_pressed != null) {
			StateListDrawable bg = new StateListDrawable();
			bg.addState(new int[] {android.R.attr.state_pressed}, BundledResources.btn_crop_pressed.getConstantState().newDrawable());
			bg.addState(new int[0], BundledResources.btn_crop_operator.getConstantState().newDrawable());
			b.setBackgroundDrawable(bg);
		}
		b.setOnClickListener(listener);
		return b;
	}

	private void save() {
		Rect r = mCropView.getCropInBitmap();
		Bitmap cropped = Bitmap.createBitmap(mBitmap, r.left, r.top, r.width(), r.height());
		if (mOutputX > 0 && mOutputY > 0) cropped = Bitmap.createScaledBitmap(cropped, mOutputX, mOutputY, true);
		try {
			FileOutputStream out = new FileOutputStream(mImagePath);
			cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
			setResult(RESULT_OK);
		} catch (IOException e) {
			Log.e(TAG, "Cannot write " + mImagePath, e);
		}
		finish();
	}

	/**
	 * Draws the picture fitted to the view and the crop area over it, the rest darkened.
	 */
	private class CropView extends View {
		private final RectF mImage = new RectF();
		private final RectF mCrop = new RectF();
		private final Paint mBorder = new Paint();
		private float mScale, mLastX, mLastY;
		private boolean mMoving;

		CropView(Context context) {
			super(context);
			mBorder.setStyle(Paint.Style.STROKE);
			mBorder.setStrokeWidth(3);
			mBorder.setColor(Color.WHITE);
		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			mScale = Math.min((float) w / mBitmap.getWidth(), (float) h / mBitmap.getHeight());
			float iw = mBitmap.getWidth() * mScale, ih = mBitmap.getHeight() * mScale;
			mImage.set((w - iw) / 2, (h - ih) / 2, (w + iw) / 2, (h + ih) / 2);
			float cw = Math.min(iw, ih * mAspectX / mAspectY) * 0.8f;
			setCrop(mImage.centerX(), mImage.centerY(), cw / 2);
		}

		private void setCrop(float cx, float cy, float halfWidth) {
			float halfHeight = halfWidth * mAspectY / mAspectX;
			mCrop.set(cx - halfWidth, cy - halfHeight, cx + halfWidth, cy + halfHeight);
		}

		Rect getCropInBitmap() {
			int left = Math.max(0, Math.round((mCrop.left - mImage.left) / mScale));
			int top = Math.max(0, Math.round((mCrop.top - mImage.top) / mScale));
			int right = Math.min(mBitmap.getWidth(), Math.round((mCrop.right - mImage.left) / mScale));
			int bottom = Math.min(mBitmap.getHeight(), Math.round((mCrop.bottom - mImage.top) / mScale));
			return new Rect(left, top, Math.max(right, left + 1), Math.max(bottom, top + 1));
		}

		@Override
		protected void onDraw(Canvas canvas) {
			canvas.drawBitmap(mBitmap, null, mImage, null);
			canvas.save();
			canvas.clipRect(mCrop, Region.Op.DIFFERENCE);
			canvas.drawColor(0xAA000000);
			canvas.restore();
			canvas.drawRect(mCrop, mBorder);
			drawHandle(canvas, BundledResources.camera_crop_width, mCrop.left, mCrop.centerY());
			drawHandle(canvas, BundledResources.camera_crop_width, mCrop.right, mCrop.centerY());
			drawHandle(canvas, BundledResources.camera_crop_height, mCrop.centerX(), mCrop.top);
			drawHandle(canvas, BundledResources.camera_crop_height, mCrop.centerX(), mCrop.bottom);
		}

		private void drawHandle(Canvas canvas, Drawable d, float x, float y) {
			if (d == null) return;
			int hw = d.getIntrinsicWidth() / 2, hh = d.getIntrinsicHeight() / 2;
			d.setBounds((int) x - hw, (int) y - hh, (int) x + hw, (int) y + hh);
			d.draw(canvas);
		}

		/**
		 * A drag that starts inside the crop area moves it; one that starts outside resizes it about
		 * its centre, keeping the ratio. Both keep it on the picture.
		 */
		@Override
		public boolean onTouchEvent(MotionEvent event) {
			float x = event.getX(), y = event.getY();
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				mMoving = mCrop.contains(x, y);
			} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
				if (mMoving) {
					float dx = Math.max(mImage.left - mCrop.left, Math.min(mImage.right - mCrop.right, x - mLastX));
					float dy = Math.max(mImage.top - mCrop.top, Math.min(mImage.bottom - mCrop.bottom, y - mLastY));
					mCrop.offset(dx, dy);
				} else {
					float cx = mCrop.centerX(), cy = mCrop.centerY(), ratio = (float) mAspectX / mAspectY;
					float half = Math.max(Math.abs(x - cx), Math.abs(y - cy) * ratio);
					float max = Math.min(Math.min(cx - mImage.left, mImage.right - cx),
							Math.min(cy - mImage.top, mImage.bottom - cy) * ratio);
					setCrop(cx, cy, Math.max(20, Math.min(max, half)));
				}
				invalidate();
			}
			mLastX = x;
			mLastY = y;
			return true;
		}
	}
}
