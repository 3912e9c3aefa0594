package events;

import app.ui.ClickHandler;

/**
 * The dialog buttons' listener as the label callbacks name it.
 */
public final class DialogClickAction extends ClickHandler {
    public DialogClickAction(Object owner, int type, Object payload) {
        super(owner, type, payload);
    }
}
