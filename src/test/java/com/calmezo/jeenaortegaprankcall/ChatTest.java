/*
 * Drives the chat screen from home through its scripted exchange and checks the message list, the
 * prefilled reply field and the return to home. Each send adds the user's reply and a caller
 * message, so the list grows by two per click. The field is then refilled from replyMessages at
 * the next index.
 */
package com.calmezo.jeenaortegaprankcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.calmezo.jeenaortegaprankcall.ui.fragments.ChatFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Test
    public void eightRepliesEndTheChat() {
        AppScreens app = AppScreens.start();
        app.click(R.id.imageView_chat);
        assertEquals(R.id.chatFragment, app.destination());
        ChatFragment chat = app.fragment();
        TextView field = app.activity.findViewById(R.id.textView_message);
        // The chat opens with one message, and the reply field already holds the first answer, so
        // a send needs no typing.
        assertEquals(1, chat.chatAdapter.messages.size());
        assertEquals("Hey! you?", chat.chatAdapter.messages.get(0).text);
        assertEquals("Yes, who are you?", field.getText().toString());

        app.click(R.id.imageView_sendMessage);
        // One click adds two entries: the sent reply at index 1 and the caller's answer at index
        // 2, marked with type 2.
        assertEquals(3, chat.chatAdapter.messages.size());
        assertEquals("Yes, who are you?", chat.chatAdapter.messages.get(1).text);
        assertEquals(chat.callerMessages.get(1), chat.chatAdapter.messages.get(2).text);
        assertEquals(2, chat.chatAdapter.messages.get(2).type);
        assertEquals(chat.replyMessages.get(1), field.getText().toString());

        // Seven more clicks make eight sends in all: 1 + 2 × 8 = 16 messages. After that, send is
        // no longer clickable and the field shows the R.string.type text.
        for (int i = 1; i < 8; i++) {
            app.click(R.id.imageView_sendMessage);
        }
        assertEquals(16, chat.chatAdapter.messages.size());
        assertFalse(app.activity.findViewById(R.id.imageView_sendMessage).isClickable());
        assertEquals(app.activity.getString(R.string.type), field.getText().toString());
        // Home is not reached right away: the test still expects chat after the last send, and
        // home only after AppScreens.advance(1000).
        assertEquals(R.id.chatFragment, app.destination());
        AppScreens.advance(1000);
        assertEquals(R.id.homeFragment, app.destination());
    }

    @Test
    public void backArrowReturnsHome() {
        AppScreens app = AppScreens.start();
        app.click(R.id.imageView_chat);
        app.click(R.id.imageView_back);
        assertEquals(R.id.homeFragment, app.destination());
    }
}
