package com.pelleren.libs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelleren.bzbslibs.utils.Validate;

import org.junit.Test;

/** The validation and formatting rules the forms and lists rest on. */
public class RulesTest {

    @Test
    public void validationRules() {
        assertTrue(ValidateUtils.validateEmail("ann@example.com"));
        assertFalse(ValidateUtils.validateEmail("ann@"));
        assertTrue(ValidateUtils.validatePhone("0812345678"));
        assertFalse(ValidateUtils.validatePhone("812345678"));
        // the check digit of a Thai identity number
        assertTrue(Validate.checkIdentityCard("1101700203450"));
        assertFalse(Validate.checkIdentityCard("1101700203451"));
        // passwords take Latin letters and digits only
        assertFalse(Validate.validateTextThaiSymbol("abc123"));
        assertTrue(Validate.validateTextThaiSymbol("abc 123"));
        assertEquals(ValidateUtils.JSON_TYPE.JSONArray, ValidateUtils.isJSONValid("[{\"a\":1}]"));
        assertEquals(ValidateUtils.JSON_TYPE.JSONObject, ValidateUtils.isJSONValid("{\"a\":1}"));
        assertEquals(ValidateUtils.JSON_TYPE.Invalid, ValidateUtils.isJSONValid("Not found"));
    }

    @Test
    public void formattingRules() {
        assertEquals("1,234", ValidateUtils.value("1234.0", "0", true, true));
        assertEquals("0", ValidateUtils.value(null, "0", true, true));
        // 2026-01-01T00:00:00Z is seven hours later in Bangkok
        long millis = 1767225600000L;
        assertEquals("01 January 2026 07:00", DateUtils.getDate(millis, 7, "dd MMMM yyyy HH:mm", false));
        assertEquals("01 มกราคม 2026", DateUtils.getDate(millis, "7", "dd MMMM yyyy", true));
    }
}
