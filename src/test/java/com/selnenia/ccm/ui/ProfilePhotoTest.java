package com.selnenia.ccm.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.welletro.ccm.android.R;
import com.welletro.ccm.standin.StandIns;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** After enrolment: a picture chosen on TakePhotoPage, cropped on the crop screen, reaches the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePhotoTest {

    @Rule
    public final StandIns.Running standIns = new StandIns.Running();

    @Test
    public void chosenAndCroppedPhotoIsUploaded() throws Exception {
        String id = StandIns.enrol("alice@example.test", "alice-pass", false);
        assertNotNull(StandIns.error(), id);
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent i;
        do i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (!i.getComponent().getClassName().equals(TakePhotoPage.class.getName()));
        ActivityController<TakePhotoPage> page = Robolectric.buildActivity(TakePhotoPage.class, i).setup();
        ShadowActivity shadow = shadowOf(page.get());

        page.get().findViewById(R.id.imageView_picture).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lytDlgItemChFromGallery).performClick();
        // the gallery answers with the picked picture
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        CropImage cropper = Robolectric.buildActivity(CropImage.class, crop).setup().get();
        click(cropper.getWindow().getDecorView(), "Save");
        shadow.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertTrue(page.get().isFinishing());
        page.pause().stop().destroy();

        assertTrue(StandIns.until(() -> !StandIns.device(id).uploads.isEmpty()));
        assertTrue(StandIns.device(id).uploads.get(0), StandIns.device(id).uploads.get(0).startsWith("userIcon"));
    }

    private static void click(View v, String text) {
        if (v instanceof Button && text.contentEquals(((Button) v).getText())) v.performClick();
        else if (v instanceof ViewGroup)
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) click(((ViewGroup) v).getChildAt(k), text);
    }
}
