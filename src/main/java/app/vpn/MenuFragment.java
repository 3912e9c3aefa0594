package app.vpn;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import app.entry.ActionCallback;
import app.presenter.callbacks.DialogActionHandler;
import app.presenter.callbacks.ObserverWrapper;

/**
 * The menu: the system screens (battery optimisation, settings, data roaming, radio info), the
 * airplane-mode toggle, clean app, the search for updates, the app's web page, the hotspot and the
 * log.
 */
public final class MenuFragment extends DialogHostFragment {
    public static final String[] ENTRIES = {"OTIMIZAÇÃO DE BATERIA", "CONFIGURAÇÕES", "ROAMING DE DADOS", "INFORMAÇÕES DO RÁDIO", "MODO AVIÃO", "LIMPAR DADOS", "BUSCAR ATUALIZAÇÕES", "PÁGINA WEB", "HOTSPOT", "LOG"};

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.dialog.setTitle("MENU");
        this.binding.contentText.setVisibility(View.GONE);
        LinearLayout entries = new LinearLayout(requireContext());
        entries.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < ENTRIES.length; i++) {
            AppCompatButton button = new AppCompatButton(requireContext());
            button.setText(ENTRIES[i]);
            button.setOnClickListener(new DialogActionHandler(this, 10 + i));
            entries.addView(button);
        }
        this.binding.contentContainer.addView(entries);
        dialogState().menuEvent.observe(getViewLifecycleOwner(), new ObserverWrapper(7, new ActionCallback(7, this)));
    }
}
