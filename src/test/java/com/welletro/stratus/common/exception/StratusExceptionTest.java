package com.welletro.stratus.common.exception;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.welletro.stratus.common.exception.resources.StratusExceptionResource;

import org.junit.Test;

public class StratusExceptionTest {

    /** The message is the resource text with the parameters filled in; the parameters are kept. */
    @Test
    public void messageFromResourceAndParameters() {
        StratusException e = new StratusException(StratusExceptionResource.ThePrefixAlreadyExistsInDatabase, 5, "abc");
        assertEquals("The Prefix: \"abc\" already exists in Database!", e.getMessage());
        assertEquals(e.getMessage(), e.getLocalizedMessage());
        assertEquals(5, e.getCode());
        assertEquals(StratusExceptionResource.ThePrefixAlreadyExistsInDatabase, e.getStratusExceptionType());
        assertArrayEquals(new String[] {"abc"}, e.getParameters());
    }
}
