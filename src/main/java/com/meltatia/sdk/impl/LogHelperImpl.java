/*
 * Implements LogHelper with no members of its own.
 */
package com.meltatia.sdk.impl;

import com.meltatia.LogHelper;

public class LogHelperImpl implements LogHelper
{
}
