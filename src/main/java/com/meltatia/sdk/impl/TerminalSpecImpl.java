/*
 * Keeps the context passed to its constructor and declares no other members.
 */
package com.meltatia.sdk.impl;

import android.content.Context;

import com.meltatia.TerminalSpec;

public class TerminalSpecImpl implements TerminalSpec
{
    private final Context context;

    public TerminalSpecImpl(Context context)
    {
        this.context = context;
    }
}
