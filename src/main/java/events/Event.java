package events;

import app.ui.BooleanState;

/**
 * A dialog event, read once.
 */
public class Event extends BooleanState {
    public Event(Object content) {
        super(content);
    }
}
