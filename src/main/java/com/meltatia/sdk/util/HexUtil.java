package com.meltatia.sdk.util;

import java.nio.charset.StandardCharsets;

public class HexUtil
{
    /**
     * @return the hex digits of the string's UTF-8 bytes, two per byte
     */
    public static String stringToHex(String text)
    {
        StringBuilder hex = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_8))
            hex.append(String.format("%02X", b));
        return hex.toString();
    }
}
