package com.cyradex.appblocker.ui.deletedata;

import androidx.lifecycle.g0_2;

import text.Channels;

import channels.EventChannel;

/**
 * Holds only an event channel, which is created once per instance.
 */
public final class DeleteDataVM extends g0_2 {
    public final EventChannel channel = (EventChannel) Channels.create(-2, null, 6);
}
