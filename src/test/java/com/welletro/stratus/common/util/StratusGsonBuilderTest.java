package com.welletro.stratus.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.welletro.stratus.common.service.Device;
import com.welletro.stratus.common.service.StratusParameter;
import com.welletro.stratus.common.service.onpremise.OnPremNVPair;
import com.welletro.stratus.common.service.onpremise.OnPremWireData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

public class StratusGsonBuilderTest {

    private final Gson gson = StratusGsonBuilder.gsonBuilder().create();

    /** Dates travel as epoch milliseconds in a string and read back to the same instant. */
    @Test
    public void deviceDatesRoundTrip() {
        Device d = new Device();
        d.setName("kiosk-1");
        d.setLastCheckinTime(new Date(1500000000123L));
        String json = gson.toJson(d);
        assertTrue(json, json.contains("\"lastCheckinTime\":\"1500000000123\""));
        Device back = gson.fromJson(json, Device.class);
        assertEquals("kiosk-1", back.getName());
        assertEquals(1500000000123L, back.getLastCheckinTime().getTime());
    }

    /** A parameter is written as name, text value and type code, and read back typed. */
    @Test
    public void stratusParameterRoundTrip() {
        StratusParameter p = new StratusParameter("retries");
        p.setValue(3);
        String json = gson.toJson(p);
        assertEquals("{\"name\":\"retries\",\"value\":\"3\",\"type\":3}", json);
        StratusParameter back = gson.fromJson(json, StratusParameter.class);
        assertEquals("retries", back.getName());
        assertEquals("3", back.getValue());
        assertEquals(3, back.getType());
    }

    /**
     * Name/value pairs carry their value class, so strings (quotes, backslashes, control
     * characters included), dates, lists and maps come back as they were.
     */
    @Test
    public void onPremWireDataRoundTrip() {
        OnPremWireData w = new OnPremWireData();
        w.setComponentName("kace");
        w.setOperationName("getConfig");
        List<OnPremNVPair> pairs = new ArrayList<OnPremNVPair>();
        pairs.add(new OnPremNVPair("serverHost", "C:\\kace \"main\"\tbackup"));
        pairs.add(new OnPremNVPair("since", new Date(86400000L)));
        pairs.add(new OnPremNVPair("ports", new ArrayList<Integer>(Arrays.asList(80, 443))));
        HashMap<String, String> opts = new HashMap<String, String>();
        opts.put("mode", "auto");
        pairs.add(new OnPremNVPair("options", opts));
        w.setNvPairs(pairs);
        OnPremWireData back = gson.fromJson(gson.toJson(w), OnPremWireData.class);
        assertEquals("kace", back.getComponentName());
        assertEquals("getConfig", back.getOperationName());
        List<OnPremNVPair> got = back.getNvPairs();
        assertEquals(4, got.size());
        assertEquals("serverHost", got.get(0).getName());
        assertEquals("C:\\kace \"main\"\tbackup", got.get(0).getValue());
        assertEquals(new Date(86400000L), got.get(1).getValue());
        assertEquals(Arrays.asList(80, 443), got.get(2).getValue());
        assertEquals(opts, got.get(3).getValue());
    }
}
