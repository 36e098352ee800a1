/*
 * Holds a buffered channel of DeleteDataEvent values for the delete-data screen; senders suspend
 * once the buffer is full.
 */
package com.cyradex.appblocker.ui.deletedata;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

import kotlinx.coroutines.channels.Channel;

import app.deletedata.DeleteDataEvent;

public final class DeleteDataVM extends ViewModel {
    public final Channel<DeleteDataEvent> channel = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
}
