package com.welletro.ccm.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void committedIdReadsTheCompiledString() {
        Context ctx = RuntimeEnvironment.getApplication();
        assertEquals("Stratus Device Management", ctx.getString(R.string.app_fullname));
    }

    /** Every name that aapt's R gives an id has the same id in the committed R. */
    @Test
    public void aaptGivesEachNameTheCommittedId() throws Exception {
        String generated = new String(Files.readAllBytes(
                Paths.get("target/generated-r/com/welletro/ccm/android/R.java")), "UTF-8");
        Matcher cls = Pattern.compile("public static final class (\\w+) \\{(.*?)\\n    \\}", Pattern.DOTALL).matcher(generated);
        int checked = 0;
        while (cls.find()) {
            if (cls.group(1).equals("styleable")) continue;
            Matcher m = Pattern.compile("public static final int (\\w+)=(0x[0-9a-f]+);").matcher(cls.group(2));
            while (m.find()) {
                Field f = Class.forName(R.class.getName() + "$" + cls.group(1)).getField(m.group(1));
                assertEquals(cls.group(1) + "." + m.group(1), Integer.decode(m.group(2)).intValue(), f.getInt(null));
                checked++;
            }
        }
        assertTrue(checked > 0);
    }
}
