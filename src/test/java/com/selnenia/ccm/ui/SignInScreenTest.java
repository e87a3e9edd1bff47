package com.selnenia.ccm.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.welletro.ccm.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInScreenTest {

    @Test
    public void launcherRoutesAnUnregisteredDeviceToSignInWhichAsksForCredentials() {
        Robolectric.buildActivity(CompliantStatusCheck.class).setup();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CredentialsLoginDialog.class.getName(), next.getComponent().getClassName());

        Activity signIn = Robolectric.buildActivity(CredentialsLoginDialog.class, next).setup().get();
        signIn.findViewById(R.id.btnLogin).performClick();
        assertEquals(signIn.getString(R.string.registration_credentials_missing),
                ((TextView) signIn.findViewById(R.id.txtLoginErrMsg)).getText().toString());
    }
}
