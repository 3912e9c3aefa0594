/*
 * Log dialog that lists MessageLog entries in a RecyclerView. onViewCreated builds the list inside
 * the dialog's content container, and refresh rebuilds every row whenever a new log line is posted
 * or the dialog is shown, so rows are never updated one at a time.
 */
package app.vpn;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.LabelValueList;
import app.viewmodel.AppConfigViewModel;
import app.viewmodel.AppTextViewModel;
import app.viewmodel.ConnectionViewModel;
import app.entry.ActionCallback;
import app.log.FormattedLogMessage;
import app.log.LogMessage;
import app.log.MessageLog;
import app.presenter.callbacks.ObserverWrapper;
import app.ui.LoggerAdapter;

import java.util.ArrayList;

import status.SessionStore;

import app.log.LogFormatter;

/**
 * The log dialog: the MessageLog lines, their label keys put into the current texts.
 */
public final class LoggerFragment extends DialogHostFragment {
    public LoggerAdapter adapter;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.dialog.setTitle("LOG");
        this.binding.contentText.setVisibility(View.GONE);
        // Built before the listeners below are registered, since each of them calls refresh, which
        // writes to this adapter.
        this.adapter = new LoggerAdapter((AppConfigViewModel) viewModel(0));
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(this.adapter);
        this.binding.contentContainer.addView(list);
        dialogState().loggerEvent.observe(getViewLifecycleOwner(), new ObserverWrapper(6, new ActionCallback(6, this)));
        ((ConnectionViewModel) viewModel(3)).newLogLine.observe(getViewLifecycleOwner(), value -> refresh());
        this.dialog.setOnShowListener(dialogInterface -> refresh());
    }

    // Rebuilds the rows from the log
    public final void refresh() {
        // The formatter uses whichever text list is current; before any texts are loaded the
        // LiveData value is null.
        LogFormatter formatter = new LogFormatter((LabelValueList) ((AppTextViewModel) viewModel(1)).textListLiveData.getValue());
        ArrayList rows = new ArrayList();
        // The copy is made while the MessageLog.buffer lock is held, and the adapter is changed
        // only after the lock is released.
        synchronized (MessageLog.buffer) {
            for (Object message : SessionStore.getMessages()) {
                LogMessage logMessage = (LogMessage) message;
                rows.add(new FormattedLogMessage(formatter, logMessage.timestamp, logMessage.message, logMessage.args));
            }
        }
        // The whole copy replaces the old rows in log order; for example three messages give
        // exactly three rows, whatever was shown before.
        this.adapter.items.clear();
        this.adapter.items.addAll(rows);
        this.adapter.notifyDataSetChanged();
    }
}
