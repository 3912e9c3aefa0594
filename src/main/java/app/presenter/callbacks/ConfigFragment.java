/*
 * Builds the config screen from fragment_config: a category list fed by the config view model, a
 * credentials binding, and buttons that post one-shot Events. Every view model comes from the
 * hosting MainActivity, so the fragment must be attached to that activity or the cast fails.
 * DialogState is scoped to the activity through ViewModelProvider, so the events posted here reach
 * observers that share that activity. Observers are tied to the view's lifecycle owner, so they
 * stop when the view is destroyed, even while the fragment lives on.
 */
package app.presenter.callbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.br.tconnect.R;
import com.quatanix.presenter.MainActivity;

import app.ui.Event;
import app.ui.CategoryAdapter;

import java.util.List;

import ui.webview.binding.UserBinding;
import ui.webview.binding.UserBindingImpl;

import viewmodels.DialogState;

/**
 * The native screen's content: the categories with their configs, the credentials, connect or
 * stop, and the buttons for the search for updates, the log and the menu.
 */
public final class ConfigFragment extends Fragment {
    public CategoryAdapter adapter;
    public UserBinding userBinding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_config, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        MainActivity activity = (MainActivity) requireActivity();
        DialogState dialogState = new ViewModelProvider(activity).get(DialogState.class);
        RecyclerView categories = view.findViewById(R.id.categories);
        categories.setLayoutManager(new LinearLayoutManager(activity));
        this.adapter = new CategoryAdapter(activity.getAppConfigViewModel(), activity.getConfigViewModel(), activity.getConnectionViewModel());
        categories.setAdapter(this.adapter);
        // A null value is ignored; otherwise the whole list is replaced and redrawn with
        // notifyDataSetChanged.
        activity.getConfigViewModel().categoriesLiveData.observe(getViewLifecycleOwner(), value -> {
            if (value != null) {
                this.adapter.setItems((List) value);
                this.adapter.notifyDataSetChanged();
            }
        });
        this.userBinding = new UserBindingImpl(view.findViewById(R.id.user));
        this.userBinding.setViewModel(activity.getUserViewModel());
        this.userBinding.setLifecycleOwner(getViewLifecycleOwner());
        AppCompatButton connect = view.findViewById(R.id.btn_connect);
        // A null value counts as disconnected, so the button stays inactive and labelled
        // "CONECTAR" until the state is known.
        activity.getConnectionViewModel().isConnected.observe(getViewLifecycleOwner(), value -> {
            boolean connected = Boolean.TRUE.equals(value);
            connect.setActivated(connected);
            connect.setText(connected ? "PARAR" : "CONECTAR");
        });
        // Connecting asks for the VPN consent first; stopping goes to the VPN service
        connect.setOnClickListener(v -> {
            // The state is read at click time, so a null or false value takes the connect path;
            // connectRequest carries FALSE.
            if (Boolean.TRUE.equals(activity.getConnectionViewModel().isConnected.getValue())) {
                activity.getConfigViewModel().stopRequest.setValue(new Event(null));
            } else {
                activity.getConnectionViewModel().connectRequest.setValue(new Event(Boolean.FALSE));
            }
        });
        // Update, logger and menu post events with no payload; observers elsewhere act on them.
        view.findViewById(R.id.btn_update).setOnClickListener(v -> activity.getConnectionViewModel().updateRequest.setValue(new Event(null)));
        view.findViewById(R.id.btn_logger).setOnClickListener(v -> dialogState.loggerEvent.setValue(new Event(null)));
        view.findViewById(R.id.btn_menu).setOnClickListener(v -> dialogState.menuEvent.setValue(new Event(null)));
    }
}
