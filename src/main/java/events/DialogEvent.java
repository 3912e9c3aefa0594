package events;

import app.ui.Event;

/**
 * A dialog event, read once.
 */
public class DialogEvent extends Event {
    public DialogEvent(Object content) {
        super(content);
    }
}
