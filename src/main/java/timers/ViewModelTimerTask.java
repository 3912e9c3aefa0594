package timers;

import app.viewmodel.ConnectionViewModel;
import app.ui.Event;

import java.util.TimerTask;

/**
 * Runs once the airplane-mode wait is over: the second event asks for airplane mode off again.
 */
public final class ViewModelTimerTask extends TimerTask {
    public final int kind;
    public final ConnectionViewModel viewModel;

    public ViewModelTimerTask(int kind, ConnectionViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        this.viewModel.assistEvent.setValue(new Event(Boolean.FALSE));
    }
}
