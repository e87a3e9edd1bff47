package com.welletro.stratus.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.welletro.stratus.common.exception.StratusException;
import com.welletro.stratus.common.service.TCImageHeaderInfo;
import com.welletro.stratus.common.util.errorCodes.subtypes.DataValidationIntegrity;
import com.welletro.stratus.common.util.errorCodes.subtypes.ErrorCodeSubtypeBusinessRules;
import com.welletro.stratus.common.util.errorCodes.subtypes.ErrorCodeSubtypeGeneric;
import com.welletro.stratus.common.util.errorCodes.subtypes.SystemConfigurationIntegrity;

import java.util.Date;

import org.junit.Test;

public class StratusUtilTest {

    /** UTC date strings are written with their zone and read back, with or without it. */
    @Test
    public void timeUtilDateStrings() throws Exception {
        Date d = new Date(1500000000000L);
        assertEquals("2017-07-14 02:40:00 UTC", TimeUtil.getUTCdatetimeAsString(d));
        assertEquals("2017-07-14-02-40-00-00", TimeUtil.dateToIosString(d));
        assertEquals(d, TimeUtil.stringDateToDate("2017-07-14 02:40:00"));
        assertEquals(d, TimeUtil.stringDateToDate("14/07/2017 02:40", "dd/MM/yyyy HH:mm"));
    }

    /** md5Hash gives the Base64 digest. */
    @Test
    public void cryptoUtilMd5() throws Exception {
        assertEquals("kAFQmDzST7DWlj99KOF/cg==", CryptoUtil.md5Hash("abc"));
    }

    /** An x86 header with the magic type is parsed; an all-zero header is refused. */
    @Test
    public void tcImageHeader() throws Exception {
        byte[] h = new byte[32];
        h[16] = (byte) TCImageVersionParser.NVRAM_MAGIC;
        h[17] = (byte) (TCImageVersionParser.NVRAM_MAGIC >> 8);
        h[19] = (byte) 0xC0; // machine 0xC000: OEM 0, hardware 12
        int build = 8012345;
        for (int i = 0; i < 4; i++) {
            h[20 + i] = (byte) (build >> (8 * i));
        }
        TCImageHeaderInfo info = TCImageVersionParser.isTCImageValid(h);
        assertEquals(9, info.getOs());
        assertEquals(61, info.getPlatform());
        assertEquals("8.0_123.45", TCImageVersionParser.getTCImageVersion(info));
        try {
            TCImageVersionParser.isTCImageValid(new byte[32]);
            fail();
        } catch (StratusException e) {
            assertEquals("Uploaded image is not a valid TC image", e.getMessage());
        }
    }

    @Test
    public void urlChecker() {
        assertTrue(new UrlChecker("https://10.200.49.21:9999").syntaxCheck());
        assertTrue(new UrlChecker("ccm.example.org/api/v1").syntaxCheck());
        assertFalse(new UrlChecker("ftp://ccm.example.org").syntaxCheck());
        assertFalse(new UrlChecker(null).syntaxCheck());
    }

    /** The hints after _QueryHints: are parsed, and removeHints leaves the query before them. */
    @Test
    public void dynamicQueryHints() {
        String q = "select d from Device d order by d.name _QueryHints:NativeType;_groupadminparameter=7;"
                + "_queryrmatch=from Device d;_queryreplace=from Device d join d.group g;"
                + "_sortmatch=d.name;_sortreplace=g.name;";
        DynamicQueryHints h = new DynamicQueryHints(q);
        assertEquals(DynamicQueryHints.QueryType.NativeType, h.getQueryType());
        assertEquals(7, h.getGroupAdminParameter());
        assertEquals("from Device d", h.getQueryMatch());
        assertEquals("from Device d join d.group g", h.getQueryReplace());
        assertEquals(1, h.getSortMatchReplace().size());
        assertEquals("g.name", h.getSortMatchReplace().get(0).get(DynamicQueryHints.SortReplace));
        assertEquals("select d from Device d order by d.name ", DynamicQueryHints.removeHints(q));
    }

    /** A sort match with no replacement after it ends the list, with no pair for it. */
    @Test(timeout = 10000)
    public void dynamicQueryHintsSortMatchWithoutAReplacementAfterIt() {
        DynamicQueryHints h = new DynamicQueryHints("select d from Device d order by d.name _QueryHints:_sortreplace=g.name;_sortmatch=d.name;");
        assertEquals(0, h.getSortMatchReplace().size());
    }

    /** The text that a lookup gives a fallback or a described constant stays with the thread that looked it up. */
    @Test
    public void errorCodeLookupTextsStayWithTheirThread() throws Exception {
        assertEquals("disk full", ErrorCodeSubtypeGeneric.fromString("disk full").codeDescription());
        Thread other = new Thread(() -> {
            ErrorCodeSubtypeGeneric.fromString("quota exceeded");
            ErrorCodeSubtypeBusinessRules.fromString("seat limit");
            DataValidationIntegrity.fromString("bad serial");
            SystemConfigurationIntegrity.fromCodeAndDescription(11, "Password expired");
        });
        other.start();
        other.join();
        assertEquals("disk full", ErrorCodeSubtypeGeneric.UnknownGenericError.codeDescription());
        assertEquals("Unkown", ErrorCodeSubtypeBusinessRules.UnknownBusinessRuleError.codeDescription());
        assertEquals("", DataValidationIntegrity.OtherValidationFailure.codeDescription());
        assertEquals("Invalid username or password", SystemConfigurationIntegrity.InvalidUsernameOrPassword.codeDescription());

        assertEquals("Password expired", SystemConfigurationIntegrity.fromCodeAndDescription(11, "Password expired").codeDescription());
        assertEquals(SystemConfigurationIntegrity.InvalidUsernameOrPassword,
                SystemConfigurationIntegrity.fromDefaultDescription("Invalid username or password"));
    }
}
