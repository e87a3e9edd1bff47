package com.selnenia.ccm.cmdcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.selnenia.ccm.cmdutil.LocalStorage;
import com.selnenia.ccm.cmdutil.PhotoUploaderUtility;
import com.welletro.ccm.standin.StandIns;

import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The photo and screenshot uploads and the SSO and SAML sign-ins against the stand-in server.
 * The app keeps state in statics, so the class runs in a sandbox of its own (a distinct instrumentedPackages).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "sandbox.servercalls")
public class ServerCallsTest {

    @Rule
    public final StandIns.Running standIns = new StandIns.Running();

    @Test
    public void photoUploadReachesTheServer() throws Exception {
        String id = StandIns.enrol("alice@example.test", "alice-pass", false);
        Files.write(LocalStorage.getPicturePath().toPath(), new byte[] { 1, 2, 3 });

        PhotoUploaderUtility.uploadPhotoToServer(RuntimeEnvironment.getApplication(), LocalStorage.getPicturePath());

        assertTrue(StandIns.until(() -> StandIns.device(id).uploads.stream().anyMatch(u -> u.startsWith("userIcon {file="))));
        String upload = StandIns.device(id).uploads.stream().filter(u -> u.startsWith("userIcon")).findFirst().get();
        assertTrue(upload, upload.endsWith(" (3 bytes)}"));  // the file's bytes, no more
    }

    @Test
    public void screenshotUploadReachesTheServer() throws Exception {
        String id = StandIns.enrol("alice@example.test", "alice-pass", false);
        Files.write(LocalStorage.getScreenshotPath().toPath(), new byte[] { 1, 2, 3 });

        CCMCommands.PerformUploadScreenshotTh(RuntimeEnvironment.getApplication(), "dto-7", 1, 2);

        assertTrue(StandIns.until(() -> StandIns.device(id).uploads.stream()
                .anyMatch(u -> u.startsWith("screencapture {dtoId=dto-7, index=1, total=2, file="))));
        String upload = StandIns.device(id).uploads.stream().filter(u -> u.startsWith("screencapture")).findFirst().get();
        assertTrue(upload, upload.endsWith(" (3 bytes)}"));  // the file's bytes, no more
    }

    @Test
    public void ssoSignInRegisters() throws Exception {
        String id = StandIns.enrol("bob@example.test", "bob-pass", true);

        assertNotNull(StandIns.error(), id);
        assertEquals("bob@example.test", StandIns.device(id).email);
    }

    @Test
    public void samlSignInRegisters() throws Exception {
        String id = StandIns.enrol("carol@example.test", "carol-pass", true);

        assertNotNull(StandIns.error(), id);
        assertEquals("carol@example.test", StandIns.device(id).email);
    }
}
