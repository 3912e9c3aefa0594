package events;

import user.UserLimits;

/**
 * The user check's answer, read once.
 */
public final class CheckUserSuccess extends DialogEvent {
    public final UserLimits limits;

    public CheckUserSuccess(UserLimits limits) {
        super(limits);
        this.limits = limits;
    }
}
