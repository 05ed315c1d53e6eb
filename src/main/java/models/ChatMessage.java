package models;

/**
 * One chat line: type 1 is the user's reply, type 2 the caller's message.
 */
public final class ChatMessage {
    public final int type;
    public final String text;

    public ChatMessage(int type, String text) {
        this.type = type;
        this.text = text;
    }
}
